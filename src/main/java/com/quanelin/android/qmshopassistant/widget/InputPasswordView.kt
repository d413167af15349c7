/*
 * Draws a row of PIN-style circles: a filled circle for each entered character and an outlined one
 * for each remaining slot. Callers change the content through input, remove and clear, and each of
 * these mutates currentInput and schedules a redraw. The match callback fires only when input
 * accepts new characters. onMeasure fixes the size from length, radius and gap. Attributes are
 * read once in the three-argument constructor.
 */
package com.quanelin.android.qmshopassistant.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.quanelin.android.qmshopassistant.R

class InputPasswordView : View {

    /**
     * Both short constructors chain down to the three-argument one, with PasswordLoginStyle as the
     * default style attribute.
     */
    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.PasswordLoginStyle
    )

    private var pswLength = 6   // 密码长度

    private var radius = 10  // 空心圆和实心圆的半径
    private var gap = 20    // 相邻两圆之间的间隔
    /**
     * Assigning this directly does not trigger a redraw, and onDraw still draws only pswLength
     * circles.
     */
    var currentInput = ""    // 当前输入密码的内容
    private val mPaint = Paint()     // 画笔
    private var callBack: ((String) -> Unit)? = null      // 密码输入回调

    /**
     * The colour fields keep their initial value unless the matching attribute is present.
     */
    @ColorInt
    private var circleUnChooseColor = 0f.toInt()  // 空心圆的颜色

    @ColorInt
    private var circleChooseColor = 0f.toInt()    // 实心圆的颜色

    /**
     * 设置每次输入后的回调方法
     */
    fun match(callBack: (String) -> Unit) {
        this.callBack = callBack
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The parent's measure specs are overridden. Example: 6 circles of radius 10 with gap 20
        // give 10*2*6 + 20*7 = 260 wide and 10*2 + 20 = 40 high.
        val minWidth = radius * 2 * pswLength + gap * (pswLength + 1)
        val minHeight = radius * 2 + 20
        setMeasuredDimension(minWidth, minHeight)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val typedArray =
            context!!.obtainStyledAttributes(attrs, R.styleable.InputPasswordView, defStyleAttr, 0)
        val n = typedArray.indexCount
        // Only attributes actually set are visited, so any missing ones keep their field defaults
        // of length 6, radius 10 and gap 20.
        for (i in 0 until n) {
            when (val attr = typedArray.getIndex(i)) {
                0 -> circleChooseColor =
                    typedArray.getColor(
                        attr, ContextCompat.getColor(context, R.color.black)
                    )
                4 -> circleUnChooseColor =
                    typedArray.getColor(
                        attr,
                        ContextCompat.getColor(context, R.color.color_999999)
                    )
                2 -> pswLength = typedArray.getInt(attr, 6)
                3 -> radius =
                    typedArray.getDimensionPixelSize(attr, 20)
                1 -> gap =
                    typedArray.getDimensionPixelSize(attr, 20)
            }
        }
        typedArray.recycle()
        mPaint.flags = Paint.ANTI_ALIAS_FLAG
    }

    /**
     * 清除密码输入的内容
     */
    fun clear() {
        currentInput = ""
        postInvalidate()
    }

    /**
     * 删除上一位密码
     */
    fun remove() {
        if (currentInput.isEmpty()) return
        // The early return already rules out empty input, so this just drops the last character.
        currentInput =
            if (currentInput.length - 1 < 0) "" else currentInput.substring(0, currentInput.length - 1)
        postInvalidate()
    }

    /**
     * 设置密码
     */
    fun input(input: CharSequence) {
        // Once the length reaches pswLength, further input is ignored and the callback does not
        // fire. A multi-character sequence is appended whole.
        if (currentInput.length < pswLength) {
            currentInput += input
            callBack?.invoke(currentInput)
        }
        // A redraw is scheduled even when the input was rejected.
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The first centre sits one gap plus one radius from the left. A y of 10 + radius leaves
        // 10px above and below inside the measured height.
        var cx = gap + radius
        val cy = 10 + radius
        canvas.drawColor(ContextCompat.getColor(context, R.color.white))
        for (i in 0 until pswLength) {
            // Circle i is filled when i < currentInput.length. With input "12", circles 0 and 1
            // are filled.
            if (i > currentInput.length - 1) {
                // 空心圆
                mPaint.style = Paint.Style.STROKE
                mPaint.strokeWidth = 2f
                mPaint.color = circleUnChooseColor
                canvas.drawCircle(cx.toFloat(), cy.toFloat(), radius.toFloat(), mPaint)
                // Advancing by gap plus diameter keeps one gap between neighbouring circles, as
                // onMeasure assumes.
                cx += gap + radius * 2
            } else {
                // 实心圆
                mPaint.style = Paint.Style.FILL
                mPaint.color = circleChooseColor
                canvas.drawCircle(cx.toFloat(), cy.toFloat(), radius.toFloat(), mPaint)
                cx += gap + radius * 2
            }
        }
    }
}
