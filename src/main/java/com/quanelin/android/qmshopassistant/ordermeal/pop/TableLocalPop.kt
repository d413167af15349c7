/*
 * Shows a full-screen popup that hosts a web page fragment for the given url. On creation it adds
 * the fragment into the layout's container under a fixed tag. On dismissal it finds the fragment
 * by that tag and removes it, so the tag ties the two steps together. Callers only call showPop,
 * which builds the popup on first use.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopTableLocalBinding
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.web.WebFragment
import android.app.Activity

class TableLocalPop(private val cxt: Context,private val url: String): FullScreenPopupView(cxt){
    private var bind: PopTableLocalBinding ?=null

    /**
     * Casts cxt to Activity to read bar visibility, so a context that is not an Activity throws
     * here. The shadow background is turned off.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt).run {
            isViewMode(true)
            hasShadowBg(false)
            popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            autoFocusEditText(false)
            asCustom(this@TableLocalPop)
        }
    }

    /**
     * The tag is shared by showFragment and onDismiss for locating the hosted fragment.
     */
    private val webTag= WebFragment::class.java.toString()+"_table_local_pop"

    override fun getImplLayoutId(): Int =R.layout.pop_table_local

    override fun onCreate() {
        super.onCreate()
        bind = PopTableLocalBinding.bind(popupImplView)
        initData()
    }

    private fun initData() {
        showFragment()
        bind?.clContainer?.click {
            dismiss()
        }
    }

    private fun showFragment() {
        // The fragment is added only when the context is a FragmentActivity.
        // commitNowAllowingStateLoss applies the add at once, even after the state is saved. An
        // exception is printed and does not stop the popup from showing.
        try {
            (context as? FragmentActivity)?.supportFragmentManager?.beginTransaction()?.run {
                add(R.id.pop_fcv, WebFragment.newInstance(url),webTag)
                commitNowAllowingStateLoss()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onDismiss() {
        (context as? FragmentActivity)?.supportFragmentManager?.run {
            val fragment = findFragmentByTag(webTag) ?: return
            beginTransaction().remove(fragment).commitNowAllowingStateLoss()
            super.onDismiss()
        }
    }

    fun showPop() {
        popup.show()
    }
}
