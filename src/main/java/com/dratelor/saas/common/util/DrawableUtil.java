/*
 * Looks up drawables in the app's resources by name or id, turning lookup failures into null or 0.
 */
package com.dratelor.saas.common.util;

import android.graphics.drawable.Drawable;

public class DrawableUtil {
    public static Drawable getNameDrawable(String name) {
        // getIdentifier gives 0 for an unknown name, getDrawable(0) then throws, and the catch
        // returns null.
        try {
            return UIUtil.getResources().getDrawable(
                    UIUtil.getResources().getIdentifier(name, "drawable", UIUtil.getContext().getPackageName()));
        } catch (Exception e) {
        }
        return null;
    }

    public static int getNameRes(String name) {
        try {
            return UIUtil.getResources()
                    .getIdentifier(name, "drawable", UIUtil.getContext().getPackageName());
        } catch (Exception e) {
        }
        return 0;
    }

    public static Drawable loadDrawable(int id) {
        Drawable drawable = UIUtil.getResources().getDrawable(id);
        // Sets the bounds to the minimum size so the drawable has a size where bounds are not set
        // for it.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }
}
