package com.quanelin.android.qmshopassistant.newsocket.utils

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.quanelin.android.qmshopassistant.newsocket.bean.OrderPlayBean
import com.quanelin.android.qmshopassistant.tools.MusicPlayUtil
import com.quanelin.android.qmshopassistant.tools.voice.VoiceUtils

/**
 * Announces what a notice or a screen asks for: voice type 291 calls a pick-up code, the refund
 * types (6 mini-program, 7 and 8 take-out platforms, 9 and 12 others) the refund with its code,
 * any other type plays its prompt.
 */
class PrintVoiceUtils private constructor(private val context: Context) {

    class Task {
        var order: OrderPlayBean? = null
    }

    fun addPrintViceTask(task: Task) {
        val order = task.order ?: return
        when (val type = order.voiceType ?: return) {
            291 -> VoiceUtils.with(context).playPickUpNo(order.pickUpCode, null)
            6, 7, 8, 9, 12 -> VoiceUtils.with(context).playQueueNo(type, order.pickUpCode, null)
            else -> MusicPlayUtil.getInstance(context).play(type)
        }
    }

    companion object {
        @Volatile
        private var instance: PrintVoiceUtils? = null

        fun with(context: Context = Utils.getApp()): PrintVoiceUtils =
            instance ?: synchronized(this) { instance ?: PrintVoiceUtils(context.applicationContext).also { instance = it } }
    }
}
