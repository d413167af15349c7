// Stands in for SmartRefreshLayout 1.x's RefreshHeader (com.scwang.smartrefresh, not served): a view
// shown at the top of the layout while it refreshes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
