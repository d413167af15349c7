// Stands in for MPAndroidChart (com.github.mikephil.charting, not served): a set of (stacked) bars and the labels of the stack parts.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    private String[] stackLabels = new String[0];

    public BarDataSet(List<BarEntry> entries, String label) { super(entries, label); }

    public String[] getStackLabels() { return stackLabels; }
    public void setStackLabels(String[] labels) { stackLabels = labels; }
}
