/*
 * Remembers which order numbers have already been seen, so a repeated order can be recognised, and
 * periodically forgets old ones. isCanPrint checks the shared list and appends orders it has not
 * seen. start runs a once-per-second countdown in the activity's lifecycle scope. Each time the
 * countdown reaches zero, it restores the counter and calls onFinish to drop entries at least 600
 * seconds old. Callers and the countdown coroutine share both the list and the counter.
 */
package com.quanelin.android.qmshopassistant.socket.utils

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SocketPrintListCountdownUtils {

    var delay = mTotalTime
    private val mPrintList : ArrayList<Task> by lazy {
        ArrayList()
    }

    companion object {
        private const val TAG = "SocketPrintListCountdownUtils"
        val instance = SocketPrintListCountdownUtils()
        const val mTotalTime = 600 //默认倒计时10分钟
    }

    /**
     * Gives false with a newly recorded Task for an unseen order, and true with the stored Task
     * for a repeat; in both cases the order is in the list afterwards.
     */
    fun isCanPrint(orderNo: String): ExitStatus {
        if (mPrintList.isEmpty()) {
            val task = Task(orderNo)
            addQueue(task)
            return ExitStatus(false, task)
        } else {
            var task = mPrintList.find { it.orderNo == orderNo }
            val isContains = task != null
            Log.d(TAG, "isCanPrint: isContains= $isContains")
            if (!isContains) {
                task = Task(orderNo)
                addQueue(task)
            }
            return ExitStatus(isContains, task!!)
        }
    }

    fun addQueue(task: Task) {
        mPrintList.add(task)
    }

    fun resetTime() {
        delay = mTotalTime
    }

    fun start(context: AppCompatActivity) {
        context.lifecycleScope.launch(Dispatchers.IO) {
            flow {
                // The counter is decremented before emitting, so starting from 600 the values run
                // from 599 down to 0; resetting at 0 keeps the loop running until the scope is
                // cancelled.
                while (delay >= 0) {
                    emit(--delay)
                    delay(1000L)
                }
            }.flowOn(Dispatchers.IO)
                .collect {
                    Log.d(TAG, "start: it= $it")
                    if (it == 0) {
                        resetTime()
                        onFinish()
                    }
                }
        }
    }

    fun onFinish() {
        if (mPrintList.isNotEmpty()) {
            val iterator = mPrintList.iterator()
            while (iterator.hasNext()) {
                val task = iterator.next()
                // Entries are only checked during a sweep, so one can stay for nearly twice the
                // 600-second limit.
                if ((System.currentTimeMillis() - task.currentTimeMillis) >= mTotalTime * 1000L) {
                    Log.d(TAG, "onFinish: 删除超时的订单  $task")
                    iterator.remove()
                }
            }
        }

    }
}
