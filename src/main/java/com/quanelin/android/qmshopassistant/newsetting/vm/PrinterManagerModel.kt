package com.quanelin.android.qmshopassistant.newsetting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.bean.PrintBaseInfo

/** What the printer pages of one activity share: the printer the add window edits, and the rule page asked for. */
class PrinterManagerModel : ViewModel() {
    /** The printer to fill in and whether it is a new one (false: an edit). */
    val editPrint = MutableLiveData<Pair<PrintBaseInfo?, Boolean>?>()

    /** (rule id, rule tab code) of the rule to edit. */
    val editPrintRule = MutableLiveData<Pair<String, Int>?>()

    /** (printer serial, rule tab code) of a rule to add. */
    val addPrintRule = MutableLiveData<Pair<String?, Int>?>()

    /** true: the printer page above is to be refreshed. */
    val updateParentEvent = MutableLiveData<Boolean>()
}
