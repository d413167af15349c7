/*
 * Pairs a nullable account contact with the non-null chosen organization; Account nests the two
 * contact fields.
 */
package com.quanelin.android.qmshopassistant.login.bean

/**
 * select-group-and-org 的结果：登录账号与所选门店
 */
data class ChooseOrg(val account: Account?, val organization: Organization) {
    data class Account(val contactName: String?, val contactPhone: String?)
}
