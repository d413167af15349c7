/*
 * Holds one page of Msg entries; the list stays null until it is assigned.
 */
package com.quanelin.android.qmshopassistant.socket.model

class MsgItemVo {
    var list:List<Msg>? = null
}
