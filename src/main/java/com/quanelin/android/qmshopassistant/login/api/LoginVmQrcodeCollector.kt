/*
 * Tags each QR code status response with the key it was polled for and posts it to
 * scanCodeObservable; null data is posted untagged.
 */
package com.quanelin.android.qmshopassistant.login.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.member.model.MemberScanStatusResp
import kotlinx.coroutines.flow.FlowCollector

class LoginVmQrcodeCollector(private val key: String, private val vm: LoginVm) :
    FlowCollector<BaseData<MemberScanStatusResp>> {

    override suspend fun emit(value: BaseData<MemberScanStatusResp>) {
        value.data?.key = key
        vm.scanCodeObservable.postValue(value)
    }

}
