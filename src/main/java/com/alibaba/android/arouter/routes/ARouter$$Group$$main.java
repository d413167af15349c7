/*
 * Fills ARouter's map with the two activity routes of group "main", keyed by path. Each has no
 * parameter types, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity;
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity;

import java.util.Map;

/** The routes of group "main" that the code builds, in the form ARouter's annotation processor writes. */
public class ARouter$$Group$$main implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Map.put replaces any earlier entry for the same path, so each path maps to exactly one
        // activity.
        atlas.put("/main/Login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/main/Login", "main", null, -1, -2147483648));
        atlas.put("/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/MainActivity", "main", null, -1, -2147483648));
    }
}
