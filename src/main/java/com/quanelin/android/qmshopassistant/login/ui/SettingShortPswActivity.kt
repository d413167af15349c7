/*
 * Lets the user set a six-digit numeric short password, either after SMS-code verification or,
 * when already logged in, with the password alone. Intent extras chosen at launch set the mode,
 * the mobile number and an optional store, and initInOnCreate configures the views and wires every
 * listener from them. Each network step goes through LoginViewModel, whose LiveData status
 * (LOADING, SUCCESS, ERROR) drives the progress indicator and error toasts. On success, or after
 * the user confirms skipping, the screen posts LoginFinish on EventBus and routes to the main
 * screen with a cleared task, or to the store list, then finishes. A global focus listener binds
 * the on-screen number keyboard to whichever EditText gains focus.
 */
package com.quanelin.android.qmshopassistant.login.ui

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.keyboard.NumberKeyBoard
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseActivity
import com.quanelin.android.qmshopassistant.login.data.model.StoreVo
import com.quanelin.android.qmshopassistant.login.data.model.UserVo
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveUser
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.widget.AlertPopWindow

import org.greenrobot.eventbus.EventBus

class SettingShortPswActivity : BaseActivity(), ViewTreeObserver.OnGlobalFocusChangeListener {

    /**
     * Falls back to SOURCE_PSW_LOGIN when the intent has no "source" extra; only equality with
     * SOURCE_PSW_LOGIN_HAVELOGINED is ever tested, so any other value takes the SMS-code path.
     */
    private var source = SOURCE_PSW_LOGIN
    /**
     * Null unless the launching intent carried a "store" parcelable; it decides whether success
     * and skip lead to the store list or to the main screen.
     */
    private var store: StoreVo? = null

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the focus listener added in initInOnCreate, so the decor view tree stops
        // calling back into a destroyed activity.
        window.decorView.viewTreeObserver.removeOnGlobalFocusChangeListener(this)
    }

    /**
     * Created on first use and scoped to this activity through ViewModelProvider(this).
     */
    private val vm: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun initInOnCreate() {
        source = intent.getIntExtra("source", SOURCE_PSW_LOGIN)
        mobile = intent.getStringExtra("mobile") ?: ""
        store = intent.getParcelableExtra<StoreVo>("store")
        // In logged-in mode the mobile field is prefilled, locked and greyed, the code group and
        // back button are hidden. In the other mode only skip is hidden, and INVISIBLE keeps its
        // layout space.
        if (source == SOURCE_PSW_LOGIN_HAVELOGINED) {
            findViewById<EditText>(R.id.etMobile)!!.background = ContextCompat.getDrawable(this, R.drawable.mobile_code_invalide)
            findViewById<Group>(R.id.valideCodeGroup)!!.visibility = View.GONE
            findViewById<EditText>(R.id.etMobile)!!.isFocusable = false
            findViewById<EditText>(R.id.etMobile)!!.setText(mobile)
            findViewById<TextView>(R.id.back)!!.visibility = View.GONE
        } else {
            findViewById<EditText>(R.id.etMobile)!!.background = ContextCompat.getDrawable(this, R.drawable.login_et_bg)
            findViewById<EditText>(R.id.etMobile)!!.isFocusable = true
            findViewById<TextView>(R.id.skip)!!.visibility = View.INVISIBLE
        }
        // Keeps the system keyboard hidden when the screen opens, and resizes the window if an
        // input method does appear.
        window.setSoftInputMode(SOFT_INPUT_STATE_HIDDEN or SOFT_INPUT_ADJUST_RESIZE)
        // Input goes through the on-screen number keyboard instead of the system one
        window.decorView.viewTreeObserver.addOnGlobalFocusChangeListener(this)
        // With showSoftInputOnFocus off, focusing any of these three fields opens no system
        // keyboard; onGlobalFocusChanged routes input to the number keyboard instead.
        findViewById<EditText>(R.id.etMobile)!!.showSoftInputOnFocus = false
        findViewById<EditText>(R.id.etMobileCode)!!.showSoftInputOnFocus = false
        findViewById<EditText>(R.id.etshortPsw)!!.showSoftInputOnFocus = false

        findViewById<TextView>(R.id.skip)!!.setOnClickListener {
             alert()
        }

        findViewById<TextView>(R.id.back)!!.setOnClickListener {
            // The activity is finished first, then the stored login info is cleared, so backing
            // out here leaves the user logged out.
            finish()
            clearLoginInfo()
        }

        findViewById<TextView>(R.id.valideCode)!!.setOnClickListener {
            val mobile = findViewById<EditText>(R.id.etMobile)!!.text.toString()
            // Only an input of exactly 11 characters passes; for example "1380013800" (10
            // characters) shows the toast and sends no request.
            if (TextUtils.isEmpty(mobile) || (!TextUtils.isEmpty(mobile) && mobile.length != 11)) {
                QToastUtils.showShort("手机号码格式错误")
                return@setOnClickListener
            }
            // Each tap registers a new observer on the LiveData returned for that request.
            vm.obtainAuthCode(mobile).observe(this, Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        hideProgress()
                        // Disables and greys the button so no second code is requested while the
                        // countdown runs.
                        findViewById<TextView>(R.id.valideCode)!!.isClickable = false
                        findViewById<TextView>(R.id.valideCode)!!.background = ContextCompat.getDrawable(this, R.drawable.mobile_code_invalide)
                        findViewById<TextView>(R.id.valideCode)!!.setTextColor(Color.parseColor("#FFFFFF"))
                        // Every emitted value is written into the button label; when a value
                        // equals 60, the label, clickability and original styling are restored.
                        vm.startCountDown(60).observe(this, Observer {
                            findViewById<TextView>(R.id.valideCode)!!.text = "(" + it + ")重新获取"
                            if (it != null) {
                                if (it == 60) {
                                    findViewById<TextView>(R.id.valideCode)!!.text = "重新获取"
                                    findViewById<TextView>(R.id.valideCode)!!.isClickable = true
                                    findViewById<TextView>(R.id.valideCode)!!.background = ContextCompat.getDrawable(this, R.drawable.login_submit_b)
                                    findViewById<TextView>(R.id.valideCode)!!.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                                }
                            }
                        })
                    }
                    Status.LOADING -> {
                        showProgress()
                    }
                    Status.ERROR -> {
                        hideProgress()
                        QToastUtils.showShort(it.message)
                    }
                }
            })
        }

        findViewById<EditText>(R.id.etshortPsw)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Enables the login button only at exactly six characters; five or seven characters
            // leave it disabled and greyed.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length == 6) {
                    findViewById<TextView>(R.id.loginBtn)!!.isClickable = true
                    findViewById<TextView>(R.id.loginBtn)!!.background = ContextCompat.getDrawable(this@SettingShortPswActivity, R.drawable.login_submit_b)
                } else {
                    findViewById<TextView>(R.id.loginBtn)!!.isClickable = false
                    findViewById<TextView>(R.id.loginBtn)!!.background = ContextCompat.getDrawable(this@SettingShortPswActivity, R.drawable.mobile_code_invalide)
                }
            }
        })

        findViewById<TextView>(R.id.loginBtn)!!.setOnClickListener {
            val mobile = findViewById<EditText>(R.id.etMobile)!!.text.toString()
            val mobileCode = findViewById<EditText>(R.id.etMobileCode)!!.text.toString()
            val pwd = findViewById<EditText>(R.id.etshortPsw)!!.text.toString()

            // The logged-in path sends only the password, while the other path sends mobile,
            // password and SMS code together.
            if(source == SOURCE_PSW_LOGIN_HAVELOGINED) {
                // Account info is read before the request so its user name and image URL can be
                // saved alongside the mobile number on success.
                val info = obtainAccountInfo()
                vm.setUpShortPswWithHaveLogin(pwd).observe(this, Observer {
                    when (it.status) {
                        Status.SUCCESS -> {
                            saveUser(UserVo(info.userName, mobile, info.imgUrl))
                            hideProgress()
                            // Without a store the main screen opens with NEW_TASK|CLEAR_TASK,
                            // dropping the whole back stack. With a store, the store list opens
                            // with that store and the mobile number.
                            if(store == null) {
                                EventBus.getDefault().post(LoginFinish())
                                ARouter.getInstance()
                                    .build("/main/MainActivity")
                                    .withFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
                                    .navigation()
                            } else {
                                ARouter.getInstance().build("/main/storeListActivity").withParcelable("storeVo", store).withString("mobile", mobile).navigation()
                            }
                            finish()
                        }
                        Status.LOADING -> {
                            showProgress()
                        }
                        Status.ERROR -> {
                            hideProgress()
                            QToastUtils.showShort(it.message)
                        }
                    }
                })
            } else {
                // A validation result comes first; if it is invalid its msg is toasted and
                // setUpShortPsw is never called.
                vm.verifySetUpShortPsw(mobile, pwd, mobileCode).observe(this, Observer {
                    if (!it.isDataValid) {
                        QToastUtils.showShort(it.msg)
                        return@Observer
                    }
                    vm.setUpShortPsw(mobile, pwd, mobileCode).observe(this, Observer { data ->
                        when (data.status) {
                            Status.SUCCESS -> {
                                hideProgress()
                                // Result code 1 leads to the main screen. Code 2 leads to the
                                // store list, with the response payload cast to StoreVo. Any other
                                // code only finishes this screen.
                                if(data?.data?.code == 1) {
                                    EventBus.getDefault().post(LoginFinish())
                                    ARouter.getInstance()
                                        .build("/main/MainActivity")
                                        .withFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
                                        .navigation()
                                } else if(data?.data?.code == 2) {
                                    ARouter.getInstance().build("/main/storeListActivity").withParcelable("storeVo", data.data!!.data as StoreVo).withString("mobile", mobile).navigation()
                                }
                                finish()
                            }
                            Status.LOADING -> {
                                showProgress()
                            }
                            Status.ERROR -> {
                                hideProgress()
                                QToastUtils.showShort(data?.message)
                            }
                        }
                    })
                })
            }
        }
        // The login button starts disabled; only the password watcher, seeing six characters,
        // makes it clickable.
        findViewById<TextView>(R.id.loginBtn)!!.isClickable = false
        findViewById<TextView>(R.id.loginBtn)!!.background =
            ContextCompat.getDrawable(this, R.drawable.mobile_code_invalide)
    }

    /**
     * Holds the mobile number from the intent extra and is used by the skip routing. The click
     * listeners instead read the mobile field into local values of the same name.
     */
    private var mobile = ""

    /**
     * Shows a confirmation popup anchored to the skip button; cancel only dismisses it.
     */
    private fun alert() {
        val builder = AlertPopWindow.Builder()
        builder.withAnchor(findViewById<TextView>(R.id.skip)!!)
            .withText(com.lihang.R.id.title, "提醒")
            .withText(
                R.id.content,
                "是否确认跳过数字密码设置？\n 可通过【设置】- 【数字密码】修改快捷密码"
            )
            .withOnClick(R.id.ok) {
                it.dismiss()
                if(source == SOURCE_PSW_LOGIN_HAVELOGINED) {
                    // In logged-in mode, a store with more than one entry opens the store list. A
                    // null store, or one with at most one entry, goes to the main screen after
                    // LoginFinish. In other modes confirming just finishes this screen.
                    if(store != null && store!!.stores.size > 1) {
                        ARouter.getInstance().build("/main/storeListActivity").withParcelable("storeVo", store).withString("mobile", mobile).navigation()
                        finish()
                        return@withOnClick
                    } else {
                        EventBus.getDefault().post(LoginFinish())
                        ARouter.getInstance()
                            .build("/main/MainActivity")
                            .withFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
                            .navigation()
                    }
                }
                finish()
            }

            .withOnClick(R.id.cancel) {
                it.dismiss()
            }
            .build()
            .show()
    }

    companion object {
        @JvmStatic
        fun newInstance() = SettingShortPswActivity()
        /**
         * Values expected in the "source" intent extra; initInOnCreate and the click handlers
         * compare against them to pick the mode.
         */
        const val SOURCE_NUMBER_LOGIN = 0x0001
        const val SOURCE_PSW_LOGIN = 0x0002
        const val SOURCE_PSW_LOGIN_HAVELOGINED = 0x0003 // 已经登陆成功，还没设置数字密码
    }

    override fun getLayoutId(): Int = R.layout.fragment_setting_short_psw

    /**
     * Any EditText gaining focus becomes the number keyboard's target; focus moving to a
     * non-EditText keeps the earlier binding.
     */
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        if (newFocus != null && newFocus is EditText) {
            findViewById<NumberKeyBoard>(R.id.numberKeyboardView)!!.bindEditText(newFocus)
        }
    }
}
