package com.quanelin.android.qmshopassistant.setting.blescan.bean

data class KeyboardInfoBean(
    val name: String,
    val pid: String,
    val vid: String,
    val address: String? = "",
    var keyBoardType: Int = 1
) {
    // A keyboard is identified by its pid and vid only
    override fun hashCode(): Int {
        return pid.hashCode() + vid.hashCode()
    }

    /**
     * name, address and keyBoardType never affect equality, so collections treat such keyboards as
     * duplicates.
     */
    override fun equals(other: Any?): Boolean {
        return other is KeyboardInfoBean && pid == other.pid && vid == other.vid
    }
}
