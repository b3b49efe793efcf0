/*
 * Bundles the settings for showing one image: listener, transformer, placeholder and error
 * drawables, cache mode, fade-in flag and executor. New instances start from the static defaults,
 * and clone copies them into a fresh instance.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.xiaomi.push.service.r0_2;

import common.Transformer;

public final class DisplayOptions {
  public static final Transformer defaultTransformer;
  public static final r0_2 defaultExecutor;

  public PickerAdapter listener;
  public Transformer transformer;
  public Drawable placeholder;
  public ColorDrawable errorImage;
  public int cacheMode;
  public boolean fadeIn;
  public r0_2 executor;

  static {
    new DisplayOptions(null);
    defaultTransformer = new Transformer(3);
    defaultExecutor = new r0_2(3);
  }

  public DisplayOptions(PickerAdapter listener) {
    Bitmap.Config config = Bitmap.Config.RGB_565;
    fadeIn = true;
    // Instances share the single static transformer and executor objects until a caller replaces
    // them.
    transformer = defaultTransformer;
    cacheMode = 4;
    executor = defaultExecutor;
    this.listener = listener;
  }

  @Override
  public Object clone() {
    DisplayOptions options = new DisplayOptions(listener);
    options.transformer = transformer;
    options.errorImage = errorImage;
    options.placeholder = placeholder;
    options.cacheMode = cacheMode;
    // A copy keeps fade-in only when a listener is set; with a null listener it becomes false.
    options.fadeIn = listener != null && fadeIn;
    options.listener = listener;
    options.executor = executor;
    return options;
  }
}
