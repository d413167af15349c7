/*
 * Shrinks the text of the inherited ratio view. It runs after MemberDetailRatioView1's init has
 * inflated the layout and set the title, then sets the title, amount, tv_others_1 and ratio sizes,
 * all in sp, since setTextSize(float) uses that unit.
 */
package com.quanelin.android.qmshopassistant.member.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import zs.ralravex.com.dialog.R

class MemberDetailRatioView12 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    MemberDetailRatioView1(context, attrs, defStyleAttr) {

    init {
        findViewById<TextView>(R.id.tv_title)!!.setTextSize(9.0F)
        findViewById<TextView>(com.quanelin.android.qmshopassistant.R.id.tv_amount)!!.setTextSize(25.0F)
        findViewById<TextView>(com.quanelin.android.qmshopassistant.R.id.tv_others_1)!!.setTextSize(9.6F)
        findViewById<TextView>(com.quanelin.android.qmshopassistant.R.id.tv_ratio)!!.setTextSize(9.6F)
    }
}
