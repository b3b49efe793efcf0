// Stand-in for the Doodle library (cn.hzw.doodle, not served here): an item that can be picked on the
// board and then moved or scaled.
package cn.hzw.doodle.core;

public interface IDoodleSelectableItem {

    /** Whether the point (in picture coordinates) falls on the item. */
    boolean contains(float x, float y);

    void setSelected(boolean selected);

    boolean isSelected();
}
