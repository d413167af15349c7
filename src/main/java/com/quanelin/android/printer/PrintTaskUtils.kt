/*
 * Serializes non-TSC print work through one queue and a single consumer loop, and sends TSC work
 * to TscPrintTaskUtils instead. Creating an instance launches an endless loop on the IO dispatcher
 * that polls the queue in 100 ms steps. Tasks flagged isNewPrint run their operation on the loop
 * thread, while other tasks hand their executor to the single-thread esc context. After each task
 * the loop sleeps two seconds, so task starts are spaced at least that far apart.
 */
package com.quanelin.android.printer

import android.util.Log
import com.quanelin.android.qlog.QLog
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import zs.ralravex.com.printer2.manager.DeviceManager

/**
 * 打印任务处理
 */
class PrintTaskUtils {

    /**
     * One thread, so ESC executors run one after another in launch order.
     */
    private val mEscPrintThread by lazy { newSingleThreadContext("esc") }
    private val mSchedulerTscPrintThread by lazy { newSingleThreadContext("mSchedulerTscPrintThread") }
    private var mCurrentTask: Task? = null
    /**
     * Unbounded and thread-safe, so add never blocks on any caller thread.
     */
    val mPendingQueue = LinkedBlockingQueue<Task>()


    /**
     * Starts this instance's consumer loop, which never ends.
     */
    init {
        GlobalScope.launch(Dispatchers.IO) {
            coreExecute()
        }
    }

    companion object {
        private val instance = PrintTaskUtils()
        fun getInstance(): PrintTaskUtils {
            return PrintTaskUtils.instance
        }
    }

    /**
     * 打印任务加入队列
     */
    fun queue(task: Task) {
        mPendingQueue.add(task)
    }


    /**
     * TSC executors bypass this queue and its two-second spacing.
     */
    fun queue(exector: QmPrintExecutor, type: Int) {
        if (type == DeviceManager.TSC) {
            // tsc 打印, 交由新的队列处理
            TscPrintTaskUtils.getInstance().queue(exector)
        } else {
            queue(Task(exector, type))
        }

    }

    /**
     * 新增其他方式非QM执行器打印
     * @param tag --> 排查问题唯一标识
     * @param operation --> 执行的打印操作
     */
    fun queueNewTask(type: Int, tag: String, operation: (() -> Unit)? = null) {
        QLog.writeD("socketMessage-> ${tag} 加入小票任务queue")
        if (type == DeviceManager.TSC) {
            TscPrintTaskUtils.getInstance().queueNewPrint(tag, operation)
        } else {
            queue(Task(exector = null, type = type, isNewPrint = true, tag = tag, operation = operation))
        }
    }

    /**
     * 队列处理打印任务
     */
    private fun coreExecute() {
        while (true) {
            try {
                mCurrentTask = mPendingQueue.poll(100L, TimeUnit.MILLISECONDS)
                if (mCurrentTask == null) {
                    // Logs about one in fifty empty polls, roughly once per five idle seconds.
                    if (kotlin.random.Random.nextInt(50) == 1) {
                        QLog.writeD("socketMessage-> 小票队列取到任务为空")
                    }
                    continue
                }
                Log.d("TAG", "todo: message coreExecute TYPE= ${mCurrentTask!!.type}")
                if (mCurrentTask!!.isNewPrint) {
                    QLog.writeD("socketMessage-> 小票队列遍历到该任务 ${mCurrentTask?.tag}")
                    Log.d("TAG", "coreExecute: mCurrentTask!!.isNewPrint")
                    // Runs on the loop thread, so the loop waits for it; a null operation is
                    // skipped.
                    mCurrentTask?.operation?.invoke()
                } else {
                    val exector = mCurrentTask?.exector
                    if (exector != null) {
                        Log.d("TAG", "todo: message execute thread = ${Thread.currentThread().id}")
                        // Returns at once; the executor runs later on the esc thread.
                        printEsc(exector)
                    }
                }
                Thread.sleep(2000)
            } catch (e: Exception) {
                QLog.writeD("socketMessage-> 小票队队列异常 ${e}")
            }
        }
    }


    /**
     * esc打印
     */
    private fun printEsc(exector: QmPrintExecutor) {
        GlobalScope.launch(mEscPrintThread) {
            exector.execute()
            Log.d("TAG", "todo: message: printEsc thread = ${Thread.currentThread().id}")
        }
    }
}
