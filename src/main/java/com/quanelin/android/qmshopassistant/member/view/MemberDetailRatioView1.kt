/*
 * Shows the same content as MemberDetailRatioView, inflating the same layout and reading the same
 * title attribute, but keeps no view references and calls findViewById on every update. setValue
 * sets the amount, then chooses icon and colour from the trend string: "down" gets ratio_down_icon
 * with color_41bda1, and every other value, "flat" included, gets ratio_up_icon with color_ff6724.
 * Last it writes the ratio text unchanged. The class is open, and MemberDetailRatioView12 extends
 * it to shrink the text sizes.
 */
package com.quanelin.android.qmshopassistant.member.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quanelin.android.qmshopassistant.R

open class MemberDetailRatioView1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.member_sequential_view, this)
        orientation = VERTICAL
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MemberDetailRatioView)
        val s = typedArray.getString(R.styleable.MemberDetailRatioView_title)
        // Finds the title by the id from the zs.ralravex.com.dialog R class, not this app's R.
        findViewById<TextView>(zs.ralravex.com.dialog.R.id.tv_title)!!.text = s
        typedArray.recycle()
    }

    fun setValue(amount: String, type: String, prop: String) {
        // Each call searches the inflated tree again for every view it touches, because nothing is
        // cached between calls.
        findViewById<TextView>(R.id.tv_amount)!!.text = amount
        when (type) {
            "down" -> {
                //降
                findViewById<ImageView>(R.id.iv_ratio_icon)!!.setImageResource(R.drawable.ratio_down_icon)
                findViewById<TextView>(R.id.tv_ratio)!!.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_41bda1
                    )
                )
            }
            "up" -> {
                //升
                findViewById<ImageView>(R.id.iv_ratio_icon)!!.setImageResource(R.drawable.ratio_up_icon)
                findViewById<TextView>(R.id.tv_ratio)!!.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_ff6724
                    )
                )
            }
            "flat" -> {
                //平
                findViewById<ImageView>(R.id.iv_ratio_icon)!!.setImageResource(R.drawable.ratio_up_icon)
                // "flat" uses the up icon and colour, the same as "up".
                findViewById<TextView>(R.id.tv_ratio)!!.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_ff6724
                    )
                )
            }
            else -> {
                // Any trend string that matches nothing, empty included, falls back to the up
                // style.
                findViewById<ImageView>(R.id.iv_ratio_icon)!!.setImageResource(R.drawable.ratio_up_icon)
                findViewById<TextView>(R.id.tv_ratio)!!.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_ff6724
                    )
                )
            }
        }
        // Set last and with no sign added, so prop must already be formatted, e.g. "12.5%".
        findViewById<TextView>(R.id.tv_ratio)!!.text = prop
    }
}
