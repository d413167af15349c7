/*
 * Vertical block showing a title from the title attribute, an amount, and a change ratio whose
 * icon and text colour follow a trend string. init finds the four child views once and keeps them,
 * so setValue only assigns to them. Only "down" gets ratio_down_icon with color_41bda1. "up",
 * "flat" and any other string share ratio_up_icon with color_ff6724.
 */
package com.quanelin.android.qmshopassistant.member.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quanelin.android.qmshopassistant.R

open class MemberDetailRatioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Filled in init right after inflation, so they are ready before any setValue call can read
     * them.
     */
    private lateinit var tvTitle: TextView
    private lateinit var tvAmount: TextView
    private lateinit var ivRatioIcon: ImageView
    private lateinit var tvRatio: TextView

    init {
        // Inflated before the lookups below, because findViewById finds nothing until the layout
        // is attached to this view.
        inflate(context, R.layout.member_sequential_view, this)
        orientation = VERTICAL
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MemberDetailRatioView)
        val s = typedArray.getString(R.styleable.MemberDetailRatioView_title)
        tvTitle = findViewById(R.id.tv_title)!!
        tvAmount = findViewById(R.id.tv_amount)!!
        ivRatioIcon = findViewById(R.id.iv_ratio_icon)!!
        tvRatio = findViewById(R.id.tv_ratio)!!
        tvTitle.text = s
        typedArray.recycle()
    }

    fun setValue(amount: String, type: String, prop: String) {
        tvAmount.text = amount
        when (type) {

            "down" -> {
                //降
                ivRatioIcon.setImageResource(R.drawable.ratio_down_icon)
                tvRatio.setTextColor(this.context.let {
                    ContextCompat.getColor(
                        it,
                        R.color.color_41bda1
                    )
                })
            }
            "up" -> {
                //升
                ivRatioIcon.setImageResource(R.drawable.ratio_up_icon)
                tvRatio.setTextColor(this.context.let {
                    ContextCompat.getColor(
                        it,
                        R.color.color_ff6724
                    )
                })
            }
            "flat" -> {
                //平
                ivRatioIcon.setImageResource(R.drawable.ratio_up_icon)
                // "flat" looks exactly like "up": same icon, same colour.
                tvRatio.setTextColor(this.context.let {
                    ContextCompat.getColor(
                        it,
                        R.color.color_ff6724
                    )
                })
            }
            else -> {
                // An unknown or empty trend string falls back to the up style as well.
                ivRatioIcon.setImageResource(R.drawable.ratio_up_icon)
                tvRatio.setTextColor(this.context.let {
                    ContextCompat.getColor(
                        it,
                        R.color.color_ff6724
                    )
                })
            }
        }
        // The ratio text is set as given, with no sign added, unlike MemberAnalysisView.setRatio,
        // so the caller must pass it fully formatted.
        tvRatio.text = prop
    }
}
