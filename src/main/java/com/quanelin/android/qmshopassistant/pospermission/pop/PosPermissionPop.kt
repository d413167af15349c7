/*
 * Permission pop built around a tab pager with one job-number tab, a reload button, and a number
 * keyboard that follows whichever edit box gains focus. It ends with true on success from the
 * job-number fragment, or when a role reload shows the role now holds key. Any other dismiss ends
 * it with false. finish guards the result so the callback fires once, even though a true result
 * dismisses and onDismiss calls finish again.
 */
package com.quanelin.android.qmshopassistant.pospermission.pop

import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopPosPermissionBinding
import com.quanelin.android.qmshopassistant.extension.vp2BindTab
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.getRoleAwaitAsync
import com.quanelin.android.qmshopassistant.pospermission.fragment.PermissionWorkerNoFragment
import com.quanelin.android.qmshopassistant.pospermission.utils.RolePowerPermissionsUtils
import com.quanelin.android.qmshopassistant.tools.ext.click
import kotlinx.coroutines.launch

/**
 * 权限验证弹窗：当前角色没有 [key] 权限时弹出，主管用工号密码为这一次操作授权，或刷新角色权限后已有权限。
 * [result] 只回调一次：授权通过 true，关闭 false。
 */
class PosPermissionPop(
    private val activity: FragmentActivity,
    private val key: String,
    private val result: (Boolean) -> Unit
) : CenterPopupView(activity), ViewTreeObserver.OnGlobalFocusChangeListener {

    private lateinit var mBind: PopPosPermissionBinding
    /**
     * Set by the first finish call; every later call returns at once.
     */
    private var finished = false

    override fun getImplLayoutId() = R.layout.pop_pos_permission

    override fun onCreate() {
        super.onCreate()
        mBind = PopPosPermissionBinding.bind(popupImplView)
        mBind.tvTips.text = activity.getString(R.string.pos_permission_tips)
        mBind.tvTipsRefresh.text = activity.getString(R.string.pos_permission_reload)
        val workerNo = PermissionWorkerNoFragment.getInstances(key)
        // The fragment's success hook resolves the pop as granted.
        workerNo.permissionVerifySuccess = { finish(true) }
        activity.supportFragmentManager.vp2BindTab(mBind.vp2, lifecycle, mBind.tabs, listOf(workerNo))
        mBind.tabs.addTab(mBind.tabs.newTab().setText(R.string.pos_permission_work_no))
        mBind.ivClose.click { dismiss() }
        mBind.lyReloadPower.click {
            lifecycleScope.launch {
                // Waits in the pop's lifecycle scope until the role is fetched again, then checks
                // the key.
                getRoleAwaitAsync(this).await()
                // If the reloaded role still lacks key, the pop stays open and nothing is
                // reported.
                if (RolePowerPermissionsUtils.hasRolePowerPermission(key)) finish(true)
            }
        }
        // 数字键盘输入到获得焦点的输入框
        viewTreeObserver.addOnGlobalFocusChangeListener(this)
    }

    override fun onDetachedFromWindow() {
        // Removes the listener added in onCreate so the tree stops calling a detached pop.
        viewTreeObserver.removeOnGlobalFocusChangeListener(this)
        super.onDetachedFromWindow()
    }

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        // Only edit boxes are bound; focus moving to other views leaves the keyboard on its last
        // box.
        if (newFocus is EditText) mBind.xkb.bindTextView(newFocus)
    }

    private fun finish(allowed: Boolean) {
        if (finished) return
        // The flag is set before dismiss, so the finish(false) that onDismiss makes cannot report
        // a second result.
        finished = true
        dismiss()
        result(allowed)
    }

    override fun onDismiss() {
        super.onDismiss()
        // 移除页面里的 fragment
        mBind.vp2.adapter = null
        // Reports false only when no result was reported yet, e.g. after the close button.
        finish(false)
    }

    fun showPop() {
        // Outside touches do not close it, no edit box takes focus automatically, and the view is
        // destroyed on dismiss.
        XPopup.Builder(activity).isViewMode(true)
            .dismissOnTouchOutside(false)
            .autoFocusEditText(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
            .show()
    }
}
