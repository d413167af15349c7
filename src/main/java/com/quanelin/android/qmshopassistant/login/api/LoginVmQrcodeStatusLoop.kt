/*
 * Polls the QR status for one key every second, emitting every response to the collector.
 */
package com.quanelin.android.qmshopassistant.login.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.member.model.MemberScanStatusResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class LoginVmQrcodeStatusLoop(private val vm: LoginVm, private val key: String) {

    suspend operator fun invoke(flowCollector: FlowCollector<BaseData<MemberScanStatusResp>>) {
        // Ends only on cancellation or when a request or emit throws.
        while (true) {
            vm.loginApi.getQrcodeStatus(key).run {
                flowCollector.emit(this)
            }
            delay(1000)
        }
    }

}
