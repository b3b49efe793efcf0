// Stand-in for the Doodle library (cn.hzw.doodle, not served here): the colour an item is drawn with.
package cn.hzw.doodle.core;

import android.graphics.Paint;

public interface IDoodleColor {

    /** Sets this colour on the paint an item draws with. */
    void config(Paint paint);
}
