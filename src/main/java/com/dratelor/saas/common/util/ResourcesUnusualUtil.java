package com.dratelor.saas.common.util;

import android.content.Context;

/**
 * App strings looked up by resource name.
 */
public class ResourcesUnusualUtil {

    /**
     * The string resource of that name; the name itself when there is none.
     */
    public static String getString(String name) {
        Context context = UIUtil.getContext();
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : name;
    }
}
