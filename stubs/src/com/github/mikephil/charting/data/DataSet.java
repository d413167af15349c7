// Stands in for MPAndroidChart (com.github.mikephil.charting, not served): a data set: its entries, label and colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    protected final List<T> mEntries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true, highlightEnabled = true;

    public DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getEntries() { return mEntries; }
    public int getEntryCount() { return mEntries.size(); }
    public String getLabel() { return label; }
    public List<Integer> getColors() { return colors; }

    /** The colour of the index'th entry (or stack part): the colours repeat. */
    public int getColor(int index) { return colors.get(index % colors.size()); }
    public int getColor() { return colors.get(0); }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(List<Integer> list) {
        colors.clear();
        colors.addAll(list);
    }

    public void setColors(int... list) {
        colors.clear();
        for (int c : list) colors.add(c);
    }

    public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }

    /**
     * An empty set gives 0 for each bound in this stub. MPAndroidChart caches its bounds when
     * entries change instead of scanning on each call, and an empty set keeps them at the float
     * extremes.
     */
    public float getYMin() {
        float m = Float.MAX_VALUE;
        for (T e : mEntries) m = Math.min(m, e.getY());
        return mEntries.isEmpty() ? 0f : m;
    }

    public float getYMax() {
        float m = -Float.MAX_VALUE;
        for (T e : mEntries) m = Math.max(m, e.getY());
        return mEntries.isEmpty() ? 0f : m;
    }

    public float getXMin() {
        float m = Float.MAX_VALUE;
        for (T e : mEntries) m = Math.min(m, e.getX());
        return mEntries.isEmpty() ? 0f : m;
    }

    public float getXMax() {
        float m = -Float.MAX_VALUE;
        for (T e : mEntries) m = Math.max(m, e.getX());
        return mEntries.isEmpty() ? 0f : m;
    }
}
