/*
 * Turns a cup data bean into printer bytes. Only the TSC path yields data: it asks the shared
 * template factory for the template named by templateType. The ESC path yields nothing. The init
 * block installs a callback that posts each print result as a robot message on a background
 * coroutine.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.factory

import com.quanelin.android.ddrobot.DDRobot
import com.quanelin.android.printer.QmPrintExecutor
import com.quanelin.android.qmshopassistant.utils.getBasicInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import zs.ralravex.com.printer2.callback.PrintCallBack
import zs.ralravex.com.printer2.manager.DeviceManager

class PrintCupExecutorImpFactory<T : BasePrintCupDataBean>(var cup: T, var templateType: String) :
    QmPrintExecutor() {
    /**
     * Returns null, so a cup label offers no ESC byte form.
     */
    override fun covertEscData(device: DeviceManager): ByteArray? {
        return null
    }

    override fun convertTscData(device: DeviceManager): ByteArray? {
        // cup and templateType are vars, so changing them before printing changes the bytes
        // produced here.
        return PrintTemplateFactory.instances.getPrintCupTemplate(templateType,device,cup)
    }

    init {
        this.mPrintCallBack = object : PrintCallBack {
            override fun printFailed(msg: String?) {
                // GlobalScope with IO keeps the network send off the caller's thread and outside
                // any lifecycle. The flow is collected with an empty body, and any error it raises
                // is discarded.
                GlobalScope.launch(Dispatchers.IO) {
                    DDRobot.sendMsg(
                        token = "YOUR_DDROBOT_TOKEN",
                        title = "杯贴订单打印失败",
                        content = "${getBasicInfo()}>杯贴订单打印失败 $msg"
                    )
                        .catch { e -> }
                        .collectLatest {
                        }
                }
            }

            override fun printSuccess(deviceManager: DeviceManager) {
                GlobalScope.launch(Dispatchers.IO) {
                    DDRobot.sendMsg(
                        token = "YOUR_DDROBOT_TOKEN",
                        title = "杯贴订单打印成功",
                        content = "> 杯贴订单打印成功 ${getBasicInfo()}  $deviceManager"
                    )
                        .catch { e -> }
                        .collectLatest {
                        }
                }
            }

        }
    }
}
