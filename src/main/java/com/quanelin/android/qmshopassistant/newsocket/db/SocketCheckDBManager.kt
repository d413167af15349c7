/*
 * Stores and looks up SocketCheckMessage records through LitePal, keyed by messageId or orderNo,
 * behind one lazily created shared instance. isReceiverMessage reports whether a messageId already
 * has a stored row, and addMessage or upDataMessage write rows. deleteYesterdayAllHistory clears
 * the whole table at most once per day by comparing today's date string with the one kept in
 * SpUtils.
 */
package com.quanelin.android.qmshopassistant.newsocket.db

import android.content.Context
import com.zhimai.websocket.bean.SocketCheckMessage
import com.zhimai.websocket.util.SpUtils
import com.zhimai.websocket.util.TimeUtils
import org.litepal.LitePal

class SocketCheckDBManager {
    companion object {
        private const val TAG = "SocketCheckDBManager"
        val instances : SocketCheckDBManager by lazy { SocketCheckDBManager() }
    }

    /**
     * A null or empty tag returns false without querying; otherwise the result is true only when
     * at least one row has that messageId.
     */
    fun isReceiverMessage(tag: String?): Boolean {
        if (tag.isNullOrEmpty()) {
            return false
        }
        val findAll =
            LitePal.where("messageId=?", tag).find(SocketCheckMessage::class.java)
        return if (findAll == null) {
            false
        } else {
            findAll.isNullOrEmpty().not()
        }
    }

    /**
     * Updates the row whose messageId matches, or inserts a new one if none does; null input is
     * ignored.
     */
    fun upDataMessage(socketCheckMessage: SocketCheckMessage?){
        if (socketCheckMessage!=null){
            socketCheckMessage.saveOrUpdate("messageId=?",socketCheckMessage.messageId)
        }
    }
    fun findMessageByOrderNo(tag: String?): List<SocketCheckMessage>{
        return LitePal.where("orderNo=?", tag).find(SocketCheckMessage::class.java)
    }
    fun findMessageByMessageId(tag: String?): List<SocketCheckMessage>{
        return LitePal.where("messageId=?", tag).find(SocketCheckMessage::class.java)
    }
    /**
     * Null input returns false without touching the database; otherwise the result of save() is
     * returned.
     */
    fun addMessage(socketCheckMessage: SocketCheckMessage?): Boolean {
        return socketCheckMessage?.run { save() } ?: false
    }

    /**
     * When the saved date differs from today, every SocketCheckMessage row is deleted and today's
     * date is stored, so later calls on the same day do nothing.
     */
    fun deleteYesterdayAllHistory(context: Context) {
        val todayTimeStr : String = TimeUtils.getTodayTimeStr()
        if (todayTimeStr != SpUtils.getInstance(context).myTime) {
            LitePal.deleteAll(SocketCheckMessage::class.java)
            SpUtils.getInstance(context).myTime = todayTimeStr
        }
    }

}
