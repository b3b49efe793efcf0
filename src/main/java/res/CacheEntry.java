package res;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

/** A cached colour state list and the configuration it was inflated for. */
public final class CacheEntry {

    public final ColorStateList colorStateList;
    public final Configuration configuration;

    public CacheEntry(ColorStateList colorStateList, Configuration configuration) {
        this.colorStateList = colorStateList;
        this.configuration = configuration;
    }
}
