/*
 * Binds the second screen settings card, shows data.showTxt on it, and routes taps on three areas
 * to three separate callbacks. onCreateViewBinding inflates the row without attaching it to
 * parent, and convert sets the text, rounded corners and listeners. Differ tells a list diff which
 * items are the same by id and which need redrawing by showTxt.
 */
package com.quanelin.android.qmshopassistant.setting.adapter.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.quanelin.android.qmshopassistant.databinding.BinderSecondScreenSetBinding
import com.quanelin.android.qmshopassistant.extension.clipRadiusView
import com.quanelin.android.qmshopassistant.setting.bean.SecondScreen
import com.quanelin.android.qmshopassistant.tools.ext.click

class SecondScreenItemBinder : QuickViewBindingItemBinder<SecondScreen, BinderSecondScreenSetBinding>() {
    /**
     * Each callback is optional and is read when the tap happens, so it can be assigned after
     * binding. A null callback turns that tap into a no-op.
     */
    var clickSecondScreen: (() -> Unit)? = null
    var clickBleScanManager: (() -> Unit)? = null
    var clickKeyBoardManager: (() -> Unit)? = null

    override fun convert(holder: BinderVBHolder<BinderSecondScreenSetBinding>, data: SecondScreen) {
        holder.viewBinding.lSecondScreen.clipRadiusView(13f)
        holder.viewBinding.tvRightTxt.text= data.showTxt
        holder.viewBinding.lSecondScreen.click {
            clickSecondScreen?.invoke()
        }
        holder.viewBinding.llScanDeviceManager.click {
            clickBleScanManager?.invoke()
        }
        holder.viewBinding.llKeyboardManager.click {
            clickKeyBoardManager?.invoke()
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BinderSecondScreenSetBinding {
        return BinderSecondScreenSetBinding.inflate(layoutInflater, parent, false)
    }

    class Differ : DiffUtil.ItemCallback<SecondScreen>() {
        override fun areItemsTheSame(oldItem: SecondScreen, newItem: SecondScreen): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SecondScreen, newItem: SecondScreen): Boolean {
            // Only showTxt is compared because it is the only field of data that convert displays.
            return oldItem.showTxt == newItem.showTxt
        }
    }
}
