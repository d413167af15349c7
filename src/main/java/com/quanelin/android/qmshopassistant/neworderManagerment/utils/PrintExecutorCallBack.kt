/*
 * PrintTaskExecutor reports a job's START, SUCCESS or FAILED state through printCallBack.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.utils

interface PrintExecutorCallBack {
    fun printCallBack(state: Int, originInfo: PrintExecutorInfo, errMsg: String? = null)
}
