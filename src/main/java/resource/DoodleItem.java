package resource;

import android.os.Handler;
import android.os.Looper;

import engine.load.BitmapRef;

/** Listener of the memory cache: evicted resources go to its recycler. */
public class DoodleItem {

    public ResourceRecycler resourceRecycler = new ResourceRecycler();

    /** Recycles resources, on the next main-loop turn when asked to (never inside a recycle). */
    public static class ResourceRecycler {

        private final Handler handler = new Handler(Looper.getMainLooper());

        public void recycle(BitmapRef resource, boolean nextFrame) {
            if (nextFrame) {
                handler.post(resource::recycle);
            } else {
                resource.recycle();
            }
        }
    }
}
