/*
 * Shows the order being settled on a secondary display: the store name, a masked member line, the
 * goods list, a summary block of totals and discounts, a payment block and a whole-order remark.
 * The first data comes from the Bundle in onCreate as JSON strings for goods, pay ways and member
 * info, plus plain amount strings. Later updates arrive as EventBus events. Both paths end in
 * setMemberInfo or refreshData, and refreshData rebuilds every row from scratch on each call. The
 * class registers with EventBus in onCreate and unregisters in dismiss.
 */
package com.quanelin.android.qmshopassistant.secondscreen.presentation

import com.quanelin.android.qmshopassistant.secondscreen.BasePresentation
import android.annotation.SuppressLint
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
import com.quanelin.android.qmshopassistant.databinding.PresentationOrderSettleAllBinding
import com.quanelin.android.qmshopassistant.extension.viewShow
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.BillBean
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.secondscreen.adapter.AdOrderMealAdapter
import com.quanelin.android.qmshopassistant.secondscreen.bean.ShowPayWaysData
import com.quanelin.android.qmshopassistant.secondscreen.event.MemberInfoChangeEvent
import com.quanelin.android.qmshopassistant.secondscreen.event.ReceiveSecondScreenEvent
import com.quanelin.android.qmshopassistant.tools.getMultiStoreName
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.utils.desensitizedName
import com.quanelin.android.qmshopassistant.utils.desensitizedPhone

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 结算和结账 整单备注
 */
class OrderSettleAllPresentation(context: Context, display: Display, bundle: Bundle? = null) :
    BasePresentation(context, display, bundle), IEventBus {

    /**
     * Assigned in onCreate. refreshData and setMemberInfo dereference it, so neither may run
     * before onCreate has inflated the layout.
     */
    private lateinit var mViewBinding: PresentationOrderSettleAllBinding
    /**
     * Created in onCreate and set to null in dismiss. The safe call in refreshData then skips the
     * goods list instead of touching a released adapter.
     */
    private var adOrderMealAdapter: AdOrderMealAdapter? = null

    /**
     * Keys under which the caller's Bundle carries its strings. GOODSLIST, PAYWAYS and MEMBERINFO
     * hold JSON. The amount keys hold text that is printed as given, after the currency symbol.
     */
    companion object {
        const val ACTUALAMOUNT = "actualAmount" // 实付
        const val GOODSLIST = "goodList"
        const val AMOUNT = "amount" // 消费金额
        const val NEEDAMOUNT = "needAmount" // 应付
        const val PAYWAYS = "payways"
        const val MEMBERINFO = "memberInfo"
        const val ORDERREMARK = "orderRemark"
    }

    /**
     * Computed on first use and reused for every row that shows a currency prefix.
     */
    private val showCurrencySymbol : String by lazy { getCurrencySymbol() }

    private var mLifecycle: Lifecycle? = null

    init {
        if (context is AppCompatActivity) {
            mLifecycle = context.lifecycle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here pairs with the unregister in dismiss. Without that pairing the
        // subscribers would keep receiving events after the screen is gone.
        EventBus.getDefault().register(this)

        mViewBinding = PresentationOrderSettleAllBinding.inflate(LayoutInflater.from(context))
        setContentView(mViewBinding.root)

        mViewBinding.tvStoreName.text = getMultiStoreName()
        adOrderMealAdapter = AdOrderMealAdapter()
        mViewBinding.recy.adapter = adOrderMealAdapter
        val bundle = this.bundle
        if (bundle != null) {
            // 待付金额 已付金额 需付金额 优惠
            var amount = bundle.getString(AMOUNT)
            val goodList = bundle.getString(GOODSLIST)
            val payways = bundle.getString(PAYWAYS)
            var actualAmount = bundle.getString(ACTUALAMOUNT)
            var needAmount = bundle.getString(NEEDAMOUNT)
            val memberInfo = bundle.getString(MEMBERINFO)
            val orderRemark = bundle.getString(ORDERREMARK)

            // A member JSON that fails to parse is logged and treated as no member, so
            // setMemberInfo blanks the member line.
            var bean: CustomerInfoBean? = try {
                GsonUtils.fromJson(memberInfo, CustomerInfoBean::class.java)
            } catch (e: Exception) {
                LogUtils.d("zjp", "【String转泛型T】解析异常，原因：" + e.message)
                null
            }
            setMemberInfo(bean)

            // The order section is drawn from the Bundle only when a goods string is present.
            // Missing amounts default to "0" to satisfy refreshData's non-null parameters, so a
            // Bundle without needAmount shows 0 on the need-pay row.
            if (!goodList.isNullOrEmpty()) {
                if (amount == null) amount = "0"
                if (actualAmount == null) actualAmount = "0"
                if (needAmount == null) needAmount = "0"

                var goodsItems: MutableList<GoodsItem>? = null

                // A goods string that fails to parse becomes null, which refreshData treats like
                // an empty order.
                goodsItems = try {
                    GsonUtils.fromJson(
                        goodList,
                        GsonUtils.getListType(GoodsItem::class.java)
                    )
                } catch (e: Exception) {
                    LogUtils.d("zjp", "【String 转 List<T>】解析异常，原因：" + e.message)
                    null
                }

                var billBeans: MutableList<BillBean>? = null

                // A pay-ways string that fails to parse becomes null, which selects the
                // no-pay-ways layout in refreshData.
                billBeans = try {
                    GsonUtils.fromJson(payways, GsonUtils.getListType(BillBean::class.java))
                } catch (e: Exception) {
                    LogUtils.d("zjp", "【String 转 List<T>】解析异常，原因：" + e.message)
                    null
                }
                refreshData(amount, actualAmount, needAmount, goodsItems, billBeans,orderRemark)
            }

        }
        mViewBinding.tvStoreName.text = getMultiStoreName()
    }

    /**
     * Clears and refills lDiscount (summary rows) and lPays (payment rows) from the given amounts
     * and lists. Pay ways with distinguishPayws 0 become discount rows in lDiscount, and those
     * with 1 become payment rows in lPays. Entries with any other value are not shown.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshData(
        amount: String?, actualAmount: String, needAmount: String, lsGoods: MutableList<GoodsItem>?, payways: MutableList<BillBean>?,
        orderRemark: String? = null,
    ) {
        if (payways != null) {
            // Mutates the caller's list in place. Matching is on the localized description text,
            // so an entry is dropped only when its description equals the resource string for the
            // current locale.
            payways.removeAll { it.description == getContext().getString(R.string.amount) }
            payways.removeAll { it.description == getContext().getString(R.string.goods_original) }
            payways.removeAll { it.description == getContext().getString(R.string.packing_charge) }
        }

        // The remark line is hidden for a null or empty remark. Its text is still set, using an
        // empty remark in that case.
        mViewBinding.tvOrderRemark.viewShow { !orderRemark.isNullOrEmpty() }
        mViewBinding.tvOrderRemark.text = "整单备注:${orderRemark ?: ""}"

        // Both containers are cleared before any early return, so repeated calls never stack rows
        // from an earlier order.
        mViewBinding.lPays.removeAllViews()

        mViewBinding.lDiscount.removeAllViews()
        // An empty or unparseable goods list returns with both containers already cleared and the
        // goods adapter emptied.
        adOrderMealAdapter?.setList(lsGoods)
        // For an empty or null goods list the method stops here. The adapter and both containers
        // are left empty, and the remark line has already been updated.
        if (lsGoods.isNullOrEmpty()) {
            return
        }

        val disList = ArrayList<ShowPayWaysData>()
        // 优惠金额集合
        if (payways.isNullOrEmpty()) {
            mViewBinding.lPays.visibility = View.GONE
            mViewBinding.viewDivider.visibility = View.GONE
            disList.add(ShowPayWaysData(getContext().getString(R.string.amount_to),amount, lsGoods.size))
            disList.add(ShowPayWaysData(getContext().getString(R.string.meet),amount, -1))
            for (index in disList.indices) {
                val payWay = disList[index]
                val itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_second_screen_show_bottom, mViewBinding.lDiscount, false)
                val tv_title = itemView.findViewById<TextView>(R.id.tv_title)!!
                val tv_price = itemView.findViewById<TextView>(R.id.tv_price)!!
                tv_price.text = showCurrencySymbol + payWay.price
                if (index == 0){
                    // The piece count in the title comes from ShopCart.sumTotalCount(), not from
                    // lsGoods, so it reflects the shared cart's state at call time.
                    tv_title.text = payWay.title + "（" + getContext().getString(R.string.total) + ShopCart.sumTotalCount() + getContext().getString(
                        R.string.jian
                    ) + "）"
                }else if (index == disList.lastIndex){
                    tv_title.text = payWay.title
                    tv_price.typeface = Typeface.DEFAULT_BOLD
                }
                tv_title.setTextColor(ColorUtils.getColor(R.color.color_333333))
                tv_price.setTextColor(ColorUtils.getColor(R.color.color_333333))
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,23f)
                tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP,23f)
                mViewBinding.lDiscount.addView(itemView)
            }
        } else {
            mViewBinding.lPays.visibility = View.VISIBLE
            mViewBinding.viewDivider.visibility = View.VISIBLE
            // Discount rows keep their order in payways. They sit between the total row inserted
            // at index 0 and the payable row appended at the end.
            val typeList = ArrayList<BillBean>(
                payways.filter { it.distinguishPayws == 0 })
            for (item in typeList) {
                val title = item.description ?: ""
                // 优惠金额
                val price = item.valueStr ?: ""

                disList.add(ShowPayWaysData(title, price,-1))
            }
            disList.add(0,ShowPayWaysData(getContext().getString(R.string.amount_to),amount, lsGoods.size))
            // Here the final row shows actualAmount, whereas the no-pay-ways branch shows amount.
            // Example: two type-0 entries give four rows: index 0 total, indexes 1 and 2
            // discounts, index 3 payable in bold.
            disList.add(disList.size,ShowPayWaysData(getContext().getString(R.string.meet),actualAmount, -1))

            for (index in disList.indices) {
                val payWay = disList[index]
                val itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_second_screen_show_bottom, mViewBinding.lDiscount, false)
                val tv_title = itemView.findViewById<TextView>(R.id.tv_title)!!
                val tv_price = itemView.findViewById<TextView>(R.id.tv_price)!!
                if (index == 0){
                    tv_title.text = payWay.title + "（" + getContext().getString(R.string.total) + ShopCart.sumTotalCount() + getContext().getString(
                        R.string.jian
                    ) + "）"
                    tv_title.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    tv_price.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    tv_price.text = showCurrencySymbol + payWay.price
                    tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,23f)
                    tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP,23f)
                }else if (index == disList.lastIndex){
                    tv_title.text = payWay.title
                    tv_title.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    tv_price.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    tv_price.text = showCurrencySymbol + payWay.price
                    tv_price.typeface = Typeface.DEFAULT_BOLD
                    tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,23f)
                    tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP,23f)
                }else {
                    tv_title.text = payWay.title
                    tv_title.setTextColor(ColorUtils.getColor(R.color.color_666666))
                    tv_price.setTextColor(ColorUtils.getColor(R.color.color_666666))
                    tv_price.text = payWay.price
                    tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,20f)
                    tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP,20f)
                }
                mViewBinding.lDiscount.addView(itemView)
            }
            val needPayWays = ArrayList<ShowPayWaysData>()
            // Type-1 entries feed the payment block below the divider.
            val typeList2 = ArrayList<BillBean>(
                payways.filter { it.distinguishPayws == 1 })
            for (item in typeList2) {
                val title = item.description ?: ""
                // 优惠金额
                val price = item.valueStr ?: ""

                needPayWays.add(ShowPayWaysData(title, price,-1))
            }
            // The need-pay row is added only when there is at least one type-1 entry. Otherwise
            // lPays stays visible but empty. With one entry, that entry is index 0 and need-pay is
            // the last row, in red bold with the symbol.
            if (needPayWays.isNotEmpty()){
                needPayWays.add(needPayWays.size,ShowPayWaysData(getContext().getString(R.string.need_pay),needAmount, -1))
                for (index in needPayWays.indices) {
                    val payWay = needPayWays[index]
                    val itemView = LayoutInflater.from(context)
                        .inflate(R.layout.item_second_screen_show_bottom, mViewBinding.lPays, false)
                    val tv_title = itemView.findViewById<TextView>(R.id.tv_title)!!
                    val tv_price = itemView.findViewById<TextView>(R.id.tv_price)!!
                    // The first and middle payment rows share one 18sp dark style. Only the
                    // closing need-pay row is styled differently.
                    if (index == 0){
                        tv_title.text = payWay.title
                        tv_title.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tv_price.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tv_price.text = payWay.price
                        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
                        tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
                    }else if (index == needPayWays.lastIndex){
                        tv_title.text = payWay.title
                        tv_title.setTextColor(ColorUtils.getColor(R.color.color_ff1313))
                        tv_price.setTextColor(ColorUtils.getColor(R.color.color_ff1313))
                        tv_price.text = showCurrencySymbol + payWay.price
                        tv_price.typeface = Typeface.DEFAULT_BOLD
                        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,23f)
                        tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP,23f)
                    }else {
                        tv_title.text = payWay.title
                        tv_title.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tv_price.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tv_price.text = payWay.price
                        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
                        tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
                    }
                    mViewBinding.lPays.addView(itemView)
                }
            }
        }
    }

    /**
     * Runs on the main thread and changes only the member line, leaving the order rows untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun memberInfoChange(memberInfoChangeEvent: MemberInfoChangeEvent) {
        setMemberInfo(memberInfoChangeEvent.memberInfo)
    }

    /**
     * A null bean clears the line. Otherwise the line is the masked phone, a tab, then the masked
     * nickname, with a null masked value becoming an empty string. When both are null the line is
     * just the tab.
     */
    private fun setMemberInfo(bean: CustomerInfoBean?) {
        if (bean == null) mViewBinding.tvMemberName.text = ""
        else {
            val nickName = desensitizedName(bean.nickName) ?: ""
            val mobile = desensitizedPhone(bean.mobile) ?: ""
            mViewBinding.tvMemberName.text = "$mobile\t$nickName"
        }

    }

    /**
     * Unlike onCreate, this does not require a goods string and does not default amount. An empty
     * or unparseable goods list therefore clears the goods and rows while the remark is still
     * refreshed.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(info: ReceiveSecondScreenEvent) {
        val amount = info.amount // 消费
        val actualAmount = info.actualAmount ?: "0" //实付
        val needAmount = info.needAmount ?: "0" //需付
        var goodsItems: MutableList<GoodsItem>? = null
        val goodsList = info.goodsList
        // Parse failures are logged and become null, which refreshData treats as an empty order.
        goodsItems = try {
            GsonUtils.fromJson(
                goodsList,
                GsonUtils.getListType(GoodsItem::class.java)
            )
        } catch (e: Exception) {
            LogUtils.d("zjp", "【String 转 List<T>】解析异常，原因：" + e.message)
            null
        }

        var billBeans: MutableList<BillBean>? = null
        // A failed pay-ways parse becomes null, which again selects the layout without the payment
        // block.
        billBeans = try {
            GsonUtils.fromJson(info.payWays, GsonUtils.getListType(BillBean::class.java))
        } catch (e: Exception) {
            LogUtils.d("zjp", "【String 转 List<T>】解析异常，原因：" + e.message)
            null
        }

        refreshData(amount, actualAmount, needAmount, goodsItems, billBeans,info.orderRemark)
    }

    /**
     * The adapter reference is dropped before dismissing. Unregistering afterwards means no
     * further events reach refreshData or setMemberInfo for this instance.
     */
    override fun dismiss() {
        adOrderMealAdapter = null
        super.dismiss()
        EventBus.getDefault().unregister(this)
    }

}
