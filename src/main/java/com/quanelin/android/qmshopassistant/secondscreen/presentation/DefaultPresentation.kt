/*
 * Shows the splash image across the whole second display.
 */
package com.quanelin.android.qmshopassistant.secondscreen.presentation

import android.app.Presentation
import android.content.Context
import android.os.Bundle
import android.view.Display
import android.widget.ImageView
import com.quanelin.android.qmshopassistant.R

/** 副屏默认页（登录时）：启动图 */
class DefaultPresentation(context: Context, display: Display) : Presentation(context, display) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // CENTER_CROP fills the screen and crops the edges instead of leaving bars when the aspect
        // ratios differ.
        setContentView(ImageView(context).apply {
            setImageResource(R.drawable.splash)
            scaleType = ImageView.ScaleType.CENTER_CROP
        })
    }
}
