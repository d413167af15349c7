package com.quanelin.android.qmshopassistant.extension

import android.annotation.SuppressLint
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import android.app.Activity
import com.blankj.utilcode.util.BarUtils
import com.quanelin.android.qmshopassistant.widget.HorizontalPartShadowPopupView

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

fun goneArray(vararg views: View?) = views.forEach { it?.gone() }

fun showArray(vararg views: View?) = views.forEach { it?.show() }

/** Shown when the block says so, gone otherwise. */
fun View.viewShow(block: () -> Boolean) {
    isVisible = block()
}

/** Clips the view to rounded corners of [radius] dp. */
fun View.clipRadiusView(radius: Float) {
    val px = SizeUtils.dp2px(radius).toFloat()
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) = outline.setRoundRect(0, 0, view.width, view.height, px)
    }
    clipToOutline = true
}

/** Turns an expand arrow from one angle to another. */
fun View.rotateExpandIcon(from: Float, to: Float) {
    rotation = from
    animate().rotation(to).setDuration(200).start()
}

/** Spacing in dp around each item of the list. */
fun RecyclerView.space(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) =
            outRect.set(SizeUtils.dp2px(left.toFloat()), SizeUtils.dp2px(top.toFloat()),
                SizeUtils.dp2px(right.toFloat()), SizeUtils.dp2px(bottom.toFloat()))
    })
}

/** A short sideways shake: the input was refused. */
fun getTranslateAnimation(view: View): Animation =
    TranslateAnimation(0f, SizeUtils.dp2px(4f).toFloat(), 0f, 0f).apply {
        duration = 500
        interpolator = CycleInterpolator(4f)
    }

/** An endless up-and-down hint. */
val translateAnimation: Animation
    get() = TranslateAnimation(0f, 0f, 0f, SizeUtils.dp2px(10f).toFloat()).apply {
        duration = 800
        repeatCount = Animation.INFINITE
        repeatMode = Animation.REVERSE
    }

fun View.editShake() {
    clearAnimation()
    startAnimation(getTranslateAnimation(this))
}

/** Puts a drawable of width x height dp to the left of the text. */
fun TextView.setDrawable(drawable: Drawable?, width: Float, height: Float) {
    drawable?.setBounds(0, 0, SizeUtils.dp2px(width), SizeUtils.dp2px(height))
    setCompoundDrawables(drawable, null, null, null)
}

/** Shows the view and slides it vertically from one offset to another. */
fun View.translationYEnter(from: Number, to: Number) {
    show()
    translationY = from.toFloat()
    animate().translationY(to.toFloat()).setDuration(300).setListener(null).start()
}

/** Slides the view vertically from one offset to another. */
fun View.translationYExit(from: Number, to: Number) {
    translationY = from.toFloat()
    animate().translationY(to.toFloat()).setDuration(300).start()
}

/** Slides the view vertically from one offset to another, then hides it. */
fun View.translationYExit1(from: Number, to: Number) {
    translationY = from.toFloat()
    animate().translationY(to.toFloat()).setDuration(300).withEndAction { gone() }.start()
}

/** Fades the view from one alpha to another while it slides sideways by [translationX]. */
fun combinationAnimation(view: View?, fromAlpha: Float, toAlpha: Float, translationX: Float) {
    view ?: return
    view.alpha = fromAlpha
    view.translationX = 0f
    view.animate().alpha(toAlpha).translationX(translationX).setDuration(300).start()
}

/** The view shrinks a little while it is pressed. */
@SuppressLint("ClickableViewAccessibility")
fun View.clickShock() {
    setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        false
    }
}

/** 弹窗内容让出状态栏的高度 */
fun HorizontalPartShadowPopupView.yieldMarginTop() {
    val top = if ((context as? Activity)?.let { BarUtils.isStatusBarVisible(it) } == true) BarUtils.getStatusBarHeight() else 0
    attachPopupContainer.setPadding(attachPopupContainer.paddingLeft, top, attachPopupContainer.paddingRight, attachPopupContainer.paddingBottom)
}

/** 按钮可用/置灰 */
fun View.setIvEnable(enable: Boolean) {
    isEnabled = enable
    alpha = if (enable) 1f else 0.4f
}
