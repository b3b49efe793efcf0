package loader;

import android.content.Context;

/** Loads files of the app; kind picks how the file is opened (0 = as a stream). */
public class FileLoader implements ModelLoader {

    public final Context context;
    public final int kind;

    public FileLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
