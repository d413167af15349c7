/*
 * Shows an order's goods, totals, discounts and payment rows, plus the masked member name and the
 * store name, on a secondary screen. Arguments read in initView give the first state. Later
 * ReceiveSecondScreenEvent and MemberInfoChangeEvent messages replace it. Each source decodes its
 * JSON strings with GsonUtils, turns a parse failure into null and hands the result to refreshData
 * or setMemberInfo. refreshData rebuilds the rows from scratch each time, so events can arrive in
 * any order and in any number.
 */
package com.quanelin.android.qmshopassistant.secondscreen.presentation.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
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

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment whose views are filled from its argument Bundle once and then from EventBus events, all
 * on the main thread.
 */
class OrderSettleAllFragment :
    BaseViewBindingFragment<PresentationOrderSettleAllBinding>(), IEventBus {

    companion object {
        /**
         * Bundle keys read in initView. goodList, payways and memberInfo hold JSON text; the three
         * amount keys hold display-ready strings that are shown unchanged after the currency
         * symbol.
         */
        const val GOODSLIST = "goodList"
        const val AMOUNT = "amount"
        const val PAYWAYS = "payways"
        const val ACTUALAMOUNT = "actualAmount"
        const val NEEDAMOUNT = "needAmount"
        const val MEMBERINFO = "memberInfo"
        const val ORDERREMARK = "orderRemark"
    }

    /**
     * Nullable so onDestroyView can drop it; refreshData calls it with ?. and skips setList once
     * it is null.
     */
    private var adOrderMealAdapter: AdOrderMealAdapter? = null
    /**
     * Resolved on first use and then reused for the fragment's lifetime, so a symbol change after
     * the first refresh is not picked up.
     */
    private val showCurrencySymbol: String by lazy {
        getCurrencySymbol()
    }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> PresentationOrderSettleAllBinding
        get() = PresentationOrderSettleAllBinding::inflate

    /**
     * If arguments is null, only the store name is set and the order views keep their layout
     * defaults until an event arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        adOrderMealAdapter = AdOrderMealAdapter()
        mViewBinding.recy.adapter = adOrderMealAdapter
        arguments?.let {
            var amount = it.getString(AMOUNT)
            val goodList = it.getString(GOODSLIST);
            val payways = it.getString(PAYWAYS);
            var actualAmount = it.getString(ACTUALAMOUNT)
            var needAmount = it.getString(NEEDAMOUNT)
            val memberInfo = it.getString(MEMBERINFO)
            val orderRemark = it.getString(ORDERREMARK);

            // The member line is set whether or not goods are present; a bad memberInfo JSON logs
            // and clears the name.
            setMemberInfo(
                try {
                    GsonUtils.fromJson(
                        memberInfo,
                        CustomerInfoBean::class.java
                    )
                } catch (e: Exception) {
                    LogUtils.d("JsonParse", "【String转泛型T】解析异常，原因：" + e.message)
                    null
                }
            )
            // Without a goods JSON no refresh runs at all, unlike receiveMessage, which always
            // refreshes.
            if (!goodList.isNullOrEmpty()) {
                // Missing amounts default to "0" so refreshData's non-null String parameters can
                // be met.
                if (amount == null) {
                    amount = "0"
                }
                if (actualAmount == null) {
                    actualAmount = "0"
                }
                if (needAmount == null) {
                    needAmount = "0"
                }
                val goodsList = try {
                    GsonUtils.fromJson<List<GoodsItem>>(
                        goodList,
                        GsonUtils.getListType(GoodsItem::class.java)
                    )
                } catch (e: Exception) {
                    LogUtils.d("JsonParse", "【String 转 List<T>】解析异常，原因：" + e.message)
                    null
                };
                val billBeanList = try {
                    GsonUtils.fromJson<MutableList<BillBean>>(
                        payways,
                        GsonUtils.getListType(BillBean::class.java)
                    )
                } catch (e: Exception) {
                    LogUtils.d("JsonParse", "【String 转 List<T>】解析异常，原因：" + e.message)
                    null
                };
                refreshData(
                    amount,
                    actualAmount,
                    needAmount,
                    goodsList,
                    billBeanList,
                    orderRemark,
                );
            }
        }
        mViewBinding.tvStoreName.text = getMultiStoreName()
    }

    private fun refreshData(
        amount: String,
        actualAmount: String,
        needAmount: String,
        goodsList: List<GoodsItem>?,
        billBeanList: MutableList<BillBean>?,
        orderRemark: String?
    ) {
        // Rows are matched by exact equality with the localized resource text, so any description
        // that differs in language or spelling stays in the list.
        billBeanList?.removeAll { it.description == getString(R.string.amount) }
        billBeanList?.removeAll { it.description == getString(R.string.goods_original) }
        billBeanList?.removeAll { it.description == getString(R.string.packing_charge) }
        // The remark text is written even when the view is hidden, with "" in place of null.
        mViewBinding.tvOrderRemark.viewShow { !orderRemark.isNullOrEmpty() }
        mViewBinding.tvOrderRemark.text = "整单备注:${orderRemark ?: ""}";
        // Both containers are emptied and the goods set before the goods check. Each refresh
        // therefore replaces the rows instead of appending, and an empty goods list leaves both
        // containers and the goods empty.
        mViewBinding.lPays.removeAllViews()
        mViewBinding.lDiscount.removeAllViews()
        adOrderMealAdapter?.setList(goodsList)
        if (goodsList.isNullOrEmpty()) {
            return
        }
        // Rows for the lDiscount container; the first is always the total row and the last always
        // the "meet" row.
        val data = ArrayList<ShowPayWaysData>()
        // Without pay ways only two rows are drawn, and both use amount; actualAmount and
        // needAmount are ignored here. Example: amount "25.00" gives a total row priced
        // symbol+"25.00" and a bold "meet" row with the same price.
        if (billBeanList.isNullOrEmpty()) {
            mBinding.lPays.visibility = View.GONE
            mBinding.viewDivider.visibility = View.GONE
            // The third value is goodsList.size, but the title drawn below counts items with
            // ShopCart.sumTotalCount() instead.
            data.add(0, ShowPayWaysData(getString(R.string.amount_to), amount, goodsList.size))
            data.add(ShowPayWaysData(getString(R.string.meet), amount, -1))
            // With exactly two rows, index 0 and data.lastIndex cover every row, so the when needs
            // no else branch.
            for ((index, bean) in data.withIndex()) {
                // The view is inflated against lDiscount but not attached, so layout params
                // resolve, and addView then attaches it once.
                val itemView = LayoutInflater.from(requireActivity()).inflate(
                    R.layout.item_second_screen_show_bottom, mViewBinding.lDiscount, false
                )
                // The !! throws if the row layout lacks tv_title or tv_price.
                val tvTitle: TextView = itemView.findViewById(R.id.tv_title)!!
                val tvPriceValue: TextView = itemView.findViewById(R.id.tv_price)!!
                tvPriceValue.text = showCurrencySymbol + bean.price
                when (index) {
                    0 -> {
                        tvTitle.text =
                            "${bean.title}（${getString(R.string.total)}${ShopCart.sumTotalCount()}${
                                getString(R.string.jian)
                            }）"
                    }

                    data.lastIndex -> {
                        tvTitle.text = bean.title
                        tvPriceValue.typeface = Typeface.DEFAULT_BOLD
                    }

                }
                tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                tvPriceValue.setTextColor(ColorUtils.getColor(R.color.color_333333))
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                tvPriceValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                mViewBinding.lDiscount.addView(itemView)
            }
        } else {
            mBinding.lPays.visibility = View.VISIBLE
            mBinding.viewDivider.visibility = View.VISIBLE
            // Bills with distinguishPayws 0 go between the total and the "meet" row; bills with 1
            // go to lPays; bills with any other value are not shown.
            billBeanList.filter { it.distinguishPayws == 0 }
                .forEach {
                    val title = it.description ?: ""
                    val title2 = it.valueStr ?: ""
                    data.add(ShowPayWaysData(title, title2, -1))
                }
            // The total row goes in front and the "meet" row, priced from actualAmount, goes
            // after. Example: bills A(0), B(0), C(1) give lDiscount rows total, A, B, meet, and
            // lPays rows C, need_pay.
            data.add(0, ShowPayWaysData(getString(R.string.amount_to), amount, goodsList.size))
            data.add(data.size, ShowPayWaysData(getString(R.string.meet), actualAmount, -1))
            for ((index, bean) in data.withIndex()) {
                val itemView = LayoutInflater.from(requireActivity()).inflate(
                    R.layout.item_second_screen_show_bottom, mViewBinding.lDiscount, false
                )
                val tvTitle: TextView = itemView.findViewById(R.id.tv_title)!!
                val tvPriceValue: TextView = itemView.findViewById(R.id.tv_price)!!
                when (index) {
                    0 -> {
                        tvTitle.text =
                            "${bean.title}（${getString(R.string.total)}${ShopCart.sumTotalCount()}${
                                getString(R.string.jian)
                            }）"
                        tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tvPriceValue.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tvPriceValue.text = showCurrencySymbol + bean.price
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                        tvPriceValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                    }

                    data.lastIndex -> {
                        tvTitle.text = bean.title
                        tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tvPriceValue.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tvPriceValue.text = showCurrencySymbol + bean.price
                        tvPriceValue.typeface = Typeface.DEFAULT_BOLD
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                        tvPriceValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                    }

                    else -> {
                        tvTitle.text = bean.title
                        tvTitle.setTextColor(ColorUtils.getColor(R.color.color_666666))
                        tvPriceValue.setTextColor(ColorUtils.getColor(R.color.color_666666))
                        tvPriceValue.text = bean.price
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                        tvPriceValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    }
                }
                mViewBinding.lDiscount.addView(itemView)
            }
            val data1 = ArrayList<ShowPayWaysData>()
            billBeanList.filter { it.distinguishPayws == 1 }
                .forEach {
                    val title = it.description ?: ""
                    val title2 = it.valueStr ?: ""
                    data1.add(ShowPayWaysData(title, title2, -1))
                }
            // When no bill has distinguishPayws 1, lPays and the divider stay visible, as set
            // above, but hold no rows.
            if (data1.isEmpty()) {
                return
            }
            // need_pay is appended only after the emptiness check, so data1 has at least two rows
            // and index 0 never equals lastIndex.
            data1.add(data1.size, ShowPayWaysData(getString(R.string.need_pay), needAmount, -1))
            for ((index, bean) in data1.withIndex()) {
                val itemView = LayoutInflater.from(requireActivity()).inflate(
                    R.layout.item_second_screen_show_bottom, mViewBinding.lPays, false
                )
                val tvTitle: TextView = itemView.findViewById(R.id.tv_title)!!
                val tvPriceValue: TextView = itemView.findViewById(R.id.tv_price)!!
                // The first pay row and the middle pay rows look the same (18sp dark, no symbol);
                // only the final need_pay row is red, bold, 23sp and carries the symbol.
                when (index) {
                    0 -> {
                        tvTitle.text = bean.title
                        tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tvPriceValue.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tvPriceValue.text = bean.price
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        tvPriceValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    }

                    data1.lastIndex -> {
                        tvTitle.text = bean.title
                        tvTitle.setTextColor(ColorUtils.getColor(R.color.color_ff1313))
                        tvPriceValue.setTextColor(ColorUtils.getColor(R.color.color_ff1313))
                        tvPriceValue.text = showCurrencySymbol + bean.price
                        tvPriceValue.typeface = Typeface.DEFAULT_BOLD
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                        tvPriceValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)

                    }

                    else -> {
                        tvTitle.text = bean.title
                        tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tvPriceValue.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tvPriceValue.text = bean.price
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        tvPriceValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    }
                }
                mViewBinding.lPays.addView(itemView)
            }
        }
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the view writes in
     * setMemberInfo require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun memberInfoChange(event: MemberInfoChangeEvent) {
        setMemberInfo(event.memberInfo)
    }

    /**
     * The text is the masked phone, a tab, then the masked name; a null from either mask helper
     * becomes "". A null bean clears the text.
     */
    private fun setMemberInfo(memberInfo: CustomerInfoBean?) {
        if (memberInfo == null) {
            mViewBinding.tvMemberName.text = ""
        } else {
            val name = desensitizedName(memberInfo.nickName) ?: ""
            val phone = desensitizedPhone(memberInfo.mobile) ?: ""
            mViewBinding.tvMemberName.text = phone + "\t" + name
        }
    }

    /**
     * Every event triggers a full refresh, so a goods JSON that fails to parse, or that is empty,
     * empties both containers and the goods list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(info: ReceiveSecondScreenEvent) {
        val amount = info.amount
        // Only these two amounts get a "0" default; amount is passed through as the event holds
        // it.
        val actualAmount = info.actualAmount ?: "0"
        val needAmount = info.needAmount ?: "0"
        val goodsList = info.goodsList
        val billBeanList = info.payWays
        refreshData(
            amount, actualAmount,
            needAmount,
            try {
                GsonUtils.fromJson<List<GoodsItem>>(
                    goodsList,
                    GsonUtils.getListType(GoodsItem::class.java)
                )
            } catch (e: Exception) {
                LogUtils.d("JsonParse", "【String 转 List<T>】解析异常，原因：" + e.message)
                null
            },
            try {
                GsonUtils.fromJson<MutableList<BillBean>>(
                    billBeanList,
                    GsonUtils.getListType(BillBean::class.java)
                )
            } catch (e: Exception) {
                LogUtils.d("JsonParse", "【String 转 List<T>】解析异常，原因：" + e.message)
                null
            },
            info.orderRemark
        )
    }

    /**
     * Clears the fragment's adapter reference before the base class tears down the view.
     */
    override fun onDestroyView() {
        adOrderMealAdapter = null
        super.onDestroyView()
    }

}
