/*
 * Lets the user crop a picture and returns it scaled down. The image comes from a "uri" extra, or
 * a "bitmap" extra when there is no uri. An image whose longer side exceeds 400 is shrunk to 400
 * there, keeping its proportions, before it goes to the crop layout. On confirm the clipped area
 * is scaled so its shorter side becomes 160 and returned as "bitmap" with RESULT_OK.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.databinding.ActivityCropImageBinding;
import com.dratelor.saas.di.component.AppComponent;

import java.io.IOException;

public class CropImageActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCropImageBinding mBinding;
    private static final String TAG = "CropImageActivity";
    private Uri mUri;
    private Bitmap mBitmap;

    /**
     * Target length of the output's shorter side in scaleImage.
     */
    public static final float BITMAP_OUT_WIDTH = 160;// 压缩后大小
    public static final float BITMAP_OUT_HEIGHT = 160;// 压缩后大小
    /**
     * 默认缩放的图片大小。
     */
    protected static final int DEFAULT_SCALEIMAGE_SIZE = 400;

    /**
     * 按采样率解码大图，以防 OOM
     *
     * @param uri 图片文件的 uri
     */
    private void setScaleImage(Uri uri) {
        String path = uri.getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int scale = options.outHeight / DEFAULT_SCALEIMAGE_SIZE;
        int scaleW = options.outWidth / DEFAULT_SCALEIMAGE_SIZE;
        if (scale <= scaleW) {
            scale = scaleW;
        }
        if (scale <= 0) {
            scale = 1;
        }
        if (scale <= 1) {
            mBinding.cropImageLayout.setZoomBitmap(uri);
            return;
        }
        options.inSampleSize = scale;
        options.inJustDecodeBounds = false;
        mBinding.cropImageLayout.setZoomBitmap(BitmapFactory.decodeFile(path, options));
    }

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityCropImageBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);

        if (mUri != null) {// 从相册等选取获取的图片。Scale 图片，以防 OOM。
            LogUtil.e(TAG, "uri = " + mUri);
            try {
                // Decodes the image at full resolution before any shrinking. An IOException leaves
                // the crop layout empty.
                Bitmap temp = MediaStore.Images.Media.getBitmap(this.getContentResolver(), mUri);
                // Example: 1200x800 is wider, so scaleH is (800/1200)*400 = 266 and the result is
                // 400x266. A 300x200 image is left as it is.
                if (!(temp.getHeight() <= DEFAULT_SCALEIMAGE_SIZE && temp.getWidth() <= DEFAULT_SCALEIMAGE_SIZE)) {// 重新缩放
                    if (temp.getWidth() > temp.getHeight()) {
                        int scaleH = (int) ((temp.getHeight() / (float) temp.getWidth()) * DEFAULT_SCALEIMAGE_SIZE);
                        temp = Bitmap.createScaledBitmap(temp, DEFAULT_SCALEIMAGE_SIZE, scaleH, true);
                    } else {
                        int scaleW = (int) ((temp.getWidth() / (float) temp.getHeight()) * DEFAULT_SCALEIMAGE_SIZE);
                        temp = Bitmap.createScaledBitmap(temp, scaleW, DEFAULT_SCALEIMAGE_SIZE, true);
                    }
                }
                mBinding.cropImageLayout.setZoomBitmap(temp);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (mBitmap != null) {
            mBinding.cropImageLayout.setZoomBitmap(mBitmap);
        }

        return true;
    }

    @Override
    public void getExtras() {
        // Both are read, but init uses the bitmap only when the uri is null.
        mUri = getIntent().getParcelableExtra("uri");
        mBitmap = getIntent().getParcelableExtra("bitmap");
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.cropClose.setOnClickListener(this);
        mBinding.cropSure.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.crop_close) {
            finish();
        } else if (i == R.id.crop_sure) {
            Intent intent = new Intent();
            Bitmap bm;
            try {
                // On IllegalArgumentException no result is set, so the caller receives
                // RESULT_CANCELED. finish runs on both paths.
                bm = mBinding.cropImageLayout.clip();
                bm = scaleImage(bm);
                intent.putExtra("bitmap", bm);
                setResult(RESULT_OK, intent);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            finish();
        }
    }

    /**
     * 缩放图片
     */
    public Bitmap scaleImage(Bitmap bitmap) {
        int origWidth = bitmap.getWidth();
        int origHeight = bitmap.getHeight();
        // factor is 160 divided by the shorter side. Example: 400x266 gives about 0.60, so the
        // output is about 240x160. A 100x80 clip gives 2.0, so it is enlarged to 200x160.
        float factor = BITMAP_OUT_WIDTH / (origWidth > origHeight ? origHeight : origWidth);

        Matrix matrix = new Matrix();
        matrix.postScale(factor, factor);

        int newWidth = origWidth;
        int newHeight = origHeight;

        // The whole source rectangle goes through the matrix, so the new bitmap's size is the
        // original size times factor.
        Bitmap displayBitmap = Bitmap.createBitmap(bitmap, 0, 0, newWidth, newHeight, matrix, true);

        return displayBitmap;

    }
}
