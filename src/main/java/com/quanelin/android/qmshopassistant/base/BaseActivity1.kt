/*
 * Variant of the base activity that only registers with the default EventBus in onCreate and
 * unregisters in onDestroy, leaving setContentView to subclasses. It shares one lazily built
 * Loading dialog between showProgress and hideProgress, and reacts to a TokenExpireEvent by saving
 * the token, opening the login route and finishing.
 */
package com.quanelin.android.qmshopassistant.base

import android.os.Bundle
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.ralravex.android.fetch.TokenExpireEvent
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.quanelin.android.qmshopassistant.widget.Loading
import me.yokeyword.fragmentation.SupportActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 *  open abstract 基类
 */
abstract class BaseActivity1 : SupportActivity() {


    private val loading by lazy {
        Loading(this, R.style.Loading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }



    fun showProgress() {
        loading.show()
    }


    fun hideProgress() {
        // Checks isShowing, so a call while no dialog is visible does nothing.
        if (loading.isShowing) {
            loading.dismiss()
        }
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * token 过期重新登录
     */
    @Subscribe
    open fun
            tokenExpire(tokenExpire: TokenExpireEvent) {
        saveToken("")
        Log.d("test", "tokenExpire: this= $this")
        ARouter.getInstance().build("/main/Login").navigation(this)
        this.finish()
    }
}
