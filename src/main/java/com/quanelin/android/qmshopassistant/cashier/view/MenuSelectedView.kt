/*
 * Draws a highlighted menu item: a white band over the middle 44% of the height, rounded on the
 * left and running to the right edge, with black and white patches at its right corners, then a
 * yellow circle holding an optional bitmap. The bitmap is set from the first styled attribute or
 * by setSelectBitmap.
 */
package com.quanelin.android.qmshopassistant.cashier.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.quanelin.android.qmshopassistant.R

class MenuSelectedView : View {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // A missing resource gives 0, so the bitmap stays null and only the circle is drawn; the
        // TypedArray is recycled once read.
        val a =
            context.obtainStyledAttributes(attrs, com.quanelin.android.qmshopassistant.R.styleable.MenuSelectedView)
        val resourceId = a.getResourceId(0, 0)
        if (resourceId != 0) {
            mCenterSelectBitmap = BitmapFactory.decodeResource(resources, resourceId)
        }
        a.recycle()
        this.setBackgroundColor(Color.TRANSPARENT)

    }

    fun setSelectBitmap(resourceId: Int){
        mCenterSelectBitmap = BitmapFactory.decodeResource(resources, resourceId)
        // Decoding does not repaint by itself; invalidate schedules onDraw with the new bitmap.
        invalidate()
    }

    val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mCenterSelectBitmap : Bitmap? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val mPaint = Paint()
        mPaint.setAntiAlias(true)
        mPaint.setColor(Color.WHITE)
        mPaint.setStyle(Paint.Style.FILL)
        canvas?.drawColor(Color.TRANSPARENT)
        val path = Path()
        // Left half of an oval spanning x 0 to 0.76w, so it ends at 0.38w, where the rectangle
        // starts.
        path.arcTo(RectF(0f, (height*0.28).toFloat(), ((width*0.38)*2).toFloat(), (height*0.72).toFloat()), 90f, 180f, false)
        mPaint.setColor(Color.GREEN)
        path.addRect((width*0.38).toFloat(), height*0.28f,
            width.toFloat(), height*0.72f, Path.Direction.CCW)

        mPaint.setStrokeWidth(0f)
        mPaint.setColor(Color.WHITE)
        if (canvas != null) {
            canvas.drawPath(path, mPaint)
        }

        // Square of side 0.28h in the top-right corner; with FILL style the 0–90° arc is filled as
        // a chord segment.
        val rectF = RectF(width- height * 0.28f, 0f, width.toFloat(), (height*0.28).toFloat())

        mPaint.setStrokeWidth(0f)
        mPaint.color = Color.BLACK
        canvas?.drawArc(rectF, 0f,90f, false, mPaint)


        val linePath = Path()
        mPaint.color = Color.WHITE
        // The triangle reaches 2 px below the band's top edge and 2 px past the right edge, so it
        // overlaps both.
        linePath.moveTo(width- height * 0.14f , height * 0.28f +2)
        linePath.lineTo(width+2f, height * 0.14f )
        linePath.lineTo(width+2f, height * 0.28f +2)
        canvas?.drawPath(linePath, mPaint)


        mPaint.color =  Color.BLACK
        // Redraws the same segment so it sits above the white triangle where they overlap.
        canvas?.drawArc(rectF, 0f,90f, false, mPaint)

        val lineBottomPath = Path()
        mPaint.color = Color.WHITE
        lineBottomPath.moveTo(width- height * 0.14f , height * 0.72f-2f)
        lineBottomPath.lineTo(width+2f, height * 0.72f-2f)
        lineBottomPath.lineTo(width+2f, height * 0.86f)
        canvas?.drawPath(lineBottomPath, mPaint)


        mPaint.color = Color.BLACK
        val bottomRect = RectF(width- height * 0.28f, height * 0.72f, width.toFloat(), height.toFloat())
        canvas?.drawArc(bottomRect, -90f,90f, false, mPaint)

        mPaint.color = ContextCompat.getColor(context, R.color.color_fcd008)

        // Circle size follows width while the band follows height; width 200 and height 300 give
        // radius 65.8 centred at (87, 150).
        val radiusCircle = width * 0.329f
        val centerX = width*0.435f
        val centerY = height*0.5f
        canvas?.drawCircle(centerX, centerY, radiusCircle,mPaint)


        mCenterSelectBitmap?.let{
            val rect = Rect(0, 0, it.width, it.height)//图片的大小
            // The bitmap is scaled into the circle's bounding square, inset 5 px per side; the
            // example above gives Rect(26, 89, 147, 210).
            val dstRect = Rect(
                (centerX - radiusCircle + 5).toInt(),
                (centerY - radiusCircle + 5).toInt(),
                (centerX + radiusCircle - 5).toInt(),
                (centerY + radiusCircle - 5).toInt()
            )
            canvas?.drawBitmap(it, rect,dstRect,mPaint)
        }

    }

}
