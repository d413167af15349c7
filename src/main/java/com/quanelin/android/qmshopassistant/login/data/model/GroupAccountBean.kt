/*
 * Wraps an optional nested AccountInfo that holds only a contact name.
 */
package com.quanelin.android.qmshopassistant.login.data.model

class GroupAccountBean (
    var account : GroupAccountBean.AccountInfo?
){
    class AccountInfo(
        val contactName : String
    )
}
