/*
 * Shows a side popup beside an anchor view with one member's profile and asset counts, bound once
 * in onCreate from the bean stored by setData. The buy-gift-card button passes the member's id and
 * mobile to BuyGiftCardObservable. The recharge button opens CustomerRechargePop, and when that
 * popup reports success, the member is reloaded by phone through CustomerLoginRegister. Both
 * actions also close this popup. A radio group shows or hides the physical card list, and the
 * entity-card tab starts selected.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.app.Activity
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopCustomerPropertyBinding
import com.quanelin.android.qmshopassistant.extension.gone
import com.quanelin.android.qmshopassistant.extension.show
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.newreceipt.observer.BuyGiftCardObservable
import com.quanelin.android.qmshopassistant.ordermeal.PhysicalCardListContentBox
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.CustomerLoginRegister
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.imageloader.ImageLoader
import com.quanelin.android.qmshopassistant.utils.phoneWithAreaCode
import com.quanelin.android.qmshopassistant.widget.HorizontalPartShadowPopupView

/**
 * 会员资产：会员信息、余额/积分/券/礼品卡/实体卡数，实体卡列表；可充值（完成后重查会员）、购买礼品卡
 */
class CustomerPropertyPop(
    val cxt: Context,
    private val customerLoginRegister: CustomerLoginRegister,
    private val buyGiftCardObservable: BuyGiftCardObservable
) : HorizontalPartShadowPopupView(cxt) {
    /**
     * Filled by setData, which must be called before the popup is created; onCreate reads it only
     * once.
     */
    private var info: CustomerInfoBean? = null

    override fun getImplLayoutId() = R.layout.pop_customer_property

    override fun onCreate() {
        super.onCreate()
        val b = PopCustomerPropertyBinding.bind(popupImplView)
        // With no info, onCreate returns before any text or click listener is set, so views keep
        // their layout defaults.
        val data = info ?: return
        with(b.inMember) {
            ImageLoader.avatar(ivCustomAvatar, data.avatar.orEmpty())
            // The nickname wins when present; otherwise the real name is used, or an empty string
            // if both are null.
            tvCustomName.text = data.nickName ?: data.name.orEmpty()
            tvMemberPhone.text = phoneWithAreaCode(data.mobile, data.countryCode)
            tvCustomLevel.text = data.userLevel.orEmpty()
            // Missing amounts show "0". The gift card count is the size of the list, and the
            // physical card count is a number field.
            tvBalance.text = data.balance ?: "0"
            tvPoint.text = data.point ?: "0"
            tvCoupon.text = data.couponNum ?: "0"
            tvGiftCard.text = (data.gifCardList?.size ?: 0).toString()
            tvEntityCard.text = (data.physicalCardNum ?: 0).toString()
            tvBuyGiftCard.click {
                // If either customerId or mobile is null, the click returns early: nothing is
                // called and this popup stays open.
                buyGiftCardObservable.getMainSelf(data.customerId ?: return@click, data.mobile ?: return@click)
                dismiss()
            }
            btnRecharge.click {
                // The recharge popup gets no order amounts. On success the member is fetched again
                // by mobile so the shared member data picks up the new balance.
                CustomerRechargePop(cxt, data.customerId ?: return@click, null, null)
                    .setOnDismissListener { success, _ ->
                        if (success) customerLoginRegister.getUserInfo(data.mobile.orEmpty(), isPhone = true)
                    }.showPop()
                // This popup closes right after the recharge popup is shown, so only the recharge
                // popup stays visible.
                dismiss()
            }
        }
        // The card list content is built from the same member bean.
        b.cpView.setContent { PhysicalCardListContentBox(data) }
        // Only the entity-card tab shows the card list; every other checked id hides it.
        b.rgCouponType.setOnCheckedChangeListener { _, id ->
            if (id == R.id.rb_entity_card) b.cpView.show() else b.cpView.gone()
        }
        // This is checked after the listener is registered, so the listener fires and shows the
        // card list on first display.
        b.rbEntityCard.isChecked = true
        b.btnClose.click { dismiss() }
    }

    /**
     * Returns this so it can be chained straight into showPop.
     */
    fun setData(info: CustomerInfoBean) = apply { this.info = info }

    /**
     * Opens to the right of the anchor. cxt must be an Activity or the cast throws. Bar visibility
     * is read at show time so the layout allows for the status and navigation bars.
     */
    fun showPop(anchor: View) {
        XPopup.Builder(context).atView(anchor)
            .isViewMode(true)
            .popupPosition(PopupPosition.Right)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt))
            .asCustom(this)
            .show()
    }
}
