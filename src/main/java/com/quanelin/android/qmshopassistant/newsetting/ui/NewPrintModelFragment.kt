/*
 * Edits the bottom-line settings for printed tickets and cup labels. On start it loads the two
 * switches and two texts from the printer module's stored settings into the form. On the save tap
 * it writes all four back and shows a toast. Nothing is stored until save is tapped, so leaving
 * the page drops any edits.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanelin.android.printer.getSwitchBottomPrintState
import com.quanelin.android.printer.getSwitchBottomPrintText
import com.quanelin.android.printer.getSwitchCupBottomPrintState
import com.quanelin.android.printer.getSwitchCupBottomPrintText
import com.quanelin.android.printer.saveSwitchBottomPrintState
import com.quanelin.android.printer.saveSwitchBottomPrintText
import com.quanelin.android.printer.saveSwitchCupBottomPrintState
import com.quanelin.android.printer.saveSwitchCupBottomPrintText
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.NewPrintModelFragmentBinding
import com.quanelin.android.qmshopassistant.utils.QToastUtils

/**
 * 打印机模板设置: whether the ticket and the cup label print their bottom line, and its text.
 */
class NewPrintModelFragment : BaseViewBindingFragment<NewPrintModelFragmentBinding>() {
    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> NewPrintModelFragmentBinding
        get() = NewPrintModelFragmentBinding::inflate

    /**
     * Each widget takes the value saved last, the ticket pair first and then the cup-label pair.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.bottomSwitch.isChecked = getSwitchBottomPrintState()
        mBinding.bottomEt.setText(getSwitchBottomPrintText())
        mBinding.bottomCupSwitch.isChecked = getSwitchCupBottomPrintState()
        mBinding.etCupBottomEt.setText(getSwitchCupBottomPrintText())
    }

    override fun initEvent() {
        // All four values are saved together on one tap. The text fields are saved as typed, empty
        // strings included, with no check.
        mBinding.tvSaveMark.setOnClickListener {
            saveSwitchBottomPrintState(mBinding.bottomSwitch.isChecked)
            saveSwitchBottomPrintText(mBinding.bottomEt.text.toString())
            saveSwitchCupBottomPrintState(mBinding.bottomCupSwitch.isChecked)
            saveSwitchCupBottomPrintText(mBinding.etCupBottomEt.text.toString())
            QToastUtils.showShort(getString(R.string.save_success))
        }
    }
}
