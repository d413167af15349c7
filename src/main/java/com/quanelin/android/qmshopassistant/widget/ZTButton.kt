/*
 * A button whose background is one GradientDrawable, configured from styled attributes. The
 * constructor reads the fill color, shape, four corner radii and border into fields. onDraw then
 * copies those fields onto the drawable and reassigns it as the background on every draw. The
 * public setters only store new values and call invalidate, so changes appear on the next draw.
 * getGradientDrawable creates the drawable lazily, and setShape during construction and each
 * setter call it before touching the drawable.
 */
package com.quanelin.android.qmshopassistant.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.quanelin.android.qmshopassistant.R

class ZTButton : AppCompatButton {

    /**
     * Fill color. The constructor overwrites this default with the styled value, and when no value
     * is styled it falls back to fully transparent 0x00000000 rather than to DEFAULT_BGCOLOR.
     */
    private var bgColor = DEFAULT_BGCOLOR
    /**
     * Created once and then reused; it is mutated in place by setShape and onDraw and is also this
     * view's background.
     */
    private var shapeDrawable: GradientDrawable? = null
    private var borderWidth = 0
    /**
     * When no border color is styled, the constructor sets this to the fill color just read, so
     * the border blends with the fill.
     */
    private var borderColor = DEFAULT_BGCOLOR
    /**
     * Corner radii are in pixels; onDraw uses each one for both the X and Y radius of its corner.
     */
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f

    constructor(context: Context) : super(context) {
        initItemInputView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initItemInputView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initItemInputView(context, attrs, defStyleAttr)
    }

    /**
     * All three constructors call this. bgColor must be read before borderColor because bgColor is
     * borderColor's fallback value.
     */
    private fun initItemInputView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ZTButton, defStyleAttr, 0)

        //背景
        bgColor = ta.getColor(1, 0x00000000)

        //设置Drawable形状
        val shape = ta.getInteger(6, 0)
        // Runs before the radii are read. It creates the drawable and installs it as the
        // background, so shapeDrawable is non-null from construction on. The int goes straight to
        // GradientDrawable.shape, so the default 0 gives a rectangle.
        setShape(shape)

        //左上角
        topLeftRadius = ta.getFloat(7, 0f)
        //右上角
        topRightRadius = ta.getFloat(8, 0f)
        //左下角
        bottomLeftRadius = ta.getFloat(4, 0f)
        //右下角
        bottomRightRadius = ta.getFloat(5, 0f)
        if (topLeftRadius == 0f && bottomLeftRadius == 0f && topRightRadius == 0f) {
        }

        //边框线宽度
        borderWidth = ta.getDimension(3, 0f).toInt()
        //边框线颜色
        borderColor = ta.getColor(2, bgColor)
        // Recycle only after every read, because the TypedArray cannot be used afterwards.
        ta.recycle()
    }

    /**
     * 设置四角控制
     *
     * @param radius 圆角
     */
    private fun setRadius(radius: Float) {
        getGradientDrawable()
        if (shapeDrawable != null) {
            shapeDrawable!!.cornerRadius = radius
            setDrawable(shapeDrawable!!)
        }
    }

    /**
     * 设置shape
     *
     * @param shape 形状
     */
    private fun setShape(shape: Int) {
        getGradientDrawable()
        if (shapeDrawable != null) {
            shapeDrawable!!.shape = shape
            setDrawable(shapeDrawable!!)
        }
    }

    /**
     * 设置四角控制
     *
     * @param topLeftRadius     左上角
     * @param topRightRadius    右上角
     * @param bottomLeftRadius  左下角
     * @param bottomRightRadius 右下角
     */
    fun setRadius(
        topLeftRadius: Float,
        topRightRadius: Float,
        bottomLeftRadius: Float,
        bottomRightRadius: Float
    ) {
        getGradientDrawable()
        this.topLeftRadius = topLeftRadius
        this.topRightRadius = topRightRadius
        this.bottomLeftRadius = bottomLeftRadius
        this.bottomRightRadius = bottomRightRadius
        // The new radii reach the drawable only in onDraw, which runs after this invalidate.
        invalidate()
    }

    /**
     * 设置背景色
     *
     * @param bgColor 图形填充（背景）颜色，{@link Color}
     */
    fun setBgColor(bgColor: Int) {
        getGradientDrawable()
        this.bgColor = bgColor
        invalidate()
    }

    /**
     * setBorder 控制
     *
     * @param borderWidth  边框线宽度
     * @param borderColor  边框线颜色
     */
    fun setBorder(borderWidth: Int, borderColor: Int) {
        getGradientDrawable()
        this.borderWidth = borderWidth
        this.borderColor = borderColor
        invalidate()
    }

    /**
     * Re-applies all stored state to the drawable on every draw, after super has drawn the
     * button's text.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With topLeft 8, topRight 0, bottomRight 4 and bottomLeft 0, the array is
        // 8,8,0,0,4,4,0,0. X and Y match for each corner, so the corners are circular.
        if (null != shapeDrawable) {
            //设置四角圆角
            /*
            Android提供的这一属性，需要传入一个包含八个float值的一维数组，每两个值一组，依次控制：
            左上角的X轴半径、左上角的Y轴半径；
            右上角的X轴半径、右上角的Y轴半径；
            右下角的X轴半径、右下角的Y轴半径；
            左下角的X轴半径、左下角的Y轴半径；
            */
            shapeDrawable!!.cornerRadii = floatArrayOf(
                topLeftRadius,
                topLeftRadius,
                topRightRadius,
                topRightRadius,
                bottomRightRadius,
                bottomRightRadius,
                bottomLeftRadius,
                bottomLeftRadius
            )

            //设置背景色
            shapeDrawable!!.setColor(bgColor)
            setDrawable(shapeDrawable!!)

            //设置边框线
            shapeDrawable!!.setStroke(borderWidth, borderColor)
            // The stroke goes onto the same drawable that already holds the fill and radii, so the
            // background shows all of them.
            setDrawable(shapeDrawable!!)
        }
    }

    private fun setDrawable(drawable: GradientDrawable) {
        background = drawable
    }

    // shapeDrawable 设置
    private fun getGradientDrawable() {
        if (null == shapeDrawable) {
            shapeDrawable = GradientDrawable()
        }
    }

    companion object {
        /**
         * Resolved once, when the companion is first initialized, using the application context
         * returned by Utils.getApp().
         */
        val DEFAULT_BGCOLOR =
            ContextCompat.getColor(Utils.getApp(), R.color.colorPrimary)
    }
}
