/*
 * Wraps another drawable and forwards drawing, sizing, state, bounds, filter and scheduling calls
 * to it, while holding an image request only through a weak reference, so the wrapper alone does
 * not keep that request reachable. When the wrapped drawable is null, each overridden getter
 * returns a neutral value (zero, null or false) and each setter does nothing, so a wrapper around
 * nothing draws nothing.
 */
package app.image;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class DrawableWrapper extends Drawable {
  public final Drawable drawable;
  public final WeakReference<ImageRequest> callbackRef;

  public DrawableWrapper(Drawable drawable, ImageRequest action) {
    this.drawable = drawable;
    this.callbackRef = new WeakReference<>(action);
  }

  @Override
  public void clearColorFilter() {
    if (drawable != null) drawable.clearColorFilter();
  }

  @Override
  public void draw(Canvas canvas) {
    if (drawable != null) drawable.draw(canvas);
  }

  @Override
  public int getChangingConfigurations() {
    return drawable == null ? 0 : drawable.getChangingConfigurations();
  }

  @Override
  public ConstantState getConstantState() {
    // Returns the inner drawable's constant state, so a drawable rebuilt from it is of the inner
    // type, not a wrapper.
    return drawable == null ? null : drawable.getConstantState();
  }

  @Override
  public Drawable getCurrent() {
    return drawable == null ? null : drawable.getCurrent();
  }

  @Override
  public int getIntrinsicHeight() {
    return drawable == null ? 0 : drawable.getIntrinsicHeight();
  }

  @Override
  public int getIntrinsicWidth() {
    return drawable == null ? 0 : drawable.getIntrinsicWidth();
  }

  @Override
  public int getMinimumHeight() {
    return drawable == null ? 0 : drawable.getMinimumHeight();
  }

  @Override
  public int getMinimumWidth() {
    return drawable == null ? 0 : drawable.getMinimumWidth();
  }

  @Override
  public int getOpacity() {
    // Zero here is the value Android's PixelFormat names UNKNOWN.
    return drawable == null ? 0 : drawable.getOpacity();
  }

  @Override
  public boolean getPadding(Rect padding) {
    return drawable != null && drawable.getPadding(padding);
  }

  @Override
  public int[] getState() {
    return drawable == null ? null : drawable.getState();
  }

  @Override
  public Region getTransparentRegion() {
    return drawable == null ? null : drawable.getTransparentRegion();
  }

  @Override
  public void invalidateSelf() {
    // Invalidation and scheduling go through the inner drawable's own callback, not one set on
    // this wrapper.
    if (drawable != null) drawable.invalidateSelf();
  }

  @Override
  public boolean isStateful() {
    return drawable != null && drawable.isStateful();
  }

  @Override
  public Drawable mutate() {
    // Returns the mutated inner drawable rather than this wrapper, so callers that keep the result
    // lose the wrapper and its request reference.
    return drawable == null ? null : drawable.mutate();
  }

  @Override
  public void scheduleSelf(Runnable what, long when) {
    if (drawable != null) drawable.scheduleSelf(what, when);
  }

  @Override
  public void setAlpha(int alpha) {
    if (drawable != null) drawable.setAlpha(alpha);
  }

  @Override
  public void setBounds(int left, int top, int right, int bottom) {
    // Only the inner drawable's bounds change; this wrapper's own bounds, as getBounds reports
    // them, stay as they were.
    if (drawable != null) drawable.setBounds(left, top, right, bottom);
  }

  @Override
  public void setBounds(Rect bounds) {
    if (drawable != null) drawable.setBounds(bounds);
  }

  @Override
  public void setChangingConfigurations(int configs) {
    if (drawable != null) drawable.setChangingConfigurations(configs);
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    if (drawable != null) drawable.setColorFilter(cf);
  }

  @Override
  public void setColorFilter(int color, PorterDuff.Mode mode) {
    if (drawable != null) drawable.setColorFilter(color, mode);
  }

  @Override
  public void setDither(boolean dither) {
    if (drawable != null) drawable.setDither(dither);
  }

  @Override
  public void setFilterBitmap(boolean filter) {
    if (drawable != null) drawable.setFilterBitmap(filter);
  }

  @Override
  public boolean setState(int[] state) {
    // The wrapper's own state set is not updated; getState above reads the inner drawable instead.
    return drawable != null && drawable.setState(state);
  }

  @Override
  public boolean setVisible(boolean visible, boolean restart) {
    // Returns whether the inner drawable's visibility changed, or false when there is none.
    return drawable != null && drawable.setVisible(visible, restart);
  }

  @Override
  public void unscheduleSelf(Runnable what) {
    if (drawable != null) drawable.unscheduleSelf(what);
  }
}
