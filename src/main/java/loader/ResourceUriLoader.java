package loader;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;

/**
 * Loads app resources by id: turns the id into its android.resource:// Uri and hands that to the
 * Uri loader it wraps.
 */
public class ResourceUriLoader implements ModelLoader {

    public final Resources resources;
    public final ModelLoader uriLoader;

    public ResourceUriLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    /** The Uri of the resource, or null when the id is unknown. */
    public Uri toUri(int resourceId) {
        try {
            return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + resources.getResourcePackageName(resourceId) + '/'
                    + resources.getResourceTypeName(resourceId) + '/'
                    + resources.getResourceEntryName(resourceId));
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public boolean handles(Integer resourceId) {
        return resourceId != null && toUri(resourceId) != null;
    }
}
