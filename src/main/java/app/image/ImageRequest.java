/*
 * Describes one image load and its optional target view.
 */
package app.image;

import task.ImageAction;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class ImageRequest extends ImageAction {
  public final String url;
  public final DisplayOptions options;
  public final String key;
  public final WeakReference viewRef;
  public final int width, height;
  public final Context context;

  public ImageRequest(Context context, ImageView imageView, String url, int width, int height, DisplayOptions options, String key) {
    // Stores the application context instead of the one passed in.
    this.context = context.getApplicationContext();
    this.viewRef = imageView == null ? null : new WeakReference<>(imageView);
    this.url = url;
    this.width = width;
    this.height = height;
    this.options = options;
    this.key = key;
  }

  @Override
  public boolean isStale() {
    boolean cancelled = this.cancelled.get();
    if (viewRef != null) {
      View view = (View) viewRef.get();
      // With a view, the request is stale once cancelled, once the view is collected, or once the
      // view's current request for this transformer is a different one; without a view only
      // cancellation counts.
      return view == null || cancelled || this != ModifiedTimeComparator.getRequest(view, options.transformer);
    }
    return cancelled;
  }
}
