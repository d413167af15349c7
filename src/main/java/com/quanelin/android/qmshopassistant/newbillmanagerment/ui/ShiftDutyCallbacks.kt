package com.quanelin.android.qmshopassistant.newbillmanagerment.ui

import android.text.Editable
import android.text.TextWatcher
import com.quanelin.android.qmshopassistant.billmanagerment.dialog.EditShiftDutyAmountDialog
import com.quanelin.android.qmshopassistant.billmanagerment.dialog.PromptDialog

/** The amount dialog's confirm: the counted amount goes into the row at position/itemPosition. */
class EditAmountDialogCallback(private val fragment: NewShiftDutyFragment, private val position: Int, private val itemPosition: Int) :
    EditShiftDutyAmountDialog.ClickCallBack {
    override fun onConfirm(amount: String) = fragment.editAmount(amount, position, itemPosition)
    override fun onCancel() {}
}

/** The handover prompt's confirm hands the shift over. */
class PromptDialogCallback(private val fragment: NewShiftDutyFragment) : PromptDialog.ClickCallBack {
    override fun onConfirm() = fragment.confirmDuty()
    override fun onCancel() {}
}

/** Watches the total amount field; the field is read when the handover is confirmed. */
class TotalAmountTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
