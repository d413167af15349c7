// Stands in for MPAndroidChart (com.github.mikephil.charting, not served): an axis: its range (set or taken
// from the data), label count and formatter, and how its line and grid are drawn.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * When the range is empty, calculate raises only the maximum by 1, where MPAndroidChart widens
 * both ends by 1, and it adds no top or bottom space. Label values step by the range over
 * labelCount minus one, rounded up to a whole number unless forced, rather than MPAndroidChart's
 * significant-digit intervals. Without a formatter a label is String.valueOf, so 2 shows as 2.0.
 */
public abstract class AxisBase extends ComponentBase {
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;
    protected boolean mCustomAxisMin = false, mCustomAxisMax = false;
    private int labelCount = 6;
    private boolean forceLabels = false, drawGridLines = true, drawAxisLine = true, granularityEnabled = false;
    private float granularity = 1f, axisLineWidth = 1f;
    private int gridColor = Color.GRAY, axisLineColor = Color.GRAY;
    private DashPathEffect gridDash, axisLineDash;
    private ValueFormatter valueFormatter;

    public float getAxisMinimum() { return mAxisMinimum; }
    public void setAxisMinimum(float min) { mCustomAxisMin = true; mAxisMinimum = min; }
    public float getAxisMaximum() { return mAxisMaximum; }
    public void setAxisMaximum(float max) { mCustomAxisMax = true; mAxisMaximum = max; }

    /** The range shown: what was set, else the data's own, padded to at least 1. */
    public void calculate(float dataMin, float dataMax) {
        if (!mCustomAxisMin) mAxisMinimum = dataMin;
        if (!mCustomAxisMax) mAxisMaximum = dataMax;
        if (mAxisMaximum - mAxisMinimum <= 0f) mAxisMaximum = mAxisMinimum + 1f;
    }

    public int getLabelCount() { return labelCount; }
    public void setLabelCount(int count) { labelCount = Math.max(2, Math.min(25, count)); forceLabels = false; }
    public void setLabelCount(int count, boolean force) { setLabelCount(count); forceLabels = force; }
    public boolean isForceLabelsEnabled() { return forceLabels; }
    public boolean isGranularityEnabled() { return granularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }
    public float getGranularity() { return granularity; }
    public void setGranularity(float g) { granularity = g; granularityEnabled = true; }
    public void setDrawGridLines(boolean draw) { drawGridLines = draw; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawAxisLine(boolean draw) { drawAxisLine = draw; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public int getGridColor() { return gridColor; }
    public void setGridColor(int color) { gridColor = color; }
    public int getAxisLineColor() { return axisLineColor; }
    public void setAxisLineColor(int color) { axisLineColor = color; }
    public float getAxisLineWidth() { return axisLineWidth; }
    public void setAxisLineWidth(float width) { axisLineWidth = width; }
    public DashPathEffect getGridDashPathEffect() { return gridDash; }
    public void setGridDashedLine(DashPathEffect effect) { gridDash = effect; }
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
    public DashPathEffect getAxisLineDashPathEffect() { return axisLineDash; }
    public void setAxisLineDashedLine(DashPathEffect effect) { axisLineDash = effect; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }

    public String label(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value) : String.valueOf(value);
    }

    /** The values that get a label: labelCount steps over the range, no finer than the granularity. */
    public float[] labelValues() {
        float range = mAxisMaximum - mAxisMinimum;
        int n = Math.max(2, labelCount);
        float step = range / (n - 1);
        if (granularityEnabled && step < granularity) step = granularity;
        if (!forceLabels && step > 0) step = (float) Math.ceil(step);
        int count = step <= 0 ? 1 : (int) Math.floor(range / step) + 1;
        float[] out = new float[count];
        for (int i = 0; i < count; i++) out[i] = mAxisMinimum + i * step;
        return out;
    }
}
