/*
 * Runs one background loop that takes queued print tasks off a blocking queue, one at a time.
 * Callers add tasks with queue or queueNewPrint, and creating the singleton starts coreExecute on
 * the IO dispatcher. New-print tasks run their operation inside the loop. Other tasks hand their
 * executor to a separate single-thread context. The loop pauses two seconds after each task.
 */
package com.quanelin.android.printer

import android.util.Log
import com.quanelin.android.qlog.QLog
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext

class TscPrintTaskUtils {
    /**
     * Lazy, so the "tsc" thread is created only when the first executor task is dispatched.
     */
    private val mTscPrintThread by lazy {
        newSingleThreadContext("tsc")
    }

    private var mCurrentTask: Task? = null

    /**
     * Unbounded, so add never blocks and can be called from any thread.
     */
    private val mPendingQueue = LinkedBlockingQueue<Task>()

    fun queue(task: Task) {
        mPendingQueue.add(task)
    }

    fun queue(exector: QmPrintExecutor) {
        queue(Task(exector = exector))
    }

    /**
     * The task has no executor, so the loop calls operation instead, and does nothing if it is
     * null.
     */
    fun queueNewPrint(tag: String, operation: (() -> Unit)?) {
        QLog.writeD("socketMessage-> $tag 加入杯贴任务queue")
        queue(
            Task(
                exector = null,
                operation = operation,
                tag = tag,
                isNewPrint = true
            )
        )
    }

    init {
        GlobalScope.launch(Dispatchers.IO) {
            coreExecute()
        }
    }

    private fun coreExecute() {
        while (true) {
            try {
                while (true) {
                    // The 200 ms timeout keeps the loop waking, and about 1 in 100 empty polls
                    // writes a log line.
                    mCurrentTask = mPendingQueue.poll(200, TimeUnit.MILLISECONDS)

                    if (mCurrentTask == null) {
                        if (Random.nextInt(100) == 1) {
                            QLog.writeD("socketMessage-> 杯贴队列取到任务为空")
                        }
                    } else {
                        Log.d(TAG, "todo: message coreExecute TYPE= $mCurrentTask")
                        if (mCurrentTask!!.isNewPrint) {
                            Log.d("TAG", "coreExecute: mCurrentTask!!.isNewPrint")
                            QLog.writeD("socketMessage-> 杯贴队列遍历到改任务 ${mCurrentTask?.tag?:"null"}")
                            mCurrentTask?.operation?.run {
                                this()
                            }
                        } else {
                            mCurrentTask?.run {
                                this.exector?.let {
                                    Log.d("TAG", "todo: message execute thread = ${Thread.currentThread().id}")
                                    printTsc(it)
                                }
                            }
                        }
                        // Tasks are taken off the queue at least two seconds apart.
                        Thread.sleep(2000)
                    }
                }
            } catch (e: Exception) {
                // After logging, the outer loop resumes polling, so a failing task does not stop
                // the consumer.
                QLog.writeD("socketMessage-> 杯贴队队列异常 $e")
            }
        }
    }

    /**
     * launch returns immediately, so the caller's sleep does not wait for execute to finish.
     */
    private fun printTsc(execute: QmPrintExecutor) {
        GlobalScope.launch(mTscPrintThread) {
            Log.d(TAG, "todo: message: printTsc thread = ${Thread.currentThread().id}")
            execute.execute()
        }
    }

    companion object {
        private const val TAG = "TscPrintTaskUtils"
        private val instance: TscPrintTaskUtils = TscPrintTaskUtils()
        fun getInstance(): TscPrintTaskUtils = instance
    }

    class Task(
        var exector: QmPrintExecutor?,//杯贴
        var operation: (() -> Unit)? = null,
        var isNewPrint: Boolean = false,//是否新打印
        var tag: String? = null
    )
}
