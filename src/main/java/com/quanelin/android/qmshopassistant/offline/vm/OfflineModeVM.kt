package com.quanelin.android.qmshopassistant.offline.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanelin.android.qmshopassistant.tools.getMainCashLevel
import com.quanelin.android.qmshopassistant.tools.saveMainCashLevel
import com.ralravex.android.fetch.extention.safeCall

/** Offline (local main cash) mode: this register's main-cash level, kept in the settings. */
class OfflineModeVM : ViewModel() {

    val mainCashLevel = MutableLiveData(getMainCashLevel())

    /** Records this register's level (1 = the main device) locally; no server call is made. */
    fun setMainDevice(level: Int) = safeCall {
        saveMainCashLevel(level.toString())
        mainCashLevel.postValue(level.toString())
        level
    }
}
