/*
 * Selects the group organization for the logged-in account, binds this device as a cash register,
 * copies the returned shop, brand and contact details into the stored account info and saves it.
 * That updated account info is passed to flowHandleOrgCollector to build the returned flow.
 */
package com.quanelin.android.qmshopassistant.login.api

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.ralravex.android.fetch.convert.BizException
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.login.bean.GroupOrg
import com.quanelin.android.qmshopassistant.login.bean.StoreShopWrapper
import com.quanelin.android.qmshopassistant.tools.getDeviceName
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveAccountInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginVmFlowHandleOrg(private val groupId: String, private val vm: LoginVm) {

    /**
     * The requests and the save all run while invoke evaluates its argument, before the flow
     * exists. Collecting the flow does not repeat them, and failures throw from invoke itself.
     */
    suspend operator fun invoke(org: GroupOrg): Flow<StoreShopWrapper<String>> =
        flow(flowHandleOrgCollector(obtainAccountInfo().run {
            mapOf(
                "groupId" to groupId,
                "type" to org.type,
                "typeId" to org.typeId,
            ).let {
                vm.loginApi.selectGroupOrg(it)
            }.also {
                QLog.writeD("门店Json==${GsonUtils.toJson(it)}")
            }.let {
                val deviceName = getDeviceName()
                // This runs before data is null-checked, so the device is bound even when
                // selection returns no data.
                vm.loginApi.bindCashRegister(deviceName)
                it.data
            }.run {
                // Null data throws BizException with the localized error text and code 0, before
                // any field is changed or saved.
                this?.run {
                    account to organization
                } ?: Utils.getApp().getString(R.string.choose_store_data_error)
                    .run { throw BizException(this, 0) }
            }.let {
                val account = it.first
                val shop = it.second
                val brand = shop.brand
                shopId = shop.typeId
                shopName = org.typeName
                // A missing brand or account leaves these fields empty, or 0.
                storeId = brand?.id ?: ""
                storeName = brand?.name ?: ""
                brandType = brand?.brandType ?: 0
                userName = account?.contactName ?: ""
                mobile = account?.contactPhone ?: ""
            }.also {
                saveAccountInfo(this)
                LogUtils.d("LoginVm", "accountInfo==" + GsonUtils.toJson(this))
            }
            this
        }))

}
