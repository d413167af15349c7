/*
 * Saves group version 2, rebuilds the API against the base URL, and emits whether the phone is
 * already registered.
 */
package com.quanelin.android.qmshopassistant.login.ui

import com.ralravex.android.fetch.Fetch
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.login.data.api.LoginApi
import com.quanelin.android.qmshopassistant.tools.getBaseUrl
import com.quanelin.android.qmshopassistant.tools.saveGroupVersion
import kotlinx.coroutines.flow.FlowCollector

/**
 * 校验手机号是否已注册
 * */
internal suspend fun LoginViewModel.sendSmsCollect(phone: String, it: FlowCollector<BaseData<Boolean>>) {
    //保存分组版本
    saveGroupVersion(2)
    val fetch = Fetch(getBaseUrl())
    // Reassigning viewModel.api means later calls through it, such as sendSms, use this new
    // instance.
    api=fetch.createApi(LoginApi::class.java)
    it.emit(api.hasBeenRegistered(phone))
}
