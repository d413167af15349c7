/*
 * Creates, on first use, one Boolean LiveData shared by every OrderManagerVm.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.ui

import androidx.lifecycle.MutableLiveData

 val OrderManagerVm.mewOrderNotify by lazy (LazyThreadSafetyMode.NONE){
     MutableLiveData<Boolean>()
}
