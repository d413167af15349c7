package com.quanelin.android.qmshopassistant.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** An item's input field (the SMS page's code input, FragmentSmsPermissionBinding.etInputSmsCode). */
class CustomItemInputView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
