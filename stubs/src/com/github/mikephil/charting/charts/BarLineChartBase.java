// Stands in for MPAndroidChart (com.github.mikephil.charting, not served): the base of bar and line charts:
// the x axis and the two y axes, their labels and grid, and the mapping of values into the content area.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

/**
 * Sets both y axes from the data's minimum (floored at zero) to its maximum, with no top or bottom
 * space, and maps every y through the left axis alone. It recalculates the axes on each draw, so
 * changed data shows without notifyDataSetChanged, unlike MPAndroidChart. The right axis takes
 * room but draws no labels or line. Zooming and dragging do not exist, so the scale flag is only
 * stored.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<?>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean scaleEnabled = true;

    public BarLineChartBase(Context context) { super(context); }

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public boolean isScaleEnabled() { return scaleEnabled; }

    /** Half a slot of room on each side of the x range (bars need it). */
    protected float xSpace() { return 0f; }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mXAxis.calculate(mData.getXMin() - xSpace(), mData.getXMax() + xSpace());
        mAxisLeft.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
        mAxisRight.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
    }

    @Override
    protected float[] axisOffsets() {
        float d = getResources().getDisplayMetrics().density, text = mPaint.getTextSize();
        float left = mAxisLeft.isEnabled() ? width(mAxisLeft) + mAxisLeft.getXOffset() * d : 0f;
        float right = mAxisRight.isEnabled() ? width(mAxisRight) + mAxisRight.getXOffset() * d : 0f;
        float bottom = mXAxis.isEnabled() ? text + mXAxis.getYOffset() * d : 0f;
        return new float[]{left, text / 2, right, bottom};
    }

    private float width(AxisBase axis) {
        float w = 0f;
        for (float v : axis.labelValues()) w = Math.max(w, mPaint.measureText(axis.label(v)));
        return w;
    }

    protected float px(float x) {
        RectF r = mViewPortHandler.getContentRect();
        return r.left + (x - mXAxis.mAxisMinimum) / (mXAxis.mAxisMaximum - mXAxis.mAxisMinimum) * r.width();
    }

    protected float py(float y) {
        RectF r = mViewPortHandler.getContentRect();
        return r.bottom - (y - mAxisLeft.mAxisMinimum) / (mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum) * r.height();
    }

    /** The axes follow the data as it stands when drawn. */
    @Override
    protected void onDraw(Canvas canvas) {
        notifyDataSetChanged();
        super.onDraw(canvas);
    }

    protected void drawAxes(Canvas canvas) {
        RectF r = mViewPortHandler.getContentRect();
        float d = getResources().getDisplayMetrics().density;
        Paint p = mPaint;
        if (mAxisLeft.isEnabled()) {
            p.setTextAlign(Paint.Align.RIGHT);
            for (float v : mAxisLeft.labelValues()) {
                float y = py(v);
                if (mAxisLeft.isDrawGridLinesEnabled()) line(canvas, mAxisLeft.getGridColor(), mAxisLeft.getGridDashPathEffect(), 1f, r.left, y, r.right, y);
                p.setColor(mAxisLeft.getTextColor());
                canvas.drawText(mAxisLeft.label(v), r.left - mAxisLeft.getXOffset() * d, y + p.getTextSize() / 3, p);
            }
            if (mAxisLeft.isDrawAxisLineEnabled())
                line(canvas, mAxisLeft.getAxisLineColor(), mAxisLeft.getAxisLineDashPathEffect(), mAxisLeft.getAxisLineWidth(), r.left, r.top, r.left, r.bottom);
        }
        if (mXAxis.isEnabled()) {
            p.setTextAlign(Paint.Align.CENTER);
            for (float v = (float) Math.ceil(mXAxis.mAxisMinimum) + 0f; v <= mXAxis.mAxisMaximum; v += Math.max(1f, mXAxis.getGranularity())) {
                float x = px(v);
                if (mXAxis.isDrawGridLinesEnabled()) line(canvas, mXAxis.getGridColor(), mXAxis.getGridDashPathEffect(), 1f, x, r.top, x, r.bottom);
                p.setColor(mXAxis.getTextColor());
                canvas.drawText(mXAxis.label(v), x, r.bottom + mXAxis.getYOffset() * d + p.getTextSize(), p);
            }
            if (mXAxis.isDrawAxisLineEnabled())
                line(canvas, mXAxis.getAxisLineColor(), mXAxis.getAxisLineDashPathEffect(), mXAxis.getAxisLineWidth(), r.left, r.bottom, r.right, r.bottom);
        }
        p.setPathEffect(null);
        p.setStyle(Paint.Style.FILL);
    }

    private void line(Canvas canvas, int color, android.graphics.PathEffect dash, float width, float x0, float y0, float x1, float y1) {
        mPaint.setColor(color);
        mPaint.setStrokeWidth(width);
        mPaint.setPathEffect(dash);
        canvas.drawLine(x0, y0, x1, y1, mPaint);
        mPaint.setPathEffect(null);
    }
}
