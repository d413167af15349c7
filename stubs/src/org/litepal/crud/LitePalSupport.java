// Stands in for LitePal's LitePalSupport (org.litepal, not served): a row of the class's table.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    public transient long baseObjId;

    public boolean save() {
        return LitePal.store(this);
    }

    /** Updates the rows the conditions (clause, then values) select, or inserts this row. */
    public boolean saveOrUpdate(String... conditions) {
        return LitePal.store(this, conditions);
    }
}
