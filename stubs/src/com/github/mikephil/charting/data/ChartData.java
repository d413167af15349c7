// Stands in for MPAndroidChart (com.github.mikephil.charting, not served): the data sets a chart shows and their bounds.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected final List<T> mDataSets;
    protected float mYMin, mYMax, mXMin, mXMax;

    @SafeVarargs
    public ChartData(T... sets) {
        mDataSets = new ArrayList<>(Arrays.asList(sets));
        notifyDataChanged();
    }

    public List<T> getDataSets() { return mDataSets; }

    /** Takes the bounds again from the sets' entries. */
    public void notifyDataChanged() {
        mYMin = mXMin = Float.MAX_VALUE;
        mYMax = mXMax = -Float.MAX_VALUE;
        for (T s : mDataSets) {
            if (s.getEntryCount() == 0) continue;
            mYMin = Math.min(mYMin, s.getYMin());
            mYMax = Math.max(mYMax, s.getYMax());
            mXMin = Math.min(mXMin, s.getXMin());
            mXMax = Math.max(mXMax, s.getXMax());
        }
        // With no entries in any set, this stub sets every bound to 0; MPAndroidChart leaves them
        // at the float extremes it started from.
        if (mYMin > mYMax) mYMin = mYMax = mXMin = mXMax = 0f;
    }

    public float getYMin() { return mYMin; }
    public float getYMax() { return mYMax; }
    public float getXMin() { return mXMin; }
    public float getXMax() { return mXMax; }

    public int getEntryCount() {
        int n = 0;
        for (T s : mDataSets) n += s.getEntryCount();
        return n;
    }

    public void setDrawValues(boolean enabled) {
        for (T s : mDataSets) s.setDrawValues(enabled);
    }

    public boolean isHighlightEnabled() {
        for (T s : mDataSets) if (!s.isHighlightEnabled()) return false;
        return true;
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T s : mDataSets) s.setHighlightEnabled(enabled);
    }
}
