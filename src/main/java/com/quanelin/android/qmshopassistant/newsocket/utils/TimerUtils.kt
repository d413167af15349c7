package com.quanelin.android.qmshopassistant.newsocket.utils

import java.util.Timer
import java.util.TimerTask

object TimerUtils {
    private var timer: Timer? = null

    private fun timer(): Timer = timer ?: Timer().also { timer = it }

    private fun newTask(): TimerTask = object : TimerTask() {
        override fun run() {
            timeCallBack?.invoke()
        }
    }

    var timeCallBack: (() -> Unit)? = null

    /**
     * Shared task. Each startTimer without its own task cancels it and schedules a fresh one.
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
            task.cancel()
            task = newTask()
            timer().schedule(task, 0, time)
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
            task.cancel()
            task = newTask()
            timer().schedule(task, delay, time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startTimer(time: Long, delay: Long, task: TimerTask) {
        try {
            timer().schedule(task, delay, time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 取消定时器任务
     */
    fun cancelTimer() {
        try {
            // After cancel, this Timer is dropped. A later startTimer creates a new one.
            timer?.cancel()
            timer = null
            timeCallBack = null
            task.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
