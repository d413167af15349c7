package com.quanelin.android.qmshopassistant.fluttersome

import com.quanelin.android.qmshopassistant.newsocket.client.handleoperation.PrintConvertTool
import com.quanelin.android.qmshopassistant.print.PrintCenterUtils2
import com.quanelin.android.qmshopassistant.tools.getBaseUrl
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.tools.getToken
import com.quanelin.android.qmshopassistant.tools.getUserName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** What the Flutter pages share: the host's session for Dart, and printing what Dart hands over. */
object FlutterCommon {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The session Dart needs to call the backend itself. */
    fun generateHostInfo(): HashMap<String, Any?> = hashMapOf(
        "baseUrl" to getBaseUrl(),
        "token" to getToken(),
        "storeId" to getStoreId(),
        "shopId" to getMultiStoreId(),
        "userName" to getUserName(),
    )

    /** Prints Dart's print data on the bound printers of the paper type (0 ticket, 1 label). */
    fun printUnity(pagerType: Int, printInfo: String, routeKey: String) {
        // off the caller's (main) thread: the distribution reads the print tables
        scope.launch {
            PrintConvertTool().distributeToDevice(
                scope, printInfo, routeKey = routeKey,
                rePrintInfo = PrintCenterUtils2.RePrintInfo(PrintCenterUtils2.PrintSource.REPRINT, pagerType)
            )
        }
    }
}
