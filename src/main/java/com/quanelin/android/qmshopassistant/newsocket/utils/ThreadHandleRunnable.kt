/*
 * Worker loop for the queue EventSelector holds at index. It waits up to one second per poll,
 * retries on timeout or a missing queue, and never returns.
 */
package com.quanelin.android.qmshopassistant.newsocket.utils

import android.util.Log
import com.quanelin.android.qmshopassistant.newsocket.bean.Data
import java.util.concurrent.TimeUnit

class ThreadHandleRunnable(val index: Int) : Runnable {
    companion object {
        private const val TAG: String = "ThreadHandleRunnable"
    }

    override fun run() {
        while (true) {
            val poll =
                EventSelector.instance.getQueueFromIndex(index)?.poll(1, TimeUnit.SECONDS)
            if (poll == null) {
                continue
            } else {
                Log.d(TAG, "run: data = $poll")
                val processor = ProcessorFactory.getProcessor<Data>(1)
                // Each polled Data goes to the type-1 processor; if none is found, the item is
                // dropped.
                processor?.handle(poll)
            }
        }
    }
}
