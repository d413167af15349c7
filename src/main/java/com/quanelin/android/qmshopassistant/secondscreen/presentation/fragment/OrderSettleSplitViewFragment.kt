/*
 * Shows an order's settlement summary on a second screen: the goods list, a left column with a
 * subtotal, pay-way rows and the receivable amount, an optional right column of amounts still to
 * pay, the order remark and a masked member line. The first data comes from fragment arguments as
 * strings, with goods, pay ways and member held as JSON and parsed with GsonUtils. Later updates
 * arrive as EventBus events on the main thread. initView and receiveMessage both parse their input
 * and pass it to refreshData, which clears and rebuilds both columns each time, so a repeated
 * update replaces rows rather than adding to them. Member changes go only through setMemberInfo
 * and leave the columns untouched.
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
import com.quanelin.android.qmshopassistant.tools.multiStoreName
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.utils.desensitizedName
import com.quanelin.android.qmshopassistant.utils.desensitizedPhone

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderSettleSplitViewFragment : BaseViewBindingFragment<PresentationOrderSettleSplitviewBinding>(),
    IEventBus {

    /**
     * Argument keys read by initView. Every value is a string: GOODSLIST and PAYWAYS hold JSON
     * arrays of GoodsItem and BillBean, and MEMBERINFO holds one JSON CustomerInfoBean object.
     */
    companion object {
        // 总金额
        const val AMOUNT = "amount"

        // 商品列表
        const val GOODSLIST = "goodList"

        // 支付方式列表
        const val PAYWAYS = "payways"

        // 实付
        const val ACTUALAMOUNT = "actualAmount"

        // 需要支付
        const val NEEDAMOUNT = "needAmount"

        // 会员信息
        const val MEMBERINFO = "memberInfo"

        // 订单备注
        const val ORDERREMARK = "orderRemark"
    }

    /**
     * Created in initView and released in onDestroyView; refreshData reaches it only through a
     * safe call.
     */
    private var adOrderMealAdapter: AdOrderMealAdapter? = null

    /**
     * Resolved once, on first use, and reused as the prefix of every price that shows a currency
     * symbol.
     */
    private val showCurrencySymbol: String by lazy {
        getCurrencySymbol()
    }

    /**
     * Supplies the generated binding's inflate function to the base class.
     */
    override val mLayoutInflater: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> PresentationOrderSettleSplitviewBinding
        get() = PresentationOrderSettleSplitviewBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        adOrderMealAdapter = AdOrderMealAdapter()
        mViewBinding.recy.adapter = adOrderMealAdapter
        // Without arguments, nothing is parsed or drawn; only the store name below is set.
        arguments?.run {
            var amount = getString(AMOUNT)
            val goodsList = getString(GOODSLIST)
            val payways = getString(PAYWAYS)
            var actualAmount = getString(ACTUALAMOUNT)
            var needAmount = getString(NEEDAMOUNT)
            // 会员信息
            val memberInfo = try {
                GsonUtils.fromJson(getString(MEMBERINFO), CustomerInfoBean::class.java)
            } catch (e: Exception) {
                LogUtils.d("JsonParse", "【String转泛型T】解析异常，原因：" + e.message)
                null
            }
            setMemberInfo(memberInfo)
            val orderRemark = getString(ORDERREMARK)
            // When the goods JSON is absent or empty, refreshData is not called at all. Otherwise
            // any null amount becomes "0" before drawing.
            if (!goodsList.isNullOrEmpty()) {
                if (amount == null) {
                    amount = "0"
                }
                if (actualAmount == null) {
                    actualAmount = "0"
                }
                if (needAmount == null) {
                    needAmount = "0"
                }
                // A parse failure in either list is logged and becomes null. refreshData then
                // draws nothing for null goods, and for null pay ways it falls back to the two-row
                // layout.
                val goodsData: MutableList<GoodsItem>? = try {
                    GsonUtils.fromJson<MutableList<GoodsItem>>(goodsList, GsonUtils.getListType(GoodsItem::class.java))
                } catch (e: Exception) {
                    LogUtils.d("JsonParse", "【String 转 List<T>】解析异常，原因：" + e.message)
                    null
                }
                val billBeans: MutableList<BillBean>? = try {
                    GsonUtils.fromJson<MutableList<BillBean>>(payways, GsonUtils.getListType(BillBean::class.java))
                } catch (e: Exception) {
                    LogUtils.d("JsonParse", "【String 转 List<T>】解析异常，原因：" + e.message)
                    null
                }
                refreshData(
                    amount,
                    actualAmount,
                    needAmount,
                    goodsData,
                    billBeans,
                    orderRemark
                )
            }
        }
        // Set whether or not arguments were present.
        mViewBinding.tvStoreName.text = multiStoreName
    }

    /**
     * Rebuilds the remark, the goods list and both summary columns from data that is already
     * parsed. totalAmount prices the subtotal row, and also the receivable row when there are no
     * pay ways. actualAmount prices the receivable row when pay ways exist. needAmount prices the
     * last row of the right column.
     */
    private fun refreshData(
        totalAmount: String?,
        actualAmount: String,
        needAmount: String,
        lsGoods: MutableList<GoodsItem>?,
        billBeanList: MutableList<BillBean>?,
        orderRemark: String? = null
    ) {
        // Entries whose description exactly equals one of these three localized labels are removed
        // from the parsed list itself, so they show in neither column.
        billBeanList?.removeAll {
            it.description == getString(R.string.amount)
        }
        billBeanList?.removeAll {
            it.description == getString(R.string.goods_original)
        }
        billBeanList?.removeAll {
            it.description == getString(R.string.packing_charge)
        }
        // The remark line is shown only when the remark is non-empty, but its text is set either
        // way.
        mViewBinding.tvOrderRemark.viewShow {
            !orderRemark.isNullOrEmpty()
        }
        mViewBinding.tvOrderRemark.text = "整单备注:${orderRemark ?: ""}"
        // Both containers are emptied before the goods check, so an update without goods leaves no
        // stale rows behind.
        mViewBinding.lPays.removeAllViews()
        mViewBinding.lDiscount.removeAllViews()
        // An empty or unparsable goods list stops here with both containers and the adapter
        // empty.
        adOrderMealAdapter?.setList(lsGoods)
        if (lsGoods.isNullOrEmpty()) {
            return
        }
        val lsPays = mutableListOf<ShowPayWaysData>()
        // With no pay ways, exactly two rows are built and both are priced from totalAmount. The
        // subtotal is index 0 and the receivable is lastIndex, so no middle-row style applies.
        if (billBeanList.isNullOrEmpty()) {
            mBinding.lPays.visibility = View.GONE
            mBinding.viewDivider.visibility = View.GONE
            // 金额小计
            lsPays.add(ShowPayWaysData(getString(R.string.amount_to), totalAmount, lsGoods.size))
            // 应收（无实收）
            lsPays.add(ShowPayWaysData(getString(R.string.meet), totalAmount, -1))
            // Each row is inflated from the same item layout with attachToRoot false and then
            // added explicitly, in list order.
            lsPays.forEachIndexed { index, billBean ->
                val view = LayoutInflater.from(requireActivity()).inflate(
                    R.layout.item_second_screen_show_bottom,
                    mViewBinding.lDiscount, false
                )
                val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
                val tvPrice = view.findViewById<TextView>(R.id.tv_price)!!
                tvPrice.text = "$showCurrencySymbol${billBean.price}"
                // The subtotal title shows the cart-wide count from ShopCart.sumTotalCount(), not
                // lsGoods.size.
                if (index == 0) {
                    tvTitle.text =
                        billBean.title + "（" + getString(R.string.total) + ShopCart.sumTotalCount() + getString(
                            R.string.jian
                        ) + "）"
                } else if (index == lsPays.lastIndex) {
                    tvTitle.text = billBean.title
                    tvPrice.typeface = Typeface.DEFAULT_BOLD
                }
                tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                tvPrice.setTextColor(ColorUtils.getColor(R.color.color_333333))
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                mViewBinding.lDiscount.addView(view)
            }
        } else {
            // Example: for entries A, B, C and D with distinguishPayws 0, 1, 0, 1, the left column
            // becomes subtotal, A, C, receivable. The right column becomes B, D, need pay. An
            // entry with any other distinguishPayws value shows in neither column.
            mBinding.lPays.visibility = View.VISIBLE
            mBinding.viewDivider.visibility = View.VISIBLE
            // 支付方式
            billBeanList.filter {
                it.distinguishPayws == 0
            }.forEach {
                lsPays.add(ShowPayWaysData(it.description ?: "", it.valueStr ?: "", -1))
            }
            // 金额小计、应收
            lsPays.add(0, ShowPayWaysData(getString(R.string.amount_to), totalAmount, lsGoods.size))
            lsPays.add(lsPays.size, ShowPayWaysData(getString(R.string.meet), actualAmount, -1))
            lsPays.forEachIndexed { index, billBean ->
                val view = LayoutInflater.from(requireActivity()).inflate(
                    R.layout.item_second_screen_show_bottom,
                    mViewBinding.lDiscount, false
                )
                val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
                val tvPrice = view.findViewById<TextView>(R.id.tv_price)!!
                if (index == 0) {
                    tvTitle.text =
                        billBean.title + "（" + getString(R.string.total) + ShopCart.sumTotalCount() + getString(
                            R.string.jian
                        ) + "）"
                    tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    tvPrice.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    tvPrice.text = "$showCurrencySymbol${billBean.price}"
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                    tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                } else if (index == lsPays.lastIndex) {
                    tvTitle.text = billBean.title
                    tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    tvPrice.setTextColor(ColorUtils.getColor(R.color.color_333333))
                    tvPrice.text = "$showCurrencySymbol${billBean.price}"
                    tvPrice.typeface = Typeface.DEFAULT_BOLD
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                    tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                } else {
                    // Middle rows use smaller grey text, and the price is the raw valueStr with no
                    // currency symbol.
                    tvTitle.text = billBean.title
                    tvTitle.setTextColor(ColorUtils.getColor(R.color.color_666666))
                    tvPrice.setTextColor(ColorUtils.getColor(R.color.color_666666))
                    tvPrice.text = billBean.price
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                }
                mViewBinding.lDiscount.addView(view)
            }
            // 需要支付
            val lsRightPays = mutableListOf<ShowPayWaysData>()
            billBeanList.filter {
                it.distinguishPayws == 1
            }.forEach {
                lsRightPays.add(ShowPayWaysData(it.description ?: "", it.valueStr ?: "", -1))
            }
            // Right-column rows are built only when at least one entry has distinguishPayws 1.
            // Otherwise lPays stays visible but empty.
            if (lsRightPays.isNotEmpty()) {
                // The need-to-pay row goes last and is drawn red and bold with the currency
                // symbol. Every earlier row shows valueStr as it is, at 18sp.
                lsRightPays.add(lsRightPays.size, ShowPayWaysData(getString(R.string.need_pay), needAmount, -1))
                lsRightPays.forEachIndexed { index, billBean ->
                    val view = LayoutInflater.from(requireActivity()).inflate(
                        R.layout.item_second_screen_show_bottom,
                        mViewBinding.lPays, false
                    )
                    val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
                    val tvPrice = view.findViewById<TextView>(R.id.tv_price)!!
                    if (index == 0) {
                        tvTitle.text = billBean.title
                        tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tvPrice.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tvPrice.text = billBean.price
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    } else if (index == lsRightPays.lastIndex) {
                        tvTitle.text = billBean.title
                        tvTitle.setTextColor(ColorUtils.getColor(R.color.color_ff1313))
                        tvPrice.setTextColor(ColorUtils.getColor(R.color.color_ff1313))
                        tvPrice.text = "$showCurrencySymbol${billBean.price}"
                        tvPrice.typeface = Typeface.DEFAULT_BOLD
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                    } else {
                        tvTitle.text = billBean.title
                        tvTitle.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tvPrice.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        tvPrice.text = billBean.price
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    }
                    mViewBinding.lPays.addView(view)
                }
            }
        }
    }

    /**
     * Only rewrites the member line; the goods list and the columns are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun memberInfoChange(event: MemberInfoChangeEvent) {
        setMemberInfo(event.memberInfo)
    }
    /**
     * A null member blanks the line. Otherwise the line shows the masked mobile, a tab, then the
     * masked nickname, and each part becomes empty when masking returns null.
     */
    private fun setMemberInfo(memberInfo: CustomerInfoBean?) {
        if(memberInfo == null) {
            mViewBinding.tvMemberName.text = ""
        } else {
            val nickName = desensitizedName(memberInfo.nickName) ?: ""
            val mobile = desensitizedPhone(memberInfo.mobile) ?: ""
            mViewBinding.tvMemberName.text = "$mobile\t$nickName"
        }
    }
    /**
     * Redraws everything from the event. Unlike initView, it calls refreshData even when the goods
     * JSON is missing, which clears both columns and empties the goods list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    fun receiveMessage(info: ReceiveSecondScreenEvent) {
        val orderAmount = info.amount
        // Null actual and need amounts default to "0" to meet refreshData's non-null parameters.
        // The order amount is passed on as received.
        val actualAmount = info.actualAmount ?: "0"
        val needAmount = info.needAmount ?: "0"
        val lsGoods: MutableList<GoodsItem>? = try {
            GsonUtils.fromJson<MutableList<GoodsItem>>(info.goodsList, GsonUtils.getListType(GoodsItem::class.java))
        } catch (e: Exception) {
            LogUtils.d("JsonParse", "【String 转 List<T>】解析异常，原因：" + e.message)
            null
        }
        val lsPays: MutableList<BillBean>? = try {
            GsonUtils.fromJson<MutableList<BillBean>>(info.payWays, GsonUtils.getListType(BillBean::class.java))
        } catch (e: Exception) {
            LogUtils.d("JsonParse", "【String 转 List<T>】解析异常，原因：" + e.message)
            null
        }
        refreshData(
            orderAmount,
            actualAmount,
            needAmount,
            lsGoods,
            lsPays,
            info.orderRemark
        )
    }

    /**
     * Drops the adapter reference before the base class tears down the view.
     */
    override fun onDestroyView() {
        adOrderMealAdapter = null
        super.onDestroyView()
    }
}
