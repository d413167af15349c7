// Stands in for MPAndroidChart (com.github.mikephil.charting, not served): the base chart view. It holds its
// data, description and legend, and draws them plainly: the data in the content area, the legend on top,
// or the no-data text while it has no data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the legend as circles across the top left, whatever its alignment and form, where
 * MPAndroidChart defaults to squares at the bottom left. It has no touch handling, highlighting or
 * animation, so the touch flag is only stored. Every text uses the paint's 10 dp size and ignores
 * each component's text size. notifyDataSetChanged does nothing here, while MPAndroidChart
 * recalculates the chart there.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<?>>> extends View {
    protected T mData;
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean touchEnabled = true;
    protected float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;

    public Chart(Context context) { this(context, null); }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(10f * getResources().getDisplayMetrics().density);
    }

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        if (data != null) data.notifyDataChanged();
        notifyDataSetChanged();
        invalidate();
    }

    /** Takes the data's bounds again; the axes follow in the bar and line charts. */
    public void notifyDataSetChanged() { }

    public Description getDescription() { return mDescription; }
    public void setDescription(Description d) { mDescription = d; }
    public Legend getLegend() { return mLegend; }
    public void setNoDataText(String text) { noDataText = text; }
    public void setNoDataTextColor(int color) { noDataTextColor = color; }
    public boolean isTouchEnabled() { return touchEnabled; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
    }

    public void setExtraRightOffset(float offset) { mExtraRight = offset; }
    public void setExtraBottomOffset(float offset) { mExtraBottom = offset; }

    /** The labels and colours the legend shows, one for each data set. */
    protected List<Object[]> legendEntries() {
        List<Object[]> out = new ArrayList<>();
        for (DataSet<?> s : mData.getDataSets()) out.add(new Object[]{s.getLabel(), s.getColor()});
        return out;
    }

    /** The space around the content area that axes and labels take. */
    protected float[] axisOffsets() { return new float[]{0f, 0f, 0f, 0f}; }

    protected abstract void drawData(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setColor(noDataTextColor);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float d = getResources().getDisplayMetrics().density;
        float legend = mLegend.isEnabled() ? mPaint.getTextSize() + mLegend.getYOffset() * d : 0f;
        float[] axis = axisOffsets();
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(axis[0] + mExtraLeft * d, axis[1] + mExtraTop * d + legend,
                axis[2] + mExtraRight * d, axis[3] + mExtraBottom * d);
        drawData(canvas);
        mPaint.setTextAlign(Paint.Align.LEFT);
        if (mLegend.isEnabled()) {
            float x = mLegend.getXOffset() * d, y = mLegend.getYOffset() * d + mPaint.getTextSize();
            for (Object[] e : legendEntries()) {
                if (e[0] == null || ((String) e[0]).isEmpty()) continue;
                mPaint.setColor((Integer) e[1]);
                canvas.drawCircle(x + 4 * d, y - 4 * d, 4 * d, mPaint);
                mPaint.setColor(mLegend.getTextColor());
                canvas.drawText((String) e[0], x + 10 * d, y, mPaint);
                x += 16 * d + mPaint.measureText((String) e[0]);
            }
        }
        if (mDescription != null && mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            mPaint.setColor(mDescription.getTextColor());
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - mDescription.getXOffset() * d,
                    getHeight() - mDescription.getYOffset() * d, mPaint);
        }
    }
}
