/*
 * Wraps a single font download made with FileDownloader: createTask builds a task that saves to
 * FONT_PATH/fileName, always downloads afresh with no retries, and starts it at once. Listener
 * events become Status values through changeStatus, which keeps the latest one in mStatus and
 * forwards it to the optional callback. Because callbacks are synchronous, the callback runs on
 * the download thread. setCallBack must come before createTask for the caller to see the first
 * status, and cancelDownload detaches both callback and listener before pausing.
 */
package com.quanelin.android.qmshopassistant.ttfmanager

import android.util.Log
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.DownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.ttfmanager.TtfManager.FONT_PATH
import com.quanelin.android.qmshopassistant.ttfmanager.TtfManager.Status

class DownloadFontTask(private val fileName: String, private val url: String) {

    private val TAG = "TtfManager"

    private var mDownloadTask: DownloadTask? = null
    private var mCallBack: ((status: Status) -> Unit)? = null
    /**
     * Stays Pedding until the listener's pending event, then holds whichever status changeStatus
     * last set.
     */
    var mStatus: Status = Status.Pedding

    fun setCallBack(callBack: ((status: Status) -> Unit)?) {
        mCallBack = callBack
    }

    fun createTask() {
        mDownloadTask = FileDownloader.getImpl().create(url) as DownloadTask
        mDownloadTask?.setPath(FONT_PATH + "/" + fileName)//文件存储绝对路径
            ?.setTag(fileName) // 自定义 tag，可用来标识任务
            ?.setForceReDownload(true) // 强制重新下载，不复用已存在的文件
            ?.setSyncCallback(true) //回调在下载线程同步执行
            ?.setAutoRetryTimes(0) //设立重试次数
            ?.setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    // Pending reports Downloading(0) so the caller sees the download begin before
                    // any bytes arrive.
                    task?.let { changeStatus(Status.Downloading(0)) }
                    QLog.writeD("$TAG-> pending: fileName= ${task?.filename} soFarBytes= ${soFarBytes} totalBytes = ${totalBytes}")
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    QLog.writeD("$TAG-> progress: fileName= ${task?.filename} soFarBytes= ${soFarBytes} totalBytes = ${totalBytes}")
                    task?.let {
                        // Percent is truncated, so 1005 of 1000 bytes gives 100.5 -> 100 and is
                        // lowered to 99; only equal counts report 100. An unknown total (zero or
                        // negative) reports 0.
                        var i = if (it.totalBytes > 0) (it.soFarBytes / (1.0 * it.totalBytes) * 100).toInt() else 0
                        if (i == 100 && it.soFarBytes != it.totalBytes) {
                            i = 99
                        }
                        changeStatus(Status.Downloading(i))
                    }

                }

                override fun completed(task: BaseDownloadTask?) {
                    changeStatus(Status.Finish)
                    QLog.writeD("$TAG-> completed: ${task?.filename}")
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    QLog.writeD("$TAG-> paused: fileName= ${task?.filename} soFarBytes= ${soFarBytes} totalBytes = ${totalBytes}")
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    task?.let {
                        // Percent is computed as in progress but without the zero-total check or
                        // the 99 cap, so 500 of 1000 bytes gives Error(50).
                        changeStatus(Status.Error((it.soFarBytes / (1.0 * it.totalBytes) * 100).toInt()))
                    } ?: run {
                        // A null task has no byte counts, so it reports Error(0).
                        changeStatus(Status.Error(0))
                    }
                    QLog.writeD("$TAG-> error: fileName= ${task?.filename} e= ${e?.message}")
                }

                override fun warn(task: BaseDownloadTask?) {
                    Log.d(TAG, "warn: ")
                }
            })?.also {
                it.start()
            }
    }

    fun changeStatus(status: Status) {
        // Stored before the callback runs, so a callback that reads mStatus sees the new value.
        mStatus = status
        mCallBack?.invoke(status)
    }

    fun cancelDownload() {
        // Cleared first, so no status reaches the caller once cancelling begins.
        mCallBack = null
        mDownloadTask?.let {
            val id = it.id
            // Removing the listener before pause means events raised while pausing no longer call
            // changeStatus.
            it.setListener(null)
            it.pause()
        }
    }
}
