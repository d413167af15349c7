/*
 * Shows a single remote assistance entry and reports taps on its container through itemClick.
 * convert reads nothing from the bound RemoteHelp, so every bound item looks and behaves the same
 * way.
 */
package com.quanelin.android.qmshopassistant.setting.adapter.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.quanelin.android.qmshopassistant.databinding.BinderRemoteHelpBinding
import com.quanelin.android.qmshopassistant.setting.bean.RemoteHelp
import com.quanelin.android.qmshopassistant.tools.ext.click

/**
 * Describe :远程协助
 */
class RemoteHelpItemBinder : QuickViewBindingItemBinder<RemoteHelp, BinderRemoteHelpBinding>() {

    /**
     * Assigned by the owning screen. While it is null, taps are ignored, and it is read at tap
     * time rather than at bind time.
     */
    var itemClick: ((code: String) -> Unit)? = null

    override fun convert(
        holder: BinderVBHolder<BinderRemoteHelpBinding>, data: RemoteHelp
    ) {
        val viewBinding = holder.viewBinding
        viewBinding.apply {
            clRemoteHelp.click {
                // Passes a fixed argument rather than any value taken from data.
                itemClick?.invoke("")
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BinderRemoteHelpBinding {
        return BinderRemoteHelpBinding.inflate(layoutInflater, parent, false)
    }
}
