/*
 * Puts a single GroupOrg into a cold flow that emits that same instance once per collection and
 * then completes.
 */
package com.quanelin.android.qmshopassistant.login.api

import kotlinx.coroutines.flow.flow
import com.quanelin.android.qmshopassistant.login.bean.GroupOrg
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<GroupOrg>.flowHandleOrg(orgList: GroupOrg) {
    emit(orgList)
}

internal fun LoginVm.flowHandleOrgSource(org: GroupOrg): Flow<GroupOrg> = flow { flowHandleOrg(org) }
