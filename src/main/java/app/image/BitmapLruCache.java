/*
 * Keeps bitmaps in an LRU cache keyed by string, sizing each entry as row bytes times height, with
 * null as zero.
 */
package app.image;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache extends LruCache<String, Bitmap> {
  public BitmapLruCache(int maxSize) {
    super(maxSize);
  }

  @Override
  public int sizeOf(String key, Bitmap bitmap) {
    return bitmap == null ? 0 : bitmap.getRowBytes() * bitmap.getHeight();
  }
}
