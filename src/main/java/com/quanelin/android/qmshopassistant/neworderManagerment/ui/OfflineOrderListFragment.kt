/*
 * Wraps a list fragment in a container view built in code. OrderListFragment for channel "-2" is
 * loaded into that container only when the fragment first becomes visible.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.tools.ext.loadFragment

/** 线下订单：渠道 "-2" 的订单列表与详情 */
class OfflineOrderListFragment : LazyFragment() {

    companion object {
        fun getInstances() = OfflineOrderListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.frag_container_view }

    override fun onLazyInitView() {
        // Loaded here instead of in onCreateView, so the list is built only on first display.
        loadFragment(R.id.frag_container_view, OrderListFragment.getInstances("-2"))
    }
}
