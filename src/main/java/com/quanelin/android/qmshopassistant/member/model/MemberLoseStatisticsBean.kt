/*
 * Holds member loss counts as strings, in three groups of count, prop and type fields for new, old
 * and all users.
 */
package com.quanelin.android.qmshopassistant.member.model

data class MemberLoseStatisticsBean(
    val lose_new_user_cnt: String,
    val lose_new_user_cnt_prop: String,
    val lose_new_user_cnt_type: String,
    val lose_old_user_cnt: String,
    val lose_old_user_cnt_prop: String,
    val lose_old_user_cnt_type: String,
    val lose_user_cnt: String,
    val lose_user_cnt_prop: String,
    val lose_user_cnt_type: String
)
