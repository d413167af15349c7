package com.quanelin.android.qmshopassistant.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.quanelin.android.qmshopassistant.databinding.LoadingBinding

/**
 * The modal loading dialog: a spinner that the user cannot dismiss.
 */
class Loading(context: Context?, theme: Int) : Dialog(context!!, theme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LoadingBinding.inflate(layoutInflater).root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private val handler = Handler(Looper.getMainLooper())
    private val delayedShow = Runnable { show() }
    private var pending = false

    /** Shows after [delay] ms unless dismissed before; a pending show counts as showing. */
    fun showDelay(delay: Long) {
        pending = true
        handler.postDelayed(delayedShow, delay)
    }

    override fun isShowing() = pending || super.isShowing()

    override fun show() {
        pending = false
        handler.removeCallbacks(delayedShow)
        super.show()
    }

    override fun dismiss() {
        pending = false
        handler.removeCallbacks(delayedShow)
        super.dismiss()
    }
}
