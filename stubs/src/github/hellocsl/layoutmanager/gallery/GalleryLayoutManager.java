// Stands in for GalleryLayoutManager (github.hellocsl.layoutmanager.gallery, not served), over a
// LinearLayoutManager: the first item starts in the middle of the RecyclerView, a fling snaps the
// nearest item to the middle and selects it (position 0 is selected at first), and every scroll
// hands each item with its distance from the middle (in item widths) to the ItemTransformer.
package github.hellocsl.layoutmanager.gallery;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The library's GalleryLayoutManager extends RecyclerView.LayoutManager directly. This stub
 * instead inherits LinearLayoutManager and lays its items out through it.
 */
public class GalleryLayoutManager extends LinearLayoutManager {
    public interface ItemTransformer { void transformItem(GalleryLayoutManager layoutManager, View item, float fraction); }
    public interface OnItemSelectedListener { void onItemSelected(RecyclerView recyclerView, View item, int position); }

    private final LinearSnapHelper snap = new LinearSnapHelper();
    private ItemTransformer transformer;
    private OnItemSelectedListener listener;
    private RecyclerView recyclerView;
    private int selected;
    private boolean started;

    public GalleryLayoutManager(int orientation) { super(null, orientation, false); }

    public void attach(RecyclerView rv) {
        recyclerView = rv;
        rv.setLayoutManager(this);
        rv.setClipToPadding(false);
        snap.attachToRecyclerView(rv);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView r, int dx, int dy) { transform(); }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView r, int state) {
                View v = snap.findSnapView(GalleryLayoutManager.this);
                if (state == RecyclerView.SCROLL_STATE_IDLE && v != null) select(getPosition(v), v);
            }
        });
    }

    public void setItemTransformer(ItemTransformer t) { transformer = t; }
    public void setOnItemSelectedListener(OnItemSelectedListener l) { listener = l; }
    public int getCurSelectedPosition() { return selected; }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        if (first == null || recyclerView == null) return;
        boolean h = getOrientation() == HORIZONTAL;
        int pad = Math.max(0, h ? (getWidth() - first.getWidth()) / 2 : (getHeight() - first.getHeight()) / 2);
        if (h && recyclerView.getPaddingLeft() != pad) recyclerView.setPadding(pad, 0, pad, 0);
        else if (!h && recyclerView.getPaddingTop() != pad) recyclerView.setPadding(0, pad, 0, pad);
        if (!started && getPosition(first) == 0) {
            started = true;
            if (listener != null) listener.onItemSelected(recyclerView, first, 0);
        }
        transform();
    }

    private void select(int position, View v) {
        if (position == selected) return;
        selected = position;
        if (listener != null) listener.onItemSelected(recyclerView, v, position);
    }

    private void transform() {
        if (transformer == null) return;
        boolean h = getOrientation() == HORIZONTAL;
        float middle = h ? (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f : (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            float size = h ? c.getWidth() : c.getHeight();
            float centre = h ? (c.getLeft() + c.getRight()) / 2f : (c.getTop() + c.getBottom()) / 2f;
            transformer.transformItem(this, c, size == 0 ? 0 : Math.max(-1, Math.min(1, (centre - middle) / size)));
        }
    }
}
