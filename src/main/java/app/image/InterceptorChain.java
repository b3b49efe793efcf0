/*
 * Passes a load to each interceptor in list order until one returns true; a null view or empty URL
 * returns false at once.
 */
package app.image;

import android.text.TextUtils;
import android.widget.ImageView;

import java.util.concurrent.CopyOnWriteArrayList;

public final class InterceptorChain implements LoadInterceptor {
  public CopyOnWriteArrayList listeners;
  public DisplayOptions options;

  @Override
  public boolean handleImage(ImageView imageView, String url, DisplayOptions options) {
    if (imageView == null || TextUtils.isEmpty(url)) return false;
    for (LoadInterceptor listener : (CopyOnWriteArrayList<LoadInterceptor>) listeners) {
      if (listener.handleImage(imageView, url, options)) return true;
    }
    return false;
  }
}
