/*
 * Handles a failed QR status poll: after two seconds it cancels the current scan job and restarts
 * polling for the same key.
 */
package com.quanelin.android.qmshopassistant.login.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.member.model.MemberScanStatusResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class LoginVmQrcodeRetry(private val vm: LoginVm, private val key: String) {

    suspend operator fun invoke(flowCollector: FlowCollector<BaseData<MemberScanStatusResp>>, it: Throwable) {
        delay(2000)
        vm.cancelScanJob()
        vm.getQrcodeStatus(key)
    }

}
