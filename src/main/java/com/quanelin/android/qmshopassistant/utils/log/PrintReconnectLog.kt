package com.quanelin.android.qmshopassistant.utils.log

import com.quanelin.android.ddrobot.DDRobot
import com.quanelin.android.qlog.QLog

/** Reports an IP printer's reconnect attempt on the "ipConnect" log channel, keyed by its address. */
fun uploadIpPrintReconnectStatus(address: String, msg: String) =
    DDRobot.sendQmLog(IpPrintConnectBean().apply { routeKey = address; content = msg })

/** Logs a Bluetooth or USB printer's reconnect attempt, keyed by its address or device id. */
fun uploadPrintReconnectStatus(key: String, msg: String) = QLog.writeD("[print-reconnect] $key $msg")

/** Logs a message of the print script. */
fun uploadJsPrintLog(msg: String) = QLog.writeD("[print-js] $msg")
