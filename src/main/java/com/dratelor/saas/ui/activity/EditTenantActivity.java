/*
 * Edits an organization's name and logo, starting from the id, name and logo string passed in the
 * launching intent. A logo is picked by camera or album, cropped in CropImageActivity, written to
 * disk, compressed, size-checked, previewed and uploaded at once through the presenter. The file
 * name returned by a successful upload is kept in mUploadedFileName and read later when Save is
 * pressed. Save checks the trimmed name, sends id, name and either the uploaded file name or the
 * original logo to the presenter, and finishes with RESULT_OK on success.
 */
package com.dratelor.saas.ui.activity;

import app.imagecompress.CompressTask;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PermissionManager;
import com.dratelor.saas.common.util.PopuUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.PublicTenantInfoBean;
import com.dratelor.saas.data.bean.TenantsBean;
import com.dratelor.saas.data.bean.TenantsInfoBean;
import com.dratelor.saas.data.bean.UserHeadImageBean;
import com.dratelor.saas.data.bean.UserInfoBean;
import com.dratelor.saas.databinding.ActivityEditTenantBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerTenantComponent;
import com.dratelor.saas.di.module.MyModule;
import com.dratelor.saas.di.module.TenantModule;
import com.dratelor.saas.presenter.TenantPresenter;
import com.dratelor.saas.presenter.contract.MyContract;
import com.dratelor.saas.presenter.contract.TenantContract;
import com.dratelor.saas.ui.widget.MyPopupWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.imagecompress.options.AppHelper;
import app.imagecompress.options.ImageSizeConfig;
import compresscallback.CompressCallback;

/**
 * Implements two view contracts because the injected component is built with both a MyModule and a
 * TenantModule that receive this instance.
 */
public class EditTenantActivity extends BaseActivity<TenantPresenter>
        implements View.OnClickListener, TenantContract.IView, MyContract.View {

    private static final String TAG = "EditTenantActivity";

    private ActivityEditTenantBinding mBinding;

    private MyPopupWindow myPopupWindow;
    private Uri imageUri;
    private File mLogoFile;
    private String mLogoPath;
    /**
     * Set by uploadTenantLogoSuccess and cleared by uploadTenantLogoFailed; saveTenantInfo prefers
     * it over mTenantLogo when it is non-empty.
     */
    private String mUploadedFileName; // 上传成功后返回的文件名

    private String mTenantId;
    private String mTenantName;
    /**
     * Loaded into the preview by Glide and used as the logo value on save when nothing was
     * uploaded; the static launchers pass an empty string when the model has no logo.
     */
    private String mTenantLogo;

    // 请求码
    private static final int REQUEST_CODE_CAMERA = 1;
    private static final int REQUEST_CODE_ALBUM = 2;
    /**
     * Shared by both cropPhoto overloads, so a crop result is handled the same way whether it came
     * from the camera or the album.
     */
    private static final int REQUEST_CODE_CROP = 3;
    // 5M 字节大小限制
    private static final long MAX_FILE_SIZE = 5 * 1024 * 1024;

    @Override
    public void attachContentView(ViewGroup parent) {
        mBinding = ActivityEditTenantBinding.inflate(getLayoutInflater(), parent, true);
    }

    @Override
    public void getExtras() {
        Intent intent = getIntent();
        mTenantId = intent.getStringExtra("tenant_id");
        mTenantName = intent.getStringExtra("tenant_name");
        mTenantLogo = intent.getStringExtra("tenant_logo");

        // A missing or empty id closes the screen, since every update call needs it.
        if (TextUtils.isEmpty(mTenantId)) {
            UIUtil.showToastSafe("组织信息不能为空");
            finish();
        }
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        initView();
        return true;
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.llLogoUpload.setOnClickListener(this);
        mBinding.ivLogo.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnSave.setOnClickListener(this);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerTenantComponent.builder()
                .appComponent(appComponent)
                .myModule(new MyModule(this))
                .tenantModule(new TenantModule(this))
                .build()
                .inject(this);
    }

    private void initView() {
        // 设置组织名称
        if (!TextUtils.isEmpty(mTenantName)) {
            mBinding.etOrgName.setText(mTenantName);
        }

        // 设置组织名称输入监听
        mBinding.etOrgName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only hides the hint; the hint is shown again only by the checks in
                // saveTenantInfo.
                if (charSequence != null && charSequence.length() > 0) {
                    mBinding.tvOrgNameHint.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // 设置logo
        loadLogo();
    }

    private void loadLogo() {
        // 加载logo图片
        if (!TextUtils.isEmpty(mTenantLogo)) {
            Glide.with(this)
                    .load(mTenantLogo)
                    .placeholder(R.drawable.icon_tenant_logo)
                    .error(R.drawable.icon_tenant_logo)
                    .into(mBinding.ivLogo);
            
            showLogoHideUpload();
        } else {
            hideLogoShowUpload();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The upload area and an existing logo both open the same picker, so tapping a shown logo
        // replaces it.
        if (id == R.id.ll_logo_upload || id == R.id.iv_logo) {
            showSelectAvatarPopup();
        } else if (id == R.id.btn_cancel) {
            finish();
        } else if (id == R.id.btn_save) {
            saveTenantInfo();
        } else if (id == R.id.button_take_pic) {
            takePhoto();
            if (myPopupWindow != null) {
                myPopupWindow.dismiss();
            }
        } else if (id == R.id.button_select_pic) {
            // Album access is gated on storage permission; the popup is dismissed straight away,
            // whether or not permission is later granted.
            PermissionManager.requestStoragePermission(this, new PermissionManager.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    choosePhoto();
                }

                @Override
                public void onPermissionDenied() {
                    UIUtil.showToastSafe("需要存储权限才能访问相册");
                }
            });
            if (myPopupWindow != null) {
                myPopupWindow.dismiss();
            }
        } else if (id == R.id.button_avatar_cancel) {
            if (myPopupWindow != null) {
                myPopupWindow.dismiss();
            }
        }
    }

    /**
     * 显示选择头像的弹窗
     */
    private void showSelectAvatarPopup() {
        // Dismisses and drops any earlier popup so only one picker is open at a time.
        if (myPopupWindow != null) {
            myPopupWindow.dismiss();
            myPopupWindow = null;
        }

        PopuUtil popupUtil = new PopuUtil();
        myPopupWindow = popupUtil.initAtBottomPopup(this, R.layout.item_popup_select_avatar);
        Button btnTakePic = myPopupWindow.getContentView().findViewById(R.id.button_take_pic);
        Button btnSelectPic = myPopupWindow.getContentView().findViewById(R.id.button_select_pic);
        Button btnCancel = myPopupWindow.getContentView().findViewById(R.id.button_avatar_cancel);

        btnTakePic.setOnClickListener(this);
        btnSelectPic.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    /*
     * ----------------------------------------------------------
     * 处理图片相关的操作
     * */

    /**
     * 拍照
     */
    private void takePhoto() {
        // No output URI is supplied, so the camera returns its picture as a small bitmap in the
        // "data" extra, which onActivityResult reads.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * 选择相册
     */
    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    /**
     * 裁剪图片
     */
    private void cropImage() {
        // Only reached from the album branch, after imageUri has been set from the returned data.
        if (imageUri != null) {
            cropPhoto(imageUri);
        }
    }

    /**
     * 裁剪图片
     */
    private void cropPhoto(Uri uri) {
        Intent intent = new Intent(this, CropImageActivity.class);
        intent.putExtra("uri", uri);
        startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    /**
     * Camera path: the captured bitmap is passed to the crop screen directly instead of a URI.
     */
    private void cropPhoto(android.graphics.Bitmap bitmap) {
        Intent intent = new Intent(this, CropImageActivity.class);
        intent.putExtra("bitmap", bitmap);
        startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera branch accepts any result other than cancel, while the album and crop
        // branches require RESULT_OK.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode != RESULT_CANCELED && data != null) {
            android.graphics.Bitmap bitmap = data.getParcelableExtra("data");
            if (bitmap != null) {
                cropPhoto(bitmap);
            }
        } else if (requestCode == REQUEST_CODE_ALBUM && resultCode == RESULT_OK && data != null) {
            imageUri = data.getData();
            if (imageUri != null) {
                cropImage();
            }
        } else if (requestCode == REQUEST_CODE_CROP && resultCode == RESULT_OK && data != null) {
            try {
                android.graphics.Bitmap bitmap = data.getParcelableExtra("bitmap");
                if (bitmap != null) {
                    // Writes a PNG copy first; the file that is size-checked and uploaded is the
                    // compressor's output at filePath, not this copy.
                    saveBitmap(bitmap);

                    // 选择图片，进行压缩
                    ImageSizeConfig compressImageSize = new ImageSizeConfig();
                    CompressTask compressTask = AppHelper.getInstance().fromBitmap(bitmap)
                            .toSnapshot();
                    compressTask.setConfig(compressImageSize);
                    compressTask.startCompress(new CompressCallback() {
                        @Override
                        public void callback(boolean success, android.graphics.Bitmap bitmap, String filePath,
                                             Throwable e) {
                            if (success) {
                                File tempFile = new File(filePath); // 图片保存地址
                                if (tempFile.exists()) {
                                    // The limit applies only when the compressed file exists; for
                                    // example a 6 MB result shows a toast and returns, leaving the
                                    // preview and upload untouched.
                                    if (tempFile.length() > MAX_FILE_SIZE) {
                                        UIUtil.showToastSafe("图片大小超过5M，请重新选择");
                                        return;
                                    }
                                }
                                showLogoHideUpload();
                                // The callback's own bitmap parameter, the compressed image, is
                                // what gets previewed here.
                                Glide.with(EditTenantActivity.this).load(bitmap).into(mBinding.ivLogo);
                                mLogoFile = tempFile;
                                mLogoPath = filePath;

                                // 调用上传
                                showLoading();
                                // Upload begins as soon as the image is accepted; the loading
                                // indicator is dismissed in either upload callback.
                                mPresenter.uploadTenantLogo(mLogoFile);
                            } else {
                                UIUtil.showToastSafe("图片处理失败");
                            }
                        }
                    });
                }
            } catch (Exception e) {
                // Catches only errors raised while setting up the compression; compression
                // failures arrive through the callback's success flag.
                LogUtil.e(TAG, "处理图片失败", e);
                UIUtil.showToastSafe("图片处理失败");
            }
        }
    }

    /**
     * 保存图片到本地
     */
    private void saveBitmap(android.graphics.Bitmap bm) {
        try {
            // The folder is created when absent, and the millisecond timestamp gives each save its
            // own file name, so the delete below only matters on a name clash.
            String fileName = Constant.USER_FILE_SAVE_PATH + "/TenantLogo";
            File f = new File(fileName);
            if (!f.exists()) {
                f.mkdirs();
            }
            //圖像數據轉爲位圖流
            File avatarFile = new File(fileName, "tenant_logo_" + System.currentTimeMillis() + ".png");
            if (avatarFile.exists()) {
                avatarFile.delete();
            }
            avatarFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(avatarFile);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            // Write failures are only logged; onActivityResult still goes on to compress the
            // bitmap.
            LogUtil.e(TAG, "保存图片失败", e);
        }
    }

    /**
     * 保存组织信息
     */
    private void saveTenantInfo() {
        // Trimming makes a whitespace-only name count as empty.
        String tenantName = mBinding.etOrgName.getText().toString().trim();

        // 验证组织名称
        if (TextUtils.isEmpty(tenantName)) {
            mBinding.tvOrgNameHint.setVisibility(View.VISIBLE);
            return;
        }

        // A 31-character name shows the same hint as an empty one; 30 characters pass.
        if (tenantName.length() > 30) {
            mBinding.tvOrgNameHint.setVisibility(View.VISIBLE);
            return;
        }

        // 验证通过，隐藏提示
        mBinding.tvOrgNameHint.setVisibility(View.GONE);


        // 调用接口保存
        String logoUrl = mUploadedFileName != null && !TextUtils.isEmpty(mUploadedFileName) ? mUploadedFileName : mTenantLogo; // 使用上传后的logo，如果没有则使用原logo
        // After a failed upload mUploadedFileName is null, so the original mTenantLogo is sent
        // even though the screen shows the upload area.
        updateTenantInfo(tenantName, logoUrl);
    }

    /**
     * 更新组织信息
     */
    private void updateTenantInfo(String tenantName, String tenantLogo) {
        showLoading();

        // The outcome returns through updateTenantSuccess or updateTenantFailed, and both dismiss
        // the loading indicator shown above.
        mPresenter.updateTenant(mTenantId, tenantName, tenantLogo);
    }

    /**
     * Empty because this screen makes no call that reports here; the methods exist to satisfy
     * TenantContract.IView.
     */
    @Override
    public void getPublicTenantInfoBeanSuccess(PublicTenantInfoBean bean) {

    }

    @Override
    public void getPublicTenantInfoBeanError(Throwable throwable) {

    }

    @Override
    public void getTenantByCodeSuccess(TenantsInfoBean bean) {

    }

    @Override
    public void joinTenantSuccess() {

    }

    @Override
    public void joinTenantFailed() {

    }

    @Override
    public void updateTenantSuccess() {
        dismissLoading();

        // RESULT_OK reaches the caller only when the screen was opened with startForResult.
        UIUtil.showToastSafe("更新成功");

        // 保存成功，返回 RESULT_OK
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void updateTenantFailed(Throwable throwable) {
        dismissLoading();

        UIUtil.showToastSafe("更新失败");
    }

    private void showLogoHideUpload() {
        mBinding.ivLogo.setVisibility(View.VISIBLE);
        mBinding.llLogoUpload.setVisibility(View.GONE);
        mBinding.tvLogoLimit.setVisibility(View.GONE);

        // Makes the image itself a tap target that reopens the picker through onClick.
        mBinding.ivLogo.setClickable(true);
        mBinding.ivLogo.setFocusable(true);
    }

    private void hideLogoShowUpload() {
        mBinding.ivLogo.setVisibility(View.GONE);
        mBinding.llLogoUpload.setVisibility(View.VISIBLE);
        mBinding.tvLogoLimit.setVisibility(View.VISIBLE);
    }

    @Override
    public void uploadTenantLogoSuccess(UserHeadImageBean bean) {
        dismissLoading();

        // Stores the server-side file name that saveTenantInfo will send in place of the original
        // logo.
        mUploadedFileName = bean.getFileName();
        UIUtil.showToastSafe("图片上传成功");
    }

    @Override
    public void uploadTenantLogoFailed(Throwable e) {
        dismissLoading();

        UIUtil.showToastSafe("logo上传失败");

        // Returns the screen to the upload area; mTenantLogo is untouched, so a later save falls
        // back to it.
        hideLogoShowUpload();

        // 清除当前选择的图片
        mLogoFile = null;
        mUploadedFileName = null; // 清除上传后的文件名
    }

    /**
     * Empty implementations required by MyContract.View; nothing on this screen reports through
     * them.
     */
    @Override
    public void getUploadHeaderImgageSuccess(UserHeadImageBean userHeadImageBean) {

    }

    @Override
    public void updateUserNameSuccess() {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void updateUserImageSuccess() {

    }

    /**
     * Opens the editor without expecting a result; a null logo is sent as an empty string so
     * loadLogo shows the upload area.
     */
    public static void start(Activity context, TenantsBean model) {
        Intent intent = new Intent(context, EditTenantActivity.class);
        intent.putExtra("tenant_id", model.getId());
        intent.putExtra("tenant_name", model.getName());
        intent.putExtra("tenant_logo", model.getAppLogo() != null ? model.getAppLogo() : "");
        context.startActivity(intent);
    }

    /**
     * Same extras as start, but the caller receives RESULT_OK under requestCode after a successful
     * update.
     */
    public static void startForResult(Activity context, TenantsBean model, int requestCode) {
        Intent intent = new Intent(context, EditTenantActivity.class);
        intent.putExtra("tenant_id", model.getId());
        intent.putExtra("tenant_name", model.getName());
        intent.putExtra("tenant_logo", model.getAppLogo() != null ? model.getAppLogo() : "");
        context.startActivityForResult(intent, requestCode);
    }
}
