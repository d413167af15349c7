/*
 * Shows a popup beside an anchor view, on its left or right, inside a part-shadow container.
 * initPopupContent inflates the content once and applies offsets and size limits. It then hands
 * off to doAttach. doAttach picks a side from the anchor's position or the forced popup position,
 * and sizes the content view to the free space on that side. It then posts the animation start.
 * getPopupAnimator reads isShowLeft, so doAttach must set it before the posted initAnimator step
 * runs.
 */
package com.quanelin.android.qmshopassistant.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScrollScaleAnimator
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.PartShadowContainer
import com.quanelin.android.qmshopassistant.R

open class HorizontalPartShadowPopupView(cxt: Context) : BasePopupView(cxt) {
    /**
     * Set by doAttach on every attach. A popup on the left slides in from the right, and one on
     * the right slides in from the left.
     */
    var isShowLeft = false
    override fun getInnerLayoutId(): Int {
        return R.layout._xpopup_partshadow_popup_view
    }

    override fun getPopupAnimator(): PopupAnimator? {
        return ScrollScaleAnimator(
            popupImplView,
            animationDuration,
            if (isShowLeft) PopupAnimation.ScrollAlphaFromRight else PopupAnimation.ScrollAlphaFromLeft
        )
    }

    /**
     * 把当前的内容添加到 attachPopupContainer 中
     */
    protected fun addInnerContent() {
        val contentView = LayoutInflater.from(context).inflate(implLayoutId, attachPopupContainer, false)
        attachPopupContainer.addView(contentView)
    }

    val attachPopupContainer: PartShadowContainer = findViewById(R.id.attachPopupContainer)!!
    override fun initPopupContent() {
        // The child-count guard stops a repeated init from inflating a second copy of the content.
        if (attachPopupContainer.childCount == 0) addInnerContent()
        if (popupInfo.hasShadowBg) {
            shadowBgAnimator.targetView = popupContentView
        }
        // The vertical offset moves the whole content view, while the horizontal offset moves only
        // the inner popup view.
        popupContentView.translationY = popupInfo.offsetY.toFloat()
        popupImplView.translationX = popupInfo.offsetX.toFloat()
        popupImplView.translationY = 0f
        // INVISIBLE keeps the view in layout but hidden until the posted block below makes it
        // visible.
        popupImplView.visibility = View.INVISIBLE
        // doAttach runs as the callback once the size limits have been applied.
        XPopupUtils.applyPopupSize(popupContentView as ViewGroup, maxWidth, maxHeight, popupWidth, popupHeight) { doAttach() }
    }

    private fun initAndStartAnimation() {
        initAnimator()
        doShowAnimation()
        doAfterShow()
    }

    fun doAttach() {
        // Without an anchor view nothing is sized or shown.
        if (popupInfo == null || popupInfo.atView == null) return
        val params = popupContentView.layoutParams as ViewGroup.MarginLayoutParams
        params.height = measuredHeight
        val rect = popupInfo.atViewRect
        val centerX = rect.left + rect.width()/2
        val popupViewParams = popupImplView.layoutParams as FrameLayout.LayoutParams
        // An explicit Right or Left position wins. Otherwise the side follows the anchor's centre.
        // Example: width 1080 and anchor spanning 100..300 gives centre 200 ≤ 540, so the popup
        // goes right with width 780 and leftMargin 300. An anchor centred at 800 goes left with
        // width equal to rect.left.
        if ((centerX <= measuredWidth / 2 && popupInfo.popupPosition != PopupPosition.Left) || popupInfo.popupPosition == PopupPosition.Right) {
            // Show right
            params.width = measuredWidth - rect.right
            isShowLeft = false
            params.leftMargin = rect.right
            popupViewParams.gravity = Gravity.LEFT
            // A maxWidth of 0 means no cap, and the measured width is kept.
            if (maxWidth != 0) popupViewParams.width = Math.min(
                popupImplView.measuredWidth,
                maxWidth
            )
        } else {
            // Show left
            params.width = rect.left
            isShowLeft = true
            params.leftMargin = 0
            popupViewParams.gravity = Gravity.RIGHT
            if (maxWidth != 0) popupViewParams.width = Math.min(
                popupImplView.measuredWidth,
                maxWidth
            )
        }
        popupContentView.layoutParams = params
        popupImplView.layoutParams = popupViewParams
        // Posting lets the new layout params apply before the animator starts. The view becomes
        // visible only after the show animation has begun.
        popupContentView.post {
            initAndStartAnimation()
            popupImplView.visibility = View.VISIBLE
        }
        attachPopupContainer.setOnLongClickListener {
            if (popupInfo.isDismissOnTouchOutside) dismiss()
            // Returning false leaves the long click unconsumed.
            false
        }
        attachPopupContainer.setOnClickOutsideListener {
            if (popupInfo.isDismissOnTouchOutside) dismiss()
        }
    }

    /**
     * The height limit is the app's full height, not a value set by the caller.
     */
    override fun getMaxHeight(): Int {
        return XPopupUtils.getAppHeight(context)
    }
}
