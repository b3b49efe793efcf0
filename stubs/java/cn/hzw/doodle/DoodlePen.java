// Stand-in for the Doodle library (cn.hzw.doodle, not served here): the pens. BRUSH paints in the
// chosen colour, ERASER brings the picture back, MOSAIC paints the picture in coarse blocks, COPY
// paints the picture as it is (a stamp of it); TEXT and BITMAP place an item instead of a stroke.
package cn.hzw.doodle;

import cn.hzw.doodle.core.IDoodlePen;

public enum DoodlePen implements IDoodlePen {
    BRUSH,
    COPY,
    ERASER,
    TEXT,
    BITMAP,
    MOSAIC;

    @Override
    public boolean isSelectable() {
        return this == TEXT || this == BITMAP;
    }
}
