/*
 * Turns each upstream registration result into an SMS send result. Only data == true calls sendSms
 * with "login". Any other value emits a BaseData built from -1L, no data, an error message, and
 * the upstream status and trace_id.
 */
package com.quanelin.android.qmshopassistant.login.ui

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.login.data.model.SendSmsVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SendSmsMappedFlow(
    private val upstream: Flow<BaseData<Boolean>>,
    private val viewModel: LoginViewModel,
    private val phone: String
) : Flow<BaseData<SendSmsVo>> {
    override suspend fun collect(collector: FlowCollector<BaseData<SendSmsVo>>) {
        upstream.collect {
            val baseData: BaseData<SendSmsVo> = if (it.data != true) {
                BaseData(
                    -1L,
                    null,
                    if (it.data == false) "该手机号账号不存在，请输入正确手机号" else "会员校验失败",
                    it.status,
                    it.trace_id
                )
            } else {
                viewModel.api.sendSms(phone, "login")
            }
            collector.emit(baseData)
        }
    }
}
