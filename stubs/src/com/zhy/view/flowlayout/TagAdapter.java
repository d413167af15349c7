// Stands in for flowlayout's TagAdapter (com.zhy.view.flowlayout, not served): makes the view of
// each tag, is told when a tag is selected or unselected, and holds the positions selected from code.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> data;
    final Set<Integer> selected = new HashSet<>();
    Runnable onChanged;

    public TagAdapter(List<T> data) { this.data = data; }

    public int getCount() { return data == null ? 0 : data.size(); }
    public T getItem(int position) { return data.get(position); }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {}
    public void unSelected(int position, View view) {}

    /** Selects these positions (only these) and redraws the layout showing the tags. */
    public void setSelectedList(int... positions) {
        selected.clear();
        for (int p : positions) selected.add(p);
        notifyDataChanged();
    }

    public void notifyDataChanged() { if (onChanged != null) onChanged.run(); }
}
