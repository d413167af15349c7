/*
 * Inflates a notification bar that shows the given text and removes itself from its parent when
 * its close icon is tapped. Because text and type come before Context in the constructor, XML
 * inflation cannot create this view, so it must be built in code.
 */
package com.quanelin.android.qmshopassistant.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanelin.android.qmshopassistant.R

class NotificationView @JvmOverloads constructor(
    val text: String,
    val type: Int,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_notification_layout, this)

        findViewById<TextView>(R.id.tv_text)!!.text = text
        findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener {
            (parent as? ViewGroup)?.removeView(this)
        }
    }
    companion object{
        const val WIFI = 1
        const val PRINT = 2
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return super.generateDefaultLayoutParams()
    }

}
