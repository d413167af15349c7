/*
 * Center pop with a close button. When shown with load true, it adds the queue pick-up list
 * fragment to its pop_fcv container. While open it listens on the event bus and dismisses on a
 * close event. On dismiss it unregisters and removes every fragment found under its list or detail
 * tag from the activity's fragment manager.
 */
package com.quanelin.android.qmshopassistant.ordermeal.topbar

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopCashRegisterBinding
import com.quanelin.android.qmshopassistant.neworderManagerment.ui.QueuePickUpDetailFragment
import com.quanelin.android.qmshopassistant.neworderManagerment.ui.QueuePickUpListFragment
import com.quanelin.android.qmshopassistant.ordermeal.event.CloseNotificationCenterPopEvent
import com.quanelin.android.qmshopassistant.tools.ext.click
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The queue pick-up pop of the top bar's order button: hosts the pick-up list (and the detail it opens) in pop_fcv. */
class CashRegisterPop(context: Context) : CenterPopupView(context) {
    /**
     * Set by showPop before show, because onCreate reads it.
     */
    private var load = false
    /**
     * Tags for finding the list and detail fragments at dismiss; the list is added under the first
     * tag.
     */
    private val tags = listOf(QueuePickUpListFragment::class.java.name, QueuePickUpDetailFragment::class.java.name)

    override fun getImplLayoutId() = R.layout.pop_cash_register

    override fun onCreate() {
        super.onCreate()
        PopCashRegisterBinding.bind(popupImplView).btnClose.click { dismiss() }
        // Nothing is added when load is false or the context is not a FragmentActivity.
        if (load) (context as? FragmentActivity)?.supportFragmentManager?.beginTransaction()?.run {
            add(R.id.pop_fcv, QueuePickUpListFragment.newInstance(), tags[0])
            commitNowAllowingStateLoss()
        }
        // Registered in onCreate and unregistered in onDismiss, so events reach the pop only while
        // it is open.
        EventBus.getDefault().register(this)
    }

    /** All the batch is finished: the pop closes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClose(event: CloseNotificationCenterPopEvent) = dismiss()

    override fun onDismiss() {
        EventBus.getDefault().unregister(this)
        (context as? FragmentActivity)?.supportFragmentManager?.run {
            // Only fragments found by tag are removed; when none is found, no transaction runs.
            val added = tags.mapNotNull { findFragmentByTag(it) }
            if (added.isNotEmpty()) beginTransaction().apply { added.forEach { remove(it) } }.commitNowAllowingStateLoss()
        }
        super.onDismiss()
    }

    /** Shows the pop; [load]: with the pick-up list in it. */
    fun showPop(load: Boolean) {
        this.load = load
        XPopup.Builder(context).isViewMode(true).isDestroyOnDismiss(true).asCustom(this).show()
    }
}
