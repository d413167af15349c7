/*
 * Sends a detail object through the custom "other" ticket template. PrintExecutor.instances is
 * asked for an executor with format "other", type "OTHER" and false, and any executor returned is
 * queued for ESC printing.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print

import android.content.Context
import com.quanelin.android.printer.PrintTaskUtils
import com.quanelin.android.qmshopassistant.neworderManagerment.print.factory.PrintExecutor
import zs.ralravex.com.printer2.manager.DeviceManager

/**
 * 个性化模板的测试类
 * 测试其他模板: QmPrintExecutor
 */
class OtherTempTest {
    fun test(context: Context, detail: Any){
        // 此处,请务必把自己的fomat实现类 ---> "other"
        val executor = PrintExecutor.instances.getPrintTicketExecutor(context, "other", "OTHER", false, detail)
        if (executor != null) {
            PrintTaskUtils.getInstance().queue(executor, DeviceManager.ESC)
        }
    }
}
