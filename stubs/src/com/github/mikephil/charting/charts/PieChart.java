// Stands in for MPAndroidChart (com.github.mikephil.charting, not served): the pie chart: a ring of slices,
// each its share of the total, in the set's colours, with a hole of holeRadius percent.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Draws only the slices, their entry labels and the two centre circles. It has none of
 * MPAndroidChart's slice value texts, centre text or touch rotation, and a total of zero or less
 * gives every slice a zero sweep.
 */
public class PieChart extends Chart<PieData> {
    private float holeRadius = 50f, transparentCircleRadius = 55f;
    private boolean drawEntryLabels = true;

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public float getHoleRadius() { return holeRadius; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }
    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }

    @Override
    protected void drawData(Canvas canvas) {
        RectF r = mViewPortHandler.getContentRect();
        float radius = Math.min(r.width(), r.height()) / 2f, cx = r.centerX(), cy = r.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        PieDataSet s = mData.getDataSet();
        float total = 0f;
        for (PieEntry e : s.getEntries()) total += e.getValue();
        float angle = 270f;
        int i = 0;
        for (PieEntry e : s.getEntries()) {
            float sweep = total <= 0f ? 0f : e.getValue() / total * 360f;
            mPaint.setColor(s.getColor(i++));
            canvas.drawArc(oval, angle, sweep, true, mPaint);
            if (drawEntryLabels && e.getLabel() != null) {
                double mid = Math.toRadians(angle + sweep / 2);
                mPaint.setColor(Color.WHITE);
                canvas.drawText(e.getLabel(), cx + (float) Math.cos(mid) * radius * 0.8f, cy + (float) Math.sin(mid) * radius * 0.8f, mPaint);
            }
            angle += sweep;
        }
        mPaint.setColor(Color.argb(100, 255, 255, 255));
        canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius * holeRadius / 100f, mPaint);
    }
}
