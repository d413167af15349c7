/*
 * Card that shows a headline number, a title from the main_view_txt attribute, and a change figure
 * with a direction arrow. setValue is the combined entry point: it writes the number, then builds
 * the signed ratio text and rotates the arrow from the same front string, so the sign and the
 * arrow stay in step.
 */
package com.quanelin.android.qmshopassistant.member.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.quanelin.android.qmshopassistant.R

class MemberAnalysisView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CardView(context, attrs, defStyleAttr) {
    private lateinit var mTvNum: TextView

    init {
        inflate(context, R.layout.member_analysis_ratio, this)
        val tl = context.obtainStyledAttributes(attrs, R.styleable.MemberAnalysisView)
        val s = tl.getString(R.styleable.MemberAnalysisView_main_view_txt)
        mTvNum = findViewById(R.id.tv_nums)!!
        findViewById<TextView>(R.id.tv_title)!!.text = s
        tl.recycle()
    }

    /**
     * Writes only the number, and leaves the ratio text and arrow as they were.
     */
    fun setNuns(nums: String) {
        mTvNum.text = nums
    }

    fun setValue(nums: String, float: String, front: String) {
        setNuns(nums)
        setRatio(float, front)
        setFront(front)
    }

    /**
     * Adds a sign by direction: with float "1.5%", front "down" shows "-1.5%", "up" shows "+1.5%",
     * and any other value shows "1.5%" with no sign.
     */
    fun setRatio(float: String, front: String) {
        val builder = StringBuilder()
        when (front) {
            "down" -> {
                builder.append("-")
            }
            "up" -> {
                builder.append("+")
            }
            else -> {
                builder.append("")
            }
        }
        builder.append(float)
        findViewById<TextView>(R.id.tv_ratio)!!.text = builder
    }

    /**
     * Only "down" flips the arrow by 180 degrees. Every other value sets the rotation back to 0,
     * so a card that was updated before doesn't keep an old flip.
     */
    fun setFront(front: String) {
        //图标旋转 升 降
        when (front) {
            "down" -> {
                findViewById<View>(R.id.iv_ratio)!!.rotation = 180f
            }
            "up" -> {
                findViewById<View>(R.id.iv_ratio)!!.rotation = 0f
            }
            else -> {
                findViewById<View>(R.id.iv_ratio)!!.rotation = 0f
            }
        }
    }
}
