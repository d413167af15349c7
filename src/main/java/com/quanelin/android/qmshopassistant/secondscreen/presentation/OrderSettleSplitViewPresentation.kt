/*
 * Shows an order-settlement summary on a secondary display: the store name, masked member details,
 * the ordered goods and rows of totals and payment methods. Initial data arrives as strings in the
 * Bundle and is parsed from JSON in onCreate. Later updates arrive as EventBus events on the main
 * thread and go through the same refreshData path, which clears and rebuilds both row containers
 * each time. The EventBus registration made in onCreate is removed in dismiss, and member info is
 * refreshed separately through setMemberInfo.
 */
package com.quanelin.android.qmshopassistant.secondscreen.presentation

import com.quanelin.android.qmshopassistant.secondscreen.BasePresentation
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.IEventBus
import com.quanelin.android.qmshopassistant.databinding.PresentationOrderSettleSplitviewBinding
import com.quanelin.android.qmshopassistant.extension.viewShow
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.BillBean
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.secondscreen.adapter.AdOrderMealAdapter
import com.quanelin.android.qmshopassistant.secondscreen.bean.ShowPayWaysData
import com.quanelin.android.qmshopassistant.secondscreen.event.MemberInfoChangeEvent
import com.quanelin.android.qmshopassistant.secondscreen.event.ReceiveSecondScreenEvent
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.tools.multiStoreName
import com.quanelin.android.qmshopassistant.utils.desensitizedName
import com.quanelin.android.qmshopassistant.utils.desensitizedPhone

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 点餐结算分屏
 */
class OrderSettleSplitViewPresentation(context: Context, display: Display, bundle: Bundle? = null) :
    BasePresentation(context, display,bundle),IEventBus  {
    /**
     * Created in onCreate and set to null in dismiss; every use goes through ?., so a refresh
     * after dismiss leaves the goods list alone.
     */
    private var adOrderMealAdapter: AdOrderMealAdapter? = null
    private lateinit var mViewBinding: PresentationOrderSettleSplitviewBinding
    /**
     * Computed once, on first use while building price rows, then reused for every later refresh.
     */
    private val showCurrencySymbol by lazy { getCurrencySymbol() }

    /**
     * Set only when the presentation is built with an AppCompatActivity context; otherwise it
     * stays null.
     */
    private var mLifecycle: Lifecycle? = null

    init {
        if (context is AppCompatActivity) {
            this.mLifecycle = context.lifecycle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister call in dismiss, so the subscriber methods below receive
        // events only between these two calls.
        EventBus.getDefault().register(this)

        mViewBinding = PresentationOrderSettleSplitviewBinding.inflate(LayoutInflater.from(context))
        setContentView(mViewBinding.root)

        mViewBinding.tvStoreName.text = multiStoreName
        //初始化订单商品信息
        adOrderMealAdapter = AdOrderMealAdapter()
        mViewBinding.recy.adapter = adOrderMealAdapter
        // With no Bundle, the screen shows only the store name and leaves member, goods and
        // summary views as inflated.
        val bundle = this.bundle
        bundle?.let {
            val amount = it.getString(AMOUNT)
            val goodList = it.getString(GOODSLIST)
            val payways = it.getString(PAYWAYS)
            val actualAmount = it.getString(ACTUALAMOUNT)
            val needAmount = it.getString(NEEDAMOUNT)
            val memberInfo = it.getString(MEMBERINFO)
            val orderRemark = it.getString(ORDERREMARK)

            // A malformed member string is logged and treated as no member, which clears the
            // member name view.
            val customerInfoBean = try {
                GsonUtils.fromJson(memberInfo,CustomerInfoBean::class.java)
            }catch (e: Exception){
                LogUtils.d("zjp","【String转泛型T】解析异常，原因：${e.message}")
                null
            }
            setMemberInfo(customerInfoBean)
            // Rows are built here only when a goods string is present; missing amounts become "0"
            // so the price rows never show "null".
            if(!goodList.isNullOrEmpty()){
                val mAmount = amount ?: "0"
                val mActualAmount = actualAmount ?:"0"
                val mNeedAmount = needAmount ?: "0"
                val goodsItems = try {
                    GsonUtils.fromJson(goodList, GsonUtils.getListType(GoodsItem::class.java)) as List<GoodsItem>?
                }catch (e: Exception){
                    LogUtils.d("zjp","【String 转 List<T>】解析异常，原因：${e.message}")
                    null
                }
                val payWays = try {
                    GsonUtils.fromJson(payways, GsonUtils.getListType(BillBean::class.java)) as MutableList<BillBean>?
                }catch (e: Exception){
                    LogUtils.d("zjp","【String 转 List<T>】解析异常，原因：${e.message}")
                    null
                }
                refreshData(mAmount,mActualAmount,mNeedAmount,goodsItems,payWays,orderRemark)
            }

        }
        mViewBinding.tvStoreName.text = multiStoreName
    }

    /**
     * The bill list is changed in place. Any row whose description exactly matches one of the
     * three localized labels below is removed before the summary is built. Because the match is by
     * text, a description in another language is kept.
     */
    private fun refreshData(totalAmount: String, actualAmount: String, needAmount: String, lsGoods: List<GoodsItem>?, billBeanList: MutableList<BillBean>?, orderRemark: String?=null) {
        billBeanList?.removeAll { bill-> bill.description == context.getString(R.string.amount)}//移除
        billBeanList?.removeAll { bill-> bill.description == context.getString(R.string.goods_original)}//移除
        billBeanList?.removeAll { bill-> bill.description == context.getString(R.string.packing_charge)}//移除
        // The remark view is shown only for a non-empty remark, but its text is set in both cases.
        mViewBinding.tvOrderRemark.viewShow { !orderRemark.isNullOrEmpty() }
        mViewBinding.tvOrderRemark.text = "整单备注:${orderRemark ?: ""}"
        mViewBinding.lPays.removeAllViews()//为了防止残留之前的控件 ，在添加前把控件移除
        mViewBinding.lDiscount.removeAllViews() //为了防止残留之前的控件 ，在添加前把控件移除

        // Empty or unparsed goods stops here, after the summary rows and the goods list were
        // cleared.
        adOrderMealAdapter?.setList(lsGoods)
        // The pay container's visibility is left unchanged on this early return.
        if(lsGoods.isNullOrEmpty()){
            return
        }

        // Holds the rows for lDiscount, in display order.
        var list = ArrayList<ShowPayWaysData>()
        if(!billBeanList.isNullOrEmpty()){//判断是否有支付方式了
            mViewBinding.lPays.visibility = View.VISIBLE //有支付方式显示出来
            mViewBinding.viewDivider.visibility = View.VISIBLE //有支付方式显示出来

            // Bills with distinguishPayws 0 go to lDiscount, and those with 1 go to lPays further
            // down. A bill with any other value appears in neither container.
            billBeanList.filter { it.distinguishPayws == 0 }.forEach { billBean ->
                list.add(ShowPayWaysData(billBean.description?:"",billBean.valueStr?:"",-1))
            }
            // Example: one bill with distinguishPayws 0, "Discount"/"-5", gives [amount_to(total),
            // Discount(-5), meet(actual)]. The list always has at least two rows, so its first and
            // last rows are never the same row.
            list.add(0, ShowPayWaysData(context.getString(R.string.amount_to), totalAmount,lsGoods.size))
            list.add(list.size,ShowPayWaysData(context.getString(R.string.meet),actualAmount,-1))

            // The first row's title shows the item count from ShopCart.sumTotalCount(), not the
            // size stored in the data. The first and last rows are 23sp, dark and carry the
            // currency symbol. Middle rows are 20sp, grey and show the price string without a
            // symbol.
            list.forEachIndexed { index, data ->
                val view = LayoutInflater.from(context).inflate(R.layout.item_second_screen_show_bottom,mViewBinding.lDiscount,false)
                val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
                val tvPrice = view.findViewById<TextView>(R.id.tv_price)!!
                if(index == 0){  //第一个
                    tvTitle.text = "${data.title}（${context.getString(R.string.total)}${ShopCart.sumTotalCount()}${context.getString(R.string.jian)}）"
                    tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    tvPrice.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    tvPrice.text = "$showCurrencySymbol${data.price}"

                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,23f)
                    tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,23f)

                }else if(index == list.lastIndex){
                    tvTitle.text = data.title
                    tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    tvPrice.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    tvPrice.text = "$showCurrencySymbol${data.price}"
                    tvPrice.typeface = Typeface.DEFAULT_BOLD

                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,23f)
                    tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,23f)
                }else{
                    tvTitle.text = data.title
                    tvTitle.setTextColor(ColorUtils.getColor(R.color.color_666666))
                    tvPrice.setTextColor(ColorUtils.getColor(R.color.color_666666))
                    tvPrice.text = data.price

                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,20f)
                    tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,20f)
                }

                mViewBinding.lDiscount.addView(view)
            }

            // Rows for lPays, taken from bills with distinguishPayws 1.
            val list1 = ArrayList<ShowPayWaysData>()
            billBeanList.filter { it.distinguishPayws == 1 }.forEach { billBean ->
                list1.add(ShowPayWaysData(billBean.description?:"",billBean.valueStr?:"",-1))
            }
            // The need_pay row is added only when there are pay rows. If there are none, lPays
            // stays visible but empty.
            if(list1.isNotEmpty()){
                list1.add(list1.size,ShowPayWaysData(context.getString(R.string.need_pay),needAmount,-1))
            }

            // A non-empty list1 has at least two rows. With one bill, index 0 takes the first
            // branch (18sp, no symbol) and index 1, need_pay, takes the last branch (red, bold,
            // 23sp, with symbol).
            list1.forEachIndexed { index,data ->
                val view = LayoutInflater.from(context).inflate(R.layout.item_second_screen_show_bottom,mViewBinding.lPays,false)
                val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
                val tvPrice = view.findViewById<TextView>(R.id.tv_price)!!
                if(index == 0){  //第一个
                    tvTitle.text = data.title
                    tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    tvPrice.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    tvPrice.text = data.price

                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
                    tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
                } else if (index ==  list1.lastIndex){
                    tvTitle.text = data.title
                    tvTitle.setTextColor(ColorUtils.getColor(R.color.color_ff1313))
                    tvPrice.setTextColor(ColorUtils.getColor(R.color.color_ff1313))
                    tvPrice.text = "$showCurrencySymbol${data.price}"
                    tvPrice.typeface = Typeface.DEFAULT_BOLD

                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,23f)
                    tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,23f)

                } else{
                    tvTitle.text = data.title
                    tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    tvPrice.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    tvPrice.text = data.price

                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
                    tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
                }
                mViewBinding.lPays.addView(view)
            }


        }else{
            // With no bills, lDiscount gets exactly two rows. Both show totalAmount, because
            // actualAmount is not used on this path.
            mViewBinding.lPays.visibility = View.GONE //没有支付方式是隐藏的
            mViewBinding.viewDivider.visibility = View.GONE
            list.add(ShowPayWaysData(context.getString(R.string.amount_to), totalAmount,lsGoods.size))
            list.add(ShowPayWaysData(context.getString(R.string.meet),totalAmount,-1))
            list.forEachIndexed { index, data ->
                val view = LayoutInflater.from(context).inflate(R.layout.item_second_screen_show_bottom,mViewBinding.lDiscount,false)
                val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
                val tvPrice = view.findViewById<TextView>(R.id.tv_price)!!
                // Both rows carry the currency symbol and the same 23sp dark style; only the last
                // row's price is bold.
                tvPrice.text = "$showCurrencySymbol${data.price}"
                if(index == 0){  //第一个
                    tvTitle.text = "${data.title}（${context.getString(R.string.total)}${ShopCart.sumTotalCount()}${context.getString(R.string.jian)}）"
                }else if(index == list.lastIndex){
                    tvTitle.text = data.title
                    tvPrice.typeface = Typeface.DEFAULT_BOLD
                }
                tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                tvPrice.setTextColor(ColorUtils.getColor(R.color.color_333333))

                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,23f)
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,23f)

                mViewBinding.lDiscount.addView(view)
            }
        }
    }
    /**
     * 更新用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun memberInfoChange(memberInfoChangeEvent: MemberInfoChangeEvent){
        // The subscription runs on the main thread, so the member view can be written directly. A
        // null memberInfo clears the name.
        memberInfoChangeEvent.let {
            setMemberInfo(it.memberInfo)
        }
    }

    /**
     * 设置用户信息
     */
    private fun setMemberInfo(it: CustomerInfoBean?) {
        // A null member shows an empty name rather than keeping the previous member's text.
        if(it == null){
            mViewBinding.tvMemberName.text = ""
        }else{
            // Masked phone, a tab, then masked nickname. A null from either masking call becomes
            // an empty string.
            val nickName = desensitizedName(it.nickName)?:""
            val phone = desensitizedPhone(it.mobile)?:""
            mViewBinding.tvMemberName.text = phone +"\t"+ nickName
        }

    }

    /**
     * Goods are not checked for emptiness here, unlike in onCreate. An empty or unparsable goods
     * string clears the goods list and both row containers through refreshData's early return.
     * Missing actual and need amounts default to "0".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(info: ReceiveSecondScreenEvent) {
        val amount = info.amount
        val actualAmount = info.actualAmount?:"0"
        val needAmount = info.needAmount?:"0"
        val goodsList = try {
            GsonUtils.fromJson<MutableList<GoodsItem>>(info.goodsList, GsonUtils.getListType(GoodsItem::class.java)) as List<GoodsItem>?
        }catch (e: Exception){
            LogUtils.d("zjp","【String 转 List<T>】解析异常，原因：${e.message}")
            null
        }
        val payWays = try {
            GsonUtils.fromJson(info.payWays, GsonUtils.getListType(BillBean::class.java)) as MutableList<BillBean>?
        }catch (e: Exception){
            LogUtils.d("zjp","【String 转 List<T>】解析异常，原因：${e.message}")
            null
        }
        refreshData(amount,actualAmount,needAmount,goodsList,payWays,info.orderRemark)
    }
    /**
     * The adapter is nulled before dismissing so later refreshes skip the list, and unregistering
     * afterwards stops further events from reaching these views.
     */
    override fun dismiss() {
        adOrderMealAdapter = null
        super.dismiss()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Bundle keys read in onCreate. Goods, payways and member values are JSON strings, while the
     * amounts and remark are shown as given.
     */
    companion object {
        const val ACTUALAMOUNT = "actualAmount"
        const val AMOUNT = "amount"
        const val GOODSLIST = "goodList"
        const val MEMBERINFO = "memberInfo"
        const val NEEDAMOUNT = "needAmount"
        const val ORDERREMARK = "orderRemark"
        const val PAYWAYS = "payways"
    }

}
