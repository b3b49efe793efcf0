/*
 * Combines a Resources and an optional theme into a value key whose equality and hash follow both
 * parts, as ColorStateListCache uses it.
 */
package res;

import android.content.res.Resources;

/** Cache key of colour state lists: the resources and theme they were resolved with. */
public final class ResourcesKey {

    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourcesKey)) {
            return false;
        }
        ResourcesKey other = (ResourcesKey) o;
        return resources.equals(other.resources) && (theme == null ? other.theme == null : theme.equals(other.theme));
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null theme adds 0, and equal resources and themes give equal
        // hashes.
        return 31 * resources.hashCode() + (theme == null ? 0 : theme.hashCode());
    }
}
