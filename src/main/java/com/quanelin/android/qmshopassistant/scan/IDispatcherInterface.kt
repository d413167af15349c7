package com.quanelin.android.qmshopassistant.scan

import android.view.KeyEvent

/** Takes the key events that ScanGun does not keep as scanner input. */
interface IDispatcherInterface {
    fun dispatch(keyEvent: KeyEvent): Boolean
}
