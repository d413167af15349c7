/*
 * Shows explanatory text in a bubble popup attached beside a given view, and the text can scroll
 * inside it. setData stores the text and pushes it into the layout if it is already bound.
 * onCreate binds the layout and applies the stored text, so setData works whether it is called
 * before or after showPop.
 */
package com.quanelin.android.qmshopassistant.member.dialog

import android.content.Context
import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BubbleHorizontalAttachPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopRechargeExplainBinding

/**
 * Describe: 充值说明
 */
class PopRechargeExplain(cxt: Context) : BubbleHorizontalAttachPopupView(cxt) {


    private var bind: PopRechargeExplainBinding? = null
    private var mContent: String? = null

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(Color.parseColor("#CC4D5063"))
        bind = PopRechargeExplainBinding.bind(popupImplView)
        initData()
    }

    fun initData() {
        bind?.tvContent?.text = mContent
        bind?.tvContent?.movementMethod = ScrollingMovementMethod.getInstance()
    }

    fun setData(content: String): PopRechargeExplain {
        mContent = content
        initData()
        return this
    }

    /**
     * 依附于传入的view显示
     */
    fun showPop(v: View) {
        // Destroy-on-dismiss releases the popup when it closes. No shadow background is drawn
        // behind the bubble.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .atView(v)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId() = R.layout.pop_recharge_explain

}
