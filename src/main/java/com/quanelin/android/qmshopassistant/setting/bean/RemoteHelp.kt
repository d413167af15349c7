package com.quanelin.android.qmshopassistant.setting.bean

/**
 * @param status 1开启,0关闭
 */
data class RemoteHelp(val status: Int): BaseSet() {
}
