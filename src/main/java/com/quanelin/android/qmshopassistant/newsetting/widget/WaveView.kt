/*
 * Draws three rings whose size and fade come only from the time elapsed since start, redrawing
 * every frame until stop.
 */
package com.quanelin.android.qmshopassistant.newsetting.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The search pages' ripple: rings that grow from the centre and fade while a search runs (start/stop). */
class WaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF3A7BFF.toInt() }
    private var startAt = 0L

    fun start() {
        startAt = System.currentTimeMillis()
        invalidate()
    }

    fun stop() {
        startAt = 0L
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // A zero startAt means stopped; nothing is drawn and no further frame is requested.
        if (startAt == 0L) return
        val max = minOf(width, height) / 2f
        // The cycle lasts 2000 ms. After 500 ms, t is 0.25, so the rings sit at 0.25, 0.58 and
        // 0.92 of the radius, and the first has alpha 191.
        val t = (System.currentTimeMillis() - startAt) % 2000 / 2000f
        for (i in 0 until 3) {
            val f = (t + i / 3f) % 1f
            paint.alpha = ((1 - f) * 255).toInt()
            canvas.drawCircle(width / 2f, height / 2f, max * f, paint)
        }
        postInvalidateOnAnimation()
    }
}
