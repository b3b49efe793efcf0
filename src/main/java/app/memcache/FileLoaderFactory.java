/*
 * Builds a FileLoader from the stored Context with argument 0 on every call; the registry passed
 * to build is not used.
 */
package app.memcache;

import android.content.Context;

import loader.FileLoader;
import loader.ModelLoader;
import loader.PushPlatform;
import loader.Registry;

public final class FileLoaderFactory implements PushPlatform
{
    public final Context context;

    public FileLoaderFactory(Context context)
    {
        this.context = context;
    }

    @Override
    public ModelLoader build(Registry registry)
    {
        return new FileLoader(this.context, 0);
    }
}
