/*
 * Runs the login pipeline as a callable that returns a Flow, concatenating one inner flow per
 * value from loginStepFlow. A value of 2 hands off to viewModel.flowHandleGroupTwo. Any other
 * value fetches the store list. With exactly one store, it selects that store, registers the
 * printer for this device, loads shop details, fills and saves the account info, stores the goods
 * center flag, and then ends in the quick-password flow or the user flow. Otherwise it saves the
 * account info unchanged and passes the store list to a data flow.
 */
package com.quanelin.android.qmshopassistant.login.ui

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.login.data.model.ShopVo
import com.quanelin.android.qmshopassistant.login.data.model.UserVo
import com.quanelin.android.qmshopassistant.tools.getDeviceName
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveUser
import com.quanelin.android.qmshopassistant.tools.setNewGoodsCenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

/**
 * 登录逻辑  处理正常登录
 * */
internal class LoginFlowLambda(
    private val isCode: Boolean,
    private val viewModel: LoginViewModel,
    private val mobile: String,
    private val isAccordShortPwd: Boolean,
    private val psw :String
) :  () -> Flow<Any> {
    override operator fun invoke(): Flow<Any> = loginStepFlow(
        isCode, viewModel,mobile,isAccordShortPwd,psw
    ).flatMapConcat {
        // A value of 2 skips the store lookup and all account saving below.
        if (it == 2) return@flatMapConcat viewModel.flowHandleGroupTwo()
        val api = viewModel.api
        val data = api.storeList()
        // Both zero stores and several stores take the else branch; data.data!! throws if the
        // response carries no data.
        val flow = if (data.data!!.stores.size == 1) {
            val selectStore= api.selectStore(data.data!!.stores[0].id.toString())
            val data1 = selectStore.data
            api.printer(mobile, getDeviceName())
            val base: BaseData<*> = api.shopDetail()
            // The nullable cast leaves the shop fields unset when there is no detail payload, but
            // a payload of any other type throws.
            val shopVo: ShopVo? = base.data as ShopVo?
            val info=obtainAccountInfo()
            if (shopVo!=null) {
                info.shopId = shopVo.is_base_multi_store_id
                info.shopName = shopVo.multiStore.name.toString()
                info.imgUrl = shopVo.multiStore.image.toString()
            }
            info.storeId = data.data!!.stores[0].id.toString()
            info.storeName = data.data!!.stores[0].name.toString()
            info.mobile = mobile
            if (data1 != null) {
                info.userName = data1.store?.power?.name ?: ""
            }
            saveAccountInfo(info)
            val data2 = api.getGoodsCenterVersion().data
            setNewGoodsCenter(data2?.newGoodsCenter ?: false)
            // Saving the user record happens only on the branch without a quick password.
            if (info.isSettingQuickPwd) {
                quickPwdFlow()
            } else {
                //保存用户信息
                saveUser(UserVo(info.userName, mobile, info.imgUrl))
                userFlow(info)
            }
        } else {
            // The store list is not stored in the account info here; it is only passed on to the
            // next flow.
            val info = obtainAccountInfo()
            saveAccountInfo(info)
            if (info.isSettingQuickPwd) {
                quickPwdDataFlow(data)
            } else {
                accountDataFlow(info, data)
            }
        }
        flow
    }
}
