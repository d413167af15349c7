/*
 * IOException subtype that carries only a message and adds no state.
 */
package com.quanelin.android.qmshopassistant.cashier

import java.io.IOException

class NotUseCombineExecption(msg:String) : IOException(msg) {
}
