// Stand-in for the Doodle library (cn.hzw.doodle, not served here): what the board reports to its
// owner. onReady comes once the board has its size (so sizes in view units are known); onSaved hands
// over the picture with all items drawn on it, and the callback is run when the owner is done with it.
package cn.hzw.doodle;

import android.graphics.Bitmap;

import cn.hzw.doodle.core.IDoodle;

public interface IDoodleListener {

    void onSaved(IDoodle doodle, Bitmap doodleBitmap, Runnable callback);

    void onReady(IDoodle doodle);
}
