/*
 * Shows and edits a store's business state through a switch with a status label and two checkboxes
 * tied to is_eat and is_takeout. On each visibility it observes vm.businessStatus() and fills the
 * controls from data.stores. LOADING and ERROR results of that load are ignored, so no progress or
 * toast appears for it. A user tap on the switch sends all three controls through
 * changeBusinessState. A tap on either checkbox calls typeOpen with "EAT" or "TAKEOUT".
 */
package com.quanelin.android.qmshopassistant.setting.ui

import android.view.View
import android.widget.CheckBox
import android.widget.Switch
import android.widget.TextView
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseFragment
import com.quanelin.android.qmshopassistant.utils.QToastUtils

class BussniessFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): BussniessFragment {
            return BussniessFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_bussniess
    private lateinit var rootView: View

    private val vm: SettingVm by lazy {
        createViewModel(SettingVm::class.java)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        vm.businessStatus().observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Nothing changes if data or stores is null. The switch is checked for every
                    // status except 2, so a busy store, for example status 3, shows checked
                    // alongside the third label.
                    it.data?.data?.stores?.run {
                        // Store status: 1 open, 2 resting, anything else busy
                        rootView.findViewById<Switch>(R.id.switch_buniess)!!.isChecked =
                            this.status != 2
                        rootView.findViewById<TextView>(R.id.buniss_Status)!!.text =
                            if (this.status == 1) "营业中" else if (this.status == 2) "休息中" else "繁忙中"
                        rootView.findViewById<CheckBox>(R.id.tangCheck)!!.isChecked = this.is_eat == 1
                        rootView.findViewById<CheckBox>(R.id.outCheck)!!.isChecked =
                            this.is_takeout == 1
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Encodes the switch as 1 when checked and 2 when not, matching the open and resting codes,
     * and each checkbox as 1 or 0. A busy status can't be sent from here.
     */
    private fun changeBusinessState() {
        vm.changeBusinessState(
            if (rootView.findViewById<Switch>(R.id.switch_buniess)!!.isChecked) 1 else 2,
            if (rootView.findViewById<CheckBox>(R.id.tangCheck)!!.isChecked) 1 else 0,
            if (rootView.findViewById<CheckBox>(R.id.outCheck)!!.isChecked) 1 else 0
        ).observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    QToastUtils.showShort("修改成功")
                }
            }
        }
    }

    /**
     * Sends only the type name, not the checkbox state. Progress shows while loading, and a toast
     * reports success or the error message.
     */
    private fun typeOpen(type: String) {
        vm.typeOpen(type).observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    QToastUtils.showShort("修改成功")
                }
            }
        }
    }

    override fun initOnCreateView(view: View) {
        rootView = view
        rootView.findViewById<Switch>(R.id.switch_buniess)!!
            .setOnCheckedChangeListener { buttonView, isChecked ->
                // Only react to user taps, not to programmatic state changes
                if (buttonView.isPressed) {
                    changeBusinessState()
                    // Only the open and resting labels can be set here, so a store loaded as busy
                    // shows one of these two after a tap.
                    rootView.findViewById<TextView>(R.id.buniss_Status)!!.text =
                        if (isChecked) "营业中" else "休息中"
                }
            }

        rootView.findViewById<CheckBox>(R.id.tangCheck)!!
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    typeOpen("EAT")
                }
            }
        rootView.findViewById<CheckBox>(R.id.outCheck)!!
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    typeOpen("TAKEOUT")
                }
            }
    }



}
