package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot

/** 输入一个码和一笔金额（默认待付金额，须大于 0 且不超过它；balanceAmount 为空时只输码）的弹窗；确定后交给 [onOk] */
abstract class CodeAmountPop(cxt: Context, private val title: Int, private val balanceAmount: Double?) : CenterPopupView(cxt) {
    override fun getImplLayoutId() = R.layout.pop_code_amount

    abstract fun onOk(code: String, amount: String)

    override fun onCreate() {
        super.onCreate()
        val etCode = findViewById<EditText>(R.id.et_code)!!
        val etAmount = findViewById<EditText>(R.id.et_amount)!!
        findViewById<TextView>(R.id.tv_title)!!.setText(title)
        etAmount.setText(balanceAmount?.subZeroAndDot())
        etAmount.isVisible = balanceAmount != null
        findViewById<TextView>(R.id.btn_cancel)!!.click { dismiss() }
        findViewById<TextView>(R.id.btn_ok)!!.click {
            val code = etCode.text.toString().trim()
            val amount = etAmount.text.toString().toDoubleOrZero()
            // Because && binds tighter than ||, the amount rule applies only when a balance
            // exists. For example, with balance 50 an amount of 0 or 50.01 is refused and 50
            // passes, while an empty code is refused in every case.
            if (code.isEmpty() || balanceAmount != null && (amount <= 0 || amount > balanceAmount)) {
                QToastUtils.showShort(context.getString(R.string.code_amount_invalid))
                return@click
            }
            onOk(code, amount.subZeroAndDot())
        }
    }

    fun showPop() {
        // A new builder is made on each call, and outside taps do not dismiss, so only Cancel or
        // the subclass closes the popup.
        XPopup.Builder(context).isViewMode(true).dismissOnTouchOutside(false).asCustom(this).show()
    }
}
