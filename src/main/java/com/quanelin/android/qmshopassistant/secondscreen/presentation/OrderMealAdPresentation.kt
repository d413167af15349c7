/*
 * Shows a customer-facing second-screen presentation that pairs a rotating advertisement banner
 * with a live view of the current order: goods list, amount summary, discount rows, payment rows,
 * order remark and a masked member name. onCreate inflates the layout, starts the banner load and
 * renders the first state from the launch Bundle. After that, the main-thread EventBus subscribers
 * receiveMessage and memberInfoChange redraw the order and member parts whenever those events are
 * posted. Both paths parse JSON strings into GoodsItem and BillBean lists and pass them to
 * refreshData, which rebuilds every summary row from scratch. dismiss releases the adapters and
 * unregisters the EventBus registration made in onCreate.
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
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PresentationOrdermealAdBinding
import com.quanelin.android.qmshopassistant.extension.getRequestBody
import com.quanelin.android.qmshopassistant.extension.viewShow
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.BillBean
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.secondscreen.adapter.AdOrderMealAdapter
import com.quanelin.android.qmshopassistant.secondscreen.bean.ShowPayWaysData
import com.quanelin.android.qmshopassistant.secondscreen.event.MemberInfoChangeEvent
import com.quanelin.android.qmshopassistant.secondscreen.event.ReceiveSecondScreenEvent
import com.quanelin.android.qmshopassistant.secondscreen.presentation.api.AdService
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.multiStoreName
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.desensitizedName
import com.quanelin.android.qmshopassistant.utils.desensitizedPhone
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 副屏-广告图-自定义Presentation，用于扩展副屏显示
 */

open class OrderMealAdPresentation(context: Context, display: Display, bundle: Bundle? = null) :
    BasePresentation(context, display,bundle) {

    /**
     * Keys for reading the launch Bundle in onCreate. Every value is read as a String (amounts,
     * JSON for goods, pay ways and member info, and the remark) except ADTIMEINDEX, which is read
     * as a Long that selects the banner loop time in refreshData.
     */
    companion object {
        const val AMOUNT = "amount"//应付金额
        const val GOODSLIST = "goodList"//购物车商品
        const val PAYWAYS = "payways"//支付方式
        const val ADTIMEINDEX = "adTimeIndex"//副屏广告展示时间
        const val ACTUALAMOUNT = "actualAmount" //实际金额
        const val MEMBERINFO = "memberInfo" //绑定会员信息
        const val ORDERREMARK = "orderRemark" //整单备注
        const val NEEDAMOUNT = "needAmount" //优惠后应付金额
    }

    /**
     * Assigned in onCreate; setMemberInfo and refreshData both write through it, so they can only
     * run after the layout has been inflated.
     */
    private lateinit var mViewBinding: PresentationOrdermealAdBinding

    /**
     * Nullable so that dismiss can drop it; refreshData reaches it through a safe call, so a
     * refresh after dismiss skips the goods list.
     */
    private var adOrderMealAdapter: AdOrderMealAdapter? = null
    private var bannerAdapter: BannerImageAdapter<String>? = null
    /**
     * Stays null unless the hosting context is an AppCompatActivity; in that case addBannerData
     * and setBannerAdapter launch nothing and the banner never receives images.
     */
    private var lifecycleScope: LifecycleCoroutineScope? = null
    private val adApi by lazy {
        FetchUtils.fetch.createApi(AdService::class.java)
    }
    /**
     * Backing list for the banner adapter. addBannerData appends to it and setBannerAdapter hands
     * this same instance to the adapter, so its contents are what the banner pages through.
     */
    private val ads: MutableList<String> by lazy { ArrayList() }

    /**
     * Computed once on first use and placed before the head, total and final payable prices;
     * middle discount rows and non-final payment rows are shown without it.
     */
    private val showCurrencySymbol by lazy {
        getCurrencySymbol()
    }

    /**
     * Borrows the activity's coroutine scope, so banner requests are tied to the activity
     * lifecycle rather than to this presentation.
     */
    init {
        if (context is AppCompatActivity) {
            lifecycleScope = context.lifecycleScope
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Inflated with the presentation's own context, so the views are sized for the secondary
        // display.
        mViewBinding = PresentationOrdermealAdBinding.inflate(LayoutInflater.from(context))
        setContentView(mViewBinding.root)

        mViewBinding.apply {
            tvStoreName.text = multiStoreName
            adOrderMealAdapter = AdOrderMealAdapter()
            recy.adapter = adOrderMealAdapter
            // The banner request starts before the Bundle is read and runs asynchronously; the
            // order data below can be drawn before any banner image arrives.
            addBannerData(adBanner as Banner<String, BannerImageAdapter<String>>)
            bundle?.let {

                // Missing amounts fall back to "0". A missing ADTIMEINDEX reads as 0, which later
                // selects the shortest loop time of 3000 ms.
                val total = it.getString(AMOUNT) ?: "0"
                val str = it.getString(GOODSLIST)
                val strPayWays = it.getString(PAYWAYS)
                val adTimeIndex = it.getLong(ADTIMEINDEX, 0)
                val strActual = it.getString(ACTUALAMOUNT) ?: "0"
                val needAmount = it.getString(NEEDAMOUNT) ?: "0"
                val strMemberInfo = it.getString(MEMBERINFO)
                val orderRemark = it.getString(ORDERREMARK)

                // A member-info string that fails to parse is logged and treated as null, which
                // leaves the member name blank.
                val memberInfo: CustomerInfoBean? = try {
                    GsonUtils.fromJson(strMemberInfo, CustomerInfoBean::class.java)
                } catch (e: Exception) {
                    LogUtils.d("zjp", "【String转泛型T】解析异常，原因：" + e.message)
                    null
                }
                setMemberInfo(memberInfo)
                var goodsJson: List<GoodsItem>? = null
                var payWaysJson: MutableList<BillBean>? = null

                // Goods and pay ways are parsed and drawn only when the goods string is non-empty.
                // Otherwise refreshData is not called, so the banner keeps its default loop time
                // and no summary rows are built.
                if (!str.isNullOrEmpty()) {
                    try {
                        goodsJson = GsonUtils.fromJson<List<GoodsItem>>(
                            str,
                            GsonUtils.getListType(GoodsItem::class.java)
                        )
                    } catch (e: Exception) {
                        LogUtils.d("zjp", "【String 转 List<T>】解析异常，原因：" + e.message)
                    }
                    // A pay-ways parse failure only logs and leaves payWaysJson null, so
                    // refreshData falls into its no-bill-list layout.
                    try {
                        payWaysJson = GsonUtils.fromJson<MutableList<BillBean>>(
                            strPayWays,
                            GsonUtils.getListType(BillBean::class.java)
                        )
                    } catch (e: Exception) {
                        LogUtils.d("zjp", "【String 转 List<T>】解析异常，原因：" + e.message)
                    }

                    refreshData(total, strActual, needAmount, goodsJson, payWaysJson, adTimeIndex,orderRemark)
                }
            }
        }
    }

    private fun addBannerData(banner: Banner<String, BannerImageAdapter<String>>) {
        // Request body for the second-screen ad query: a fixed source code plus the current store
        // id.
        val parmas = mutableMapOf<String?, Any?>().apply {
            put("source", 8)
            put("storeId", multiStoreId)
        }
        lifecycleScope?.launch {
            try {
                val baseResult = adApi.getSecondScreenAd(getRequestBody(parmas))
                LogUtils.d("zjp", "OrderMealAdPresentation=" + GsonUtils.toJson(baseResult))
                // The status is compared as a string. When it is not "true", when data is empty,
                // or when no entry has type 2, the list falls back to addDefaultImgUrl. Otherwise
                // the banners of every type-2 entry are flattened into one list; for example, two
                // type-2 entries with 2 and 3 banners yield 5 URLs.
                val list = if (baseResult.status == "true") {
                    val data = baseResult.data
                    if (data.isNullOrEmpty()) {
                        addDefaultImgUrl()
                    } else {
                        val filter2 = data.filter {
                            it.type == 2
                        }
                        if (filter2.isEmpty()) {
                            addDefaultImgUrl()
                        } else {
                            filter2.map {
                                it.banners
                            }.flatMap { it }
                        }

                    }
                } else {
                    addDefaultImgUrl()
                }
                // Appends rather than replaces, then builds the adapter over the filled list.
                ads.addAll(list)
                setBannerAdapter(banner)
            } catch (e: Exception) {
                val error = e.handleResponseError()
                LogUtils.e("---showPopError--->" + GsonUtils.toJson(error))
                QToastUtils.showShort(error.message)
            }
        }
    }

    private fun setBannerAdapter(banner: Banner<String, BannerImageAdapter<String>>) {
        // Runs on the main dispatcher because it creates the adapter and attaches it to the Banner
        // view.
        lifecycleScope?.launch(Dispatchers.Main) {
            // The adapter wraps the shared ads list itself, so it shows whatever ads holds when it
            // is created.
            bannerAdapter = object : BannerImageAdapter<String>(ads) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: String,
                    position: Int,
                    size: Int
                ) {
                    // FIT_XY stretches every image to fill the banner regardless of aspect ratio.
                    // Glide caches all disk variants and shows launch_bg when a load fails.
                    holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                    Glide.with(banner.context)
                        .load(data)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .skipMemoryCache(false)
                        .error(R.drawable.launch_bg)
                        .into(holder.imageView);
                }

            }
            banner.setAdapter(bannerAdapter)
        }
    }

    /**
     * A second network call made only as a fallback. When the response has no data, reports status
     * "false", or has an empty half list, a single fixed image URL is returned so the banner is
     * never empty after a successful call.
     */
    private suspend fun addDefaultImgUrl(): List<String> {
        val baseData = adApi.getAdDefaultPic()
        val data = baseData.data
        return if (data == null || baseData.status == "false" || data.half.isNullOrEmpty()) {
            mutableListOf("https://cdn.example/ad/default.png")
        } else {
            data.half
        }

    }

    /**
     * Null clears the label. Otherwise the text is the masked phone, a tab, then the masked
     * nickname, with a null mask result becoming an empty string.
     */
    private fun setMemberInfo(memberInfo: CustomerInfoBean?) {
        if (memberInfo == null) {
            mViewBinding.tvMemberName.text = ""
        } else {
            val nickName = memberInfo.nickName.desensitizedName() ?: ""
            val phone = memberInfo.mobile.desensitizedPhone() ?: ""
            mViewBinding.tvMemberName.text = phone + "\t" + nickName
        }
    }

    /**
     * Delivered on the main thread between register in onCreate and unregister in dismiss. Null
     * actual or need amounts default to "0", and a goods or pay-ways string that fails to parse
     * becomes null instead of aborting the refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(info: ReceiveSecondScreenEvent) {
        val amount = info.amount
        val actualAmount = info.actualAmount ?: "0"
        val needAmount = info.needAmount ?: "0"
        var billBeanList: MutableList<BillBean>?
        var gooodsList: List<GoodsItem>?
        try {
            gooodsList = GsonUtils.fromJson<List<GoodsItem>>(
                info.goodsList,
                GsonUtils.getListType(GoodsItem::class.java)
            )
        } catch (e: Exception) {
            LogUtils.d("zjp", "【String 转 List<T>】解析异常，原因：" + e.message)
            gooodsList = null
        }

        try {
            billBeanList = GsonUtils.fromJson<MutableList<BillBean>>(
                info.payWays,
                GsonUtils.getListType(BillBean::class.java)
            )
        } catch (e: Exception) {
            LogUtils.d("zjp", "【String 转 List<T>】解析异常，原因：" + e.message)
            billBeanList = null
        }
        refreshData(amount, actualAmount, needAmount, gooodsList, billBeanList, info.adTimeIndex,info.orderRemark)
    }

    private fun refreshData(
        totalAmount: String,
        actualAmount: String,
        needAmount: String,
        lsGoods_: List<GoodsItem>?,
        billBeanList: MutableList<BillBean>?,
        adTimeIndex: Long,
        orderRemark: String? = null,
    ) {
        // Maps the index to milliseconds: 0 gives 3000, 1 gives 5000, 2 gives 10000, and any other
        // value, negative ones included, gives 15000.
        val loopTime = when (adTimeIndex) {
            0L -> {
                3000L
            }
            1L -> {
                5000L
            }
            2L -> {
                10000L
            }
            else -> {
                15000L
            }
        }
        mViewBinding.adBanner.setLoopTime(loopTime)
        // Drops bill entries whose description equals these three localized strings before the
        // list is split into discount and payment rows. This mutates the caller's list, so those
        // entries appear in neither section.
        billBeanList?.removeAll {
            it.description == context.getString(R.string.amount)
        }
        billBeanList?.removeAll {
            it.description == context.getString(R.string.goods_original)
        }
        billBeanList?.removeAll {
            it.description == context.getString(R.string.packing_charge)
        }
        mViewBinding.tvOrderRemark.viewShow { !orderRemark.isNullOrEmpty() }
        // The text is set even when the view is hidden, so a later remark only needs the
        // visibility to change.
        mViewBinding.tvOrderRemark.text = "整单备注:" + (orderRemark ?: "")
        //优惠 赠送
        mViewBinding.lPays.removeAllViews()
        mViewBinding.lDiscount.removeAllViews()
        // When the goods list is null or empty, the goods adapter is emptied and no summary rows
        // are built.
        adOrderMealAdapter?.setList(lsGoods_)
        if (lsGoods_.isNullOrEmpty()) {
            return
        }
        val list = ArrayList<ShowPayWaysData>()
        // With no bill entries, the payment area and divider are hidden and only two rows are
        // shown, both priced at totalAmount. For example, total "25.00" gives a head row and a
        // bold final row, each showing the currency symbol followed by 25.00.
        if (billBeanList.isNullOrEmpty()) {
            mViewBinding.lPays.visibility = View.GONE
            mViewBinding.viewDivider.visibility = View.GONE
            // The third argument is the list size, but the head title's item count comes from
            // ShopCart.sumTotalCount(), not from this value.
            list.add(0, ShowPayWaysData(context.getString(R.string.amount_to), totalAmount, lsGoods_.size))
            list.add(list.size, ShowPayWaysData(context.getString(R.string.meet), totalAmount, -1))
            for (i in list.indices) {
                val payWaysData = list[i]
                val view: View =
                    LayoutInflater.from(context).inflate(
                        R.layout.item_second_screen_show_bottom,
                        mViewBinding.lDiscount,
                        false
                    )
                val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
                val tvPrice = view.findViewById<TextView>(R.id.tv_price)!!
                tvPrice.text = (showCurrencySymbol + payWaysData.price)
                // The list always has at least two rows here, so the head and last branches never
                // apply to the same index.
                if (i == 0) {
                    tvTitle.text =
                        (payWaysData.title + "（" + context.getString(R.string.total) + ShopCart.sumTotalCount() + context.getString(
                            R.string.jian
                        ) + "）")
                } else if (i == list.lastIndex) {
                    tvTitle.text = (payWaysData.title)
                    tvPrice.typeface = Typeface.DEFAULT_BOLD
                }
                tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                tvPrice.setTextColor(ColorUtils.getColor(R.color.color_333333))
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                mViewBinding.lDiscount.addView(view)
            }
        } else {
            mViewBinding.lPays.visibility = View.VISIBLE
            mViewBinding.viewDivider.visibility = View.VISIBLE
            // Only entries with distinguishPayws 0 become discount rows; entries with 1 go to the
            // payment section, and any other value is shown in neither.
            val disCountList = billBeanList.filter {
                it.distinguishPayws == 0
            }.map {
                ShowPayWaysData(it.description?:"",it.valueStr?:"",-1)
            }
            list.addAll(disCountList)
            // The head row is inserted in front and the final row is appended after the discounts.
            // Two discount entries therefore give four rows: index 0 head, indexes 1 and 2
            // discounts, and index 3 the final row priced at actualAmount.
            list.add(0, ShowPayWaysData(context.getString(R.string.amount_to), totalAmount, lsGoods_.size))
            list.add(list.size, ShowPayWaysData(context.getString(R.string.meet), actualAmount, -1))
            for (i in list.indices) {
                val payWaysData = list[i]
                val view: View =
                    LayoutInflater.from(context).inflate(
                        R.layout.item_second_screen_show_bottom,
                        mViewBinding.lDiscount,
                        false
                    )
                val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
                val tvPrice = view.findViewById<TextView>(R.id.tv_price)!!
                // The head and final rows use dark 23sp text with the currency symbol, and the
                // final price is bold. Middle discount rows use grey 20sp text and show valueStr
                // without a symbol.
                if (i == 0) {
                    tvTitle.text =
                        (payWaysData.title + "（" + context.getString(R.string.total) + ShopCart.sumTotalCount() + context.getString(
                            R.string.jian
                        ) + "）")
                    tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    tvPrice.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    tvPrice.text = (showCurrencySymbol + payWaysData.price)
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                    tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                } else if (i == list.lastIndex) {
                    tvTitle.text = (payWaysData.title)
                    tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    tvPrice.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    tvPrice.text = (showCurrencySymbol + payWaysData.price)
                    tvPrice.typeface = Typeface.DEFAULT_BOLD
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                    tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                } else {
                    tvTitle.text =(payWaysData.title)
                    tvTitle.setTextColor(ColorUtils.getColor(R.color.color_666666))
                    tvPrice.setTextColor(ColorUtils.getColor(R.color.color_666666))
                    tvPrice.text = payWaysData.price
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                }
                mViewBinding.lDiscount.addView(view)
            }
            //支付方式
            val payWayList = billBeanList.filter {
                it.distinguishPayws == 1
            }.map {
                ShowPayWaysData(it.description?:"",it.valueStr?:"",-1)
            }.toMutableList()
            // When no payment entries exist, lPays stays visible but empty, because its views were
            // already removed above.
            if (payWayList.isNotEmpty()) {
                // A need-pay row priced at needAmount always closes the payment section, so a
                // single payment entry still gives two rows, and the first and last branches stay
                // distinct.
                payWayList.add(
                    payWayList.size,
                    ShowPayWaysData(context.getString(R.string.need_pay), needAmount, -1)
                )
                for (i in payWayList.indices) {
                    val payWaysData = payWayList[i]
                    val view: View =
                        LayoutInflater.from(context).inflate(
                            R.layout.item_second_screen_show_bottom,
                            mViewBinding.lPays,
                            false
                        )
                    val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
                    val tvPrice = view.findViewById<TextView>(R.id.tv_price)!!
                    // Payment entries use 18sp dark text without a currency symbol. Only the
                    // closing need-pay row is red, bold, 23sp and carries the symbol.
                    if (i == 0) {
                        tvTitle.text =(payWaysData.title)
                        tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tvPrice.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tvPrice.text = payWaysData.price
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    } else if (i == payWayList.lastIndex) {
                        tvTitle.text =(payWaysData.title)
                        tvTitle.setTextColor(ColorUtils.getColor(R.color.color_ff1313))
                        tvPrice.setTextColor(ColorUtils.getColor(R.color.color_ff1313))
                        tvPrice.text = (showCurrencySymbol + payWaysData.price)
                        tvPrice.typeface = Typeface.DEFAULT_BOLD
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                    } else {
                        tvTitle.text =(payWaysData.title)
                        tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tvPrice.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tvPrice.text = payWaysData.price
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    }
                    mViewBinding.lPays.addView(view)
                }
            }
        }
    }

    /**
     * Redraws only the member label; the order rows are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun memberInfoChange(event: MemberInfoChangeEvent) {
        setMemberInfo(event.memberInfo)
    }
    /**
     * The adapters are released before the window closes, and unregistering afterwards ends event
     * delivery.
     */
    override fun dismiss() {
        bannerAdapter = null
        adOrderMealAdapter = null
        super.dismiss()

        EventBus.getDefault().unregister(this)
    }
}
