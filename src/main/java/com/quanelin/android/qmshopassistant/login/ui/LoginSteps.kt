package com.quanelin.android.qmshopassistant.login.ui

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.login.data.model.AccountInfo
import com.quanelin.android.qmshopassistant.login.data.model.StoreVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// The steps of LoginFlowLambda: the sign-in itself (its group version), then the route code for a
// user with or without a quick password, with one store (already chosen) or several.
internal fun loginStepFlow(isCode: Boolean, viewModel: LoginViewModel, mobile: String, isAccordShortPwd: Boolean, psw: String): Flow<Int> =
    flow { LoginEmitter(isCode, viewModel, mobile, isAccordShortPwd, psw).emitTo(this) }

internal fun quickPwdFlow(): Flow<Any> = flow { EmptyShopEmitter().emitTo(this) }

internal fun userFlow(info: AccountInfo): Flow<Any> = flow { AccountNameEmitter(info).emitTo(this) }

internal fun quickPwdDataFlow(data: BaseData<StoreVo>): Flow<Any> = flow { StoreListEmitter(data).emitTo(this) }

internal fun accountDataFlow(info: AccountInfo, data: BaseData<StoreVo>): Flow<Any> = flow { AccountStoreEmitter(info, data).emitTo(this) }
