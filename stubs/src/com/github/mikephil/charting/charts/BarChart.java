// Stands in for MPAndroidChart (com.github.mikephil.charting, not served): the bar chart: one bar per entry,
// its stacked values drawn bottom-up in the set's colours; the legend names the stack parts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Always pads the x range by half a bar width on each side, which MPAndroidChart does only after
 * setFitBars(true). It adds negative stack parts onto the running sum instead of stacking them
 * below zero, and draws no value text.
 */
public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected float xSpace() { return mData.getBarWidth() / 2f; }

    @Override
    protected List<Object[]> legendEntries() {
        List<Object[]> out = new ArrayList<>();
        for (BarDataSet s : mData.getDataSets()) {
            String[] labels = s.getStackLabels();
            if (labels.length == 0) out.add(new Object[]{s.getLabel(), s.getColor()});
            for (int i = 0; i < labels.length; i++) out.add(new Object[]{labels[i], s.getColor(i)});
        }
        return out;
    }

    @Override
    protected void drawData(Canvas canvas) {
        drawAxes(canvas);
        float half = mData.getBarWidth() / 2f;
        for (BarDataSet s : mData.getDataSets())
            for (BarEntry e : s.getEntries()) {
                float base = 0f;
                float[] vals = e.getYVals();
                for (int i = 0; i < vals.length; i++) {
                    mPaint.setColor(s.getColor(i));
                    canvas.drawRect(px(e.getX() - half), py(base + vals[i]), px(e.getX() + half), py(base), mPaint);
                    base += vals[i];
                }
            }
    }
}
