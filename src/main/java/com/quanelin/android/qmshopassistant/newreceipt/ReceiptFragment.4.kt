package com.quanelin.android.qmshopassistant.newreceipt

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentReceiptBinding
import com.quanelin.android.qmshopassistant.extension.havePosPermission
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ReceiptGoodsBean
import com.quanelin.android.qmshopassistant.newreceipt.pop.ObtainCustomerTipPop
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.CustomerInfoWrapper
import com.quanelin.android.qmshopassistant.secondscreen.event.MemberInfoChangeEvent
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import com.quanelin.android.qmshopassistant.tools.getRoundingType
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getRS
import com.quanelin.android.qmshopassistant.utils.getResStr
import com.quanelin.android.qmshopassistant.utils.showThirdCouponBackWarnPop
import kotlin.text.isNullOrBlank
import org.greenrobot.eventbus.EventBus

class ReceiptFragment : LazyFragment() {
    private lateinit var mBinding: FragmentReceiptBinding


    /**
     * 返回点餐流程
     */
    private fun backOrderMeal() {
        QLog.writeD("ReceiptFragment:backOrderMeal")
        hideProgress()
        //判断是否使用了赠送经典款返回弹窗
        val hasFashion = mVm.customDiscountList.any { it.discountCode == "10037" }
        val hasCmb = mVm.thirdPartyCouponList.any { it.thirdPartyType == "cmb" }
        val hasThirdCoupon = mVm.thirdPartyCouponList.isNotEmpty()

        QLog.writeD("ReceiptFragment:backOrderMeal:hasFashion:$hasFashion:hasCmb:$hasCmb:hasThirdCoupon:$hasThirdCoupon")

        // Leave directly only when there are no third-party coupons and no discount with code
        // "10037"; otherwise a warning pop is shown instead of closing.
        if (!hasThirdCoupon && !hasFashion) {
            mOrderMealVM.childPage.value = 0
            // commitNow removes this fragment synchronously, before the customer title is cleared.
            this.parentFragmentManager.beginTransaction().remove(this).commitNow()
            mOrderMealVM.customerTitleLD.value = null
            return
        }
        // The flag is true only when neither the "10037" discount nor a "cmb" coupon is present.
        showThirdCouponBackWarnPop(
            requireContext(),
            !(hasFashion || hasCmb)
        )
    }
    /**
     * 会员登录提示
     */
    private fun showObtainCustomerTip(infoWrapper: CustomerInfoWrapper) {
        val type = mMainScopeVM.memberShowType.value
        QLog.writeD("ReceiptFragment:showObtainCustomerTip:type:$type")
        QLog.writeD("ReceiptFragment:showObtainCustomerTip:infoWrapper:${GsonUtils.toJson(infoWrapper)}")
        // Any type other than 0, 1 or 2 does nothing.
        when (type) {
            0 -> {
                mOrderMealVM.customerInfoLD.value = infoWrapper.data
                QToastUtils.showShort(getResStr(R.string.member_identity_through_payment_click_scan_continue_complete_payment))
            }
            1 -> {
                ObtainCustomerTipPop(requireContext())
                    .setCancelCallback {
                        //取消时只展示抬头
                        mOrderMealVM.customerInfoLD.value = infoWrapper.data
                    }
                    .setOkCallback {
                        //确定支付时添加到订单
                        mOrderMealVM.customerInfoLD.value = infoWrapper.data
                        scanPay(false)
                    }
                    .showPop()
            }
            2 -> {
                mOrderMealVM.customerInfoLD.value = infoWrapper.data
                scanPay(false)
            }
        }
    }
    /**
     * 会员登录
     */
    private fun memberLogin(){
        //当前已有会员注册券,且会员注册券已使用
        if (mVm.couponList?.filter { it["registerCoupon"]==1 }?.isNotEmpty() == true){
            // Reached when any coupon has registerCoupon equal to 1; a null coupon list skips this
            // check.
            QToastUtils.showShort(getRS(R.string.coupon_used_please_cancel_before_operating))
            return
        }
        //会员登录需要权限
        havePosPermission(requireActivity(), "hydl"){
            customerLoginRegister.showMemberPop()
        }
    }

    /**
     * 更新营销活动展示
     */
    private fun refreshMarketingActivityUI() {
        // A null activity list counts as 0. Only discounts with classify "1" count as joined. With
        // 3 activities and 1 joined, the title is the ongoing label, then 3, the item label, then
        // the participated label, 1 and the item label.
        val total = activityProvider.marketingActivityList.value?.size ?: 0
        val joined = mVm.orderConfirmBean?.discountList?.count { it.discountClassify == "1" } ?: 0
        mBinding.inReceiptActivity.tvActivityTitle.text = StringBuilder()
            .append(getRS(R.string.ongoing_activities))
            .append(total)
            .append(getRS(R.string.xiang))
            .append(if (joined > 0) "，${getRS(R.string.participated)}$joined${getRS(R.string.xiang)}" else "")
            .toString()

        // The activity block is hidden when there are no activities.
        mBinding.inReceiptActivity.clActivity.visibility = if(total>0) View.VISIBLE else View.GONE
    }

    /**
     * 展示买家备注
     */
    private fun buyerRemarks(){
        mBinding.inReceiptGoods.tvOrderRemark.apply {
            val remark = mVm.orderConfirmBean?.buyerRemarks
            text = remark
            // A null, empty or blank remark hides the view.
            visibility = if(remark.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    /**
     * 获取营销活动列表
     */
    fun getMarketingActivity(showPop: Boolean){
        activityProvider.getMarketingActivity(showPop, mVm.confirmCreateParams(), mVm.disUniqIdSort)
    }
    /**
     * 获取选中会员信息并重绘相关UI
     */
    private fun customerInfoGetter(){
        memberUIChange()
        // 查询用户信息
        if (mVm.customerInfo != null) {
            customerLoginRegister.getUserInfo(
                mVm.customerInfo?.mobile ?: mVm.customerInfo?.customerId ?: "",
                getShopMembers = false
            )
        } else {
            // With no customer, activities reload without a pop and a null member event is posted.
            getMarketingActivity(false)
            EventBus.getDefault().post(MemberInfoChangeEvent(null))
        }
    }

    /**
     * 清空优惠券，优惠，支付方式列表，携带支付数据
     */
    private fun cleanDiscountAndPayWay(){
        mVm.payParamsList.clear()
        mVm.roundingBean = null
        // Rounding is switched off but keeps the current rounding type.
        mVm.roundingConfig.value = Pair(false, getRoundingType())
        // This keeps only coupons whose registerCoupon is 1, so a registration coupon survives the
        // reset.
        mVm.couponList?.removeAll { it["registerCoupon"] != 1 }
        mVm.scanCoupon = null
        mVm.thirdPartyCouponList.clear()
        mVm.customDiscountList.clear()
        mVm.giftCardNos = null
        mVm.scanCode.clear()
        mVm.giftGoods = null
        mVm.marketingActivityList = null
    }

    private fun initReceiptGoodsRv() {
        mBinding.inReceiptGoods.rvGoods.adapter = mAdapterGoods
        mBinding.inReceiptGoods.rvGoods.setItemViewCacheSize(100)
        mBinding.inReceiptGoods.rvGoods.layoutManager = LinearLayoutManager(context)

        mAdapterGoods.itemChildClick { _, _, position ->
            if (position < 0 || position > mAdapterGoods.data.size) {
                return@itemChildClick
            }
            val item = mAdapterGoods.getItem(position).goodsItem ?: return@itemChildClick
            val items = item.discountList
            // Goods already in a promotion cannot be selected.
            if (!items.isNullOrEmpty()) {
                QToastUtils.showShort(getRS(R.string.product_participated_promotional_activities))
                return@itemChildClick
            }
            // Tapping the selected item again skips the full refresh.
            if (item.checked)
                return@itemChildClick

            // Selection is single: every item is cleared before one is marked. Each entry is cast
            // to ReceiptGoodsBean.
            mAdapterGoods.data.forEach { (it as ReceiptGoodsBean).goodsItem?.checked = false }
            item.checked = true
            mAdapterGoods.notifyDataSetChanged()
        }
    }

}
