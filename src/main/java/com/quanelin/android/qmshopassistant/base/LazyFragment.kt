package com.quanelin.android.qmshopassistant.base

import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus

/**
 * A fragment that builds its content the first time it is seen (onLazyInitView) and is told each
 * time it is shown or hidden (onVisibleChanged), whether through resume/pause or show/hide.
 */
abstract class LazyFragment : Fragment() {
    private var loaded = false
    private var visible = false
    val pageInfo by lazy { PageInfo() }
    private var loading: Loading2? = null

    fun isLoaded() = loaded

    open fun onLazyInitView() {}

    open fun onVisibleChanged(isVisible: Boolean) {}

    override fun onResume() {
        super.onResume()
        if (!isHidden) changeVisible(true)
    }

    override fun onPause() {
        super.onPause()
        changeVisible(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isResumed) changeVisible(!hidden)
    }

    private fun changeVisible(isVisible: Boolean) {
        if (visible == isVisible) return
        visible = isVisible
        if (isVisible && !loaded) {
            loaded = true
            onLazyInitView()
        }
        onVisibleChanged(isVisible)
    }

    fun showProgress(delay: Long = 0L) {
        if (loading == null) loading = Loading2(requireContext())
        loading?.showProgress(delay)
    }

    /** Receives EventBus events until the view is destroyed. */
    fun registerBus() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    fun hideProgress() {
        loading?.hideProgress()
    }

    override fun onDestroyView() {
        hideProgress()
        EventBus.getDefault().unregister(this)
        loading = null
        loaded = false
        visible = false
        super.onDestroyView()
    }
}
