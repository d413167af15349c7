// Stands in for MPAndroidChart (com.github.mikephil.charting, not served): the line chart: each set a line
// through its points, with a circle on each point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Draws straight segments and filled circles only, with no value text or circle holes, both of
 * which MPAndroidChart draws by default.
 */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void drawData(Canvas canvas) {
        drawAxes(canvas);
        float d = getResources().getDisplayMetrics().density;
        for (LineDataSet s : mData.getDataSets()) {
            Entry prev = null;
            for (Entry e : s.getEntries()) {
                if (prev != null) {
                    mPaint.setColor(s.getColor());
                    mPaint.setStrokeWidth(s.getLineWidth() * d);
                    canvas.drawLine(px(prev.getX()), py(prev.getY()), px(e.getX()), py(e.getY()), mPaint);
                }
                mPaint.setColor(s.getCircleColor());
                canvas.drawCircle(px(e.getX()), py(e.getY()), s.getCircleRadius() * d, mPaint);
                prev = e;
            }
        }
        mPaint.setStyle(Paint.Style.FILL);
    }
}
