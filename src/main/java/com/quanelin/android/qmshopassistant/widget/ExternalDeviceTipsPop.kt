/*
 * Shows a wrap-content popup holding one line of text in its layout's tv_status view. All setup
 * happens in init, so a new instance is ready to be shown as soon as it is constructed.
 */
package com.quanelin.android.qmshopassistant.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.quanelin.android.qmshopassistant.R

class ExternalDeviceTipsPop(
    val context: Context,
    val text: String,
) : PopupWindow() {
    
    init {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        //设置背景透明以实现点击外部消失pop
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //contentView代表layout根布局
        val contentView = LayoutInflater.from(context).inflate(R.layout.popu_external_device_status, null, false)
        // The !! throws if the inflated layout has no tv_status view.
        contentView.findViewById<TextView>(R.id.tv_status)!!.text = text
        //设置contentview
        setContentView(contentView)
    }


}
