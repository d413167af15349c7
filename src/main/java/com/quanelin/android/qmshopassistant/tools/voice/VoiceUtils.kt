/*
 * Queues spoken prompts built from bundled asset audio clips and plays them one after another on a
 * single ExoPlayer. Each play method turns its input (an amount, a queue number, a result flag or
 * a URI) into asset URIs, joins the clips in a ConcatenatingMediaSource and enqueues it as a Task
 * through addTask. addTask starts coreExecute only while no task is current. coreExecute plays the
 * next task on the main thread, and a one-shot listener calls coreExecute again when playback ends
 * or fails, so one task plays at a time. The pending queue, the current task and the last listener
 * are shared state that stopPlay resets; callers reach the shared instance through with.
 */
package com.quanelin.android.qmshopassistant.tools.voice

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.annotation.WorkerThread
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.AssetDataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.quanelin.android.qmshopassistant.aliabcp.utils.ABCPProvider
import com.quanelin.android.qmshopassistant.cashier.utils.isSupportWxFacePay
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.getVoicePlayTimes
import java.io.IOException
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Owns one player and a FIFO of tasks; the constructor's context builds the player and the shared
 * asset source, while file lookups use the application context.
 */
class VoiceUtils(context: Context) {

    /**
     * Thread-safe queue of tasks waiting to play; coroutines on the IO dispatcher fill it and
     * coreExecute drains it.
     */
    private val mPendingQueue: LinkedBlockingQueue<Task> = LinkedBlockingQueue()
    /**
     * Null means the player is idle, which is the signal addTask uses to start playback;
     * coreExecute sets it to null when the queue runs dry.
     */
    private var mCurrentTask: Task? = null
    /**
     * Holds the most recently attached listener so stopPlay can detach it; each coreExecute call
     * overwrites it.
     */
    private var mPlayerListener: Player.Listener? = null
    /**
     * IO scope that runs the methods that build sources off the calling thread; coreExecute
     * switches it to Main for the player calls.
     */
    private val mCoroutine: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO)
    }
    /**
     * Shared by every createMediaUri call, so access to it is serialized with a lock.
     */
    private val mAssetDataSource = AssetDataSource(context)
    private val player =
        SimpleExoPlayer.Builder(context).build()
    private val mContext: Context = context.applicationContext

    /**
     * Synchronized with coreExecute, so checking mCurrentTask and polling the queue cannot
     * interleave between threads.
     */
    @Synchronized
    private fun addTask(task: Task) {
        mPendingQueue.add(task)
        if (mCurrentTask == null) {
            coreExecute()
        }
    }

    /**
     * Runs on the caller's thread and enqueues nothing when isSupportWxFacePay returns false.
     */
    fun playFacePayIntroduce() {
        if (isSupportWxFacePay()) {
            val concatenatingMediaSource =
                ConcatenatingMediaSource(
                    *ArrayList<MediaSource>().apply {
                        val dataSource = AssetDataSource(mContext)
                        val newUri: Uri
                        val assetFileName = "sound/wechat_introduce_facepay.WAV"
                        newUri = Uri.parse("/android_asset/$assetFileName")
                        val dataSpec = DataSpec(newUri)
                        // Opening the asset throws IOException if the file is absent; nothing here
                        // catches it, so the exception reaches the caller.
                        dataSource.open(dataSpec)
                        val dataFactory =
                            DefaultDataSourceFactory(mContext)
                        val mediaItem = MediaItem.Builder().setUri(dataSource.uri!!).build()
                        val mediaSource: ProgressiveMediaSource =
                            ProgressiveMediaSource.Factory(dataFactory).createMediaSource(mediaItem)
                        add(mediaSource)
                    }.toTypedArray()
                )
            // The task goes onto the instance returned by with, not necessarily onto this object.
            with(mContext).addTask(Task(concatenatingMediaSource))
        }
    }

    /**
     * Builds the clip list on the caller's thread; the receiptAmountVoice setting being off skips
     * the whole announcement.
     */
    fun playAmount(amount: String) {
        if (!MMKVUtils.receiptAmountVoice) {
            return
        }
        // Each token names one clip; for example, "dot", "5", "0" and "yuan" become the files
        // wechat_sounddot.WAV, wechat_sound5.WAV, wechat_sound0.WAV and wechat_soundyuan.WAV.
        val readableMoneyList = genReadableMoney(amount)

        val concatenatingMediaSource =
            ConcatenatingMediaSource(
                *ArrayList<MediaSource>().apply {
                    readableMoneyList.forEach { item ->
                        try {
                            val dataSource = AssetDataSource(mContext)
                            val newUri: Uri
                            // Only the tokens "gj" and "showpaycode" come from the
                            // sound/sound*.mp3 family; every other token is looked up as a WAV
                            // clip.
                            if ("gj" == item) {
                                val assetFileName = String.format("sound/sound%s.mp3", item)
                                newUri = Uri.parse("/android_asset/$assetFileName")
                            } else if ("showpaycode" == item) {
                                val assetFileName = String.format("sound/sound%s.mp3", item)
                                newUri = Uri.parse("/android_asset/$assetFileName")
                            } else {
                                val assetFileName = String.format("sound/wechat_sound%s.WAV", item)
                                newUri = Uri.parse("/android_asset/$assetFileName")
                            }
                            val dataSpec = DataSpec(newUri)
                            // Opening serves as an existence check: a missing clip throws
                            // IOException, the catch below logs it, and only that token is dropped
                            // while the rest still play.
                            dataSource.open(dataSpec)
                            val dataFactory =
                                DefaultDataSourceFactory(mContext)
                            val mediaSource: ProgressiveMediaSource? =
                                dataSource.uri?.let { ProgressiveMediaSource.Factory(dataFactory).createMediaSource(it) }
                            dataSource.close()
                            mediaSource?.let {
                                add(mediaSource)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            Log.d(TAG, "playWechatAmount: e= $e")
                        }
                    }
                }.toTypedArray()
            )
        with(mContext).addTask(Task(concatenatingMediaSource))
    }

    /**
     * Work runs on the IO scope, so the method returns at once. The callback receives the playback
     * result later, or false straight away if building the source throws.
     */
    fun playCollectionVoice(amount: String, callback: ((Boolean) -> Unit)?) {
        mCoroutine.launch {
            try {
                val readableMoneyList = genReadableMoney(amount)

                val concatenatingMediaSource =
                    ConcatenatingMediaSource(
                        *ArrayList<MediaSource>().apply {
                            // The opening clip goes through createMediaUri, whose failure is not
                            // caught per clip. If it is missing, the outer catch aborts the
                            // announcement and reports false.
                            val startUri = Uri.parse("/android_asset/collection/pay_collection_start.mp3")
                            val startMediaSource: ProgressiveMediaSource? = createMediaUri(startUri)
                            startMediaSource?.let {
                                add(startMediaSource)
                            }
                            readableMoneyList.forEach { item ->
                                try {
                                    val dataSource = AssetDataSource(mContext)
                                    val newUri: Uri
                                    // Every token, including "showpaycode", is looked up as a WAV
                                    // clip here, unlike in playAmount.
                                    val assetFileName = String.format("sound/wechat_sound%s.WAV", item)
                                    newUri = Uri.parse("/android_asset/$assetFileName")

                                    val dataSpec = DataSpec(newUri)
                                    dataSource.open(dataSpec)
                                    val dataFactory =
                                        DefaultDataSourceFactory(mContext)
                                    val mediaSource: ProgressiveMediaSource? =
                                        dataSource.uri?.let { ProgressiveMediaSource.Factory(dataFactory).createMediaSource(it) }
                                    dataSource.close()
                                    mediaSource?.let {
                                        add(mediaSource)
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    Log.d(TAG, "playCollectionVoice: e= $e")
                                }
                            }
                        }.toTypedArray()
                    )
                addTask(
                    Task(
                        concatenatingMediaSource,
                        callback = callback,
                        taskName = "收款语音播报"
                    )
                )
                Log.d(TAG, "playCollectionVoice: addTask finish")
            } catch (e: Exception) {
                Log.d(TAG, "playCollectionVoice: e= ${e.message}")
                callback?.invoke(false)
            }
        }
    }

    /**
     * Each outcome has its own setting; when the setting for the given outcome is off, nothing is
     * queued.
     */
    fun playPayResult(isSuccess: Boolean) {
        if (isSuccess && !MMKVUtils.paySuccessVoice) {
            return
        }
        if (!isSuccess && !MMKVUtils.payFailedVoice) {
            return
        }
        // Building happens on IO; a missing clip leaves an empty concatenation, which is still
        // enqueued.
        mCoroutine.launch {
            val concatenatingMediaSource =
                ConcatenatingMediaSource(
                    *ArrayList<MediaSource>().apply {
                        val soundName = if (isSuccess) "paysuccess" else "payfail"
                        try {
                            val dataSource = AssetDataSource(mContext)
                            val newUri: Uri
                            val assetFileName = String.format("sound/sound%s.mp3", soundName)
                            newUri = Uri.parse("/android_asset/$assetFileName")

                            val dataSpec = DataSpec(newUri)
                            dataSource.open(dataSpec)
                            val dataFactory =
                                DefaultDataSourceFactory(mContext)
                            val mediaSource: ProgressiveMediaSource? =
                                dataSource.uri?.let { ProgressiveMediaSource.Factory(dataFactory).createMediaSource(it) }
                            dataSource.close()
                            mediaSource?.let {
                                add(mediaSource)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            Log.d(TAG, "playWechatAmount: e= $e")
                        }
                    }.toTypedArray()
                )
            with(mContext).addTask(Task(concatenatingMediaSource))
        }
    }

    /**
     * Same pattern as playPayResult but synchronous, with no settings check, using the
     * fetch_food_success or fetch_food_fail clip.
     */
    fun playScanResult(isSuccess: Boolean) {
        val concatenatingMediaSource =
            ConcatenatingMediaSource(
                *ArrayList<MediaSource>().apply {
                    val soundName = if (isSuccess) "success" else "fail"
                    try {
                        val dataSource = AssetDataSource(mContext)
                        val newUri: Uri
                        val assetFileName = String.format("sound/fetch_food_%s.mp3", soundName)
                        newUri = Uri.parse("/android_asset/$assetFileName")
                        val dataSpec = DataSpec(newUri)
                        dataSource.open(dataSpec)
                        val dataFactory =
                            DefaultDataSourceFactory(mContext)
                        val mediaSource: ProgressiveMediaSource? = dataSource.uri?.let { ProgressiveMediaSource.Factory(dataFactory).createMediaSource(it) }
                        dataSource.close()
                        mediaSource?.let {
                            add(mediaSource)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Log.d(TAG, "playWechatAmount: e= $e")
                    }
                }.toTypedArray()
            )
        with(mContext).addTask(Task(concatenatingMediaSource))
    }

    /**
     * Queues one task that repeats the notice clip `times` times back to back; zero or negative
     * counts queue nothing.
     */
    fun playLabelNotice(times: Int) {
        if(times<=0)return
        try {
            val uri = Uri.parse("/android_asset/sound/material_do_notice.mp3")
            val audioSource = MediaItem.fromUri(uri)
            val dataFactory =
                DefaultDataSourceFactory(mContext)
            val concatenatingMediaSource =
                ConcatenatingMediaSource(
                    *ArrayList<MediaSource>().apply {
                        // Each pass adds a new source built from the same MediaItem; for times = 3
                        // the task holds three copies.
                        for (i in 1..times){
                            val mediaSource: ProgressiveMediaSource = ProgressiveMediaSource.Factory(dataFactory).createMediaSource(audioSource)
                            add(mediaSource)
                        }
                    }.toTypedArray()
                )
            with(mContext).addTask(Task(concatenatingMediaSource))
        } catch (e: IOException) {
            e.printStackTrace()
            Log.d(TAG, "playWechatAmount: e= $e")
        }
    }

    /**
     * Public entry that advances the queue. It is called from addTask and again from the listener
     * after each task ends, and it is synchronized with addTask.
     */
    @Synchronized
    fun coreExecute() {
        // An empty queue yields null, which clears mCurrentTask and lets the next addTask restart
        // playback.
        val task = mPendingQueue.poll()
        mCurrentTask = task
        task?.let {
            Log.d(TAG, "coreExecute: 1")
            val mediaSource = it.mediaSource
            // ExoPlayer must be driven from the thread it was built on, so the player calls are
            // posted to Main while the queue bookkeeping above runs on the caller's thread.
            mCoroutine.launch(Dispatchers.Main) {
                try {
                    player.setMediaSource(mediaSource)
                    player.prepare()
                    player.playWhenReady = true
                    // The listener is added after prepare and removed on ENDED, IDLE or error, so
                    // each task moves the queue forward once and only then.
                    player.addListener(object : Player.Listener {
                        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                            Log.d(TAG, "onPlayerStateChanged: playbackState= $playbackState")
                            when (playbackState) {
                                Player.STATE_ENDED -> {
                                    player.removeListener(this)
                                    it.callback?.invoke(true)
                                    coreExecute()
                                }
                                Player.STATE_IDLE -> {
                                    player.removeListener(this)
                                    it.callback?.invoke(false)
                                    coreExecute()
                                }
                            }
                        }

                        override fun onPlayerError(error: ExoPlaybackException) {
                            Log.d(TAG, "onPlayerError: error= $error")
                            player.removeListener(this)
                            it.callback?.invoke(false)
                            coreExecute()
                        }
                    }.also { listener -> mPlayerListener = listener })
                } catch (e: Exception) {
                    Log.d(TAG, "coreExecute: e- $e")
                }
            }
        }
    }

    /**
     * Pauses output and drops all queued tasks; the task in progress gets no callback because its
     * listener is removed first.
     */
    fun stopPlay() {
        player.playWhenReady = false
        // Only the last listener attached by coreExecute is known, so only that one is removed.
        mPlayerListener?.let { player.removeListener(it) }
        mPendingQueue.clear()
        // Clearing this makes the next addTask start playback immediately instead of waiting for a
        // listener that is now detached.
        mCurrentTask = null
    }

    /**
     * Reduces a queue number to one-character clip names. For example, "A-12b" keeps "A12b" and
     * returns ["a", "1", "2", "b"]. Null or empty input returns null, but input with no kept
     * characters returns an empty list.
     */
    private fun filterQueueNo(queueNo: String?): List<String>? {
        if (queueNo == null || queueNo.isEmpty()) return null
        val stringBuilder = StringBuilder()
        queueNo.forEach {
            // Letters must be ASCII, while isDigit accepts any Unicode digit.
            if (it in 'a'..'z'|| it in 'A'..'Z' || it.isDigit()) {
                stringBuilder.append(it)
            }
        }
        return stringBuilder.toString().map {
            if (it in 'A'..'Z') {
                it.toString().lowercase(Locale.ROOT)
            } else {
                it.toString()
            }
        }
    }

    /**
     * 退款语音播报
     */
    fun playQueueNo(mediaType: Int, queueNo: String?, callback: ((Boolean) -> Unit)?) {
        // Copies the arguments into locals before the coroutine captures them; everything after
        // runs on IO.
        val type = mediaType
        val queue = queueNo
        mCoroutine.launch {
            try {
                Log.d(TAG, "playQueueNo: current Thread = ${Thread.currentThread().name}")
                // Each character maps to refund/<char>.mp3, and a missing file throws out of
                // createMediaUri, so the outer catch drops the whole announcement.
                val queueList = filterQueueNo(queue)

                val mediaSourceList = ArrayList<MediaSource>().apply {
                    queueList?.forEach {
                        val queueNoUri = Uri.parse("/android_asset/refund/$it.mp3")
                        val queueNoMediaSource = createMediaUri(queueNoUri)
                        queueNoMediaSource?.let {
                            add(queueNoMediaSource)
                        }
                    }
                }
                // Types 9 and 12 share the generic clip; any other type yields the sentinel 0.
                val soundName: Any = when (type) {
                    6 -> "refund_apply_minip"
                    7 -> "refund_apply_mt"
                    8 -> "refund_apply_elm"
                    12 -> "refund_apply"
                    9 -> "refund_apply"
                    else -> 0
                }
                // With the sentinel, nothing is enqueued at all, not even the digits, and the
                // callback is never called.
                if (soundName != 0) {
                    val soundUri = Uri.parse("/android_asset/refund/$soundName.mp3")
                    val soundMediaSource = createMediaUri(soundUri)
                    soundMediaSource?.let {
                        mediaSourceList.add(soundMediaSource)
                    }
                    val mediaSources = mediaSourceList.toTypedArray()
                    // The stored count is extra plays, so a stored value of 1 enqueues 2 identical
                    // tasks. The callback fires once per task.
                    val repeatTimes = getVoicePlayTimes("refund_order_voice_play_times") + 1
                    repeat(repeatTimes) {
                        addTask(
                            Task(
                                ConcatenatingMediaSource(*mediaSources),
                                callback = callback,
                                taskName = "退款播报"
                            )
                        )
                    }
                    Log.d(TAG, "playQueueNo: addTask finish")
                }
            } catch (e: Exception) {
                Log.d(TAG, "playQueueNo: e= ${e.message}")
            }
        }
    }

    /**
     * 本地自提订单  取餐语音
     */
    fun playPickUpNo(queueNo: String?, callback: ((Boolean) -> Unit)?) {
        // Builds the start clip, one refund/<char>.mp3 clip per kept character and the end clip,
        // all on IO. Any missing file aborts the whole call without invoking the callback.
        mCoroutine.launch {
            try {
                val queueList = filterQueueNo(queueNo)?.toMutableList()
                val mediaSources =
                    ArrayList<MediaSource>().apply {
                        val startUri = Uri.parse("/android_asset/pickup/pick_up_start.mp3")
                        val startMediaSource = createMediaUri(startUri)
                        startMediaSource?.let {
                            add(startMediaSource)
                        }

                        queueList?.forEach {
                            val queueNoUri = Uri.parse("/android_asset/refund/$it.mp3")
                            val queueNoMediaSource = createMediaUri(queueNoUri)
                            queueNoMediaSource?.let {
                                add(queueNoMediaSource)
                            }
                        }

                        val endUri = Uri.parse("/android_asset/pickup/pick_up_end.mp3")
                        val endMediaSource = createMediaUri(endUri)
                        endMediaSource?.let {
                            add(endMediaSource)
                        }
                    }.toTypedArray()
                // Same repeat rule as the refund call: the stored count plus one, each copy
                // reporting to the same callback.
                val repeatTimes = getVoicePlayTimes("pick_up_voice_play_times") + 1
                repeat(repeatTimes) {
                    addTask(
                        Task(
                            ConcatenatingMediaSource(*mediaSources),
                            callback = callback,
                            taskName = "本地叫号播报"
                        )
                    )
                }

                Log.d(TAG, "playQueueNo: addTask finish")
            } catch (e: Exception) {
                Log.d(TAG, "playQueueNo: e= ${e.message}")
            }
        }
    }

    /**
     * 网络/打印机 断开播报
     */
    fun playDisconnect(uriStr: String, voicePlayTimes: Int, callback: ((Boolean) -> Unit)?) {
        // uriStr is parsed as given, so it must point at something AssetDataSource can open, such
        // as an /android_asset/ path. A voicePlayTimes of zero enqueues nothing and never calls
        // back.
        mCoroutine.launch {
            try {

                val mediaSources =
                    ArrayList<MediaSource>().apply {
                        val disconnectUri = Uri.parse(uriStr)
                        val disconnectMediaSource = createMediaUri(disconnectUri)
                        disconnectMediaSource?.let {
                            add(disconnectMediaSource)
                        }
                    }.toTypedArray()
                repeat(voicePlayTimes) {
                    addTask(
                        Task(
                            ConcatenatingMediaSource(*mediaSources),
                            callback = callback,
                            taskName = "网络/打印机断开播报"
                        )
                    )
                }

                Log.d(TAG, "playDisconnect: addTask finish")
            } catch (e: Exception) {
                Log.d(TAG, "playDisconnect: e= ${e.message}")
            }
        }
    }

    /**
     * Performs a blocking asset open, so callers run it on the IO scope.
     */
    @WorkerThread
    private fun createMediaUri(newUri: Uri): ProgressiveMediaSource? {
        val dataSpec = DataSpec(newUri)

        // Locks the shared source so two coroutines cannot open it at once; open throws if the
        // asset is missing, and the exception propagates to the caller.
        val openedUri = synchronized(mAssetDataSource) {
            mAssetDataSource.open(dataSpec)
            try {
                // Reads the URI before closing, because the source reports its URI only while
                // open; finally closes it even when the read fails.
                mAssetDataSource.uri
            } finally {
                mAssetDataSource.close()
            }
        }

        val dataFactory =
            DefaultDataSourceFactory(mContext)

        // A null URI gives a null result, which callers skip.
        return openedUri?.let {
            val mediaSource: ProgressiveMediaSource =
                ProgressiveMediaSource.Factory(dataFactory).createMediaSource(
                    MediaItem.Builder().setUri(it).build()
                )
            mediaSource
        }
    }

    companion object {
        private const val TAG = "VoiceUtils"

        /**
         * Volatile, so the unlocked null check in with sees an instance published by another
         * thread.
         */
        @Volatile
        private var singleton: VoiceUtils? = null

        /**
         * Double-checked lazy creation. The first caller's context builds the instance, and later
         * context arguments are ignored.
         */
        fun with(context: Context): VoiceUtils {
            if (singleton == null) {
                synchronized(VoiceUtils::class.java) {
                    if (singleton == null) {
                        singleton = VoiceUtils(context)
                    }
                }
            }
            return singleton!!
        }

        /**
         * Maps MoneyUtils.readInt's text character by character: unit characters become clip names
         * such as "wan" or "shi", and any other character is kept as a one-character token. toInt
         * throws on non-numeric or out-of-range input.
         */
        private fun readIntPart(integerPart: String): List<String> {
            val targetList: MutableList<String> = ArrayList()
            val input = MoneyUtils.readInt(integerPart.toInt())
            for (i in 0 until input.length) {
                when (input[i]) {
                    '亿' -> targetList.add("ten_million")
                    '万' -> targetList.add("wan")
                    '仟' -> targetList.add("qian")
                    '佰' -> targetList.add("bai")
                    '拾' -> targetList.add("shi")
                    else -> {
                        targetList.add(input[i].toString())
                    }
                }
            }
            return targetList
        }

        private fun readDecimalPart(decimalPart: String): List<String> {
            val targetList: MutableList<String> = ArrayList()
            // An exact "00" yields no tokens, so whole amounts are read without a decimal part;
            // other inputs are spelled digit by digit, so "50" gives ["5", "0"].
            if ("00" != decimalPart) {
                for (i in 0 until decimalPart.length) {
                    targetList.add(decimalPart[i].toString())
                }
            }
            return targetList
        }

        /**
         * Builds the ordered clip names for an amount. For "12.50", the readInt tokens for 12 are
         * followed by "dot", "5", "0" and "yuan". For "12.00", "dot" is omitted.
         */
        fun genReadableMoney(numString: String): List<String> {
            val readableList: MutableList<String> = ArrayList()
            if (!TextUtils.isEmpty(numString)) {
                val hasDecimal = numString.contains(".")
                if (hasDecimal) {
                    // Only the first two pieces are used. Text after a second dot is ignored, and
                    // a value ending in "." gives an empty decimal part, which adds no tokens.
                    val moneyParts = numString.split("\\.".toRegex()).toTypedArray()
                    val integerPart = moneyParts[0]
                    val decimalPart = moneyParts[1]
                    val integerList = readIntPart(integerPart)
                    val decimalList = readDecimalPart(decimalPart)
                    readableList.addAll(integerList)
                    if (decimalList.isNotEmpty()) {
                        readableList.add("dot")
                        readableList.addAll(decimalList)
                    }
                } else {
                    val integerList = readIntPart(numString)
                    readableList.addAll(integerList)
                }
            }
            // "yuan" is appended even for empty input, so an empty string still yields at least
            // this token.
            readableList.add("yuan")
            // When ABCPProvider is not activated, one more token is appended after "yuan".
            if (!ABCPProvider.isActivated) {
                readableList.add("showpaycode")
            }
            return readableList
        }
    }

    /**
     * Unit of playback for the queue. The callback receives true when the player reaches ENDED,
     * and false on IDLE or a player error.
     */
    class Task(
        val mediaSource: MediaSource,
        val delay: Long = 0L,
        val callback: ((Boolean) -> Unit)? = null,
        val taskName: String? = null
    )
}
