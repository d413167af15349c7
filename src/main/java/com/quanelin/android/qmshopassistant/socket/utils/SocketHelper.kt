/*
 * Prunes stored socket order records in the background so the local database keeps only the last
 * week.
 */
package com.quanelin.android.qmshopassistant.socket.utils

import android.util.Log
import com.zhimai.websocket.bean.SocketOrderInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.litepal.LitePal

object SocketHelper {
    private const val TAG = "SocketHelper"

    fun deleteSocketInfo() {
        GlobalScope.launch(Dispatchers.IO) {
            // The cutoff is now minus 604,800,000 ms (seven days); rows with an older
            // save_currenttime are deleted, and count is how many were removed.
            val count = LitePal.deleteAll(
                SocketOrderInfoBean::class.java, "save_currenttime < ?",
                "${System.currentTimeMillis() - 7L * 24L * 60L * 60L * 1000L}"
            )
            Log.d(TAG, "deleteSocketInfo: count = $count")
        }
    }
}
