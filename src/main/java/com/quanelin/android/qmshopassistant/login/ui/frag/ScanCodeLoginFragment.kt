/*
 * Runs a QR-code login screen. It asks the activity-scoped LoginVm for a QR image, shows it with
 * Glide, and then asks the view model to poll that code's status. Each status update switches the
 * visible overlay: loading, refresh, or scan success. When status 2 arrives with a key, polling is
 * cancelled and a login call is made with that key; a successful result goes to handleLoginCode
 * and sets a flag so that later visibility does not fetch a new code. Polling is cancelled on
 * pause, on stop, on view destruction and before every refresh tap.
 */
package com.quanelin.android.qmshopassistant.login.ui.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentScanCodeLoginBinding
import com.quanelin.android.qmshopassistant.extension.gone
import com.quanelin.android.qmshopassistant.extension.setColor
import com.quanelin.android.qmshopassistant.extension.show
import com.quanelin.android.qmshopassistant.login.api.LoginVm
import com.quanelin.android.qmshopassistant.login.utils.setViewMarginTop
import com.quanelin.android.qmshopassistant.tools.isFirst
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScanCodeLoginFragment : BaseViewBindingFragment<FragmentScanCodeLoginBinding>() {

    /**
     * Set only after a successful scan login. onSupportVisible checks it so that returning to this
     * screen does not request a fresh QR code.
     */
    private var isScanLoginSuccess: Boolean = false

    /**
     * Guards initObservable so the status observer is added once, even though onSupportVisible
     * runs on every visibility change.
     */
    private var isScanObserverAdded: Boolean = false

    companion object {
        fun getInstances(): ScanCodeLoginFragment {
            return ScanCodeLoginFragment()
        }
    }

    /**
     * activityViewModels shares one LoginVm with the host activity, so scan state and the status
     * stream are not tied to this fragment's visibility.
     */
    private val loginVm: LoginVm by activityViewModels()

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentScanCodeLoginBinding
        get() = FragmentScanCodeLoginBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {

        dynamicSetViewDistance()

    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // A tap on the refresh overlay hides it, cancels the current status polling and requests a
        // new QR code, which restarts polling once the image arrives.
        mBinding.includeRefreshQrcode.root.click {
            mBinding.includeRefreshQrcode.root.gone()
            loginVm.cancelScanJob()
            getImgPic()
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        setBottomTips(getString(R.string.scan_login), getString(R.string.please_qm_app_scan))
        initObservable()

        // When isFirst is true, only loadFinishPage is posted and no code is fetched here.
        // Otherwise a code is fetched unless a scan login already succeeded.
        if (isFirst) {
            loginVm.loadFinishPage.postValue(true)
        } else {
            if(!isScanLoginSuccess){
                getImgPic()
            }
        }

        /**
         * 点击刷新二维码
         */
        mBinding.ivScanCode.click {
            // Tapping the QR image runs the same refresh sequence as the overlay. The listener is
            // set again on each onSupportVisible call.
            mBinding.includeRefreshQrcode.root.gone()
            loginVm.cancelScanJob()
            getImgPic()
        }
    }

    /**
     * Public way to start the fetch-then-poll sequence from outside the fragment.
     */
    fun startQrCodeStatus() {
        getImgPic()
    }

    /**
     * 适配不同屏幕，圆点到子view的id为iv_scan_code的距离
     */

    private fun dynamicSetViewDistance() {
        // The fraction is handed to setViewMarginTop, which decides how it becomes a margin.
        mBinding.ivScanCode.setViewMarginTop(0.14322917f)
    }

    fun getIvQcImg(): ImageView {
        return mBinding.ivScanCode
    }


    /**
     * 监听获取状态
     */
    private fun initObservable() {
        if (isScanObserverAdded) return
        isScanObserverAdded = true
        // The fragment itself is the lifecycle owner here, not viewLifecycleOwner, so the observer
        // stays attached across view recreation. The flag above prevents adding it twice.
        loginVm.scanCodeObservable.observe(this, { scanCodeObservable ->

            val status = scanCodeObservable.data
            // A null payload leaves the overlays unchanged and only shows an error toast.
            if(status != null){
                LogUtils.d("scan_login", "qrCodeStatus==${GsonUtils.toJson(status)}")
                QLog.writeD("-----ScanCodeLoginFragment-----返回的二维码状态：${GsonUtils.toJson(scanCodeObservable)}")
                // Type values follow setQrCodeStatus: -1 expired, 1 scanned, 2 logging in. Any
                // other value is ignored.
                when (status.type) {
                    -1 -> {
                        setQrCodeStatus(-1)
                    }
                    1 -> {
                        //展示扫码成功的页面
                        setQrCodeStatus(1)
                        mBinding.includeScanSuccess.tvScanName.text = if (status.name.isNullOrEmpty()) {
                            if (status.username.isNullOrEmpty()) {
                                "-"
                            } else {
                                // When there is no name, only the last two characters of username
                                // are shown, so "alice99" becomes "99". coerceAtLeast(0) keeps a
                                // one-character username such as "a" whole instead of producing a
                                // negative start index.
                                status.username!!.subSequence((status.username!!.length - 2).coerceAtLeast(0), status.username!!.length)
                            }
                        } else {
                            status.name
                        }
                    }
                    2 -> {
                        // With no key, the handler toasts and returns early. Polling is not
                        // cancelled and the overlays stay as they were.
                        if (status.key.isNullOrEmpty()) {
                            QToastUtils.showShort(getString(R.string.back_key_empty))
                            return@observe
                        }
                        //取消获取二维码状态的协程
                        loginVm.cancelScanJob()
                        //展示确认登录的页面
                        scanLoginInfo(status.key!!)
                        setQrCodeStatus(2)
                    }
                }
            }else{
                QToastUtils.showShort(getString(R.string.qr_code_status_error))
            }
        })
    }

    /**
     * 扫描登录操作
     */
    private fun scanLoginInfo(key: String) {
        // Each call observes the LiveData returned by login. LOADING shows progress, SUCCESS
        // passes the wrapper on, and ERROR resets to the expired panel.
        loginVm.login(key, "", type = "login_scan").observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    // If data is null on success, the handler returns after hiding progress,
                    // without setting isScanLoginSuccess or resetting the panel.
                    val wrapper =
                        it.data ?: return@Observer
                    loginVm.handleLoginCode(wrapper)

                    // One second after success, the screen falls back to the expired panel. The
                    // job runs on viewLifecycleOwner's scope, so it is dropped if the view is
                    // destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch{
                        delay(1000)
                        setQrCodeStatus(-1)
                    }

                    //登录成功后再次可见时不再重新获取二维码
                    isScanLoginSuccess = true

                }
                Status.ERROR -> {
                    hideProgress()
                    // A failed login shows the refresh overlay so the user can tap for a new code.
                    setQrCodeStatus(-1)
                    LogUtils.d("账号登录", it.message)
                    QToastUtils.showShort(it.message)

                }
            }

        })

    }

    /**
     * Holds the rotate animation. It is reloaded on every LOADING emission and reset by stopAnim.
     */
    private var mRefreshAnim: Animation? = null

    private fun getImgPic() {
        loginVm.getQrcode().observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    //显示加载中的子view
                    mBinding.includeLoading.root.show()
                    //动画
                    mBinding.includeLoading.tvRefreshCode.text = getString(R.string.loading)
                    mRefreshAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_rotate_refresh)
                    startAnim()
                    mBinding.viewBg.show()
                }
                Status.SUCCESS -> {
                    stopAnim()
                    mBinding.includeLoading.root.gone()
                    mBinding.viewBg.gone()

                    // The QR payload sits inside the response wrapper's data. Its imgSrc is drawn,
                    // and its key is passed to getQrcodeStatus to start polling.
                    val qrResp = it.data?.data
                    if (qrResp == null) {
                        QToastUtils.showShort(getString(R.string.back_qrcode_pic_empty))
                        return@observe
                    }

                    // Glide.with(this) ties the load to this fragment's lifecycle. default_qr_code
                    // is shown while loading and on failure.
                    Glide.with(this)
                        .load(qrResp.imgSrc)
                        .placeholder(R.drawable.default_qr_code)
                        .error(R.drawable.default_qr_code)
                        .into(mBinding.ivScanCode)

                    //获取二维码状态
                    loginVm.getQrcodeStatus(qrResp.key)
                }
                Status.ERROR -> {
                    mBinding.includeLoading.root.gone()
                    mBinding.viewBg.gone()
                    QToastUtils.showShort(it.message)
                }
            }
        }
    }

    private fun stopAnim() {
        mRefreshAnim?.reset()
        mBinding.includeLoading.progress.clearAnimation()
    }

    private fun startAnim() {
        // Clears any running rotation before starting the newly loaded animation, so two never
        // stack.
        stopAnim()
        mBinding.includeLoading.progress.startAnimation(mRefreshAnim)
    }

    /**
     * @param qrStatus: -1:二维码已失效  1:扫码成功  2:登录中
     */
    fun setQrCodeStatus(qrStatus: Int) {
        // viewBg is shown in every known state, and each state shows exactly one of the three
        // overlays. -1 shows refresh and restores the initial tips, 1 shows the scan-success
        // panel, and 2 shows the loading panel with an empty second tip line.
        when (qrStatus) {
            -1 -> {
                mBinding.viewBg.show()
                mBinding.includeLoading.root.gone()
                mBinding.includeRefreshQrcode.root.show()
                mBinding.includeScanSuccess.root.gone()
                mBinding.includeRefreshQrcode.tvRefresh.text = getString(R.string.refresh_qrcode)

                setBottomTips(getString(R.string.scan_login), getString(R.string.please_qm_app_scan))
            }
            1 -> {
                mBinding.viewBg.show()
                mBinding.includeLoading.root.gone()
                mBinding.includeRefreshQrcode.root.gone()
                mBinding.includeScanSuccess.root.show()

                setBottomTips(getString(R.string.scan_success), getString(R.string.loging))
            }
            2 -> {
                mBinding.viewBg.show()
                mBinding.includeLoading.root.show()
                mBinding.includeRefreshQrcode.root.gone()
                mBinding.includeScanSuccess.root.gone()

                setBottomTips(getString(R.string.loging), "")
            }
            else -> {

            }
        }
    }

    /**
     * 设置底部提示文字
     */
    private fun setBottomTips(bigTips: String, smallTips: String) {
        // Builds two lines in one TextView: bold bigTips at 25 sp, then smallTips after a newline
        // at 19 sp. The true flag on setFontSize marks the sizes as sp.
        SpanUtils.with(mBinding.tvScanLoginBottomTxt)
            .append(bigTips).setBold()
            .setForegroundColor(setColor(R.color.color_333333))
            .setFontSize(25, true)
            .append("\n${smallTips}")
            .setForegroundColor(setColor(R.color.color_666666))
            .setFontSize(19, true)
            .create()
    }

    /**
     * Each of these callbacks cancels polling before calling the superclass, so a stop following a
     * pause cancels twice.
     */
    override fun onStop() {
        loginVm.cancelScanJob()
        super.onStop()
    }

    override fun onPause() {
        loginVm.cancelScanJob()
        super.onPause()
    }

    override fun onDestroyView() {
        loginVm.cancelScanJob()
        super.onDestroyView()
    }


}
