/*
 * Runs an image-editing screen. It reads DoodleParams from the launching intent, loads the image
 * within the display's width and height, and places a DoodleView over it inside the binding's
 * container. The view's listener sets the starting pen, shape, color, size and zoom once the view
 * is ready. On save it writes a JPEG, asks BitmapLoader to scan it into media, and returns the
 * file's path as the activity result. A selection listener swaps the drawing settings to those of
 * a selected item and restores the earlier settings once nothing stays selected, while toolbar
 * clicks drive undo, redo, shape choice and save.
 */
package com.dratelor.saas.ui.activity;

import cn.hzw.doodle.DoodleTouchDetector;
import cn.hzw.doodle.DoodleItemBase;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.DoodleParams;
import cn.hzw.doodle.DoodleOnTouchGestureListener.ISelectionListener;
import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodleOnTouchGestureListener;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItemListener;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleSelectableItem;

import bitmaputil.BitmapLoader;

import dialog.AlertDialogWrapper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.forward.androids.utils.Util;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.databinding.ActivityPhotoEditorBinding;
import com.dratelor.saas.di.component.AppComponent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 涂鸦模块
 * 项目参数为必填项
 */


/**
 * 图片编辑
 */
public class PhotoEditActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 参数
     */
    public final static String KEY_IMAGE_PATH = "key_image_path";
    /**
     * Key under which the launcher puts the DoodleParams and initDoodle reads them back; both
     * sides must use this constant.
     */
    public final static String KEY_PARAMS = "key_doodle_params";

    /**
     * 失败
     */
    public static final int RESULT_ERROR = -111;
    public ActivityPhotoEditorBinding mBinding;
    public static final String TAG = "Doodle";

    private DoodleView mDoodleView;
    /**
     * Holds the same object as mDoodleView, assigned right after the view is built; the code casts
     * it back to DoodleView to reach methods beyond IDoodle.
     */
    private IDoodle mDoodle;
    private DoodleParams mDoodleParams;
    /**
     * onReady dereferences this field, so it must already be assigned when the view reports that
     * it is ready.
     */
    private DoodleOnTouchGestureListener mTouchGestureListener;

    /**
     * These four multipliers are in units of the view's getUnitSize and are applied in onReady;
     * for example, a unit of 3 gives a starting text size of 54.
     */
    public static final int DEFAULT_BITMAP_SIZE = 80;
    public static final int DEFAULT_TEXT_SIZE = 18;
    public static final int DEFAULT_MOSAIC_SIZE = 20;
    public static final int DEFAULT_COPY_SIZE = 20;
    /**
     * Filled once in onReady with a starting size for each pen.
     */
    private Map<IDoodlePen, Float> mPenSizeMap = new HashMap<>();

    @Override
    public void attachContentView(ViewGroup layout) {
        mBinding = ActivityPhotoEditorBinding.inflate(getLayoutInflater(), layout, true);
    }

    @Override
    public void getExtras() {

    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        // initDoodle may call finish and return before any view is built, yet init still returns
        // true.
        initDoodle();
        initView();
        return true;
    }

    private void initView() {
    }

    private void initDoodle() {
        // Params are read from the intent only if they are not already set.
        if (mDoodleParams == null) {
            mDoodleParams = getIntent().getExtras().getParcelable(KEY_PARAMS);
        }
        // Each failed check below logs the problem, shows a toast, finishes and returns, so
        // nothing past it runs without valid params, a non-empty image path and a loaded bitmap.
        if (mDoodleParams == null) {
            Log.e("TAG", "mDoodleParams is null!");
            UIUtil.showToastSafe(R.string.tips_parameter_error);
            finish();
            return;
        }
        if (TextUtils.isEmpty(mDoodleParams.imagePath)) {
            Log.e("TAG", "mImagePath is null!");
            UIUtil.showToastSafe(R.string.tips_image_path_error);
            finish();
            return;
        }
        // The display width and height are passed with the path to BitmapLoader; a null result
        // means the image could not be loaded.
        Bitmap bitmap = BitmapLoader.loadBitmap(((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth(), ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getHeight(), mDoodleParams.imagePath);
        if (bitmap == null) {
            Log.e("TAG", "bitmap is null!");
            UIUtil.showToastSafe(R.string.tips_pic_error);
            finish();
            return;
        }


        mDoodleView = new DoodleView(this, bitmap, mDoodleParams.mode, new IDoodleListener() {
            @Override
            public void onSaved(IDoodle item, Bitmap bitmap, Runnable callback) {
                String savePath = mDoodleParams.savePath;
                File file;
                boolean useSrcName = mDoodleParams.saveToDirectory;
                // An empty savePath saves to DCIM/Doodle/<current millis>.jpg under external
                // storage. Otherwise, saveToDirectory true treats savePath as a folder and names
                // the file by time. False treats savePath as the full file path; for example,
                // "/sdcard/out/a.jpg" writes that exact file after creating /sdcard/out.
                if (TextUtils.isEmpty(savePath)) {//为空，保存到DCIM/Doodle目录
                    File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
                    dir = new File(dir, "Doodle");
                    file = new File(dir, System.currentTimeMillis() + ".jpg");
                    dir.mkdirs();
                } else {
                    if (useSrcName) {
                        File dir = new File(savePath);
                        file = new File(dir, System.currentTimeMillis() + ".jpg");
                        dir.mkdirs();
                    } else {
                        file = new File(savePath);
                        File dir = file.getParentFile();
                        dir.mkdirs();
                    }
                }
                FileOutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(file);
                    // The image is JPEG-encoded at quality 95 straight into the file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
                    BitmapLoader.scanMedia(getContentResolver(), file.getAbsolutePath());
                    Intent data = new Intent();
                    data.putExtra(KEY_IMAGE_PATH, file.getAbsolutePath());
                    // The absolute path is returned under KEY_IMAGE_PATH with RESULT_OK, and the
                    // screen closes.
                    setResult(RESULT_OK, data);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    onError(-2, e.getMessage());
                } finally {
                    // Runs on success and on failure alike, so the stream is closed and the
                    // caller's callback always runs.
                    Util.closeQuietly(outputStream);
                    callback.run();
                }
            }

            @Override
            public void onReady(IDoodle item) {
                // The starting size is chosen in order. A positive unitScale gives unitScale times
                // the unit size; for example, 2 times 3 gives 6. Failing that, a positive
                // params.size is used. If neither applies, the view keeps its own current size.
                float unitSize = 0f;
                if (mDoodleParams.unitScale > 0f) {
                    unitSize = mDoodleParams.unitScale * ((DoodleView) mDoodle).getUnitSize();
                }
                if (unitSize <= 0f) {
                    unitSize = mDoodleParams.size > 0f ? mDoodleParams.size : ((DoodleView) mDoodle).getSize();
                }
                mDoodle.setSize(unitSize);

                // Drawing always starts with the brush pen, freehand shape and the color from
                // params.colorValue.
                mDoodle.setPen(DoodlePen.BRUSH);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                mDoodle.setColor(new DoodleColor(mDoodleParams.colorValue));
                ((DoodleView) mDoodle).setZoomerScale(mDoodleParams.zoomScale);
                mTouchGestureListener.setSupportScaleItem(mDoodleParams.supportScaleItem);
                // Brush and eraser take the size just set, because getSize now returns it. The
                // other pens take their multiplier times the unit size; for example, a unit of 3
                // gives mosaic 60.
                mPenSizeMap.put(DoodlePen.BRUSH, ((DoodleView) mDoodle).getSize());
                mPenSizeMap.put(DoodlePen.MOSAIC, ((DoodleView) mDoodle).getUnitSize() * DEFAULT_MOSAIC_SIZE);
                mPenSizeMap.put(DoodlePen.COPY, ((DoodleView) mDoodle).getUnitSize() * DEFAULT_COPY_SIZE);
                mPenSizeMap.put(DoodlePen.ERASER, ((DoodleView) mDoodle).getSize());
                mPenSizeMap.put(DoodlePen.TEXT, ((DoodleView) mDoodle).getUnitSize() * DEFAULT_TEXT_SIZE);
                mPenSizeMap.put(DoodlePen.BITMAP, ((DoodleView) mDoodle).getUnitSize() * DEFAULT_BITMAP_SIZE);
            }

            // The error code and message are not passed on; only RESULT_ERROR reaches the caller.
            public void onError(int i, String msg) {
                setResult(RESULT_ERROR);
                finish();
            }
        });
        mDoodle = mDoodleView;

        // The three fields below keep the drawing settings from before the first selection; null
        // means nothing is saved yet.
        mTouchGestureListener = new DoodleOnTouchGestureListener(mDoodleView, new ISelectionListener() {
            IDoodlePen mLastPen = null;
            IDoodleColor mLastColor = null;
            Float mSize = null;

            IDoodleItemListener mIDoodleItemListener = new IDoodleItemListener() {
                @Override
                public void onPropertyChanged(int property) {
                    IDoodleSelectableItem selectableItem = mTouchGestureListener.getSelectedItem();
                }
            };

            @Override
            public void onCreateSelectableItem(IDoodle doodle, float x, float y) {

            }

            @Override
            public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {
                // Settings are saved only when the fields are null. Moving the selection from one
                // item to another therefore keeps the original settings rather than the first
                // item's.
                if (selected) {
                    if (mLastPen == null) {
                        mLastPen = ((DoodleView) mDoodle).getPen();
                    }
                    if (mLastColor == null) {
                        mLastColor = ((DoodleView) mDoodle).getColor();
                    }
                    if (mSize == null) {
                        mSize = ((DoodleView) mDoodle).getSize();
                    }
                    mDoodleView.setEditMode(true);
                    // Selectable items are assumed to be DoodleItemBase, whose pen, color and size
                    // are copied into the view so that edits apply to that item.
                    DoodleItemBase doodleItem = ((DoodleItemBase) selectableItem);
                    mDoodle.setPen(doodleItem.pen);
                    mDoodle.setColor(doodleItem.color);
                    mDoodle.setSize(doodleItem.size);

                    if (mIDoodleItemListener != null) {
                        // The contains check stops the same listener from being added twice when
                        // an item is selected again.
                        if (!doodleItem.listeners.contains(mIDoodleItemListener)) {
                            doodleItem.listeners.add(mIDoodleItemListener);
                        }
                    }
                } else {
                    // On deselect the listener is removed. Saved settings are restored only if no
                    // other item is now selected, then cleared so that the next selection captures
                    // fresh ones.
                    DoodleItemBase doodleItem = ((DoodleItemBase) selectableItem);
                    doodleItem.listeners.remove(mIDoodleItemListener);
                    IDoodleSelectableItem tempItem = mTouchGestureListener.getSelectedItem();
                    if (tempItem == null) {
                        if (mLastPen != null) {
                            mDoodle.setPen(mLastPen);
                            mLastPen = null;
                        }
                        if (mLastColor != null) {
                            mDoodle.setColor(mLastColor);
                            mLastColor = null;
                        }
                        if (mSize != null) {
                            mDoodle.setSize(mSize);
                            mSize = null;
                        }
                    }
                }
            }
        }) {
            @Override
            public void setSupportScaleItem(boolean supportScaleItem) {
                super.setSupportScaleItem(supportScaleItem);
            }
        };
        // The detector feeds touch events to the gesture listener above and becomes the view's
        // default touch handling.
        DoodleTouchDetector touchDetector = new DoodleTouchDetector(getApplicationContext(), mTouchGestureListener);
        mDoodleView.setDefaultTouchDetector(touchDetector);
        ((DoodleView) mDoodle).setIsDrawableOutside(mDoodleParams.drawableOutside);
        // The view fills the container in both directions.
        mBinding.doodleContainer.addView(mDoodleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ((DoodleView) mDoodle).setDoodleMinScale(mDoodleParams.minScale);
        ((DoodleView) mDoodle).setDoodleMaxScale(mDoodleParams.maxScale);
    }

    @Override
    public void onBackPressed() {
        // With no items drawn, whether the list is null or the count is zero, the screen closes
        // without asking.
        if (((DoodleView) mDoodle).getAllItem() == null || ((DoodleView) mDoodle).getItemCount() == 0) {
            finish();
            return;
        }

        // One listener saves, which finishes the screen through onSaved when the write succeeds;
        // the other closes the screen without saving.
        AlertDialogWrapper.showDialog(this, getString(R.string.tips_saving_picture), null, getString(R.string.cancel), getString(R.string.save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DoodleView) mDoodle).save();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_undo) {
            mDoodle.undo();
        } else if (id == R.id.btn_redo) {
            ((DoodleView) mDoodle).redo();
        } else if (id == R.id.btn_holl_circle) {
            // Choosing a shape swaps both button icons, so only the chosen shape shows as
            // selected.
            mDoodle.setShape(DoodleShape.HOLLOW_CIRCLE);
            mBinding.btnHollCircle.setImageResource(R.drawable.ic_photo_edit_circle_selected);
            mBinding.btnHollRect.setImageResource(R.drawable.ic_photo_edit_rect_default);
        } else if (id == R.id.btn_holl_rect) {
            mDoodle.setShape(DoodleShape.HOLLOW_RECT);
            mBinding.btnHollCircle.setImageResource(R.drawable.ic_photo_edit_circle_default);
            mBinding.btnHollRect.setImageResource(R.drawable.ic_photo_edit_rect_selected);
        } else if (id == R.id.save) {
            ((DoodleView) mDoodle).save();
        }
    }

    @Override
    public void setListener() {
        // The title bar's back handling is set up separately through backListener; the five
        // toolbar buttons route to onClick.
        backListener(mBinding.titleBar);
        mBinding.btnHollCircle.setOnClickListener(this);
        mBinding.btnHollRect.setOnClickListener(this);
        mBinding.btnRedo.setOnClickListener(this);
        mBinding.btnUndo.setOnClickListener(this);
        mBinding.save.setOnClickListener(this);
    }


    public static void startActivityForResult(Activity context, DoodleParams params, int requestCode) {
        Intent intent = new Intent(context, PhotoEditActivity.class);
        // The params go in as a parcelable under KEY_PARAMS, which initDoodle reads back; the
        // result arrives in the caller's onActivityResult under requestCode.
        intent.putExtra(KEY_PARAMS, params);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 过期
     */
    @Deprecated
    public static void startActivityForResult(Activity context, String imagePath, String savePath, boolean saveToDirectory, int requestCode) {
        // Deprecated overloads fill only the given fields; the rest keep DoodleParams defaults.
        DoodleParams params = new DoodleParams();
        params.imagePath = imagePath;
        params.savePath = savePath;
        params.saveToDirectory = saveToDirectory;
        startActivityForResult(context, params, requestCode);
    }

    /**
     * 过期
     */
    @Deprecated
    public static void startActivityForResult(Activity context, String imagePath, int requestCode) {
        // Only imagePath is set, so saving falls back to the DCIM/Doodle folder.
        DoodleParams params = new DoodleParams();
        params.imagePath = imagePath;
        startActivityForResult(context, params, requestCode);
    }

}
