package com.quanelin.android.qmshopassistant.newcashier.bean

import com.quanelin.android.qmshopassistant.member.model.MemberBalanceDetailBean

/** The answer of getUserBalance: the member's balance, as the member pages hold it. */
typealias CustomerBalanceBean = MemberBalanceDetailBean
