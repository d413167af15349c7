/*
 * Holds a second UsbDeviceStatus LiveData, separate from mPrintDeviceStatus and shared by every
 * OrderManagerVm.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.ui

import androidx.lifecycle.MutableLiveData

import com.quanelin.android.qmshopassistant.data.UsbDeviceStatus

 val OrderManagerVm.mScanDeviceStatus by lazy (LazyThreadSafetyMode.NONE){
     MutableLiveData<UsbDeviceStatus>()
}
