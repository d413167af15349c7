package com.quanelin.android.qmshopassistant.tools

import android.content.Context
import android.media.MediaPlayer
import com.blankj.utilcode.util.Utils

/**
 * Plays one short prompt from the assets by its type: 1 new order, 2 take-out order, 3 cash
 * refund, 4 scan-code order, 5 other order, 10 a failed action. One prompt at a time.
 */
class MusicPlayUtil private constructor(private val context: Context) {
    private var player: MediaPlayer? = null

    fun play(type: Int) = playWithCallBack(type, null)

    @Synchronized
    fun playWithCallBack(type: Int, callback: ((Boolean) -> Unit)?) {
        player?.release()
        player = try {
            MediaPlayer().apply {
                context.assets.openFd("sound/music_$type.wav").use { setDataSource(it.fileDescriptor, it.startOffset, it.length) }
                setOnCompletionListener { release(); callback?.invoke(true) }
                prepare()
                start()
            }
        } catch (e: Exception) {
            callback?.invoke(false)
            null
        }
    }

    companion object {
        @Volatile
        private var instance: MusicPlayUtil? = null

        fun getInstance(context: Context = Utils.getApp()): MusicPlayUtil =
            instance ?: synchronized(this) { instance ?: MusicPlayUtil(context.applicationContext).also { instance = it } }
    }
}
