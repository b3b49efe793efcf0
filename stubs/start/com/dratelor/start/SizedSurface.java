// Host fix: a device's surface has the view's size; Robolectric's fake holder has no frame, which
// the players read (PlayUtil.show reads holder.getSurfaceFrame()).
package com.dratelor.start;

import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(SurfaceView.class)
public class SizedSurface extends ShadowSurfaceView {

    private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
        @Override
        public Rect getSurfaceFrame() {
            return new Rect(0, 0, realView.getWidth(), realView.getHeight());
        }
    };

    @Implementation
    protected SurfaceHolder getHolder() {
        return holder;
    }
}
