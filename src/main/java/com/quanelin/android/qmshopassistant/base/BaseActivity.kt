/*
 * Base activity for screens with shared setup and behaviour: onCreate registers with the default
 * EventBus, sets the layout from getLayoutId and then calls initInOnCreate, and onDestroy
 * unregisters. A touch-down outside the focused EditText hides the keyboard before normal dispatch
 * continues. A lazily built Loading dialog is shown and hidden by showProgress and hideProgress,
 * and the first back press dismisses it before anything else. A TokenExpireEvent posted on the bus
 * makes the activity open the login route and finish.
 */
package com.quanelin.android.qmshopassistant.base

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.ralravex.android.fetch.TokenExpireEvent
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.tools.hideKeyboard
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.quanelin.android.qmshopassistant.widget.Loading
import me.yokeyword.fragmentation.SupportActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 *  open abstract 基类
 */
abstract class BaseActivity : SupportActivity() {


    private val loading by lazy {
        Loading(this, R.style.Loading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering needs at least one @Subscribe method, which tokenExpire provides; onDestroy
        // undoes it.
        EventBus.getDefault().register(this)
        setContentView(getLayoutId())
        // Runs after setContentView, so subclasses can look up their views here.
        initInOnCreate()
    }

    protected abstract fun getLayoutId(): Int
    protected abstract fun initInOnCreate()

    //判断是否隐藏键盘
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom: Int = top + v.height
            val right: Int = left + v.width
            // The bounds are window-relative, matching the activity-level touch coordinates. With
            // the field at left 100 and width 300, a touch at x 50 falls outside and returns true.
            // Touches exactly on an edge also count as outside because the comparisons are strict.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //添加拦截隐藏键盘的事件操作
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.run {
                if (isShouldHideKeyboard(this, ev)) {
                    this@BaseActivity.hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(ev)//必不可少，否则所有的组件都不会有TouchEvent了
    }


    inline fun <reified T : ViewDataBinding> bind(@LayoutRes layoutId: Int) =
        lazy { DataBindingUtil.setContentView<T>(this, layoutId).apply { lifecycleOwner = this@BaseActivity } }


    protected inline fun <reified T : ViewModel> createViewModel() =
        ViewModelProvider(this).get(T::class.java)

    fun showProgress() {
        loading.show()
    }


    fun hideProgress() {
        if (loading.isShowing) {
            loading.dismiss()
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // A first back press while the dialog is showing only dismisses it and consumes the
            // key; otherwise the default back handling runs.
            if(loading.isShowing) {
                hideProgress()
                true
            }else{
                super.onKeyDown(keyCode, event);
            }
        } else super.onKeyDown(keyCode, event);
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * token 过期重新登录
     */
    @Subscribe
    open fun tokenExpire(tokenExpire: TokenExpireEvent) {
        saveToken("")
        Log.d("test", "tokenExpire: this= $this")
        ARouter.getInstance().build("/main/Login").navigation(this)
        this.finish()
    }

}
