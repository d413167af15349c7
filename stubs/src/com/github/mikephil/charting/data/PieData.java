// Stands in for MPAndroidChart (com.github.mikephil.charting, not served): the one slice set of a pie chart.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet set) { super(set); }

    public PieDataSet getDataSet() { return mDataSets.get(0); }
}
