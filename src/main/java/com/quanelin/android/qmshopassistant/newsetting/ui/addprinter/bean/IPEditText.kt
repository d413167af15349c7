package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.bean

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The field a printer's IP address is typed into. */
class IPEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
