/*
 * Queues print-ack tasks and turns them into printer commands on a background IO coroutine that
 * starts once, when the singleton is created. addTask, addTaskList and addPriorityTask push
 * ConvertCommandBean items into a deque. In each round, the loop in init polls one item and runs
 * operation on it in an async job tracked in mTaskList. It then waits up to 30 seconds for each
 * tracked job and clears the list. The loop stops only after notifyClose closes the notify
 * channel.
 */
package com.quanelin.android.qmshopassistant.newsocket.client.handleoperation

import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.newsocket.client.ack.ConvertCommandBean
import com.quanelin.android.qmshopassistant.print.PrintCenterUtils2
import com.quanelin.android.qmshopassistant.print.utils.csPrinter
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.PrintAckBean
import com.quanelin.print_temple.utils.printMenory
import java.util.concurrent.LinkedBlockingDeque
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.Channel

/**
 * Reachable only through instance, so the init loop is started once per process.
 */
class ConvertCommandChannel private constructor() {
    private object Holder {
        val instance = ConvertCommandChannel()
    }

    companion object {
        val instance: ConvertCommandChannel by lazy { Holder.instance }
    }


    private var mTaskJob: Job? = null
    /**
     * The IO dispatcher keeps the blocking repository and conversion calls in operation off the
     * main thread.
     */
    private val cs by lazy { CoroutineScope(Dispatchers.IO + CoroutineName("PrintAckTools")) }
    /**
     * A deque lets priority tasks go to the head with addFirst while normal tasks go to the tail.
     * It is thread-safe, so producers on any thread can add while the loop polls.
     */
    private val queueList by lazy { LinkedBlockingDeque<ConvertCommandBean>() }
    /**
     * No value is ever sent; the channel works only as a stop flag that tryReceive reports as
     * closed once notifyClose has closed it.
     */
    private val notify by lazy { Channel<Void>() }
    private val mLogStringBuilder by lazy { StringBuilder() }
    /**
     * Holds the async jobs started by the loop; every access is synchronized because notifyClose
     * clears it from another thread.
     */
    private val mTaskList by lazy { ArrayList<Deferred<Any>>() }

    init {
        // Runs until notify is closed: takes one queued task per round, waits up to 30s for the running ones
        mTaskJob = cs.launch(CoroutineName("ack任务")) {
            // tryReceive never suspends; on the open, empty channel it fails without isClosed, so
            // looping continues until close.
            while (!notify.tryReceive().isClosed) {
                repeat(1) {
                    // poll returns null on an empty deque instead of blocking, so idle rounds fall
                    // through to the 100 ms delay.
                    val task = queueList.poll()
                    if (task != null) {
                        synchronized(mTaskList) {
                            // Exceptions from operation are caught inside the job, so the Deferred
                            // completes normally and await does not rethrow them.
                            mTaskList.add(async {
                                try {
                                    operation(task)
                                } catch (e: Exception) {
                                    System.out.print(e)
                                }
                            })
                        }
                    }
                }
                // The copy lets awaiting happen outside the lock. If a task runs past 30 s,
                // withTimeout throws, the catch logs it and the loop moves on, while the task
                // itself keeps running as a child of cs.
                synchronized(mTaskList) { mTaskList.toList() }.forEach { defer ->
                    try {
                        withTimeout(30 * 1000) {
                            defer.await()
                        }
                    } catch (e: Exception) {
                        System.out.print(e)
                    }
                }
                // Idle rounds poll every 100 ms; after work, the list is cleared and the next poll
                // waits 500 ms, so at most one task starts per round.
                if (synchronized(mTaskList) { mTaskList.isEmpty() }) {
                    delay(100)
                } else {
                    synchronized(mTaskList) { mTaskList.clear() }
                    delay(500)
                }
            }
        }

        mTaskJob?.invokeOnCompletion {
            LogUtils.d("TAG", "invokeOnCompletion : it= $it")
        }
    }

    /**
     * 加入打印任务
     */
    fun addTask(taskBean: PrintAckBean, isNeedQueue: Boolean = false) {
        QLog.writeD(
            "printerAckProcess-> 单任务加入等待转换 ${taskBean.receiveTime}/${taskBean.orderNo}/${taskBean.messageId}/${taskBean.uniqueId}/${taskBean.insertTime} 优先: ${taskBean.isPriority} /是否需要排队: $isNeedQueue"
        )
        // isNeedQueue appears only in the log; every task goes to the tail.
        queueList.add(ackConvertCommandBean(taskBean))
    }

    /**
     * A null tableNo is replaced by an empty string, and orderNo is carried as routeKey.
     */
    private fun ackConvertCommandBean(taskBean: PrintAckBean): ConvertCommandBean {
        return ConvertCommandBean(
            messageId = taskBean.messageId,
            orderInfo = taskBean.orderInfo,
            uniqueId = taskBean.uniqueId,
            tableNo = taskBean.tableNo ?: "",
            routeKey = taskBean.orderNo,
            pageConvertIndex = taskBean.pageConvertIndex
        )
    }

    fun addTaskList(taskBeanList: ArrayList<PrintAckBean>, isNeedQueue: Boolean = false) {
        QLog.writeD(
            "printerAckProcess -> 排序结束加入待转换打印队列 task size = ${taskBeanList.size} ${taskBeanList.map {
                "${it.receiveTime}/${it.orderNo}/${it.tableNo}/${it.payTime}/${it.messageId}/${it.uniqueId}/${it.insertTime}"
            }}/是否需要排队: $isNeedQueue"
        )
        for (puTask in taskBeanList) {
            // isNeedQueue is not passed on, so each task is added with the default in list order.
            addTask(puTask)
        }
    }

    /**
     * 释放任务
     */
    fun notifyClose() {
        // Logs the caller's stack trace so the source of the close can be found.
        QLog.writeD(
            "printerAckProcess -> notifyClose ${
                Log.getStackTraceString(
                    Throwable()
                )
            }"
        )
        mLogStringBuilder.clear()
        // The loop ends at its next check; tasks still waiting in queueList stay there and are not
        // run.
        notify.close()
        synchronized(mTaskList) { mTaskList.clear() }
    }

    /**
     * 清除任务列表
     */
    fun clearList() {
        // Removes only tasks not yet polled; jobs already in mTaskList continue.
        queueList.clear()
    }

    private fun operation(task: ConvertCommandBean?) {
        if (task != null) {
            printMenory("转换指令前")
            // A null rePrintInfo counts as not a reprint.
            val isReprint = task.rePrintInfo?.printSource == PrintCenterUtils2.PrintSource.REPRINT
            val reprintStr = if (isReprint) "补打" else ""
            QLog.writeD(
                "printerAckProcess -> 取出要转换任务 $reprintStr/${task.routeKey}/${task.tableNo}/${task.uniqueId}/${task.tag}"
            )
            LogUtils.d("PrintProcess", "取出任务: ")
            printMenory("获取打印机数量前")
            val printCount: Int =
                PrintConfigSettingUtils.getInstance().printConfigRepository.getPrintCount()
            printMenory("获取打印机数量后")
            // With no printers nothing is converted, but a non-reprint task still has its
            // messageId rules deleted, just as after a conversion.
            if (printCount == 0) {
                QLog.writeD(
                    "printerAckProcess -> " +
                            "本地没有打印机 ${reprintStr}/${task.routeKey}/${task.tableNo}/${task.uniqueId}/${task.tag}"
                )
                //非补打 删除messageId
                if (!isReprint) {
                    PrintConfigSettingUtils.getInstance().printAckRepository.deleteRulesFromMessageId(task.messageId)
                }
            } else {
                QLog.writeD(
                    "printerAckProcess -> " +
                            "本地有${printCount} 个打印机 ${reprintStr}/${task.routeKey}/${task.tableNo}/${task.uniqueId}/${task.tag}"
                )
                
                // Runs synchronously inside the async job; if it throws, the deletion below is
                // skipped and the loop's catch logs the exception.
                PrintConvertTool().distributeToDevice(
                    csPrinter,
                    task.printInfo,
                    task.specificGoodsIds,
                    task.routeKey,
                    task.forceInvoice,
                    task.rePrintInfo,
                    task.isSuspend,
                    task.templateTypes,
                    task.messageId,
                    task.tag,
                    task.isPre,
                    task.pagePreIndex
                )
                QLog.writeD(
                    "printerConvertProcess -> " +
                            "本地" + printCount + " 个打印机转换处理完成/${reprintStr}/${task.routeKey}/${task.tableNo}/${task.uniqueId}/${task.tag}"
                )

                //非补打 删除messageId
                if (!isReprint) {
                    PrintConfigSettingUtils.getInstance().printAckRepository.deleteRulesFromMessageId(task.messageId)
                }
            }
        }
    }

    fun addPriorityTask(ackBean: ConvertCommandBean) {
        printMenory("添加到任务前")
        // Goes ahead of every waiting task, so the next round polls it first; jobs already running
        // are unaffected.
        queueList.addFirst(ackBean)
        printMenory("添加到任务后")
        QLog
            .writeD("printerAckProcess-> ${ackBean.routeKey} 添加优先任务 ${ackBean}/${ackBean.tag}")
    }
}
