/*
 * Shows the face-pay guide layout on a second display.
 */
package com.quanelin.android.qmshopassistant.secondscreen.presentation

import android.app.Presentation
import android.content.Context
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import com.quanelin.android.qmshopassistant.databinding.SecondDisplayWxFacePayGuideBinding

/** 副屏刷脸支付引导 */
class FacePayPresentaion(context: Context, display: Display) : Presentation(context, display) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated from the presentation's own context, which carries that display's
        // metrics, so it sizes to that screen.
        setContentView(SecondDisplayWxFacePayGuideBinding.inflate(LayoutInflater.from(context)).root)
    }
}
