/*
 * Overrides the chart library's viewport restraint so that the content rectangle is set directly
 * from the chart size minus the given offsets, logging the left offset on each call.
 */
package com.quanelin.android.qmshopassistant.member.utils;

import android.util.Log;

import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineViewPortHandler extends ViewPortHandler {

    @Override
    public void restrainViewPort(float offsetLeft, float offsetTop,
                                 float offsetRight, float offsetBottom) {
        Log.d("LineViewPortHandler", "restrainViewPort: offsetLeft= " + offsetLeft);

        // For example, width 300 with left 10 and right 20 gives a content span from x 10 to 280.
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight,
                mChartHeight - offsetBottom);
    }
}
