/*
 * Permission and resource helpers that use framework calls on newer Android versions and
 * compatibility paths on older ones. The color state list path keeps a shared, lock-guarded cache
 * of inflated lists per resources and theme, reusing an entry only while the configuration
 * matches.
 */
package app.util;

import compat.ServiceLocator;
import res.CacheEntry;
import res.ColorStateListCache;
import res.ColorStateListInflater;
import res.ResourcesKey;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Process;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

public abstract class ContextUtils {

  public static final Object sentinel = null;

  /**
   * Checks against this process's own pid and uid and rejects a null permission name up front.
   */
  public static int checkPermission(Context context, String permission) {
    if (permission == null) throw new IllegalArgumentException("permission is null");
    return context.checkPermission(permission, Process.myPid(), Process.myUid());
  }

  /**
   * Checks the permission and, starting with API 23, the matching app op.
   * Returns 0 if granted, -1 if the permission is denied and -2 if the app op is denied.
   */
  public static int checkOpPermission(Context context, String permission) {
    int pid = Process.myPid(), uid = Process.myUid();
    String packageName = context.getPackageName();
    if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
      return PackageManager.PERMISSION_DENIED;
    }

    String op = Build.VERSION.SDK_INT < 23 ? null : AppOpsManager.permissionToOp(permission);
    if (op != null) {
      // When the context reports no package name, the first package registered for this uid is
      // used, and none at all counts as denied.
      if (packageName == null) {
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        if (packages == null || packages.length <= 0) {
          return PackageManager.PERMISSION_DENIED;
        }
        packageName = packages[0];
      }

      // noteProxyOpNoThrow records the access as well as reading the mode; any mode other than
      // allowed then reports -2.
      int mode = Build.VERSION.SDK_INT < 23
          ? AppOpsManager.MODE_IGNORED
          : ((AppOpsManager) ServiceLocator.getService(context)).noteProxyOpNoThrow(op, packageName);
      return mode == AppOpsManager.MODE_ALLOWED ? PackageManager.PERMISSION_GRANTED : -2;
    }
    return PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Extract int color from a resource ID.
   *
   * @param id Color res id.
   * @return Color int.
   */
  public static int getColorCompat(Context context, int id) {
    // From API 23 the color comes from SameIdPredicate.resolveColor; older versions use the
    // theme-less Resources.getColor.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        ? SameIdPredicate.resolveColor(context, id)
        : context.getResources().getColor(id);
  }

  public static ColorStateList getColorStateListCompat(Context context, int id) {
    Resources resources = context.getResources();
    Resources.Theme theme = context.getTheme();

    ThreadLocal<TypedValue> tvCache = ColorStateListCache.typedValueCache;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      return resources.getColorStateList(id, theme);
    }

    // Below API 23 the cache is keyed first by resources and theme, then by resource id.
    ResourcesKey key = new ResourcesKey(resources, theme);
    ColorStateList sl;
    synchronized (ColorStateListCache.lock) {
      SparseArray<CacheEntry> entries = (SparseArray<CacheEntry>) ColorStateListCache.cache.get(key);
      sl = null;

      if (entries != null && entries.size() > 0) {
        CacheEntry entry = entries.get(id);
        if (entry != null) {
          Configuration config = resources.getConfiguration();
          // An entry made under another configuration, such as before a locale change, is dropped
          // so the list is rebuilt.
          if (entry.configuration.equals(config)) {
            sl = entry.colorStateList;
          } else {
            entries.remove(id);
          }
        }
      }
    }

    // The lock covers only the lookup; inflation below runs unlocked, so two threads may both
    // inflate the same id.
    if (sl != null) return sl;

    TypedValue value = tvCache.get();
    if (value == null) {
      value = new TypedValue();
      tvCache.set(value);
    }
    resources.getValue(id, value, true);
    // Plain color values skip inflation and go straight to the framework; other types are parsed
    // as XML here.
    if (value.type < TypedValue.TYPE_FIRST_COLOR_INT || value.type > TypedValue.TYPE_LAST_COLOR_INT) {
      XmlResourceParser parser = resources.getXml(id);
      try {
        sl = ColorStateListInflater.inflate(resources, parser, theme);
      } catch (Exception e) {
        Log.e("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
      }
    }

    // Only lists inflated here are cached; the framework fallback, used after a plain color or a
    // failed inflation, is returned uncached.
    if (sl != null) {
      ColorStateListCache.put(key, id, sl);
    } else {
      sl = resources.getColorStateList(id);
    }

    return sl;
  }
}
