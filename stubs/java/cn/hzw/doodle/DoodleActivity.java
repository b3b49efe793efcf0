// Stand-in for the Doodle library (cn.hzw.doodle, not served here): the library's own doodle screen.
// It shows the picture of the DoodleParams extra on a DoodleView and, on save, writes the result as a
// JPEG to savePath (a folder when saveToDirectory; DCIM/Doodle when empty) and returns its path under
// KEY_IMAGE_PATH. Its board, the board as IDoodle and its gesture listener are open to the picture
// picker, which places a picked picture through a DoodleSession.
package cn.hzw.doodle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleSelectableItem;

public class DoodleActivity extends Activity {
    public static final String KEY_PARAMS = "key_doodle_params";
    public static final String KEY_IMAGE_PATH = "key_image_path";
    public static final int RESULT_ERROR = -111;

    public IDoodle mDoodle;
    public DoodleView mDoodleView;
    public DoodleOnTouchGestureListener mTouchGestureListener;

    /** A picture being picked for the board: the item it replaces (null for a new one) and where it goes. */
    public static class DoodleSession {
        public final DoodleActivity activity;
        public final DoodleBitmap item;
        public final float touchX;
        public final float touchY;

        public DoodleSession(DoodleActivity activity, DoodleBitmap item, float touchX, float touchY) {
            this.activity = activity;
            this.item = item;
            this.touchX = touchX;
            this.touchY = touchY;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final DoodleParams params = getIntent().getParcelableExtra(KEY_PARAMS);
        Bitmap bitmap = params == null || TextUtils.isEmpty(params.imagePath) ? null : BitmapFactory.decodeFile(params.imagePath);
        if (bitmap == null) {
            setResult(RESULT_ERROR);
            finish();
            return;
        }
        mDoodleView = new DoodleView(this, bitmap, params.mode, new IDoodleListener() {
            @Override
            public void onSaved(IDoodle doodle, Bitmap doodleBitmap, Runnable callback) {
                File file;
                if (TextUtils.isEmpty(params.savePath)) {
                    file = new File(new File(Environment.getExternalStorageDirectory(), "DCIM/Doodle"), System.currentTimeMillis() + ".jpg");
                } else if (params.saveToDirectory) {
                    file = new File(params.savePath, System.currentTimeMillis() + ".jpg");
                } else {
                    file = new File(params.savePath);
                }
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    doodleBitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                    setResult(RESULT_OK, new Intent().putExtra(KEY_IMAGE_PATH, file.getAbsolutePath()));
                } catch (IOException e) {
                    setResult(RESULT_ERROR);
                }
                callback.run();
                finish();
            }

            @Override
            public void onReady(IDoodle doodle) {
                float size = params.unitScale > 0f ? params.unitScale * mDoodleView.getUnitSize() : params.size;
                if (size > 0f) {
                    doodle.setSize(size);
                }
                doodle.setColor(new DoodleColor(params.colorValue));
                mDoodleView.setZoomerScale(params.zoomScale);
                mTouchGestureListener.setSupportScaleItem(params.supportScaleItem);
            }
        });
        mDoodle = mDoodleView;
        mTouchGestureListener = new DoodleOnTouchGestureListener(mDoodleView, new DoodleOnTouchGestureListener.ISelectionListener() {
            @Override
            public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {
                mDoodleView.setEditMode(selected);
            }

            @Override
            public void onCreateSelectableItem(IDoodle doodle, float x, float y) {
            }
        });
        mDoodleView.setDefaultTouchDetector(new DoodleTouchDetector(getApplicationContext(), mTouchGestureListener));
        mDoodleView.setIsDrawableOutside(params.drawableOutside);
        mDoodleView.setDoodleMinScale(params.minScale);
        mDoodleView.setDoodleMaxScale(params.maxScale);
        setContentView(mDoodleView);
    }

    @Override
    public void onBackPressed() {
        if (mDoodleView != null && mDoodleView.getItemCount() > 0) {
            mDoodleView.save();
        } else {
            super.onBackPressed();
        }
    }
}
