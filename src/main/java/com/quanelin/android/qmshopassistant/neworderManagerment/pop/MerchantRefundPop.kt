/*
 * Shows a full-screen popup where a merchant refunds an order, either at order level with a typed
 * amount or by goods with per-item counts. onCreate binds the layout, reads three permission
 * flags, builds the title spans and the coupon-warning chips, then runs initData, initEvent and
 * initCheck in that order. The selected mode lives in the activity-scoped view model's cId:
 * checkVIewId writes it, and an observer set in initEvent reads it to switch between the
 * order-level and goods-level sections. Goods edits change the bean's goods list in place, and
 * showRealRefundMoney recomputes the total from that list. Confirming hands the form values to the
 * caller-assigned refreshListData and dismisses.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.pop

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.flexbox.FlexboxLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.ralravex.android.tools.getSp
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemRefundThirdCouponDetailBinding
import com.quanelin.android.qmshopassistant.databinding.PopOrderMerchantRefundBinding
import com.quanelin.android.qmshopassistant.extension.hasPosPermission
import com.quanelin.android.qmshopassistant.extension.setColor
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.MerchantRefundGoodsAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.api.NewOrderManagerModel
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.CouponWarm
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundDataBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundDataRequest
import com.quanelin.android.qmshopassistant.neworderManagerment.extenstion.addRefundGood
import com.quanelin.android.qmshopassistant.pospermission.utils.RolePowerPermissionsUtils
import com.quanelin.android.qmshopassistant.tools.multiStoreName
import com.quanelin.android.qmshopassistant.tools.ext.afterTextChanged
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import com.quanelin.android.qmshopassistant.tools.ext.textWatch
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrZero
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.SystemTool
import com.quanelin.android.qmshopassistant.utils.getRS
import kotlinx.coroutines.launch

/**
 * refundDataBean may be null, in which case onCreate stops after wiring cancel. goodsRefundEnable
 * decides whether the goods-mode button is enabled, because initEvent runs after initData and
 * replaces the state set from canGoodsRefund.
 */
class MerchantRefundPop(
    private val ctx: FragmentActivity,
    private val refundDataBean: RefundDataBean?,
    private val goodsRefundEnable: Boolean
) : FullScreenPopupView(ctx) {

    private lateinit var bind: PopOrderMerchantRefundBinding
    private val showCurrencySymbol by lazy {  SystemTool.loadCurrencySymbol() }
    /**
     * The three flags start from the role check in onCreate. A false flag is re-asked through
     * hasPosPermission on the next guarded action, and once true it stays true for the popup's
     * lifetime.
     */
    private var mPermissionSPTK = false //商品部分退款权限
    private var mPermissionTK = false //部分退款权限
    private var mPermissionZDTK = false //整单退款权限


    private val mRefundGoodsAdapter by lazy {
        MerchantRefundGoodsAdapter()
    }
    /**
     * ViewModelProvider(ctx) scopes the model to the activity, so cId is shared with anything else
     * in that activity using NewOrderManagerModel.
     */
    private val orderVm by lazy { createViewModel(NewOrderManagerModel::class.java) }

    override fun onCreate() {
        super.onCreate()
        bind = PopOrderMerchantRefundBinding.bind(popupImplView)
        // With no bean the popup still shows, but no data or initial selection are set; only
        // cancel is wired, so it can be closed.
        if (refundDataBean == null) bind.tvCancel.click { dismiss() }
        refundDataBean ?: return
        mPermissionTK= RolePowerPermissionsUtils.hasRolePowerPermission("tk")
        mPermissionZDTK= RolePowerPermissionsUtils.hasRolePowerPermission("zdt")
        mPermissionSPTK= RolePowerPermissionsUtils.hasRolePowerPermission("bft")
        //退款类型
        SpanUtils.with(bind.tvDrawbackTypeTitle)
            .append("*").setForegroundColor(setColor(R.color.color_ff1313))
            .append(getRS(R.string.refund_type) + "：")
            .setForegroundColor(setColor(R.color.color_666666))
            .create()
        //退款原因
        SpanUtils.with(bind.tvDrawbackReasonTitle)
            .append("*").setForegroundColor(setColor(R.color.color_ff1313))
            .append(getRS(R.string.refund_reason) + "："
            ).setForegroundColor(setColor(R.color.color_666666))
            .create()

        // The goods total shows zero until the first goods change calls showRealRefundMoney.
        bind.tvDrawbackTotal.text = "${showCurrencySymbol}0"

        SpanUtils.with(bind.tvTips1)
            .append(getRS(R.string.redfund_third_goods_used))
            .append(getRS(R.string.time_out_cannot_refund))
            .setForegroundColor(ctx.getColor(R.color.color_ff0000))
            .create()

        //订单第三方优惠明细提示信息
        if (!refundDataBean.couponWarning.isNullOrEmpty()) {
            bind.clTips.isVisible = true
            bind.flTips.removeAllViews()
            // Warnings are grouped by soure so each source gets one chip. For example, sources 1,
            // 2, 1 give two chips, the first holding two warnings. Chip order follows HashMap
            // iteration, not input order.
            val map = HashMap<Int, ArrayList<CouponWarm>>()
            //按来源分组
            refundDataBean.couponWarning!!.forEach {
                // A list is created the first time a source is seen; later items for that source
                // append to it.
                if (map[it.soure].isNullOrEmpty()) map[it.soure] = ArrayList()
                map[it.soure]!!.add(it)
            }
            map.forEach {
                val inflate = ItemRefundThirdCouponDetailBinding.inflate(
                    LayoutInflater.from(bind.flTips.context),
                    bind.flTips,
                    false
                )
                inflate.addRefundGood(it.key,it.value)
                bind.flTips.addView(inflate.root)
                // Inflating with the flexbox as parent gives the root FlexboxLayout params, so the
                // cast holds. The margins are set on the same params object the child already
                // holds, so they apply on the next layout pass.
                val layoutParams = inflate.root.layoutParams as FlexboxLayout.LayoutParams
                layoutParams.marginEnd = 15f.getSp().toInt()
                layoutParams.topMargin = 10f.getSp().toInt()
            }
        }

        // Order matters: initData fills the amount and the preselected counts before initCheck
        // runs checkVIewId, whose isEquals test reads that amount.
        initData()
        initEvent()
        initCheck()
    }
    /**
     * 初始化单选框
     */
    private fun initCheck() {
        // Order-level mode is selected directly here, skipping the permission check that
        // onCheckClicked does for user clicks.
        checkVIewId(bind.arbOrder.id)
    }

    /**
     * Must be assigned by the caller before the user confirms; onSureClicked invokes it without a
     * check. refundType receives the checked radio button's view id, and goodsList and total
     * receive an empty list and 0 from onSureClicked.
     */
    lateinit var refreshListData : (
        reason: String, goodsList: List<RefundDataRequest>,
        refundAmount: String, remark: String, orderNo: String, refundType: Int,
        total: Long, isDestroy: Boolean
    ) -> Unit

    private fun initData() {
        bind.tvStoreName.text = multiStoreName
        // The putApply label lets the nested bind.apply reach the bean's fields, such as orderNo
        // and reason, which would otherwise be ambiguous.
        refundDataBean?.apply putApply@{
            this@MerchantRefundPop.bind.apply {
                tvOrderNo.text = this@putApply.orderNo
                tvRealPay.text =
                    "$showCurrencySymbol${this@putApply.payAmount}     ${getRS(R.string.refunded)}：$showCurrencySymbol${this@putApply.refundAmount}"
                etRefundMoney.hint =
                    String.format(getRS(R.string.refundable_yuan), this@putApply.canRefundAmount)
                // Prefilling the full refundable amount makes isEquals true at start, so the
                // goods-destroy switch is not cleared when order mode is first selected.
                etRefundMoney.setText(this@putApply.canRefundAmount)
                //按商品退款是否可用
                arbShop.isEnabled = this@putApply.canGoodsRefund == 1
                // A partTheRefund of 0 locks the amount field to the prefilled full amount.
                etRefundMoney.isEnabled = this@putApply.partTheRefund != 0
                // Defaults to the first reason, or empty text when the list is null or empty. An
                // empty reason blocks confirming.
                tvOrderRefundReason.text = reason?.getOrNull(0) ?: ""

                // Runs before the adapter gets the list, so rows first show each item's full
                // purchased count.
                initSelectRefundGoods()

                //商品列表
               if(!goodsList.isNullOrEmpty()) {
                   rey.adapter =  mRefundGoodsAdapter.apply {
                       this.setList(this@putApply.goodsList)
                       setCalculateRefundMoney { _, _ ->
                            showRealRefundMoney()
                        }
                       itemChildClick itemClickHandler@{ _, view, position ->
                               when (view?.id) {
                                   // Toggles the item. When an item is checked with a count of 0,
                                   // its count becomes canRefundCount, or 1 if canRefundCount is
                                   // 0. For example, canRefundCount 3 gives a count of 3.
                                   R.id.img_ck_all -> {
                                       goodsList!!.apply get@{
                                           get(position).apply {
                                               isCheck = !isCheck
                                               if (isCheck && chooseRefundCount == 0) {
                                                   chooseRefundCount =
                                                       when (canRefundCount) {
                                                           0 -> 1
                                                           else -> canRefundCount!!
                                                       }
                                               }
                                           }
                                           notifyItemChanged(position)
                                           showRealRefundMoney()
                                       }
                                   }
                                   R.id.tv_goods_add -> {
                                       goodsList!!.apply get@{
                                           //当前选中的商品
                                           var curGoods = this@get[position]
                                           // The increment is refused when the count already
                                           // reaches num or would pass canRefundCount. For
                                           // example, num 3, canRefundCount 2 and count 2 gives 3
                                           // > 2, so a toast is shown.
                                           if ((curGoods.num?.toIntOrZero() ?: 0) <= curGoods.chooseRefundCount
                                               || curGoods.chooseRefundCount + 1 > curGoods.canRefundCount!!
                                           ) {//如果商品只购买了一次,点击增加无效
                                               QToastUtils.showShort(getRS(R.string.goods_num_tips))
                                               return@itemClickHandler
                                           }

                                           //选中数量+1
                                           curGoods.chooseRefundCount++
                                           mRefundGoodsAdapter.notifyItemChanged(position)
                                           showRealRefundMoney()
                                       }
                                   }
                                   R.id.tv_goods_minus -> {
                                       goodsList!!.apply get@{
                                           //当前选中的商品
                                           var curGoods = this@get[position]
                                           // At the maximum count, the item is unchecked and the
                                           // count drops by one. For example, canRefundCount 2 and
                                           // count 2 gives unchecked with count 1. Below the
                                           // maximum, the count drops while above zero and the
                                           // check state is kept.
                                           if (curGoods.chooseRefundCount == curGoods.canRefundCount) {//如果当前购买了一个商品，无法减一
                                               // Inside this branch the two counts are equal, so
                                               // this always assigns false.
                                               curGoods.isCheck = curGoods.chooseRefundCount != curGoods.canRefundCount
                                               if (!curGoods.isCheck) {
                                                   curGoods.chooseRefundCount--
                                               }
                                           } else {
                                               //选中数量-1
                                               if (curGoods.chooseRefundCount > 0) curGoods.chooseRefundCount--
                                           }

                                           //adapter刷新一下
                                           mRefundGoodsAdapter.notifyItemChanged(position)
                                           showRealRefundMoney()
                                       }
                                   }
                               }
                           }
                   }

                   //全选
                   bind.tvGoodsTitle.click {
                       tvGoodsTitle.toggle()
                       if (tvGoodsTitle.isChecked) {
                           tvGoodsTitle.setCompoundDrawablesWithIntrinsicBounds(
                               ContextCompat.getDrawable(context, R.drawable.icon_default_shop_car_s),
                               null,
                               null,
                               null
                           )
                       } else {
                           tvGoodsTitle.setCompoundDrawablesWithIntrinsicBounds(
                               ContextCompat.getDrawable(context, R.drawable.icon_default_shop_car_n),
                               null,
                               null,
                               null
                           )
                       }
                       // The goods are set by their own state, not the header: if any item is
                       // unchecked, all become checked, otherwise all are unchecked. Counts are
                       // left as they are.
                       var noCheckGoods = goodsList!!.any { !it.isCheck }
                       if (noCheckGoods) {
                           goodsList!!.forEach {
                               it.isCheck = true
                           }
                       } else {
                           goodsList!!.forEach {
                               it.isCheck = false
                           }
                       }
                       mRefundGoodsAdapter.notifyDataSetChanged()
                       //更新总价
                       this@MerchantRefundPop.showRealRefundMoney()
                   }
               }

                //退款原因
               if(reason.isNullOrEmpty())
               {
                   // With no reasons, only a toast is shown; the reason picker, the focus listener
                   // and the amount cover below are wired only when reasons exist.
                   QToastUtils.showShort(getRS(R.string.refund_reason_no_data))
               }else{
                   flDrawbackReason.click {
                       // The attach list is anchored under the reason field. A pick writes into
                       // tvOrderRefundReason, which onSureClicked reads.
                       XPopup.Builder(ctx).isViewMode(true)
                           .atView(flDrawbackReason).hasShadowBg(false)
                           .asAttachList (
                               this@putApply.reason!!.toTypedArray(),
                               null
                           ) { pos, text ->
                               bind.tvOrderRefundReason.text = text
                           }.show()
                   }
                   // The cover is hidden while the amount field has focus and shown again when
                   // focus leaves, so taps land on the cover and go through refundPartial's
                   // permission check.
                   etRefundMoney.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> btnMoneyCover.isVisible = !hasFocus }
                   btnMoneyCover.click {
                       refundPartial()
                   }
               }
            }

        }
    }

    /**
     * Runs in a coroutine because the permission check may suspend. Only when permitted does it
     * select the whole amount, focus the field and raise the keyboard.
     */
    private fun refundPartial() {
        lifecycleScope.launch {
            if (!hasRefundPartPermission()) return@launch
            bind.etRefundMoney.selectAll()
            bind.etRefundMoney.requestFocus()
            KeyboardUtils.showSoftInput()
        }
    }

    /**
     * The cached flag is used when true; otherwise hasPosPermission is asked and its result
     * cached. A toast is shown on denial.
     */
    private suspend fun hasRefundPartPermission(): Boolean {
        if (!mPermissionTK) {
            mPermissionTK= hasPosPermission(ctx,"tk")
            if(!mPermissionTK)
                QToastUtils.showShort(getRS(R.string.no_operation_permission))
        }
        return mPermissionTK
    }

    /**
     * Same caching pattern as hasRefundPartPermission, for the total-refund flag. It guards
     * order-mode selection and confirmation.
     */
    private suspend fun hasRefundTotalPermission(): Boolean {
        if (!mPermissionZDTK) {
            mPermissionZDTK= hasPosPermission(ctx,"zdt")
            if(!mPermissionZDTK)
                QToastUtils.showShort(getRS(R.string.no_operation_permission))
        }
        return mPermissionZDTK
    }

    /**
     * Same caching pattern, for the goods-refund flag. It guards only selecting goods mode.
     */
    private suspend fun hasRefundGoodsPermission(): Boolean {
        if (!mPermissionSPTK) {
            mPermissionSPTK= hasPosPermission(ctx,"bft")
            if(!mPermissionSPTK)
                QToastUtils.showShort(getRS(R.string.no_operation_permission))
        }
        return mPermissionSPTK
    }

    /**
     * Preselects each item's count as its purchased num. A parse failure is logged and gives a
     * count of 0.
     */
    private fun initSelectRefundGoods() {
        refundDataBean?.apply {
            goodsList?.forEach {
                val count =  try {
                    it.num?.toIntOrZero() ?: 0
                }catch ( e:Exception){
                    LogUtils.e("---initSelectRefundGoods--->${e.message}")
                    0
                }
                it.chooseRefundCount=count
            }
        }
    }


    /**
     * On any exception, the previous total text is kept.
     */
    private fun showRealRefundMoney() {
        try {
            var goodsRefundMoney = getGoodsRefundMoney()
            bind.tvDrawbackTotal.text =
                "$showCurrencySymbol${goodsRefundMoney}"
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 顾客退款金额
     */
    private fun getGoodsRefundMoney(): Double {
        // Sums the checked items only. An item whose count equals num uses its exact refundAmount;
        // otherwise it uses itemPrice × count. For example, itemPrice "12.5", num 3 and count 2
        // gives 25.0, while count 3 uses refundAmount. A null refundAmount adds nothing. An
        // exception mid-loop keeps the partial sum, which is passed through BigDecimalUtils.m2.
        var allPerMoney = 0.0
        try {
            refundDataBean?.goodsList?.apply {
                for (good in this) {
                    if (good.isCheck) {
                        //每个商品都退完了使用精确退款金额数
                        var perMoneyGoods =
                            if ((good.num?.toIntOrZero() ?: 0) == good.chooseRefundCount) {
                                //单个商品退款金额
                                good.refundAmount?.toDouble()
                            } else {
                                //点了加按钮后使用商品单价*退款商品数量
                                var itemAmount = good.itemPrice ?: "0"
                                (itemAmount).toDouble().times(good.chooseRefundCount)
                            }

                        //所有需要退的商品退款金额累加
                        perMoneyGoods?.apply {
                            allPerMoney += this
                        }

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return BigDecimalUtils.m2(allPerMoney)
    }

    /**
     * Each mode is selected only after its permission check passes; on denial, checkVIewId is not
     * called and the current mode stays.
     */
    private fun onCheckClicked(checkId: Int) {
        when (checkId) {
            R.id.arb_order -> lifecycleScope.launch {
                if (!hasRefundTotalPermission()) return@launch
                checkVIewId(R.id.arb_order)
            }
            R.id.arb_shop -> lifecycleScope.launch {
                if (!hasRefundGoodsPermission()) return@launch
                checkVIewId(R.id.arb_shop)
            }
        }
    }

    /**
     * 点击确定退款
     */
    private suspend fun onSureClicked() {
        // Requires the total-refund permission in either mode. A blank reason aborts with a toast.
        // The amount is trimmed, and the remark and order number are passed as shown.
        if (!hasRefundTotalPermission()) return
        var reason = bind.tvOrderRefundReason.text.toString()
        if (reason.isEmpty()) return QToastUtils.showShort(getRS(R.string.refund_reason_hint2))
        refreshListData(
            reason, ArrayList(),
            bind.etRefundMoney.text.toString().trim(),
            bind.etDrawbackRemark.text.toString(),
            bind.tvOrderNo.text.toString(),
            bind.rgChecked.checkedRadioButtonId, 0L, bind.swGoodsDestory.isChecked
        )
        // Dismissing after the callback also destroys the popup, since isDestroyOnDismiss is set.
        dismiss()
    }

    private fun initEvent() {
        // Overrides the canGoodsRefund-based state from initData, because this runs later.
        bind.arbShop.isEnabled = goodsRefundEnable
        bind.arbShop.click { view ->
            lifecycleScope.launch { onCheckClicked(view.id) }
        }
        bind.arbOrder.click { view ->
            lifecycleScope.launch { onCheckClicked(view.id) }
        }
        bind.mbAll.click {
            bind.etRefundMoney.setText(refundDataBean?.canRefundAmount)
        }
        bind.tvCancel.click { dismiss() }
        bind.tvSure.click {
            lifecycleScope.launch { onSureClicked() }
        }

        //根据按钮做选择
        orderVm.cId.observe(this) {
            when(it){
                bind.arbOrder.id-> {
                    bind.lOrderLevel.isVisible = true
                    bind.lShopLevel.isVisible = false
                }
                bind.arbShop.id-> {
                    bind.lOrderLevel.isVisible = false
                    bind.lShopLevel.isVisible = true

                }
            }
        }
        //退款备注字数监听
        bind.etDrawbackRemark.textWatch {
            // Only shows the count against 100; the length limit itself is not enforced here.
            bind.tvMaxNums.text = this.toString().length.toString() + "/100"
        }

        // Any amount other than the full refundable amount switches the goods-destroy option off.
        bind.etRefundMoney.afterTextChanged { editable ->
            if (!isEquals(editable.toString())) {
                if(bind.swGoodsDestory.isChecked) bind.swGoodsDestory.isChecked = false
            }
        }
        bind.etRefundMoney.afterTextChanged { editable ->
            if (!isEquals(editable.toString())) {
                if(bind.swGoodsDestory.isChecked) bind.swGoodsDestory.isChecked = false
            }
        }
        // The isPressed test ignores programmatic changes, such as those made by the text
        // listeners and checkVIewId. In order mode, a user toggle with a partial amount is
        // reverted and explained with a toast.
        bind.swGoodsDestory.setOnCheckedChangeListener {  button , isCheck->
            if (!button.isPressed) return@setOnCheckedChangeListener
            if (bind.rgChecked.checkedRadioButtonId == R.id.arb_order) {
                if (!isEquals(bind.etRefundMoney.text.toString())) {
                    button.isChecked = !isCheck
                    QToastUtils.showShort(getRS(R.string.order_level_refund_all_tips))
                }
            }

        }

    }

    /**
     * 判断订单是否是全额退款
     */
    private fun isEquals(inputRefundVal: String): Boolean {
        // Compares numerically, so "100" and "100.00" match. Whitespace around the input is
        // trimmed first.
        return refundDataBean?.canRefundAmount.toDoubleOrZero()== inputRefundVal.trim().toDoubleOrZero()
    }


    /**
     * Built lazily around this view. Outside touches and back presses do not dismiss it, so only
     * cancel and confirm close it.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(ctx)
            .isViewMode(true)
            .dismissOnTouchOutside(false).hasStatusBar(BarUtils.isStatusBarVisible(ctx))
            .hasNavigationBar(BarUtils.isNavBarVisible(ctx)).popupAnimation(
                PopupAnimation.ScaleAlphaFromCenter
            ).dismissOnBackPressed(false)
            .autoFocusEditText(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    /**
     * Entry point for callers; repeated calls reuse the same lazily built popup.
     */
    fun showPop() {
        popup.show()
    }

    private fun <T : ViewModel> createViewModel(clazz: Class<T>): T {
        return ViewModelProvider(ctx).get(clazz)
    }

    /**
     * check切换效果
     */
    private fun checkVIewId(viewId: Int) {
        // Writing cId drives the section observer in initEvent; the radio check is done here too,
        // so both stay in step.
        orderVm.cId.value = viewId
        bind.rgChecked.check(viewId)

        bind.swGoodsDestory.setText(
            if (viewId == R.id.arb_order) getRS(R.string.goods_destroy_all) else getRS(R.string.damaged_merchandise_refunded_merchandise)
        )
        // In order mode, a partial amount clears the goods-destroy switch, keeping it on only with
        // a full refund.
        if(viewId==R.id.arb_order){
            if (!isEquals(bind.etRefundMoney.text.toString())) {
                bind.swGoodsDestory.isChecked = false
            }
        }
    }

    /**
     * onCreate binds popupImplView, which is inflated from this layout.
     */
    override fun getImplLayoutId() = R.layout.pop_order_merchant_refund
}
