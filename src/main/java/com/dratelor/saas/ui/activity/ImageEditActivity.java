/*
 * Shows a local image named by the "imagePath" extra under a crop-rectangle overlay. The right
 * title button adds further overlays. Confirming renders the whole edit container, overlays
 * included, into a bitmap, writes it to a new file under Constant.FEED_BACK_PATH, and returns that
 * path with result code 1. Cancel falls back to onBackPressed.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.databinding.ActivityImageEditBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.widget.CropRectView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 描述:图片编辑页面
 */
public class ImageEditActivity extends BaseActivity implements View.OnClickListener {

    private ActivityImageEditBinding mBinding;
    private String imagePath;

    @Override
    public void attachContentView(ViewGroup containerView) {
        mBinding = ActivityImageEditBinding.inflate(getLayoutInflater(), containerView, true);
    }

    @Override
    public void getExtras() {
        imagePath = getIntent().getStringExtra("imagePath");
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);

        // imagePath is read in getExtras, which must run before init so the image can be loaded
        // here.
        com.bumptech.glide.Glide.with(mActivity).load(new File(imagePath)).into(mBinding.ivCheckFeedBackImg);

        // A 400 by 200 pixel rectangle whose top edge sits 50 pixels below the crop view's current
        // top.
        RectF rectF = new RectF(50, mBinding.croprect.getTop()+50, 450, mBinding.croprect.getTop()+250);
        mBinding.croprect.setRectF(rectF);

        mBinding.croprect.invalidate();
        return true;
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.tvImageEditCancel.setOnClickListener(this);
        mBinding.tvImageEditSure.setOnClickListener(this);
        mBinding.getRoot().findViewById(R.id.right_layout).setOnClickListener(this);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_image_edit_cancel) {
            onBackPressed();
        } else if (v.getId() == R.id.right_layout) {
            CropRectView cropRectView = new CropRectView(this);
            // A freshly constructed view has a top of 0, so this rectangle is (50, 50, 450, 250)
            // in the new overlay.
            RectF rectF = new RectF(50, cropRectView.getTop()+50, 450, cropRectView.getTop()+250);
            cropRectView.setRectF(rectF);
            mBinding.rlEditImage.addView(cropRectView);
            mBinding.rlEditImage.postInvalidate();
        } else if (v.getId() == R.id.tv_image_edit_sure) {
            // The whole container is captured, so the image and every added crop overlay are
            // flattened into one picture.
            String filePath = saveBitmap(viewConversionBitmap(mBinding.rlEditImage));
            Intent intent = new Intent();
            intent.putExtra("imagePath", filePath);
            // Callers receive result code 1 rather than RESULT_OK, which is -1, and must test for
            // 1.
            setResult(1, intent);
            finish();
        }
    }

    /**
     * 将截取的图片保存在本地
     */
    private String saveBitmap(Bitmap coverBitmap) {
        // One timestamp builds the file name both here and in the return value, so the returned
        // path matches the file written, for example feed_12345.jpg.
        long time = System.currentTimeMillis();
        //创建文件对象
        File file = new File(Constant.FEED_BACK_PATH + "feed_" + time + ".jpg");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // The bytes are PNG-encoded under a .jpg name. The quality value of 100 has no effect
            // for PNG.
            coverBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            //保存图片到本地
            fileOutputStream.flush();
            fileOutputStream.close();
            UIUtil.showToast("编辑成功！");
        } catch (Exception e) {
            e.printStackTrace();
            UIUtil.showToast("编辑失败！");
        }
        // The path is returned whether or not the write succeeded. On failure only the toast tells
        // the user.
        return Constant.FEED_BACK_PATH + "feed_" + time + ".jpg";
    }

    /**
     * 将View转化成bitmap
     */
    public Bitmap viewConversionBitmap(View view) {
        // The view must already be laid out, because createBitmap rejects a width or height of
        // zero.
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Fills the canvas with white first, so transparent areas of the view come out white.
        c.drawColor(Color.WHITE);
        // Lays the view out at the origin so that drawing starts at the canvas's top-left corner.
        view.layout(0, 0, w, h);
        view.draw(c);
        return bmp;
    }
}
