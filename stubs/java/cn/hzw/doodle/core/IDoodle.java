// Stand-in for the Doodle library (cn.hzw.doodle, not served here): the drawing board as its users see
// it (the tool in hand: pen, shape, colour and size; the items on it; undo).
package cn.hzw.doodle.core;

import cn.hzw.doodle.DoodleItemBase;
import cn.hzw.doodle.DoodleShape;

public interface IDoodle {

    /** Size of the pen, in pixels of the picture. */
    void setSize(float size);

    float getSize();

    void setPen(IDoodlePen pen);

    void setShape(DoodleShape shape);

    void setColor(IDoodleColor color);

    /** Takes back the last item added; false when there is none. */
    boolean undo();

    /** Rotation of the board in degrees. */
    int getDoodleRotation();

    void addItem(DoodleItemBase item);

    /** Draws the board again. */
    void refresh();
}
