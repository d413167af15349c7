/*
 * Creates, on first use and without locking, one UsbDeviceStatus LiveData shared by every
 * OrderManagerVm.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.ui

import androidx.lifecycle.MutableLiveData

import com.quanelin.android.qmshopassistant.data.UsbDeviceStatus

 val OrderManagerVm.mPrintDeviceStatus by lazy (LazyThreadSafetyMode.NONE){
     MutableLiveData<UsbDeviceStatus>()
}
