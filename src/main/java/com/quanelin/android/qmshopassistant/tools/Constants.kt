/*
 * Holds the screen route path strings as compile-time constants, all under the shared /main
 * prefix.
 */
package com.quanelin.android.qmshopassistant.tools

const val ROUTE_LOGIN = "/main/Login"
const val ROUTE_SETTING_SHORT_PSW = "/main/settingShortPsw"
const val ROUTE_MAIN = "/main/MainActivity"
const val ROUTE_ORGAN_LIST = "/main/OrganListActivity"
const val ROUTE_GROUP_LIST = "/main/GroupListActivity"
const val ROUTE_STORE_LIST = "/main/storeListActivity"
