package com.quanelin.android.qmshopassistant.newsocket.utils

import java.util.Timer
import java.util.TimerTask

object TimerUtils {
    private val timer by lazy { Timer() }

    var timeCallBack: (() -> Unit)? = null

    /**
     * This single task can be scheduled only once. A second startTimer without its own task throws
     * IllegalStateException, which is caught and printed.
     */
    private var task: TimerTask = object : TimerTask() {
        override fun run() {
            if (timeCallBack != null) {
                timeCallBack?.invoke()
            }
        }
    }

    /**
     * 启动定时器任务
     * @param time 间隔时间 ms
     */
    fun startTimer(time: Long) {
        try {
            timer.schedule(task, 0, time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @param time 间隔时间
     * @param delay 延迟时间
     */
    fun startTimer(time: Long, delay: Long) {
        try {
            timer.schedule(task, delay, time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startTimer(time: Long, delay: Long, task: TimerTask) {
        try {
            timer.schedule(task, delay, time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 取消定时器任务
     */
    fun cancelTimer() {
        try {
            // After cancel, this Timer accepts no new schedule. Any later startTimer fails and the
            // exception is only printed.
            timer.cancel()
            timeCallBack = null
            task.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
