/*
 * Empty ViewModel subclass with no state or methods of its own.
 */
package com.quanelin.android.qmshopassistant.cashier.ui.vm

import androidx.lifecycle.ViewModel

class FaceViewModel : ViewModel() {

}
