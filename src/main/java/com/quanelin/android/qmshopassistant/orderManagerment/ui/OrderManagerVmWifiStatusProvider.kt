/*
 * Lazily creates one WifiStateBean LiveData without locking, shared by every OrderManagerVm
 * instance.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.ui

import androidx.lifecycle.MutableLiveData

import com.quanelin.android.qmshopassistant.data.WifiStateBean

 val OrderManagerVm.mWifiStatus by lazy (LazyThreadSafetyMode.NONE){
     MutableLiveData<WifiStateBean>()
}
