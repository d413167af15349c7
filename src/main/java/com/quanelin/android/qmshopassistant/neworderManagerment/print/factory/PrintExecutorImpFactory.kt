/*
 * Builds ESC print bytes for an order by template type and reports each print outcome as a robot
 * message. When covertEscData is called for a device, it gets the bytes from the template factory.
 * The callback set in init posts a failure or success notice with basic info on an IO coroutine.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.factory

import android.content.Context
import com.quanelin.android.ddrobot.DDRobot
import com.quanelin.android.printer.QmEscPrintExecutor
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.BasePrintDataBean
import com.quanelin.android.qmshopassistant.utils.getBasicInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import zs.ralravex.com.printer2.callback.PrintCallBack
import zs.ralravex.com.printer2.manager.DeviceManager

//自定义打印执行之
class PrintExecutorImpFactory<T : BasePrintDataBean>(
    var templateType: String, val order: T,
    var context: Context
) :
    QmEscPrintExecutor() {

    /**
     * Whatever the template factory returns for these inputs, including null, goes straight back
     * to the caller.
     */
    override fun covertEscData(device: DeviceManager): ByteArray? {
        //通过标签获取打印任务
        return PrintTemplateFactory.getInstances()
            .getPrintTickTemplate(templateType, device, order, )
    }

    //打印回调
    init {
        mPrintCallBack = object : PrintCallBack {

            override fun printFailed(msg: String?) {

                // GlobalScope ties the send to no lifecycle, so it can outlive this executor.
                GlobalScope.launch(Dispatchers.IO) {
                    // The empty catch swallows flow errors and collectLatest only drains the flow,
                    // so a failed notice goes unreported.
                    DDRobot.sendMsg(
                        token = "YOUR_DDROBOT_SECRET",
                        title = "小票订单打印失败" ,
                        content = ">小票订单打印失败  ${getBasicInfo()} $msg"
                    ).catch {

                    }.collectLatest {
                    }
                }
            }

            override fun printSuccess(deviceManager: DeviceManager) {

                GlobalScope.launch(Dispatchers.IO) {
                    // Same send as on failure, with the device manager's text appended.
                    DDRobot.sendMsg(
                        token = "YOUR_DDROBOT_SECRET",
                        title = "小票订单打印成功" ,
                        content = "> 小票订单打印成功  ${getBasicInfo()} $deviceManager"
                    ).catch {

                    }.collectLatest {
                    }
                }
            }
        }
    }

}
