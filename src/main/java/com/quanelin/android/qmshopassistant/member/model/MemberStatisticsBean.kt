/*
 * Holds one snapshot of member statistics as plain values, with no logic of its own. Most metrics
 * come as a triple of value, `_prop` and `_type` fields, covering new and old orders and users
 * plus total users, and two repeat-rate fields stand alone.
 */
package com.quanelin.android.qmshopassistant.member.model

/**
 * All 29 properties are non-null Strings without defaults, so each one must be supplied at
 * construction. Any arithmetic on them needs a conversion first.
 */
data class MemberStatisticsBean(
    val new_order_cmt: String,
    val new_order_cmt_prop: String,
    val new_order_cmt_type: String,
    val new_order_cnt: String,
    val new_order_cnt_prop: String,
    val new_order_cnt_type: String,
    val new_user_cnt: String,
    val new_user_cnt_prop: String,
    val new_user_cnt_type: String,
    val new_user_pbt: String,
    val new_user_pbt_prop: String,
    val new_user_pbt_type: String,
    val old_order_cmt: String,
    val old_order_cmt_prop: String,
    val old_order_cmt_type: String,
    val old_order_cnt: String,
    val old_order_cnt_prop: String,
    val old_order_cnt_type: String,
    val old_user_cnt: String,
    val old_user_cnt_prop: String,
    val old_user_cnt_type: String,
    val old_user_pbt: String,
    val old_user_pbt_prop: String,
    val old_user_pbt_type: String,
    val user_cnt: String,
    val user_cnt_prop: String,
    val user_cnt_type: String,
    val new_user_cnt_repeat_rate: String,
    val old_user_cnt_repeat_rate: String
)
