/*
 * Creates, on first use, one Int LiveData shared by every OrderManagerVm.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.ui

import androidx.lifecycle.MutableLiveData

 val OrderManagerVm.mQueueSizeLiveData by lazy (LazyThreadSafetyMode.NONE){
     MutableLiveData<Int>()
}
