/*
 * Runs print tasks one at a time through a single shared instance. add enqueues a task and
 * dispatches it only when no task is current. The receiver in mReceiveTask is expected to call
 * consumMessage when it finishes, which polls the next task.
 */
package com.quanelin.android.printer.printqueue

import java.util.concurrent.LinkedBlockingQueue

class PrintQueueUtils private constructor() {

    var mReceiveTask: ((task: Task) -> Unit)? = null

    val mPendingQueue = LinkedBlockingQueue<Task>()
    private var mCurrentTask: Task? = null

    @Synchronized
    fun add(task: Task = Task()) {
        mPendingQueue.add(task)
        if (mCurrentTask == null) {
            coreExecute()
        }
    }

    fun consumMessage() {
        coreExecute()
    }


    @Synchronized
    fun coreExecute() {
        // On an empty queue poll returns null, clearing mCurrentTask so the next add dispatches at
        // once.
        mCurrentTask = mPendingQueue.poll()
        mCurrentTask?.let {
            mReceiveTask?.invoke(it)
        }
    }

    companion object {
        val instance: PrintQueueUtils = PrintQueueUtils()
    }
}
