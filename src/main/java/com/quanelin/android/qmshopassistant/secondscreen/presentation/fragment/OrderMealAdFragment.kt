/*
 * Drives the customer-facing second screen during meal ordering: a rotating ad banner, the store
 * name, the cart's goods, a summary panel of totals and discounts, a payment panel, the member and
 * the order remark. initView fills the screen once from the fragment arguments, and each
 * ReceiveSecondScreenEvent replaces it through the same refreshData path. MemberInfoChangeEvent
 * updates only the member line. The banner list is fetched in a coroutine, with a fallback to
 * default images. Every refreshData call clears and rebuilds both bill panels, so each event is a
 * full snapshot rather than a delta.
 */
package com.quanelin.android.qmshopassistant.secondscreen.presentation.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.base.IEventBus
import com.quanelin.android.qmshopassistant.databinding.PresentationOrdermealAdBinding
import com.quanelin.android.qmshopassistant.extension.getRequestBody
import com.quanelin.android.qmshopassistant.extension.handleJsonToData
import com.quanelin.android.qmshopassistant.extension.handleJsonToList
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
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.multiStoreName
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.desensitizedName
import com.quanelin.android.qmshopassistant.utils.desensitizedPhone
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderMealAdFragment : BaseViewBindingFragment<PresentationOrdermealAdBinding>(), IEventBus {

    /**
     * Argument keys read by initView: ADTIMEINDEX is read as a Long, and every other key is read
     * as a String, with goods, bills and member carried as JSON text.
     */
    companion object {
        const val ADTIMEINDEX = "adTimeIndex"   // 轮播间隔档位
        const val AMOUNT = "amount"  //商品原金额
        const val ACTUALAMOUNT = "actualAmount" //商品实际支付金额
        const val GOODSLIST = "goodList"    //购物车选中的商品
        const val PAYWAYS = "payways"  // 账单列表
        const val NEEDAMOUNT =
            "needAmount" // 需要支付的钱
        const val MEMBERINFO = "memberInfo"  // 会员信息
        const val ORDERREMARK = "orderRemark"// 订单备注
    }

    /**
     * Built lazily on first use, so no network API object exists until the banner request runs.
     */
    private val adApi: AdService by lazy {
        FetchUtils.fetch.createApi(AdService::class.java)
    }
    /**
     * One list instance that the banner adapter reads from; addBannerData refills it in place
     * before the adapter is created.
     */
    private val ads by lazy { mutableListOf<String>() }
    /**
     * Dropped in onDestroyView so the fragment does not hold view-bound adapters after its views
     * are gone.
     */
    private var bannerAdapter: BannerImageAdapter<String>? = null
    private var adOrderMealAdapter: AdOrderMealAdapter? = null

    //是否展示货币符号（无货币符号的货币类型不展示）
    private val showCurrencySymbol: String by lazy {
        getCurrencySymbol()
    }

    /**
     * Supplies the generated binding's inflate function for this screen's layout.
     */
    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> PresentationOrdermealAdBinding
        get() = PresentationOrdermealAdBinding::inflate

    /**
     * The goods adapter is attached before any data arrives, so refreshData and later events only
     * call setList on it; the banner request starts right away, independent of the arguments.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.tvStoreName.text = multiStoreName
        adOrderMealAdapter = AdOrderMealAdapter()
        mViewBinding.recy.adapter = adOrderMealAdapter
        //获取banner图
        @Suppress("UNCHECKED_CAST")
        addBannerData(mViewBinding.adBanner as Banner<String, BannerImageAdapter<String>>)

        // Arguments may be absent, in which case the screen stays with store name, banner and an
        // empty goods list until the first event.
        arguments?.run {
            val amount = getString(AMOUNT) // 订单总金额
            val goodListString = getString(GOODSLIST) // 购物车选择的商品列表
            val paywaysString = getString(PAYWAYS) // 账单列表
            // Missing key yields 0, which refreshData maps to the 3-second banner interval.
            val timeStamp = getLong(ADTIMEINDEX, 0)
            val actualAmount = getString(ACTUALAMOUNT) // 实收金额
            val needAmount = getString(NEEDAMOUNT) // 还需支付金额
            val memberJson = getString(MEMBERINFO)// 会员信息
            val orderRemark = getString(ORDERREMARK)// 订单备注
            //会员信息
            setMemberInfo(handleJsonToData<CustomerInfoBean>(memberJson))
            // Member info is applied before this check, so it is shown even when the cart is
            // empty; an empty goods string skips refreshData entirely, which also leaves the
            // banner loop time unset.
            if (goodListString.isNullOrEmpty()) {
                return
            }
            //刷新数据
            val totalGoddItems =
                handleJsonToList<GoodsItem>(goodListString)
            val billBeanList = handleJsonToList<BillBean>(paywaysString)
            // Null amounts become "0" here so the summary rows never print "null".
            refreshData(
                amount ?: "0",
                actualAmount ?: "0",
                needAmount ?: "0",
                totalGoddItems,
                billBeanList,
                timeStamp,
                orderRemark
            )
        }
    }

    // 给banner设置初始状态的数据
    private fun addBannerData(adbanner: Banner<String, BannerImageAdapter<String>>) {
        // Request body identifies the ad source and the current store.
        val request =
            mutableMapOf<String, Any>(
                "source" to 8,
                "storeId" to multiStoreId
            )
        // Tied to the fragment lifecycle, so the request is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            try {
                val banners: List<String> = with(adApi.getSecondScreenAd(getRequestBody(request))) {
                    // Each failure path (status not "true", null data, or no type-2 entries) falls
                    // back to addDefaultImgUrl, so the banner always gets at least one URL unless
                    // a call throws.
                    if (status == "true") {
                        data?.let {
                            // Only entries of type 2 are used; return@with exits the whole with
                            // block with the default list when none match.
                            val list = it.filter { bean -> bean.type == 2 }.apply {
                                if (isEmpty()) {
                                    return@with addDefaultImgUrl()
                                }
                            }
                            val bannerUrls = arrayListOf<String>()
                            // Each matching entry may carry several images; they are concatenated
                            // in entry order, e.g. entries with 2 and 3 banners give 5 URLs.
                            list.forEach { bean -> bannerUrls.addAll(bean.banners) }
                            bannerUrls
                        } ?: let {
                            return@with addDefaultImgUrl()
                        }
                    } else {
                        return@with addDefaultImgUrl()
                    }
                }
                // Cleared and refilled rather than reassigned because the adapter built next wraps
                // this same list object.
                ads.clear()
                ads.addAll(banners)
                setBannerAdapter(adbanner)
            } catch (e: Exception) {
                // Cancellation is rethrown so lifecycle cancellation is not reported to the user
                // as a request error.
                if (e is CancellationException) throw e
                QToastUtils.showShort(getString(R.string.second_screen_request_error))
                QLog.writeE("---addBannerData--->" + e.message)
            }
        }
    }

    // 设置banner
    private fun setBannerAdapter(adbanner: Banner<String, BannerImageAdapter<String>>) {
        // Adapter creation and setAdapter run on the main dispatcher because they touch views.
        lifecycleScope.launch(Dispatchers.Main) {
            // Rebuilt on every call; each page binds one URL from ads.
            bannerAdapter = object : BannerImageAdapter<String>(ads) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: String?,
                    position: Int,
                    size: Int
                ) {
                    holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                    // FIT_XY stretches the image to fill the banner; images are cached on disk and
                    // in memory, and launch_bg is shown when a load fails.
                    Glide.with(adbanner.context)
                        .load(data)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .skipMemoryCache(false)
                        .error(R.drawable.launch_bg)
                        .into(holder.imageView)
                }
            }
            // Assigning the adapter is what makes the loaded URLs appear; until then the banner
            // has no pages.
            adbanner.setAdapter(bannerAdapter)
        }
    }

    // 添加默认广告图
    private suspend fun addDefaultImgUrl(): MutableList<String> {
        // Returns the server's default images when present, otherwise exactly one fixed fallback
        // URL, so the result is never empty.
        val list = mutableListOf<String>()
        with(adApi.getAdDefaultPic()) {
            data?.run {
                // The fixed URL is used when status is "false" or half is empty, and also when
                // data is null (next branch).
                if (status != "false" && half.isNotEmpty()) list.addAll(half) else list.add(
                    "https://images.example/second-screen/default-ad.png"
                )
            } ?: let {
                list.add("https://images.example/second-screen/default-ad.png")
            }
        }
        return list
    }

    // 更新会员显示信息
    private fun setMemberInfo(memberInfo: CustomerInfoBean?) {
        // A null member clears the line, so a member removal event empties it rather than leaving
        // the previous member.
        memberInfo?.let {
            val name = desensitizedName(memberInfo.nickName) ?: ""
            val mobile = desensitizedPhone(memberInfo.mobile) ?: ""
            // Shown as masked phone, a tab, then masked name; either part becomes empty when
            // masking returns null.
            mViewBinding.tvMemberName.text = "$mobile\t$name"
        } ?: run {
            mViewBinding.tvMemberName.text = ""
        }
    }

    // 接受到收银端支付执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(info: ReceiveSecondScreenEvent) {
        // Unlike initView, amount is passed through without a "0" default; only actual and
        // still-needed amounts are defaulted.
        val amount = info.amount
        val actualAmount = info.actualAmount ?: "0"
        val needAmount = info.needAmount ?: "0"
        val totalGoodItems = handleJsonToList<GoodsItem>(info.goodsList)
        val paywaysList = handleJsonToList<BillBean>(info.payWays)
        refreshData(
            amount,
            actualAmount,
            needAmount,
            totalGoodItems,
            paywaysList,
            info.adTimeIndex,
            info.orderRemark
        )
    }

    // 根据传入的参数展示数据
    private fun refreshData(
        totalAmount: String?,
        actualAmount: String?,
        needAmount: String?,
        goodsList: List<GoodsItem>?,
        billBeanList: MutableList<BillBean>?,
        adTimeIndex: Long,
        orderRemark: String? = null
    ) {
        // Index maps to the banner interval in ms: 0→3000, 1→5000, 2→10000, any other value→15000.
        mViewBinding.adBanner.setLoopTime(
            when (adTimeIndex) {
                0L -> 3000
                1L -> 5000
                2L -> 10000
                else -> 15000
            }.toLong()
        )
        // 过滤一些原服务端提供的账单列表数据
        billBeanList?.removeAll { billBean -> billBean.description == getString(R.string.amount) }
        // These rows are removed because the total and received rows are rebuilt locally from
        // totalAmount and actualAmount; matching is by localized description text, and the
        // caller's list is modified in place.
        billBeanList?.removeAll { billBean -> billBean.description == getString(R.string.goods_original) }
        billBeanList?.removeAll { billBean -> billBean.description == getString(R.string.packing_charge) }

        // The remark view is hidden when the remark is null or empty; its text is still set with
        // the prefix.
        mViewBinding.tvOrderRemark.viewShow { !orderRemark.isNullOrEmpty() }
        mViewBinding.tvOrderRemark.text = "整单备注:${orderRemark ?: ""}"
        // Both panels are cleared and the goods list is set before the empty-goods return, so an
        // empty cart clears the bill rows and the goods.
        mViewBinding.lPays.removeAllViews()
        mViewBinding.lDiscount.removeAllViews()
        // 刷新商品列表
        adOrderMealAdapter?.setList(goodsList)
        if (goodsList.isNullOrEmpty()) return
        // 刷新订单数据展示
        val showPayWaysDisCountDataList = arrayListOf<ShowPayWaysData>()
        // Without bill rows the payment panel and divider are hidden, and only a total row and a
        // received row are built.
        if (billBeanList.isNullOrEmpty()) {
            mBinding.lPays.visibility = View.GONE
            mBinding.viewDivider.visibility = View.GONE
            showPayWaysDisCountDataList.add(
                ShowPayWaysData(
                    getString(R.string.amount_to), totalAmount, goodsList.size
                )
            )
            // In this branch the received row shows totalAmount, not actualAmount.
            showPayWaysDisCountDataList.add(
                ShowPayWaysData(
                    getString(R.string.meet), totalAmount, -1
                )
            )
            // With exactly two rows, index 0 takes the title with total piece count and lastIndex
            // (1) takes the bold price; both get the currency symbol and 23sp dark text.
            for (data in showPayWaysDisCountDataList.indices) {
                val item = showPayWaysDisCountDataList[data]
                // Inflated with the parent but not attached, so the parent's layout params apply;
                // addView attaches it at the end of the loop.
                val item_second_screen_show_bottom = LayoutInflater.from(requireActivity())
                    .inflate(
                        R.layout.item_second_screen_show_bottom,
                        mViewBinding.lDiscount,
                        false
                    )
                val tv_title = item_second_screen_show_bottom.findViewById<TextView>(R.id.tv_title)!!
                val tv_price = item_second_screen_show_bottom.findViewById<TextView>(R.id.tv_price)!!
                tv_price.text = showCurrencySymbol + item.price
                // The title count comes from ShopCart.sumTotalCount(), not from the row's own
                // count value.
                when (data) {
                    0 -> {
                        //商品原金额（合计份数）合计xx件
                        tv_title.text =
                            "${item.title}（${getString(R.string.total)}${ShopCart.sumTotalCount()}${
                                getString(R.string.jian)
                            }）"
                    }
                    showPayWaysDisCountDataList.lastIndex -> {
                        // 实收金额
                        tv_title.text = item.title
                        tv_price.typeface = Typeface.DEFAULT_BOLD
                    }
                }
                tv_title.setTextColor(ColorUtils.getColor(R.color.color_333333))
                tv_price.setTextColor(ColorUtils.getColor(R.color.color_333333))
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                mViewBinding.lDiscount.addView(item_second_screen_show_bottom)
            }
        } else {
            // Bill rows with distinguishPayws 0 go to the summary panel and rows with 1 go to the
            // payment panel; rows with any other value are not shown.
            mBinding.lPays.visibility = View.VISIBLE
            mBinding.viewDivider.visibility = View.VISIBLE
            // These become the middle summary rows, keeping their server order.
            val distinguishPaywsList = billBeanList.filter { it.distinguishPayws == 0 }
            distinguishPaywsList.forEach {
                showPayWaysDisCountDataList.add(
                    ShowPayWaysData(
                        it.description ?: "", it.valueStr ?: "", -1
                    )
                )
            }
            // 总金额
            showPayWaysDisCountDataList.add(
                0,
                ShowPayWaysData(getString(R.string.amount_to), totalAmount, goodsList.size)
            )
            // 实收金额
            showPayWaysDisCountDataList.add(
                showPayWaysDisCountDataList.size,
                ShowPayWaysData(
                    getString(R.string.meet), actualAmount, -1
                )
            )
            // Example: two discount rows give [total, discount A, discount B, received], so index
            // 0 and lastIndex 3 get 23sp dark styling with the currency symbol, and indices 1–2
            // get the 20sp grey style.
            for (data in showPayWaysDisCountDataList.indices) {
                val item = showPayWaysDisCountDataList[data]
                val item_second_screen_show_bottom = LayoutInflater.from(requireActivity())
                    .inflate(
                        R.layout.item_second_screen_show_bottom,
                        mViewBinding.lDiscount,
                        false
                    )
                val tv_title = item_second_screen_show_bottom.findViewById<TextView>(R.id.tv_title)!!
                val tv_price = item_second_screen_show_bottom.findViewById<TextView>(R.id.tv_price)!!
                // Index 0 is checked first, but the list always has at least the total and
                // received rows, so 0 and lastIndex never coincide here.
                when (data) {
                    0 -> {
                        // 第一项因为是总订单金额，按照逻辑，就是商品原金额（合计份数）合计xx件
                        tv_title.text =
                            "${item.title}（${getString(R.string.total)}${ShopCart.sumTotalCount()}${
                                getString(R.string.jian)
                            }）"
                        tv_title.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tv_price.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tv_price.text = showCurrencySymbol + item.price
                        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                        tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                    }
                    // The received row is the only bold entry in this panel.
                    showPayWaysDisCountDataList.lastIndex -> {
                        // 实收金额
                        tv_title.text = item.title
                        tv_title.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tv_price.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tv_price.text = showCurrencySymbol + item.price
                        tv_price.typeface = Typeface.DEFAULT_BOLD
                        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                        tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                    }
                    else -> {
                        tv_title.text = item.title
                        tv_title.setTextColor(ColorUtils.getColor(R.color.color_666666))
                        tv_price.setTextColor(ColorUtils.getColor(R.color.color_666666))
                        // Discount values are shown as the server formatted them, without the
                        // currency symbol prefix.
                        tv_price.text = item.price
                        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                        tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    }
                }
                mViewBinding.lDiscount.addView(item_second_screen_show_bottom)
            }

            val showPayWaysDataList = arrayListOf<ShowPayWaysData>()
            // Payment rows such as amounts already paid per method feed the lower panel.
            val paywsList = billBeanList.filter {
                it.distinguishPayws == 1
            }
            paywsList.forEach {
                showPayWaysDataList.add(
                    ShowPayWaysData(
                        it.description ?: "", it.valueStr ?: "", -1
                    )
                )
            }
            // With no payment rows, the panel stays visible but empty, and no still-needed row is
            // added.
            if (showPayWaysDataList.isNullOrEmpty()) return
            // 还需要支付
            showPayWaysDataList.add(
                showPayWaysDataList.size,
                ShowPayWaysData(getString(R.string.need_pay), needAmount, -1)
            )
            // The list holds at least one payment row plus the still-needed row, so index 0 and
            // lastIndex are always different rows.
            for (data in showPayWaysDataList.indices) {
                val item = showPayWaysDataList[data]
                val item_second_screen_show_bottom = LayoutInflater.from(requireActivity())
                    .inflate(
                        R.layout.item_second_screen_show_bottom,
                        mViewBinding.lPays,
                        false
                    )
                val tv_title = item_second_screen_show_bottom.findViewById<TextView>(R.id.tv_title)!!
                val tv_price = item_second_screen_show_bottom.findViewById<TextView>(R.id.tv_price)!!
                // The first payment row is styled like the middle rows (18sp dark, no currency
                // symbol); only the last row differs.
                when (data) {
                    0 -> {
                        // 第一项因为是支付方式，按照逻辑，就是不需要支付内容
                        tv_title.text = item.title
                        tv_title.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tv_price.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tv_price.text = item.price
                        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    }
                    // The still-needed amount is highlighted in red and bold at 23sp with the
                    // currency symbol.
                    showPayWaysDataList.lastIndex -> {
                        // 需要支付
                        tv_title.text = item.title
                        tv_title.setTextColor(ColorUtils.getColor(R.color.color_ff1313))
                        tv_price.setTextColor(ColorUtils.getColor(R.color.color_ff1313))
                        tv_price.text = showCurrencySymbol + item.price
                        tv_price.typeface = Typeface.DEFAULT_BOLD
                        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                        tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                    }
                    else -> {
                        tv_title.text = item.title
                        tv_title.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tv_price.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tv_price.text = item.price
                        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    }
                }
                mViewBinding.lPays.addView(item_second_screen_show_bottom)
            }
        }
    }

    // 会员信息修改
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun memberInfoChange(event: MemberInfoChangeEvent) {
        // Only the member line changes; goods and bill panels are left as they are.
        setMemberInfo(event.memberInfo)
    }

    /**
     * Adapter references are cleared before the base class tears down the view binding.
     */
    override fun onDestroyView() {
        adOrderMealAdapter = null
        bannerAdapter = null
        super.onDestroyView()
    }
}
