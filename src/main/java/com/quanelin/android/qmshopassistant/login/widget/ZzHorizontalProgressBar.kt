package com.quanelin.android.qmshopassistant.login.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The horizontal bar that shows a download's progress. */
class ZzHorizontalProgressBar(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
