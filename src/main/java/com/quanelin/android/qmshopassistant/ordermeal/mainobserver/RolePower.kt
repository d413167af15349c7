/*
 * Fetches role permissions as soon as the object is built, saves them locally and uploads a log of
 * the outcome. The request runs in the object's own coroutine scope, which is cancelled when an
 * observed lifecycle owner reaches ON_DESTROY.
 */
package com.quanelin.android.qmshopassistant.ordermeal.mainobserver

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ralravex.android.fetch.Fetch
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qmshopassistant.ordermeal.data.api.MainApi
import com.quanelin.android.qmshopassistant.tools.getBaseUrl
import com.quanelin.android.qmshopassistant.tools.saveRolePowerPermissions
import com.quanelin.android.qmshopassistant.utils.uploadManagerPowerLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

class RolePower: LifecycleObserver {

    /**
     * CoroutineScope adds a Job to the empty context, so the cancel in onDestroy can stop the
     * request; with no dispatcher given, launch runs on Dispatchers.Default.
     */
    private val mCoroutineScope = CoroutineScope(EmptyCoroutineContext)

    val api: MainApi =
        Fetch(getBaseUrl())
            .createApi(MainApi::class.java)
    /**
     * The request starts during construction, before the object can be registered as an observer.
     */
    init {
        mCoroutineScope.launch {
            try {
                val baseRolePower = api.getRolePower(3)
                LogUtils.d("---baseRolePower--->${GsonUtils.toJson(baseRolePower)}")
                // Null data, a null list and an empty list all take the else branch.
                if(!baseRolePower.data?.permissions.isNullOrEmpty()){
                    val json =  GsonUtils.toJson(baseRolePower.data)
                    saveRolePowerPermissions(json)

                    uploadManagerPowerLog(GsonUtils.toJson(baseRolePower.data))
                }else{
                    // Stores an empty string so permissions saved earlier are overwritten.
                    saveRolePowerPermissions("")
                    uploadManagerPowerLog("permissions = 空")
                }
            }catch (t:Throwable){
                // On any failure nothing is saved or uploaded.
                t.handleResponseError()
            }

        }
    }

    /**
     * Takes effect only once this object is added to a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy()
    {
        mCoroutineScope.cancel()

    }
}
