package com.quanelin.android.qmshopassistant.offline.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanelin.android.qmshopassistant.tools.getMainCashLevel
import com.quanelin.android.qmshopassistant.tools.saveMainCashLevel
import com.blankj.utilcode.util.Utils
import com.ralravex.android.fetch.extention.safeCall
import java.io.File

/** Offline (local main cash) mode: this register's main-cash level, kept in the settings. */
class OfflineModeVM : ViewModel() {

    val mainCashLevel = MutableLiveData(getMainCashLevel())

    /** Records this register's level (1 = the main device) locally; no server call is made. */
    fun setMainDevice(level: Int) = safeCall {
        saveMainCashLevel(level.toString())
        mainCashLevel.postValue(level.toString())
        level
    }

    /** Keeps the data the main register handed over where the local proxy reads it; answers its size. */
    fun syncLocal(data: List<UByte>) = safeCall {
        File(Utils.getApp().filesDir, "local_sync_data").writeBytes(ByteArray(data.size) { data[it].toByte() })
        data.size
    }
}
