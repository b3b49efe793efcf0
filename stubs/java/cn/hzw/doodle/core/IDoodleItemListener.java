// Stand-in for the Doodle library (cn.hzw.doodle, not served here): told when a property of an item
// changes.
package cn.hzw.doodle.core;

public interface IDoodleItemListener {
    int PROPERTY_SCALE = 1;
    int PROPERTY_PIVOT_X = 3;
    int PROPERTY_PIVOT_Y = 4;
    int PROPERTY_SIZE = 5;
    int PROPERTY_LOCATION = 6;

    void onPropertyChanged(int property);
}
