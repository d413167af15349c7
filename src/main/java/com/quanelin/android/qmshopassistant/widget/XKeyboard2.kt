package com.quanelin.android.qmshopassistant.widget

import android.content.Context
import android.util.AttributeSet

/** The number keyboard with a dot key (XKeyboard3), as the IP address pop lays it out. */
class XKeyboard2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    XKeyboard3(context, attrs, defStyleAttr)
