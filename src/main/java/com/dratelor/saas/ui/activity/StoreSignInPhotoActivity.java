/*
 * Lets the user photograph a store sign-in with the system camera and submit it. Tapping the sign
 * area asks for camera and then storage permission, writes an empty sign.png under Sign_store and
 * hands its URI to the camera. onActivityResult compresses that file, keeps the result in signFile
 * and shows a preview. Submitting runs in order: upload, uploadSuccess, signInStore, and then
 * signInStoreSuccess, which opens GetStorePhotoActivity. The Sign_store folder is deleted when the
 * photo is discarded or the user presses back.
 */
package com.dratelor.saas.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.bus.BindEventBus;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.util.FileUtil;
import com.dratelor.saas.common.util.PermissionManager;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.UploadUrlBean;
import com.dratelor.saas.databinding.ActivitySignInStoreBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerSignStoreComponent;
import com.dratelor.saas.di.module.SignStoreModule;
import com.dratelor.saas.presenter.SignStorePresenter;
import com.dratelor.saas.presenter.contract.SignStoreContract;

import app.imagecompress.CompressTask;
import app.imagecompress.options.AppHelper;
import app.imagecompress.options.ImageSizeConfig;
import compresscallback.CompressCallback;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 店铺签到拍照
 */
@BindEventBus
public class StoreSignInPhotoActivity extends BaseActivity<SignStorePresenter> implements View.OnClickListener,
        SignStoreContract.IView {

    private String name;
    /**
     * Read from the intent's id extra, then sent to signInStore and passed to the next screen as
     * areaId.
     */
    private String areaId;
    /**
     * Compressed photo ready for upload. It is null until compression succeeds and is reset to
     * null on delete, which is what the submit guard checks.
     */
    private File signFile;


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerSignStoreComponent.builder()
                .appComponent(appComponent)
                .signStoreModule(new SignStoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.llSign.setOnClickListener(this);
        mBinding.tvSignInStart.setOnClickListener(this);

        mBinding.ivSignDelete.setOnClickListener(this);
    }

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivitySignInStoreBinding.inflate(getLayoutInflater(), container, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusEvent event) {
        // Closes this screen when an event with this numeric code is posted on the bus; events
        // with other codes are ignored.
        if (event.getCode() == 1118562) {
            this.finish();
        }
    }

    @Override
    public void getExtras() {

        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        areaId = intent.getStringExtra("id");
    }

    @Override
    public boolean init() {
        // Expects getExtras to have set name already; a null name leaves the label empty.
        paddingTop(mBinding.titleBar);
        mBinding.tvSignInStoreName.setText(name);
        return true;
    }

    //签到照片路径
    private String readpic() {
        // Must match the folder and file name that createFileIfNeed uses in takePhoto, because the
        // compressor reads the camera output from this path.
        return Constant.SELF_IMAGE_DCIM + "/Sign_store"
                + "/" + "sign.png";
    }


    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.ll_sign) {

            //拍照逻辑
            PermissionManager.requestPermission(this, Manifest.permission.CAMERA,
                    new PermissionManager.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            PermissionManager.requestStoragePermission(StoreSignInPhotoActivity.this,
                                    new PermissionManager.PermissionCallback() {
                                        @Override
                                        public void onPermissionGranted() {
                                            try {
                                                takePhoto();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onPermissionDenied() {
                                            UIUtil.showToastSafe("需要存储权限才能保存照片");
                                        }
                                    });
                        }

                        @Override
                        public void onPermissionDenied() {
                            UIUtil.showToastSafe("需要相机权限才能拍照签到");
                        }
                    });
        } else if (viewId == R.id.iv_sign_delete) {
            // Removes the whole Sign_store folder, not only the last photo, then returns the
            // screen to its empty state with submit disabled.
            String filePath = Constant.SELF_IMAGE_DCIM
                    + "/Sign_store";

            FileUtil.deleteDirOrFile(new File(filePath));

            signFile = null;
            mBinding.ivSingIn.setImageDrawable(null);

            mBinding.llSign.setVisibility(View.VISIBLE);
            mBinding.rlSign.setVisibility(View.GONE);
            mBinding.tvSignInStart.setEnabled(false);

        } else if (viewId == R.id.tv_sign_in_start) {

            if (null == signFile) {
                UIUtil.showToastSafe(R.string.tips_check_in_first);
                return;
            }

            // Starts the submission chain; the result arrives in uploadSuccess or uploadError.
            mPresenter.upload(signFile);

        }
    }

    /**
     * 签到拍照
     *
     * @throws IOException
     */
    private void takePhoto() throws IOException {

        Intent intent = new Intent();
        // 指定开启系统相机的Action
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

        // The file is recreated empty on each attempt, so a retake replaces the previous shot at
        // the same path.
        File file = createFileIfNeed("sign.png");

        Uri uri;
        // API 23 and lower accept a plain file URI. From API 24, handing a file URI to another app
        // raises FileUriExposedException, so a content URI from the FileProvider under this
        // authority is used instead.
        if (Build.VERSION.SDK_INT <= 23) {
            uri = Uri.fromFile(file) ;
        } else {
            uri = FileProvider.getUriForFile(this,
                    "com.dratelor.chunnian.provider", file);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT,uri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // Request code 1 is how onActivityResult recognises this capture.
        startActivityForResult(intent, 1);
    }

    private File createFileIfNeed(String fileName) throws IOException {

        String outPath = Constant.SELF_IMAGE_DCIM + "/Sign_store";

        File f1 = new File(outPath);
        if (!f1.exists()) {
            f1.mkdirs();
        }
        File f2 = new File(outPath, fileName);
        if (!f2.exists()) {
            f2.createNewFile();
        } else {
            f2.delete();
            f2.createNewFile();
        }

        return f2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //取消拍照时不处理
        if (1 == requestCode && resultCode != RESULT_CANCELED) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
               //压缩图片大小

                ImageSizeConfig config = new ImageSizeConfig();


                // Compresses the file the camera wrote, using a default ImageSizeConfig.
                CompressTask compressTask = AppHelper.getInstance().fromFile(readpic()).toSnapshot();
                compressTask.setConfig(config);
                compressTask.compress(new CompressCallback() {
                    @Override
                    public void callback(boolean createSuccess, Bitmap bitmap, String compressedImagePath, Throwable error) {

                        if (createSuccess) {

                            // The compressed file, not the original sign.png, is what gets
                            // uploaded.
                            signFile = new File(compressedImagePath);

                            // Memory and disk caching are skipped so that a new photo stored under
                            // a reused path is not replaced by a cached earlier image.
                            Glide.with(UIUtil.getContext()).load(Uri.fromFile(signFile))
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(mBinding.ivSingIn);


                            mBinding.llSign.setVisibility(View.GONE);
                            mBinding.rlSign.setVisibility(View.VISIBLE);

                            mBinding.tvSignInStart.setEnabled(true);

                        } else {
                            UIUtil.showToastSafe(R.string.tips_selection_error);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void uploadError(String message) {
        UIUtil.showToastSafe(R.string.tips_pic_upload_failed);
    }

    @Override
    public void uploadSuccess(UploadUrlBean uploadUrlBean) {
        // Second step of submission: the uploaded original and thumbnail URLs are recorded against
        // the store area.
        mPresenter.signInStore(areaId, uploadUrlBean.getOriginalUrl(), uploadUrlBean.getThumbnailUrl());
    }

    @Override
    public void signInStoreSuccess(String id) {
        // The id returned by sign-in is passed as id, and the store area is passed as areaId; this
        // activity is not finished here.
        Intent intent = new Intent(this, GetStorePhotoActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        intent.putExtra("areaId", areaId);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cleanup runs after the default back handling, so the captured photo is discarded
        // whenever the user leaves by back.
        String filePath = Constant.SELF_IMAGE_DCIM
                + "/Sign_store";

        FileUtil.deleteDirOrFile(new File(filePath));
    }

    private ActivitySignInStoreBinding mBinding;
}
