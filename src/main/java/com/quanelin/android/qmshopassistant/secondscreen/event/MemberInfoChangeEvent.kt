package com.quanelin.android.qmshopassistant.secondscreen.event

import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean

/**
 * @describe 会员信息变更
 */
class MemberInfoChangeEvent(var memberInfo: CustomerInfoBean?)
