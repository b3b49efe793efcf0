/*
 * Registers three activity routes in the android group: loadInto fills the caller's map, keyed by
 * path, with a RouteMeta that names each target activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dratelor.saas.ui.activity.AlarmMessageActivity;
import com.dratelor.saas.ui.activity.BindDeviceSuccessActivity;
import com.dratelor.saas.ui.activity.PersonMessageActivity;

import java.util.Map;

public class ARouter$$Group$$android implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each path string is used both as the map key and inside its RouteMeta, so renaming a route
    // means changing both copies. Map.put replaces any entry already stored under the same path.
    atlas.put("/android/alarm_message", RouteMeta.build(RouteType.ACTIVITY, AlarmMessageActivity.class, "/android/alarm_message", "android", null, -1, Integer.MIN_VALUE));
    atlas.put("/android/device_bind_success", RouteMeta.build(RouteType.ACTIVITY, BindDeviceSuccessActivity.class, "/android/device_bind_success", "android", null, -1, Integer.MIN_VALUE));
    atlas.put("/android/person_message", RouteMeta.build(RouteType.ACTIVITY, PersonMessageActivity.class, "/android/person_message", "android", null, -1, Integer.MIN_VALUE));
  }
}
