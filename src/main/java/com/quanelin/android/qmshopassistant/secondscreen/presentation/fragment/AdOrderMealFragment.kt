/*
 * Drives a customer-facing second-screen page that shows an ad banner next to the current order:
 * the goods list, a breakdown of amounts, the order remark and masked member details. initView
 * renders the page once from Bundle arguments, which carry JSON strings for goods, pay ways and
 * the member. It also starts the banner request. Later EventBus events repeat the same render
 * through receiveMessage and memberInfoChange. Banner URLs come from an ad request filtered to
 * half-screen ads, falling back to a default-picture request and then a built-in URL. refreshData
 * tears down and rebuilds every amount row on each call.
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
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.base.IEventBus
import com.quanelin.android.qmshopassistant.databinding.PresentationAdOrdermealBinding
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AdOrderMealFragment : BaseViewBindingFragment<PresentationAdOrdermealBinding>(), IEventBus {

    /**
     * Built lazily on first use, which is the banner request started from initView;
     * addDefaultImgUrl reuses the same instance.
     */
    private val adApi by lazy { FetchUtils.fetch.createApi(AdService::class.java) }
    /**
     * Holds the goods list adapter created in initView. It is nulled in onDestroyView, so
     * refreshData's setList becomes a no-op after that.
     */
    private var adOrderMealAdapter: AdOrderMealAdapter? = null

    private var bannerAdapter: BannerImageAdapter<String>? = null
    /**
     * Single list reused across loads. addBannerData clears and refills it, and every
     * BannerImageAdapter created in setBannerAdapter is built over this same instance.
     */
    private val ads by lazy {
        mutableListOf<String>()
    }

    /**
     * Factory handed to the base class for inflating the layout binding; it forwards the inflater,
     * parent and attach flag unchanged.
     */
    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> PresentationAdOrdermealBinding
        get() = { layoutInflater, viewGroup, attachToRoot ->
            PresentationAdOrdermealBinding.inflate(
                layoutInflater,
                viewGroup,
                attachToRoot
            )
        }

    /**
     * Order of work: store name, goods adapter, asynchronous banner load, member info, then the
     * order render. The banner result arrives later on the lifecycle coroutine, so it never blocks
     * the first render.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.tvStoreName.text = multiStoreName
        adOrderMealAdapter = AdOrderMealAdapter()
        mViewBinding.recy.adapter = adOrderMealAdapter
        // Unchecked cast so the typed Banner API (setAdapter, setLoopTime) can be used with String
        // image URLs.
        val banner = mViewBinding.adBanner as Banner<String, BannerImageAdapter<String>>
        addBannerData(banner)
        val arguments = arguments
        arguments?.apply {
            val amount = getString(AMOUNT)
            val goodList = getString(GOODSLIST)
            // getLong returns 0 when the key is absent, which refreshData maps to a 3000 ms loop.
            val index = getLong(ADTIMEINDEX)
            val listPayWays = getString(PAYWAYS)
            val actualAmount = getString(ACTUALAMOUNT)
            val needAmount = getString(NEEDAMOUNT)
            val experienceCoupon = getString(MEMBERINFO)
            val orderRemark = getString(ORDERREMARK)
            // A bad member JSON is logged and becomes null, so setMemberInfo blanks the member
            // line instead of crashing the page.
            val customerInfo = try {
                GsonUtils.fromJson(experienceCoupon, CustomerInfoBean::class.java)
            } catch (e: Exception) {
                LogUtils.d("jsonParse", "【String转泛型T】解析异常，原因：${e.message}")
                null
            }
            setMemberInfo(customerInfo)

            // With no goods string, refreshData is not called at all. The loop time, remark and
            // amount rows then keep their layout state until the first ReceiveSecondScreenEvent
            // arrives.
            if (!goodList.isNullOrEmpty()) {
                // Missing amounts default to the text "0" so refreshData's non-null String
                // parameters are always satisfied.
                val totalValue = amount ?: "0"
                val actualValue = actualAmount ?: "0"
                val needValue = needAmount ?: "0"
                // A parse failure yields null. refreshData then clears the goods and amount rows
                // and returns early.
                val goods = try {
                    GsonUtils.fromJson<MutableList<GoodsItem>>(goodList, GsonUtils.getListType(GoodsItem::class.java))
                } catch (e: Exception) {
                    LogUtils.d("jsonParse", "【String 转 List<T>】解析异常，原因：${e.message}")
                    null
                }
                // A parse failure here yields a null list, which refreshData treats like an empty
                // one: it shows only the two-row total/payable layout.
                val waysList = try {
                    GsonUtils.fromJson<MutableList<BillBean>>(
                        listPayWays,
                        GsonUtils.getListType(BillBean::class.java)
                    )
                } catch (e: Exception) {
                    LogUtils.d("jsonParse", "【String 转 List<T>】解析异常，原因：${e.message}")
                    null
                }
                refreshData(totalValue, actualValue, needValue, goods, waysList, index, orderRemark)
            }
        }
    }

    /**
     * Fetches the banner URLs on lifecycleScope and always yields a non-empty list when no
     * exception is thrown. Either the half-screen ad banners are used, or the result of
     * addDefaultImgUrl is used when the status is not "true", the ad list is empty or no type-2
     * entry exists.
     */
    private fun addBannerData(banner: Banner<String, BannerImageAdapter<String>>) {
        val queryMap = mutableMapOf<String, Any?>(
            Pair("source", 8),
            Pair("storeId", multiStoreId)
        )
        lifecycleScope.launch {
            try {
                // The query map is sent as a request body, not as URL parameters.
                val data = adApi.getSecondScreenAd(queryMap.getRequestBody())
                val imgList = if (data.status == "true") {
                    //有数据
                    val adList = data.data
                    if (adList.isNullOrEmpty()) {
                        //没有获取到数据，显示默认图片
                        addDefaultImgUrl()
                    } else {
                        // 有数据 显示后台上传的图片，只取半屏（type = 2）的广告
                        val filterList = adList.filter {
                            it.type == 2
                        }
                        if (filterList.isEmpty()) {
                            // 没有半屏的数据 显示默认图片
                            addDefaultImgUrl()
                        } else {
                            // Flattens the banners of every matching ad entry in list order. For
                            // example, two entries with [a, b] and [c] give [a, b, c].
                            val bannerList = mutableListOf<String>()
                            filterList.forEach { filterBean ->
                                filterBean.banners.apply {
                                    bannerList.addAll(this)
                                }
                            }
                            bannerList.toMutableList()
                        }
                    }
                } else {
                    // 数据请求失败时显示默认图片
                    addDefaultImgUrl()
                }
                // The banner adapter is built over this same list, so it has to be filled before
                // setBannerAdapter runs; each call replaces what is already in it.
                ads.clear()
                ads.addAll(imgList)
                setBannerAdapter(banner)
            } catch (e: Exception) {
                // Cancellation is rethrown so that a coroutine stopped with the lifecycle does not
                // show an error toast. Every other failure, including one from addDefaultImgUrl,
                // only toasts and logs, and the banner keeps whatever adapter it had.
                if (e is CancellationException) throw e
                QToastUtils.showShort(getString(R.string.second_screen_request_error))
                QLog.writeE("---addBannerData--->${e.message}")
            }
        }
    }

    /**
     * 设置banner 的图片
     */
    private fun setBannerAdapter(banner: Banner<String, BannerImageAdapter<String>>) {
        // Runs the adapter swap on the main thread. A new adapter is created on each call and
        // keeps a reference to the shared ads list rather than a copy.
        lifecycleScope.launch(Dispatchers.Main) {
            bannerAdapter = object : BannerImageAdapter<String>(ads) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: String?,
                    position: Int,
                    size: Int
                ) {
                    // FIT_XY stretches each image to fill the banner slot regardless of aspect
                    // ratio.
                    holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                    // The Glide request is scoped to this fragment. Images are cached on disk and
                    // in memory, and launch_bg is shown when a URL fails to load.
                    Glide.with(this@AdOrderMealFragment)
                        .load(data)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .skipMemoryCache(false)
                        .error(R.drawable.launch_bg)
                        .into(holder.imageView)
                }
            }
            banner.setAdapter(bannerAdapter)
        }
    }

    /**
     * Read once on first use and then reused for every row built by refreshData.
     */
    private val showCurrencySymbol: String by lazy {
        getCurrencySymbol()
    }

    //支付方式
    private fun refreshData(
        totalAmount: String,
        actualAmount: String,
        needAmount: String,
        lsGoods: MutableList<GoodsItem>?,
        billBeanList: MutableList<BillBean>?,
        adTimeIndex: Long,
        orderRemark: String?,
    ) {
        // 每个图片轮播时间
        val timeLoop = when (adTimeIndex) {
            // Index to loop time: 0 gives 3 s, 1 gives 5 s, 2 gives 10 s. Any other value, such as
            // 7 or -1, falls to 15 s.
            0L -> 3000L
            1L -> 5000L
            2L -> 10000L
            else -> 15000L
        }
        mViewBinding.adBanner.setLoopTime(timeLoop)

        // 不展示这几项费用
        billBeanList?.removeAll { it.description == getString(R.string.amount) }
        billBeanList?.removeAll { it.description == getString(R.string.goods_original) }
        billBeanList?.removeAll { it.description == getString(R.string.packing_charge) }

        mViewBinding.tvOrderRemark.viewShow { orderRemark.isNullOrEmpty().not() }
        // The text is set even when the remark is empty; in that case the view is only hidden by
        // viewShow on the line above.
        mViewBinding.tvOrderRemark.text = "整单备注:${orderRemark ?: ""}"

        // Both containers and the adapter are cleared before the empty-goods return, so an empty
        // or unparsable goods list blanks the amount rows and the goods.
        mViewBinding.lPays.removeAllViews()
        // Clearing before every render keeps rows from piling up across repeated events.
        mViewBinding.lDiscount.removeAllViews()
        // 刷新商品列表
        adOrderMealAdapter?.setList(lsGoods)
        if (lsGoods.isNullOrEmpty()) {
            return
        }

        val showPayList = mutableListOf<ShowPayWaysData>()// 实收支付方式
        // Without bills, two rows are built, and both show totalAmount: the total, then the
        // payable amount. actualAmount is not used in this branch.
        if (billBeanList.isNullOrEmpty()) {
            mBinding.lPays.visibility = View.GONE
            mBinding.viewDivider.visibility = View.GONE
            showPayList.add(
                ShowPayWaysData(
                    getString(R.string.amount_to),
                    totalAmount,
                    lsGoods.size
                )
            )
            showPayList.add(
                ShowPayWaysData(
                    getString(R.string.meet),
                    totalAmount,
                    -1
                )
            )
            for (i in 0 until showPayList.size) {
                val bean = showPayList[i]
                // Rows are inflated with the target container as parent but not attached, so
                // layout params resolve; addView attaches each row afterwards.
                val view = LayoutInflater.from(requireActivity())
                    .inflate(R.layout.item_second_screen_show_bottom, mViewBinding.lDiscount, false)
                val tvTitle: TextView = view.findViewById(R.id.tv_title)!!
                val tvPrice: TextView = view.findViewById(R.id.tv_price)!!
                tvPrice.text = showCurrencySymbol + bean.price
                // Row 0 is matched before lastIndex. The item count in its title comes from
                // ShopCart.sumTotalCount(), not from the size passed into ShowPayWaysData.
                when (i) {
                    0 -> {
                        // 第一个类别是 应收类别
                        tvTitle.text =
                            bean.title + "（" + getString(R.string.total) + ShopCart.sumTotalCount() + getString(
                                R.string.jian
                            ) + "）"
                    }
                    showPayList.lastIndex -> {
                        // 最后一个类别是 最终支付类别
                        tvTitle.text = bean.title
                        tvPrice.typeface = Typeface.DEFAULT_BOLD
                    }
                    else -> {}
                }

                tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                tvPrice.setTextColor(ColorUtils.getColor(R.color.color_333333))
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                mViewBinding.lDiscount.addView(view)
            }
        } else {
            mBinding.lPays.visibility = View.VISIBLE
            mBinding.viewDivider.visibility = View.VISIBLE
            // Only bills with distinguishPayws == 0 go between the total and the final amount in
            // lDiscount. Bills with any value other than 0 or 1 appear in neither container.
            billBeanList.filter { it.distinguishPayws == 0 }
                .forEach { billBean ->
                    showPayList.add(
                        ShowPayWaysData(
                            billBean.description ?: "",
                            billBean.valueStr ?: "",
                            -1
                        )
                    )
                }
            // The total is inserted at index 0 and the payable row is appended, so each list
            // always has at least two rows. Bills [A(0), B(1), C(0)] give total, A, C, payable.
            showPayList.add(
                0,
                ShowPayWaysData(
                    getString(R.string.amount_to),
                    totalAmount,
                    lsGoods.size
                )
            )
            showPayList.add(
                showPayList.size,
                ShowPayWaysData(
                    getString(R.string.meet),
                    actualAmount,
                    -1
                )
            )
            for (i in 0 until showPayList.size) {
                val bean = showPayList[i]
                val view = LayoutInflater.from(requireActivity())
                    .inflate(R.layout.item_second_screen_show_bottom, mViewBinding.lDiscount, false)
                val tvTitle: TextView = view.findViewById(R.id.tv_title)!!
                val tvPrice: TextView = view.findViewById(R.id.tv_price)!!
                // Row styles: the first and last rows use 23 sp dark text with the currency
                // symbol, and the last row's price is bold. Middle bill rows use 20 sp grey text
                // and show valueStr without the currency symbol.
                when (i) {
                    0 -> {
                        // 第一个类别是 应收类别
                        tvTitle.text =
                            bean.title + "（" + getString(R.string.total) + ShopCart.sumTotalCount() + getString(
                                R.string.jian
                            ) + "）"
                        tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tvPrice.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tvPrice.text = showCurrencySymbol + bean.price
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                    }
                    showPayList.lastIndex -> {
                        // 最后一个类别是 最终支付类别
                        tvTitle.text = bean.title
                        tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tvPrice.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tvPrice.text = showCurrencySymbol + bean.price
                        tvPrice.typeface = Typeface.DEFAULT_BOLD
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                    }
                    else -> {
                        tvTitle.text = bean.title
                        tvTitle.setTextColor(ColorUtils.getColor(R.color.color_666666))
                        tvPrice.setTextColor(ColorUtils.getColor(R.color.color_666666))
                        tvPrice.text = bean.price
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    }
                }
                mViewBinding.lDiscount.addView(view)
            }

            // 计入需付的支付方式
            val notApplicableShowList = mutableListOf<ShowPayWaysData>()// 需付支付方式
            // Bills flagged distinguishPayws == 1 are listed in lPays, with a need-to-pay row
            // appended carrying needAmount. With [A(0), B(1), C(0)], lPays shows B, then the
            // need-to-pay row.
            billBeanList.filter {
                it.distinguishPayws == 1
            }.forEach { billBean ->
                notApplicableShowList.add(
                    ShowPayWaysData(
                        billBean.description ?: "",
                        billBean.valueStr ?: "",
                        -1
                    )
                )
            }
            // When no such bill exists, lPays stays empty but visible, because only its children
            // were removed above.
            if (notApplicableShowList.isNotEmpty()) {
                notApplicableShowList.add(
                    notApplicableShowList.size,
                    ShowPayWaysData(getString(R.string.need_pay), needAmount, -1)
                )

                for (i in 0 until notApplicableShowList.size) {
                    val bean = notApplicableShowList[i]
                    val view = LayoutInflater.from(requireActivity())
                        .inflate(R.layout.item_second_screen_show_bottom, mViewBinding.lPays, false)
                    val tvTitle: TextView = view.findViewById(R.id.tv_title)!!
                    val tvPrice: TextView = view.findViewById(R.id.tv_price)!!
                    // The appended need-to-pay row is always the last one, in red bold 23 sp with
                    // the currency symbol. All earlier rows use 18 sp dark text with the raw
                    // value.
                    when (i) {
                        0 -> {
                            tvTitle.text = bean.title
                            tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                            tvPrice.setTextColor(ColorUtils.getColor(R.color.color_333333))
                            tvPrice.text = bean.price
                            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        }
                        notApplicableShowList.lastIndex -> {
                            // 最后一个类别是 需付金额
                            tvTitle.text = bean.title
                            tvTitle.setTextColor(ColorUtils.getColor(R.color.color_ff1313))
                            tvPrice.setTextColor(ColorUtils.getColor(R.color.color_ff1313))
                            tvPrice.text = showCurrencySymbol + bean.price
                            tvPrice.typeface = Typeface.DEFAULT_BOLD
                            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                        }
                        else -> {
                            tvTitle.text = bean.title
                            tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                            tvPrice.setTextColor(ColorUtils.getColor(R.color.color_333333))
                            tvPrice.text = bean.price
                            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        }
                    }
                    mViewBinding.lPays.addView(view)
                }
            }
        }
    }

    /**
     * Makes a second network call for default pictures. The server's half-screen list is used only
     * when data is present, the status is not "false" and the list is non-empty; otherwise a
     * single built-in URL is returned. An exception from the call propagates to addBannerData's
     * catch.
     */
    private suspend fun addDefaultImgUrl(): List<String> {
        // 默认图片
        val data = adApi.getAdDefaultPic()
        val second = data.data
        return if (second != null && data.status != "false" && second.half.isNotEmpty()) {
            second.half
        } else {
            // 没有获取到半屏数据时，显示内置的默认图片
            mutableListOf("https://images.cdn.example/default/half.png")
        }
    }

    // 显示会员信息
    private fun setMemberInfo(memberInfo: CustomerInfoBean?) {

        // A null member clears any earlier member text, so a logout or reset event blanks the
        // line.
        if(memberInfo==null){
            mViewBinding.tvMemberName.text = ""
            return
        }
        // Both fields go through the masking helpers, and a null result becomes an empty string.
        // The line reads masked phone, a tab, then masked name.
        val mName=memberInfo.nickName.desensitizedName() ?: ""
        val desensitizedPhone=memberInfo.mobile.desensitizedPhone() ?: ""
        mViewBinding.tvMemberName.text = desensitizedPhone + '\t' + mName
    }

    //接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(info: ReceiveSecondScreenEvent) {
        // Unlike initView, a missing total amount gets no "0" default here, and an empty goods
        // string still reaches refreshData, where it clears the page.
        val amount = info.amount
        val actualAmount = info.actualAmount ?: "0"
        val needAmount = info.needAmount ?: "0"
        val goodList = info.goodsList
        // Same parsing and fallback as initView: a failed goods or pay-ways parse is logged and
        // passed on as null.
        val goods = try {
            GsonUtils.fromJson<MutableList<GoodsItem>>(goodList, GsonUtils.getListType(GoodsItem::class.java))
        } catch (e: Exception) {
            LogUtils.d("jsonParse", "【String 转 List<T>】解析异常，原因：${e.message}")
            null
        }

        val listPayWays = info.payWays
        val waysList = try {
            GsonUtils.fromJson<MutableList<BillBean>>(listPayWays, GsonUtils.getListType(BillBean::class.java))
        } catch (e: Exception) {
            LogUtils.d("jsonParse", "【String 转 List<T>】解析异常，原因：${e.message}")
            null
        }
        // Every event rebuilds the whole order area and resets the banner loop time from the
        // event's adTimeIndex. Member info is untouched here and changes only through
        // memberInfoChange.
        refreshData(
            amount,
            actualAmount,
            needAmount,
            goods,
            waysList,
            info.adTimeIndex,
            info.orderRemark
        )
    }

    //接收MemberInfoChangeEvent消息 - 会员信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun memberInfoChange(event: MemberInfoChangeEvent) {
        // Delivered on the main thread, so it can write to the view directly; a null memberInfo
        // blanks the line.
        setMemberInfo(event.memberInfo)
    }

    override fun onDestroyView() {
        // Drops the adapter references before the base teardown so neither outlives the destroyed
        // view.
        bannerAdapter = null
        adOrderMealAdapter = null
        super.onDestroyView()
    }

    /**
     * Bundle keys that the fragment's creator must use when filling the arguments. initView reads
     * ADTIMEINDEX as a Long and every other key as a String.
     */
    companion object {
        const val AMOUNT = "amount"
        const val GOODSLIST = "goodList"
        const val ADTIMEINDEX = "adTimeIndex"
        const val PAYWAYS = "payways"
        const val ACTUALAMOUNT = "actualAmount"
        const val NEEDAMOUNT = "needAmount"
        const val MEMBERINFO = "memberInfo"
        const val ORDERREMARK = "orderRemark"
    }
}
