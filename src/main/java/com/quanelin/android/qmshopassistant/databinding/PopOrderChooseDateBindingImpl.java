/*
 * Fills the date-range pop from one variable, a list of period labels, through the data-binding
 * cycle. The constructor maps the eighteen tagged views and requests a first bind. setPeriodList
 * stores the list, marks it dirty and calls requestRebind, which schedules executeBindings; that
 * method copies labels onto the four choice views. mDirtyFlags, guarded by the lock on this,
 * records whether a bind is still pending.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanelin.android.qmshopassistant.R;

import java.util.List;

/** The date-range pop's views; the period list names its four choices (today, yesterday, 7 and 30 days). */
public class PopOrderChooseDateBindingImpl extends PopOrderChooseDateBinding {

    /**
     * Order matters: the view with IDS[i] lands at b[i + 1], and the private constructor casts by
     * those positions, so rearranging this array hands views to the wrong arguments.
     */
    private static final int[] IDS = {R.id.cl_content, R.id.framelayout, R.id.iv_arrow, R.id.l_bottom, R.id.radio_group,
            R.id.rb_recently_a_month, R.id.rb_recently_a_week, R.id.rb_today, R.id.rb_yesterday, R.id.tv_cancel, R.id.tv_end,
            R.id.tv_start, R.id.tv_sure, R.id.tv_time_end, R.id.tv_time_start, R.id.tv_title, R.id.tv_warn_tips, R.id.view};
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Positions start at 1, so slot 0 of the mapped array takes no id from this map;
        // cl_content maps to 1 and view to 18.
        for (int i = 0; i < IDS.length; i++) sViewsWithIds.put(IDS[i], i + 1);
    }

    public PopOrderChooseDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array of IDS.length + 1 = 19 slots, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length + 1, null, sViewsWithIds));
    }

    private PopOrderChooseDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] b) {
        // The 0 passed here is the local field count, meaning no observable fields are watched;
        // this matches onFieldChange, which returns false every time.
        super(bindingComponent, root, 0, (ConstraintLayout) b[1], (FrameLayout) b[2], (ImageView) b[3], (LinearLayout) b[4],
                (LinearLayout) b[5], (TextView) b[6], (TextView) b[7], (TextView) b[8], (TextView) b[9], (TextView) b[10],
                (TextView) b[11], (TextView) b[12], (TextView) b[13], (TextView) b[14], (TextView) b[15], (TextView) b[16],
                (TextView) b[17], (View) b[18]);
        // Clears the root's tag before setRootTag records this binding on the root; invalidateAll
        // then schedules the first bind.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPeriodList(@Nullable List<String> periodList) {
        // The list is only stored here; the views change when executeBindings runs later, not
        // within this call.
        mPeriodList = periodList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x1 is the only flag this class sets, so setting it alone
            // is enough to repaint the labels.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled, so generic setVariable calls change nothing and return false;
        // the list is set only through setPeriodList.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before mPeriodList is read, so a setPeriodList call that arrives
        // during the copy sets the flag again and causes another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Labels go by position, from index 0 for today to index 3 for the month view. A null list
        // blanks all four. A list of two fills today and yesterday and sets null text on the week
        // and month views. Entries past index 3 are ignored.
        TextView[] choices = {rbToday, rbYesterday, rbRecentlyAWeek, rbRecentlyAMonth};
        for (int i = 0; i < choices.length; i++)
            choices[i].setText(mPeriodList != null && i < mPeriodList.size() ? mPeriodList.get(i) : null);
    }

    /**
     * Set to all ones before the constructor body runs; invalidateAll there narrows it to 0x1, so
     * a bind stays pending from construction until executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
