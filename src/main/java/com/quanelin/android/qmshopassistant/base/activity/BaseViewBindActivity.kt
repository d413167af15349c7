/*
 * Base activity that inflates a subclass-supplied ViewBinding in onCreate, sets its root as the
 * content view, then calls initView and then initEvent. The base context is wrapped with the
 * locale from LanguageUtils before anything else runs. Activities implementing IEventBus are
 * registered with the default EventBus in onCreate and unregistered in onDestroy, so only they
 * receive TokenExpireEvent. When logOutFlag is not set, that event clears the saved token, starts
 * LoginActivity and finishes this activity. A lazily built Loading dialog backs showProgress and
 * hideProgress.
 */
package com.quanelin.android.qmshopassistant.base.activity

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.ralravex.android.fetch.LanguageUtils
import com.ralravex.android.fetch.TokenExpireEvent
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.IEventBus
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.tools.logOutFlag
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.quanelin.android.qmshopassistant.widget.Loading

import me.yokeyword.fragmentation.SupportActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**

ViewBinding的Activity基类
 */
abstract class BaseViewBindActivity<VB : ViewBinding> : SupportActivity() {

    /**
     * Built on first access, so calling hideProgress before showProgress creates the dialog just
     * to read isShowing.
     */
    private val loading: Loading by lazy { Loading(this, R.style.Loading) }

    override fun attachBaseContext(newBase: Context?) {
        // A null newBase skips setAppLocale and passes null into the wrapper.
        super.attachBaseContext(
            ContextWrapper(
                 newBase?.let { LanguageUtils.setAppLocale(it) }
            )
        )
    }

    private var _mBinding: VB? = null

    /**
     * Throws NullPointerException if read before onCreate assigns _mBinding.
     */
    val mBinding: VB get() = _mBinding!!


    abstract val mLayoutInflater: (LayoutInflater) -> VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView and initView, since both read mBinding.
        _mBinding = mLayoutInflater.invoke(layoutInflater)
        setContentView(mBinding.root)
        initView(savedInstanceState)
        initEvent()

        if (this is IEventBus) {
            EventBus.getDefault().register(this)
        }
    }



    fun showProgress() {
        loading.show()
    }

    fun hideProgress() {
        if (loading.isShowing) {
            loading.dismiss()
        }
    }


    abstract fun initView(savedInstanceState: Bundle?)

    open fun initEvent() {}

    override fun onDestroy() {
        // Mirrors the registration in onCreate and runs before super.onDestroy.
        if (this is IEventBus) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe
    open fun tokenExpire(tokenExpire: TokenExpireEvent) {
        // When logOutFlag is set, the event is ignored and the token and screen stay unchanged.
        if (logOutFlag){
            return
        }

        saveToken("")
        LogUtils.d("tokenExpire: this= $this")
        ActivityUtils.startActivity(LoginActivity::class.java)
        // Only this activity is finished, even though LoginActivity is started.
        finish()
    }


}
