/*
 * Extension that passes a socket message to the helper's socketMessageCheck.
 */
package com.quanelin.android.qmshopassistant.newsocket

fun PrintSocketHelper.checkSocketMessage(message: String) {
    socketMessageCheck(message)
}
