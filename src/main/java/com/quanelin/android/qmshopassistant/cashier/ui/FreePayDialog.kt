package com.quanelin.android.qmshopassistant.cashier.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ralravex.android.tools.getScreenWidth
import com.quanelin.android.qmshopassistant.R

/**
 * ok runs only when the OK text is tapped, just before the dialog closes; the cancel icon closes
 * it without calling ok. A dialog the fragment manager makes again (rotation, restore) starts with
 * an ok that does nothing until its host sets ok again.
 */
class FreePayDialog (var ok:()->Unit = {}) :DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var view = inflater.inflate(R.layout.dialog_free_pay, container,false);
        initListener(view);
        return view;
    }

    private fun initListener(view: View?) {
        view?.apply {
            findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
                dismiss()
            }
            findViewById<TextView>(R.id.ok)?.setOnClickListener {
                ok()
                dismiss()
            }
        }

    }
    override fun onStart() {

        super.onStart()
        val window = dialog!!.window
        // The transparent background removes the default window frame. The width is a quarter of
        // the screen, e.g. 1920 px gives 480.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = window?.attributes
        lp?.let {
            it.width = (requireContext().getScreenWidth() * 0.25).toInt()
        }
        window?.attributes = lp
    }
}
