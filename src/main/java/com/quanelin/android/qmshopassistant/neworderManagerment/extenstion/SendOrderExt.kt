/*
 * Opens the delivery-order box as a full-screen dialog. The dialog's content is a Compose view
 * that hosts OrderDeliverBox, backed by a view model held in the calling fragment's store.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.extenstion

import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quanelin.android.qmshopassistant.neworderManagerment.api.NewOrderManagerModel
import com.quanelin.android.qmshopassistant.neworderManagerment.api.OrderDeliverBoxVm
import com.quanelin.android.qmshopassistant.neworderManagerment.ui.OrderDeliverBox

/** 发单/重新发单：弹出配送下单框（OrderDeliverBox），下单成功后它自己关闭；[onClose] 在它关闭后运行 */
fun sendOrder2(fragment: Fragment, vm: NewOrderManagerModel, action: String?, userId: String, orderNo: String, onClose: () -> Unit = {}) {
    val dialog = ComponentDialog(fragment.requireActivity())
    // The key "sendOrder2" ties the view model to this fragment's store, so repeated calls from
    // the same fragment get the same OrderDeliverBoxVm instance and any state it kept.
    val deliverVm = ViewModelProvider(fragment)["sendOrder2", OrderDeliverBoxVm::class.java]
    dialog.setContentView(ComposeView(fragment.requireContext()).apply {
        // The box's close lambda first dismisses the dialog and only then runs onClose.
        setContent { OrderDeliverBox(deliverVm, action, userId, orderNo) { dialog.dismiss(); onClose() } }
    })
    // The window is set to match its parent both ways so the dialog fills the screen instead of
    // wrapping its content.
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    dialog.show()
}
