/*
 * Hook that can take over an image load by returning true.
 */
package app.image;

import android.widget.ImageView;

public interface LoadInterceptor {
  boolean handleImage(ImageView imageView, String url, DisplayOptions options);
}
