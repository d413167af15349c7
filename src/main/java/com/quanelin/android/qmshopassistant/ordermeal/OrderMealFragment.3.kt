package com.quanelin.android.qmshopassistant.ordermeal

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.aliabcp.sku.ABCPMember
import com.quanelin.android.qmshopassistant.aliabcp.utils.ABCPProvider
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentOrderMealBinding
import com.quanelin.android.qmshopassistant.login.ui.pop.BaseSimpleTipsPop
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.TipBannerObserver
import com.quanelin.android.qmshopassistant.ordermeal.pop.couponverify.CouponVerifyPop
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getRS
import com.quanelin.android.qmshopassistant.utils.phoneWithAreaCode
import com.quanelin.android.qmshopassistant.utils.showThirdCouponNumWarnPop
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import com.quanelin.android.qmshopassistant.utils.imageloader.ImageLoader

class OrderMealFragment : LazyFragment() {

    private lateinit var mBind: FragmentOrderMealBinding

    /**
     * 根据不同的条件显示提示弹框
     * [checkType] 类型
     *             0、1 = 清空/挂单
     *             2 = 修改
     * @return 返回 false 则不允许继续下一步操作
     */
    private fun showTipPop(checkType: Int): Boolean {
        QLog.writeD("OrderMealFragment:showTipPop")
        // For types 0 and 1 the tip is skipped only when neither list holds a coupon. Type 2
        // always shows the tip and returns false.
        if (checkType == 0 || checkType == 1) {
            if (!(mReceiptVM.thirdPartyCouponList.isNotEmpty() || mReceiptVM.couponList?.isNotEmpty() == true)) {
                return true
            }
        }
        val tip = when (checkType) {
            0, 1 -> "商品已使用单品优惠，若需清空/挂单，请先撤销对应优惠\n注：团购券撤销后券码将重新生成"
            2 -> "商品已使用单品优惠，若需修改，请先撤销对应优惠\n注：团购券撤销后券码将重新生成"
            else -> ""
        }
        BaseSimpleTipsPop(
            requireContext(),
            getRS(R.string.tips),
            tip,
            getRS(R.string.i_know),
            null,
            true
        ).showPop()
        return false
    }

    /**
     * 显示关联优惠券
     */
    private fun showCouponPop() {
        //判断结算方式是否包含美团、抖音、快手券类或优惠券,包含才可以点击生效
        val enableMt =
            mMainScopeVM.settlementDiscountListObs.value?.any { it.code == "10001" } ?: false
        val enableDy =
            mMainScopeVM.settlementDiscountListObs.value?.any { it.code == "10011" } ?: false
        val enableKs =
            mMainScopeVM.settlementDiscountListObs.value?.any { it.code == "10016" } ?: false
        val enableYHQ =
            mMainScopeVM.settlementDiscountListObs.value?.any { it.code == "10062" } ?: false
        // The coupon pop opens only if the store's settlement list holds at least one of the four
        // codes. Each flag tells the pop which coupon kind it may verify.
        if (!enableMt && !enableDy && !enableKs && !enableYHQ) {
            QToastUtils.showShort("门店无对应美团团购券、抖音团购券、快手团购券、优惠券结账方式，请联系品牌管理员")
            return
        }
        QLog.writeD("OrderMealFragment:showCouponPop:" + GsonUtils.toJson(mReceiptVM.thirdPartyCouponList))
        val orderId = mReceiptVM.thirdPartyCouponList.size
        // This is the count of third-party coupons already applied. At ten or more, a warning is
        // shown instead of the pop.
        if (orderId >= 10) {
            requireContext().showThirdCouponNumWarnPop()
            return
        }

        // This is null when no member is logged in.
        val customerId = (mOrderMealVM.customerInfoLD.value as CustomerInfoBean?)?.customerId
        CouponVerifyPop(
            requireContext(),
            enableMt,
            enableDy,
            enableKs,
            enableYHQ,
            orderId,
            customerId,
            mReceiptVM.disUniqIdSort,
            mReceiptVM.couponList
        )
            .setResultCallback { goodsList, thirdCoupon, qmCoupon,isConfirmJump ->
                try {
                    // The logging is wrapped in a try so that a serialization failure cannot stop
                    // the coupons and goods below from being applied.
                    QLog.writeD(
                        """
                    OrderMealFragment:CouponResult:
                    goodsList:${GsonUtils.toJson(goodsList)}
                    thirdCoupon:${if (thirdCoupon.isNullOrEmpty()) "" else GsonUtils.toJson(thirdCoupon)}
                    qmCoupon:${if (qmCoupon.isNullOrEmpty()) "" else GsonUtils.toJson(qmCoupon)}
                    isConfirmJump:${isConfirmJump}
                """.trimIndent()
                    )
                } catch (e: Exception) {
                    QLog.writeD("OrderMealFragment:CouponResult:catch:" + e.message)
                }
                thirdCoupon?.let {
                    mReceiptVM.thirdPartyCouponList.addAll(it)
                }
                qmCoupon?.let {
                    // couponList is nullable and is created on first use. Third-party coupons are
                    // merged in with addAll, but qmCoupon is added as a single element.
                    if (mReceiptVM.couponList == null) {
                        mReceiptVM.couponList = mutableListOf()
                    }
                    mReceiptVM.couponList?.add(qmCoupon)
                }
                mOrderMealVM.setConfirmJump(isConfirmJump)
                // The goods are added to the cart last, after the coupon lists and the
                // confirm-jump flag are updated.
                ShopCart.addGoodsList(goodsList)
            }
            .setMemberInfoCallback {
                QLog.writeD("OrderMealFragment:CouponResult:setMemberInfoCallback:" + GsonUtils.toJson(it))
                mOrderMealVM.customerInfoLD.value = it
            }
            .showPop(mBind.inAddCart.inCartOperate.btnDelGoods)
    }

    override fun onVisibleChanged(isVisible: Boolean) {
        super.onVisibleChanged(isVisible)
        if(isVisible){
            // The refresh fires only on a visible change after the lazy load has run, not on the
            // first show.
            if (isLoaded()){
                TipBannerObserver.onRefreshWaitInLineLD.value  = 1
            }
        }
    }

    fun memberUIChange() {
        val data = mOrderMealVM.customerInfoLD.value as CustomerInfoBean?
        with(mBind.inAddCart.inCartMember) {
            // The login button and the member panel are never shown together.
            btnLogin.visibility = if (data == null) View.VISIBLE else View.GONE
            clMember.visibility = if (data == null) View.GONE else View.VISIBLE
            ImageLoader.avatar(ivMemberAvatar, data?.avatar ?: "")
            tvMemberName.text = data?.nickName ?: ""
            tvMemberPhone.text = phoneWithAreaCode(data?.mobile, data?.countryCode)
            tvMemberLevel.text = data?.userLevel ?: ""
            // An empty card list still yields the prefix alone, which is not blank, so the tag
            // shows. Only a missing member or a null list hides it.
            val memberTag = data?.paidBenefitsCardDetailList?.joinToString(
                prefix = getRS(R.string.paid_member) + " - ",
                separator = " ",
                transform = { it.cardName.orEmpty() }
            )
            tvMemberTag.text = memberTag
            tvMemberTag.visibility = if (!memberTag.isNullOrBlank()) View.VISIBLE else View.GONE
            // A missing or unparsable point or coupon count becomes 0, which hides its segment.
            val balance = data?.balance ?: "0"
            val point = data?.point.toDoubleOrZero()
            val couponNum = data?.couponNum.toDoubleOrZero()
            val physicalCardNum = data?.physicalCardNum ?: 0
            val giftCardNum = data?.gifCardList?.size ?: 0
            // Each setForegroundColor colours the text appended just before it. Balance and
            // physical cards always show. Coupons, gift cards and points show only when positive,
            // and points go on a new line. For example, balance "12.5", one physical card and
            // everything else zero gives "余额 12.5 实体卡 1".
            SpanUtils.with(tvBalance).append("余额 ")
                .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                .append(balance)
                .setForegroundColor(ColorUtils.getColor(R.color.color_fe8921))
                .apply {
                    if (couponNum > 0) {
                        append(" 优惠券 ")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                            .append(subZeroAndDot(couponNum))
                            .setForegroundColor(ColorUtils.getColor(R.color.color_fe8921))
                    }
                }.apply {
                    if (giftCardNum > 0) {
                        append(" 礼品卡 ")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                            .append("$giftCardNum")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_fe8921))
                    }
                }.append(" 实体卡 ")
                .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                .append("$physicalCardNum")
                .setForegroundColor(ColorUtils.getColor(R.color.color_fe8921))
                .apply {
                    if (point > 0) {
                        append("\n积分 ")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                            .append(subZeroAndDot(point))
                            .setForegroundColor(ColorUtils.getColor(R.color.color_fe8921))
                    }
                }.create()
            //同步会员数据到abc屏，无会员时清除
            data?.run {
                // The score is sent as a Double string, e.g. "120.0". The name falls back from
                // nickName to name to "".
                ABCPProvider.notifyABCBSku(
                    member = ABCPMember(mobile, balance = balance, score = point.toString(), name = nickName ?: name ?: "")
                )
            } ?: ABCPProvider.clearMember()
        }
    }
}
