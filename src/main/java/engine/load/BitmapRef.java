package engine.load;

/** A loaded resource (bitmap, bytes ...) with its size in bytes; recycle() releases it. */
public interface BitmapRef {

    Class getResourceClass();

    Object get();

    int getSize();

    void recycle();
}
