package bytes;

import engine.load.BitmapRef;

/** A loaded resource that is a byte array (for example an encoded bitmap). */
public class ByteArrayResource implements BitmapRef {

    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("Bytes must not be null");
        }
        this.bytes = bytes;
    }

    @Override
    public Class getResourceClass() {
        return byte[].class;
    }

    @Override
    public Object get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public void recycle() {
        // nothing to release
    }
}
