/*
 * A centered popup that lets staff look up a coupon by scanning a code, with either the camera or
 * a scan gun, and then pass a usage map back to the caller. showPop builds and shows the XPopup.
 * onCreate binds the views and registers this popup with ScanGunManager. Scan values arrive
 * through notify (scan gun) or update (camera fragment), and both reach handleScanCode and then
 * getInfoByCode. That request fills receiptCoupon and calls setUI. The use button turns
 * receiptCoupon into a map for mUseCallback, and dismiss unregisters the observers and clears the
 * window flag.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ScanFragment
import com.quanelin.android.qmshopassistant.base.ProgressCenterPopupView
import com.quanelin.android.qmshopassistant.base.observer.WxScanCodeValue
import com.quanelin.android.qmshopassistant.base.observer.WxScanObserver
import com.quanelin.android.qmshopassistant.databinding.PopVerifyCouponBinding
import com.quanelin.android.qmshopassistant.extension.toJsonStr
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.newcashier.bean.ReceiptCoupon
import com.quanelin.android.qmshopassistant.newreceipt.data.ReceiptApi
import com.quanelin.android.qmshopassistant.ordermeal.pop.CouponExplainPop
import com.quanelin.android.qmshopassistant.scan.ScanGunManager
import com.quanelin.android.qmshopassistant.scan.bean.ScanValueBean
import com.quanelin.android.qmshopassistant.scan.observer.ScanGunObserver
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.getRS
import com.quanelin.android.qmshopassistant.utils.getUUIDStr
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * cxt must be an Activity because the popup builder casts it, and camera scanning also needs a
 * FragmentActivity. params is the caller's own map, and every lookup writes "scanCode" into it.
 */
class VerifyCouponPop(
    private val cxt: Context,
    private val mApi: ReceiptApi,
    private val params: MutableMap<String, Any?>,
    private val recordUniqueIdList: List<String>
) : ProgressCenterPopupView(cxt), WxScanObserver, ScanGunObserver {

    private var bind: PopVerifyCouponBinding? = null
    private var receiptCoupon: ReceiptCoupon? = null
    /**
     * Read once at construction, so a "userId" added to params later does not change the button
     * layout or this value.
     */
    private val logged: Boolean = if (params.getOrDefault("userId", null) != null) true else false  //是否已经登陆会员 true-已经登陆会员 false-未登陆会员
    /**
     * Starts at 0 and is set to 1 after the first successful lookup, which turns btnOk from a
     * login action into a rescan.
     */
    private var btnType: Int = 0  //小票剩余的按钮 0-登录会员 1-再次扫码

    //优惠券使用的回调
    private var mUseCallback: ((Map<String, Any>) -> Unit)? = null

    //扫码获取到的客户信息回调
    private var mCustomerCallback: ((CustomerInfoBean) -> Unit)? = null

    //登陆回调
    private var mLoginCallback: (() -> Unit)? = null

    /**
     * Built lazily on the first showPop. Touching outside and pressing back are both disabled, so
     * only the buttons or a successful use close the popup.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoFocusEditText(false)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int = R.layout.pop_verify_coupon

    override fun onCreate() {
        super.onCreate()
        bind = PopVerifyCouponBinding.bind(popupImplView)

        // Added here and cleared in dismiss, so the flag stays on the host window only while the
        // popup is open.
        hostWindow?.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

        // Paired with removeObserver in dismiss. Until then, scan gun input reaches notify.
        ScanGunManager.addObserver(this)

        //使用该优惠券
        bind?.btnUse?.click {
            // The use button is disabled for unusable coupons, but this guard also covers a coupon
            // cleared by toCameraScan.
            if (receiptCoupon == null) return@click
            if (receiptCoupon!!.unUseStatus != "1") return@click
            // The as? cast passes null when recordUniqueIdList is not a MutableList.
            val map = mutableMapOf<String, Any>(
                "disType" to (receiptCoupon!!.disType ?: ""), //权益类型
                "userCouponId" to (receiptCoupon!!.cardId ?: ""), //优惠券id
                "uniqDisId" to getUUIDStr(recordUniqueIdList as? MutableList<String>), //唯一id
                "registerCoupon" to (receiptCoupon!!.registerCoupon ?: 1) //优惠券来源，已注册会员1，未注册会员2
            )
            //已注册会员
            if (receiptCoupon?.registerCoupon == 1) {
                // registerCoupon is 1 only when the lookup returned userInfo, so the member id is
                // sent for registered members only.
                map["userId"] = receiptCoupon!!.userId ?: ""
            }
            // The callback runs before dismiss, so it receives the map while the popup is still
            // showing.
            mUseCallback?.invoke(map)
            dismiss()
        }

        //取消
        bind?.btnCancel?.click {
            dismiss()
        }

        bind?.includeCamera?.clContainer?.click {
            toCameraScan()
        }

        bind?.btnOk?.click {
            // btnOk rescans once a coupon has been looked up. Before that, it asks the caller to
            // log in a member and then closes.
            if (btnType == 1) {//再次扫码
                toCameraScan()
            } else {
                mLoginCallback?.invoke()
                dismiss()
            }
        }

        bind?.incCoupon?.ivExplain?.click {
            //详情说明
            if (receiptCoupon?.cardId != null && receiptCoupon?.userId != null) {
                // Both ids were null-checked just above, so the !! reads hold unless receiptCoupon
                // changes in between.
                CouponExplainPop(cxt).showPop(receiptCoupon?.cardId!!, receiptCoupon?.userId!!)
            }
        }

        // With a member logged in, the login button and the gap are hidden. Cancel is then alone
        // and gets rounded corners on both bottom edges.
        bind?.btnOk?.visibility = if (logged) View.GONE else View.VISIBLE    //是否显示登录按钮
        bind?.vGap?.visibility = if (logged) View.GONE else View.VISIBLE    //按钮中间的间隙条
        bind?.btnCancel?.setBackgroundResource(
            if (logged) R.drawable.ripper_white_blr_r15 else R.drawable.ripper_white_bl_r15
        )   //如果没登陆 左下角圆角
    }

    /**
     * Shows the data group and greys out text, colors and backgrounds when unUseStatus is not "1".
     * The use button's enabled state follows the same test.
     */
    private fun setUI(item: ReceiptCoupon) {
        bind?.apply {
            groupData.visibility = View.VISIBLE
            groupEmpty.visibility = View.INVISIBLE
            val usable = item.unUseStatus == "1"
            btnUse.isEnabled = usable //设置使用按钮的是否禁用
            btnOk.text = if (btnType == 0) {//小票剩余的按钮
                cxt.getString(R.string.member_login)
            } else {
                cxt.getString(R.string.scan_code_again)
            }
            val selected = item.selectStatus == "1"// 0未选择 1已选中
            incCoupon.ivChoose.visibility = if (selected) View.VISIBLE else View.GONE
            incCoupon.tvTitle.text = item.title ?: "" //一级标题
            incCoupon.tvExplain.text = item.threshold ?: ""  //二级标题
            incCoupon.tvTag.text = item.couponTypeDesc ?: "" //标签
            incCoupon.tvFaceValue.text = item.promotionMethod ?: "" //促销方式
            // A usable coupon shows "validate:expireText" and an unusable one shows
            // "not_use:unUseDesc". Either becomes empty when its source text is blank.
            incCoupon.tvExpire.text = if (usable) { //有效期||无效原因
                if (item.expireText.isNullOrBlank()) "" else cxt.getString(R.string.validate) + ":" + item.expireText
            } else {
                if (item.unUseDesc.isNullOrBlank()) "" else cxt.getString(R.string.not_use) + ":" + item.unUseDesc
            }

            val textPrimaryColor = if (usable) R.color.color_333333 else R.color.color_999999
            val textRedColor = if (usable) R.color.colorPrimary else R.color.color_999999
            val backgroundColor = if (usable) R.drawable.ic_coupon_bg1 else R.drawable.ic_coupon_bg2
            val tagBackground = if (usable) R.drawable.bg_primary_tlbrr6 else R.drawable.bg_999999_tlbrr6
            incCoupon.tvTitle.setTextColor(ColorUtils.getColor(textPrimaryColor))
            incCoupon.tvFaceValue.setTextColor(ColorUtils.getColor(textRedColor))
            incCoupon.clItem.setBackgroundResource(backgroundColor)
            incCoupon.tvTag.setBackgroundResource(tagBackground)
        }
    }

    private var mScanFragment: ScanFragment? = null

    // 调用相机扫码
    private fun toCameraScan() {
        // Clears the previous coupon and shows the empty state first, so the use button cannot act
        // on an old result while the new scan is running.
        receiptCoupon = null
        bind?.groupData?.visibility = View.INVISIBLE
        bind?.groupEmpty?.visibility = View.VISIBLE
        val fragmentActivity = (cxt as? FragmentActivity) ?: return

        //相机扫码
        if (mScanFragment == null) {
            // Reuses a fragment already registered under the tag before creating a new one.
            mScanFragment = fragmentActivity.supportFragmentManager.findFragmentByTag("ScanFragment") as ScanFragment?
                ?: ScanFragment()
        }
        // Removing and re-adding restarts the fragment. commitNow runs the transaction
        // synchronously, so it is attached before goToScan is called.
        fragmentActivity.supportFragmentManager.beginTransaction()
            .remove(mScanFragment!!)
            .add(mScanFragment!!, "ScanFragment")
            .commitNowAllowingStateLoss()

        mScanFragment?.apply {
            // Camera results go through update, the same entry point the observer interface uses.
            goToScan {
                this@VerifyCouponPop.update(it)
            }
        }
    }

    override fun update(value: String) {
        mScanFragment?.removeCallBack()
        handleScanCode(value)
    }

    /**
     * Every observer and callback is detached before the popup closes, so late scans do not reach
     * a dismissed popup.
     */
    override fun dismiss() {
        ScanGunManager.removeObserver(this)
        hostWindow?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        mScanFragment?.removeCallBack()
        WxScanCodeValue.getInstance().unregisterObserver(this)
        super.dismiss()
    }

    /**
     * 处理摄像头扫码的值
     * @param scanResult String
     */
    private fun handleScanCode(scanResult: String) {
        LogUtils.d("---scanResult--->$scanResult")
        // Blank scans are dropped without sending a request.
        if (scanResult.isBlank()) return
        getInfoByCode(scanResult)
    }

    private fun getInfoByCode(code: String) {
        // Runs in the popup's lifecycleScope. hideProgress sits in finally, so the spinner is
        // hidden whether the request succeeds or fails.
        lifecycleScope.launch {
            try {
                showProgress()
                // Overwritten on each scan. The key stays in the caller's map afterwards.
                params["scanCode"] = code
                QLog.writeD("VerifyCouponPop:getInfoByCode:params:${params.toJsonStr()}")
                val body = params.toJsonStr().toRequestBody("application/json".toMediaType())
                val base = mApi.queryCouponInfoByCode(body)
                QLog.writeD("VerifyCouponPop:getInfoByCode:base:${GsonUtils.toJson(base)}")
                // A response without couponInfo is treated as an error, and its message appears in
                // tvTip through the catch block.
                val coupon = base.data?.couponInfo
                    ?: throw BizException(getRS(R.string.no_available_infor_found_coupon))
                val userInfo = base.data?.userInfo
                // When a member is already logged in and the code belongs to a registered member,
                // the lookup is rejected. The message tells staff to pick the coupon from the
                // member's login instead.
                if (params.getOrDefault("userId", null) != null && userInfo != null) {
                    throw BizException("该券请直接登录会员-选择优惠券使用")
                }
                receiptCoupon = coupon
                // 2 means the code has no member behind it, and 1 means a registered member.
                // btnUse reads this to decide whether to add userId.
                receiptCoupon?.registerCoupon = if (userInfo == null) 2 else 1
                // The customer callback fires before the UI refresh, and only when the response
                // carries userInfo.
                userInfo?.let { mCustomerCallback?.invoke(it) }
                btnType = 1
                setUI(receiptCoupon!!)
            } catch (e: Exception) {
                // A failure only sets tvTip. receiptCoupon and the shown data keep their earlier
                // values, so after a scan gun scan the previous coupon can still be used.
                val error = handleResponseError(e)
                bind?.tvTip?.text = error.message ?: getRS(R.string.failed_obtain_coupon_information)
                QLog.writeD("VerifyCouponPop:getInfoByCode:catch:${GsonUtils.toJson(error)}")
            } finally {
                hideProgress()
            }
        }
    }

    /**
     * Each setter returns this, so the callbacks can be chained before showPop.
     */
    fun setUseCallback(useCallback: (Map<String, Any>) -> Unit): VerifyCouponPop {
        this.mUseCallback = useCallback
        return this
    }

    fun setCustomerCallback(useCallback: (CustomerInfoBean) -> Unit): VerifyCouponPop {
        this.mCustomerCallback = useCallback
        return this
    }

    fun setLoginCallback(loginCallback: () -> Unit): VerifyCouponPop {
        this.mLoginCallback = loginCallback
        return this
    }

    fun showPop() {
        popup.show()
    }

    /**
     * Scan gun values take the same path as camera values, but this path does not clear the
     * current coupon first.
     */
    override fun notify(value: ScanValueBean) {
        handleScanCode(value.value)
    }
}
