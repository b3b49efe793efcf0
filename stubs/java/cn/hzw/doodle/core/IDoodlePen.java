// Stand-in for the Doodle library (cn.hzw.doodle, not served here): the kind of tool an item is made
// with (see DoodlePen).
package cn.hzw.doodle.core;

public interface IDoodlePen {

    /** True for pens that place an item to select and move (text, picture) instead of drawing strokes. */
    boolean isSelectable();
}
