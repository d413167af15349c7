package com.quanelin.android.qmshopassistant.member.utils

/**
 * Page markers 0 to 2. Keep the values distinct so each page stays identifiable.
 */
object Constants {

    //首页标识
    const val MEMBER_ANALYSIS = 0   //会员报表页

    const val MEMBER_LIST = 1  //会员列表页

    const val MEMBER_DETAIL = 2  //会员详情页

}
