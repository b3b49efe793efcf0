/*
 * Derives memory-cache settings from the platform version and the device. The static block picks a
 * multiplier of 4 below API 26 and 1 from API 26 on, and each instance starts its memoryCacheScale
 * from it. On low-RAM devices at API 26 or higher, the scale drops to 0. The constructor also gets
 * the ActivityManager and builds a BitmapPool from 12 and the display metrics.
 */
package app.memcache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import pool.BitmapPool;

public final class MemorySizeCalculator
{
    public static final int bitmapPoolMultiplier;
    public final Context context;
    public final ActivityManager activityManager;
    public final BitmapPool pool;
    public float memoryCacheScale;

    public MemorySizeCalculator(Context context)
    {
        this.memoryCacheScale = (float)bitmapPoolMultiplier;
        this.context = context;
        this.activityManager = (ActivityManager)context.getSystemService("activity");
        this.pool = new BitmapPool(12, context.getResources().getDisplayMetrics());

        if(Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice())
        {
            this.memoryCacheScale = 0.0F;
        }
    }

    static
    {
        int multiplier;

        if(Build.VERSION.SDK_INT < 26)
        {
            multiplier = 4;
        }
        else
        {
            multiplier = 1;
        }

        bitmapPoolMultiplier = multiplier;
    }
}
