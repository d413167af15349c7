/*
 * Lets the user type a numeric password on an in-screen number keyboard and save it through
 * LoginVm.setNumPsw. Progress shows while the request loads, and a toast reports success or the
 * error message.
 */
package com.quanelin.android.qmshopassistant.setting.ui

import android.view.View
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseFragment
import com.quanelin.android.qmshopassistant.login.api.LoginVm
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import kotlinx.android.synthetic.main.change_num_psw.view.*

class ChangeNumberPswFragment :BaseFragment(){

    companion object {
        @JvmStatic
        fun newInstance() = ChangeNumberPswFragment()
    }

    override fun getLayoutId(): Int = R.layout.change_num_psw

    private val vm: LoginVm by lazy {
        createViewModel(LoginVm::class.java)
    }

    override fun initOnCreateView(view: View) {
        // Input comes from the on-screen number keyboard instead of the system IME
        view.etNumbePsw.showSoftInputOnFocus=false
        // The keyboard view writes its key presses into this field.
        view.numberKeyboardView.bindEditText(view.etNumbePsw)
        view.save.setOnClickListener {
            val n=view.etNumbePsw.text.toString()
            // Empty input is ignored without any message. Any non-empty text is sent exactly as
            // typed, with no length or format check here.
            if(n.isNotEmpty()){
                vm.setNumPsw(n).observe(this) {
                    when(it.status){
                        Status.LOADING->{
                            showProgress()
                        }
                        Status.SUCCESS->{
                            hideProgress()
                            QToastUtils.showShort("修改成功")
                        }
                        Status.ERROR->{
                            hideProgress()
                            QToastUtils.showShort(it.message)
                        }
                    }
                }
            }
        }
    }
}
