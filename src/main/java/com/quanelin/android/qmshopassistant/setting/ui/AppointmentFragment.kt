/*
 * Shows and edits two appointment settings through a pair of switches and their on/off labels.
 * Each time the fragment becomes visible, it observes vm.reverseSetting() and copies status and
 * is_confirm from the response into the controls. A user tap on the first switch calls
 * vm.typeOpen("APPOINT"). A tap on the second switch calls change(), which sends both switch
 * states to vm.changeYuyueStatus. Every request shows progress while loading and a toast on error.
 */
package com.quanelin.android.qmshopassistant.setting.ui

import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseFragment
import com.quanelin.android.qmshopassistant.utils.QToastUtils

class AppointmentFragment : BaseFragment() {
    /**
     * Assigned in initOnCreateView, and every findViewById below goes through it, so any use
     * before that call throws as an uninitialized lateinit property.
     */
    private lateinit var rootView: View
    override fun getLayoutId(): Int = R.layout.appointment

    companion object {
        @JvmStatic
        fun newInstance() = AppointmentFragment()
    }

    private val vm: SettingVm by lazy {
        createViewModel(SettingVm::class.java)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Requested again on each visibility, so the switches are reset to the server values.
        vm.reverseSetting().observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    // If the response or its inner data is null, nothing is updated. A status of 1
                    // checks the switch, and any other value, such as 0, unchecks it and shows the
                    // off label.
                    it.data?.data?.run {
                        rootView.findViewById<Switch>(R.id.switch_yuyue)!!.isChecked =
                            this.status == 1
                        rootView.findViewById<TextView>(R.id.yuyueText)!!.text =
                            if (this.status == 1) "已开启" else "已关闭"
                        // Confirmation can only be toggled while appointments are enabled
                        rootView.findViewById<Switch>(R.id.switch_confirm)!!.isClickable =
                            this.status == 1
                        // is_confirm is read separately from status, so status 0 with is_confirm 1
                        // shows the confirm switch checked but not clickable.
                        rootView.findViewById<Switch>(R.id.switch_confirm)!!.isChecked =
                            this.is_confirm == 1
                        rootView.findViewById<TextView>(R.id.confirmText)!!.text =
                            if (this.is_confirm == 1) "已开启" else "已关闭"
                    }
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
                Status.LOADING -> {
                    showProgress()
                }
            }
        }
    }

    /**
     * Reads the switches after the tap has already changed them, and sends the first as 1 or 0 and
     * the second as a raw Boolean.
     */
    private fun change() {
        vm.changeYuyueStatus(
            if (rootView.findViewById<Switch>(R.id.switch_yuyue)!!.isChecked()) 1 else 0,
            rootView.findViewById<Switch>(R.id.switch_confirm)!!.isChecked(),
        ).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    QToastUtils.showShort("修改成功")
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
            }
        }
    }

    override fun initOnCreateView(view: View) {
        rootView = view
        rootView.findViewById<Switch>(R.id.switch_yuyue)!!
            .setOnCheckedChangeListener { buttonView, isChecked ->
                // Only react to user taps, not to programmatic state changes
                if (buttonView.isPressed) {
                    // Set before the request result is known, and it is not rolled back on ERROR.
                    rootView.findViewById<Switch>(R.id.switch_confirm)!!.isClickable = isChecked
                    // Only the type string is sent, not isChecked, and the label below is updated
                    // without waiting for the response.
                    vm.typeOpen("APPOINT").observe(this) {
                        when (it.status) {
                            Status.LOADING -> {
                                showProgress()
                            }
                            Status.SUCCESS -> {
                                hideProgress()
                                QToastUtils.showShort("修改成功")
                            }
                            Status.ERROR -> {
                                hideProgress()
                                QToastUtils.showShort(it.message)
                            }
                        }
                    }
                    rootView.findViewById<TextView>(R.id.yuyueText)!!.text =
                        if (isChecked) "已开启" else "已关闭"
                }
            }
        rootView.findViewById<Switch>(R.id.switch_confirm)!!
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    // The label shows the tapped state even if the request started here later
                    // fails.
                    change()
                    rootView.findViewById<TextView>(R.id.confirmText)!!.text =
                        if (isChecked) "已开启" else "已关闭"
                }
            }
    }
}
