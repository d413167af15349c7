// Stands in for flowlayout's TagFlowLayout (com.zhy.view.flowlayout, not served): a FlowLayout of
// the adapter's tags. A tap selects a tag (or unselects a selected one); with setMaxSelectCount(1) a
// new choice replaces the old one, with a higher count taps beyond it are ignored. Selected tags are
// checked (their views take the checked and pressed states) and the adapter is told.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private int maxSelectCount = -1;

    public TagFlowLayout(Context context) { super(context); }
    public TagFlowLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public TagAdapter getAdapter() { return adapter; }

    public void setAdapter(TagAdapter a) {
        adapter = a;
        adapter.onChanged = this::rebuild;
        rebuild();
    }

    /**
     * This stub only stores the count. The library's TagFlowLayout also clears the current
     * selection when it already holds more tags than the new count.
     */
    public void setMaxSelectCount(int count) { maxSelectCount = count; }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View v = adapter.getView(this, i, adapter.getItem(i));
            v.setDuplicateParentStateEnabled(true);
            TagView tag = new TagView(getContext());
            LayoutParams lp = v.getLayoutParams();
            tag.addView(v, lp == null ? new FrameLayout.LayoutParams(-2, -2) : new FrameLayout.LayoutParams(lp.width, lp.height));
            if (lp instanceof MarginLayoutParams) tag.setLayoutParams(new MarginLayoutParams((MarginLayoutParams) lp));
            final int position = i;
            tag.setOnClickListener(x -> tap(position));
            addView(tag);
            if (adapter.selected.contains(i)) check(i, true);
        }
    }

    private void tap(int position) {
        if (adapter.selected.contains(position)) {
            check(position, false);
            return;
        }
        if (maxSelectCount == 1 && !adapter.selected.isEmpty()) check((Integer) adapter.selected.iterator().next(), false);
        else if (maxSelectCount > 0 && adapter.selected.size() >= maxSelectCount) return;
        check(position, true);
    }

    private void check(int position, boolean on) {
        TagView tag = (TagView) getChildAt(position);
        tag.setChecked(on);
        if (on) {
            adapter.selected.add(position);
            adapter.onSelected(position, tag.getChildAt(0));
        } else {
            adapter.selected.remove(position);
            adapter.unSelected(position, tag.getChildAt(0));
        }
    }

    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) { super(context); }

        @Override public boolean isChecked() { return checked; }
        @Override public void toggle() { setChecked(!checked); }

        @Override
        public void setChecked(boolean c) {
            checked = c;
            refreshDrawableState();
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] s = super.onCreateDrawableState(extraSpace + 1);
            return checked ? mergeDrawableStates(s, CHECKED) : s;
        }
    }
}
