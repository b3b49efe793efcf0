// Stand-in for the arouter-register build plugin (com.alibaba:arouter-register), which on a device
// build writes the generated route tables into ARouter's LogisticsCenter; here ARouter.init scans
// dex files and finds none. Registers the route groups of the app and of arouter-api itself
// through ARouter's own addRouteGroup, then lets ARouter look up its interceptor service again
// (which its init does once the tables are in).
package com.alibaba.android.arouter.launcher;

import com.alibaba.android.arouter.facade.template.IRouteGroup;

public final class RouteTables {

    private RouteTables() {
    }

    /** Call after ARouter.init(application). */
    public static void register(IRouteGroup... groups) {
        ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$arouter());
        for (IRouteGroup group : groups) {
            ARouter.getInstance().addRouteGroup(group);
        }
        _ARouter.afterInit();
    }
}
