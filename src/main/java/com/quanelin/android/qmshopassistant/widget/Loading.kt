package com.quanelin.android.qmshopassistant.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.quanelin.android.qmshopassistant.databinding.LoadingBinding

/**
 * The modal loading dialog: a spinner that the user cannot dismiss.
 */
class Loading(context: Context, theme: Int) : Dialog(context, theme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LoadingBinding.inflate(layoutInflater).root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
