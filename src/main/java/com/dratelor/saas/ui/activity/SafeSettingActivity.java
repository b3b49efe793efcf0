/*
 * Shows the signed-in user's name, masked phone and avatar, and lets them edit the nickname,
 * replace the avatar, or open the account-cancel and password screens. The screen is first filled
 * from the local user cache, then refreshed from server data. The avatar flow runs popup → camera
 * (request 1) or gallery (request 2) → CropImageActivity (request 3) → save the crop to a file,
 * compress it, and upload it through the presenter. A successful nickname change or avatar upload
 * calls getUserInfo, and getUserInfoSuccess then redraws the views and rewrites the cache.
 * Contract callbacks this screen does not use have empty bodies.
 */
package com.dratelor.saas.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import compresscallback.CompressCallback;
import app.imagecompress.CompressTask;
import app.imagecompress.options.AppHelper;
import app.imagecompress.options.ImageSizeConfig;

import com.bumptech.glide.Glide;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PermissionManager;
import com.dratelor.saas.common.util.PopuUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.MessageSystemBean;
import com.dratelor.saas.data.bean.UserHeadImageBean;
import com.dratelor.saas.data.bean.UserInfoBean;
import com.dratelor.saas.databinding.ActivitySafeSettingBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerMyComponent;
import com.dratelor.saas.di.module.MessageSystemModule;
import com.dratelor.saas.di.module.MyModule;
import com.dratelor.saas.presenter.BasePresenter;
import com.dratelor.saas.presenter.MyPresenter;
import com.dratelor.saas.presenter.contract.MessageSystemContract;
import com.dratelor.saas.presenter.contract.MyContract;
import com.dratelor.saas.ui.widget.CustomDialog;
import com.dratelor.saas.ui.widget.MyPopupWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 用户安全中心
 */
public class SafeSettingActivity
        extends BaseActivity<MyPresenter>
        implements View.OnClickListener, MyContract.View, MessageSystemContract.View {

    /**
     * Gallery image URI, set only by the request-2 branch of onActivityResult and then handed to
     * the Uri overload of cropPhoto.
     */
    private Uri imageUri;

    private ActivitySafeSettingBinding mBinding;

    /**
     * Latest avatar-choice popup; each of its three buttons dismisses it through onClick.
     */
    private MyPopupWindow myPopupWindow;

    private static final String TAG = "SafeSettingActivity";

    /**
     * Path of a file that saveImageToServer deletes, if it exists, before uploading; nothing in
     * this class assigns it after its initial value.
     */
    private String headPhotoPath = "";

    /**
     * Compressed avatar file most recently passed to the presenter for upload.
     */
    private File AvatarFile;

    @Override
    public void getExtras() {

    }

    @Override
    public void attachContentView(ViewGroup contentView) {
        // Attaches the inflated layout directly to contentView (third argument true), so no
        // separate addView is needed.
        mBinding = ActivitySafeSettingBinding.inflate(getLayoutInflater(), contentView, true);
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        initView();
        return true;
    }

    @Override
    public void setListener() {
        // Only rows in the main layout are wired here; the popup's buttons get their listeners in
        // showSelectAvatarPopup each time the popup is built.
        backListener(mBinding.titleBar);
        mBinding.rlAvatar.setOnClickListener(this);
        mBinding.csivUserName.setOnClickListener(this);
        mBinding.csivCancelAccount.setOnClickListener(this);
        mBinding.csivModifyPwd.setOnClickListener(this);
    }

    /**
     * Fills the views from cached data only, so no request is needed. Each field is checked on its
     * own, so a cached user with no phone still shows name and avatar.
     */
    private void initView() {
        UserInfoBean user = UserCacheUtil.getUser();
        if (user != null && user.getName() != null) {
            mBinding.csivUserName.setContentText(user.getName());
        }

        if (user != null && user.getPhone() != null) {
            String phine = UIUtil.getPhone(user.getPhone());
            mBinding.csivUserPhine.setContentText(phine);
        }

        if (user != null && user.getImgPath() != null) {
            // The default avatar covers loading, load failure and a null model;
            // DiskCacheStrategy.ALL keeps both the original and the resized image on disk.
            Glide.with(this)
                    .load(user.getImgPath())
                    .error(R.drawable.icon_default_avatar)
                    .placeholder(R.drawable.icon_default_avatar)
                    .fallback(R.drawable.icon_default_avatar)
                    .fitCenter()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(mBinding.ivAvatar);
        } else {
            // With no cached user or image path, the bundled default avatar is shown directly.
            Glide.with(this)
                    .load(R.drawable.icon_default_avatar)
                    .into(mBinding.ivAvatar);
        }
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Both modules receive this activity as their view, which is why it implements both
        // MyContract.View and MessageSystemContract.View.
        DaggerMyComponent.builder().appComponent(appComponent)
                .myModule(new MyModule(this))
                .messageSystemModule(new MessageSystemModule(this))
                .build().inject(this);
    }

    @Override
    public void readAppSuccess() {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        // Server data replaces what initView showed. The name is set even if null, while the phone
        // is only set when present.
        if (bean != null) {
            mBinding.csivUserName.setContentText(bean.getName());
            if (bean.getPhone() != null) {
                String phine = UIUtil.getPhone(bean.getPhone());
                mBinding.csivUserPhine.setContentText(phine);
            }
            // A null image path falls to the fallback drawable; no disk-cache strategy is set
            // here, so Glide's default applies.
            Glide.with(this)
                    .load(bean.getImgPath())
                    .error(R.drawable.icon_default_avatar)
                    .fallback(R.drawable.icon_default_avatar)
                    .fitCenter()
                    .into(mBinding.ivAvatar);
            // Caching the fresh bean makes the next initView and the nickname dialog see the
            // updated name and avatar.
            UserCacheUtil.saveInfo(bean);
        }
    }

    @Override
    public void getSystemListSuccess(MessageSystemBean bean) {

    }

    @Override
    public void getSystemListError() {

    }

    @Override
    public void readSystemSuccess() {

    }

    @Override
    public void updateUserNameSuccess() {
        // Re-fetching routes the new name into the view through getUserInfoSuccess. The toast
        // shows even if no presenter is attached.
        if (mPresenter != null) {
            mPresenter.getUserInfo();
        }
        UIUtil.showToastSafe("昵称更新成功");
    }

    @Override
    public void getSystemMaskSuccess(String result) {

    }

    @Override
    public void getSystemMaskError(Throwable e) {

    }

    @Override
    public void deleteSystemMessageSuccess(Boolean result) {

    }

    @Override
    public void deleteSystemMessageError(Throwable e) {

    }

    @Override
    public void getUploadHeaderImgageSuccess(UserHeadImageBean headImageBean) {
        // The returned bean is not read; the new avatar appears after getUserInfo returns and
        // getUserInfoSuccess reloads it.
        if (mPresenter != null) {
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void getAlarmDetailSuccess(MessageAlarmBean.RecordsBean data) {

    }

    @Override
    public void getAlarmDetailError(Throwable e) {

    }

    @Override
    public void updateUserImageSuccess() {

    }

    @Override
    public void readSystemMessageSuccess() {

    }

    /**
     * @description 调用拍照
     */
    private void takePhoto() throws IOException {
        // With no EXTRA_OUTPUT set, the camera app returns only a small thumbnail Bitmap in the
        // "data" extra, which the request-1 branch reads.
        Intent intent = new Intent();

        // 指定开启系统相机的Action
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

        startActivityForResult(intent, 1);
    }

    /**
     * @description 选择照片
     */
    private void choosePhoto() {
        // The picked item's content URI comes back through data.getData() in the request-2 branch.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
    }

    /**
     * 裁剪图片方法实现
     */
    private void cropImage() {
        // 裁剪图片意图
        cropPhoto(imageUri);
    }

    /**
     * The three request codes chain: 1 (camera) and 2 (gallery) both start the cropper, and 3
     * carries the crop result into save, compress and upload. The camera branch accepts any result
     * except RESULT_CANCELED, while branches 2 and 3 require RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode != RESULT_CANCELED && data != null) {
            LogUtil.v(TAG, "相机：requestCode=1");
            // The bitmap itself is passed to the cropper, so no file or URI is involved on the
            // camera path.
            Bitmap bitmap = data.getParcelableExtra("data");
            if (bitmap != null) {
                // 启动裁剪
                cropPhoto(bitmap);
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            LogUtil.v(TAG, "相册：requestCode=2;imageUri=" + imageUri);
            // 赋值相册图片地址
            imageUri = data.getData();
            if (imageUri != null) {
                cropImage();
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK && data != null) {
            try {
                LogUtil.v(TAG, "裁剪结果：requestCode=3");
                // CropImageActivity returns the cropped image as a Bitmap under the "bitmap" key,
                // whichever overload of cropPhoto started it.
                Bitmap bitmap = data.getParcelableExtra("bitmap");
                // Writes the crop to the avatar path; the returned Uri is not used.
                saveBitmap(bitmap);

                // The same default ImageSizeConfig is used for the first attempt and the retry.
                ImageSizeConfig options = new ImageSizeConfig();
                CompressCallback callback = new CompressCallback() {
                    @Override
                    public void callback(boolean success, Bitmap bitmap, String path,
                            Throwable error) {
                        // On a compression error, one more attempt is made from the bitmap passed
                        // to this callback. The second callback hands its bitmap and path to
                        // saveImageToServer whatever success or error it reports.
                        if (error != null) {
                            // 压缩失败时用同样的参数再压缩一次
                            CompressCallback secondCallback = new CompressCallback() {
                                @Override
                                public void callback(boolean success, Bitmap bitmap, String path,
                                        Throwable error) {
                                    saveImageToServer(bitmap, path);
                                }
                            };
                            CompressTask task = AppHelper.getInstance().fromBitmap(bitmap)
                                    .toSnapshot();
                            task.withOptions(options);
                            task.compress(secondCallback);
                        } else {
                            saveImageToServer(bitmap, path);
                        }
                    }
                };
                CompressTask task = AppHelper.getInstance().fromBitmap(bitmap).toSnapshot();
                task.withOptions(options);
                task.compress(callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps the compressed file's path, clears the old file at headPhotoPath, and starts the
     * upload. Its result returns through getUploadHeaderImgageSuccess.
     */
    private void saveImageToServer(Bitmap bitmap, String path) {
        try {
            if (bitmap != null && !bitmap.isRecycled()) {

            }
            // A null path makes the File constructor throw NullPointerException; the catch below
            // prints it and skips the upload.
            AvatarFile = new File(path);

            String fileName = AvatarFile.getName();
            File file = new File(headPhotoPath);
            if (file.exists()) {
                file.delete();
            }
            mPresenter.uploadHeaderImage(AvatarFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存方法
     */
    public Uri saveBitmap(Bitmap bm) {
        // A null bitmap skips the write entirely.
        if (null == bm) {
            return null;
        }
        // One file per cached phone number, so each new crop overwrites the previous one for the
        // same account.
        String headShotAddr = Constant.AVATAR_PATH + UserCacheUtil.getPhone() + ".jpg";

        File f = new File(headShotAddr);
        try {
            FileOutputStream out = new FileOutputStream(f);
            // The data is encoded as PNG, a lossless format for which the quality argument of 100
            // has no effect.
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both paths return null, so callers get no Uri from this method.
        return null;
    }


    /**
     * @description 裁剪
     */
    private void cropPhoto(Uri uri) {
        // The URI variant serves the gallery path; both overloads start the cropper with request
        // code 3.
        Intent intent = new Intent();
        //裁剪的类
        intent.setClass(this, CropImageActivity.class);
        intent.putExtra("uri", uri);
        startActivityForResult(intent, 3);
    }

    /**
     * @description 裁剪
     */
    private void cropPhoto(Bitmap bitmap) {
        // The Bitmap variant serves the camera path, carrying the thumbnail itself in the intent.
        Intent intent = new Intent();
        //裁剪的类
        intent.putExtra("bitmap", bitmap);
        intent.setClass(this, CropImageActivity.class);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onClick(View view) {
        // One handler serves the main-layout rows and the popup buttons, which
        // showSelectAvatarPopup registers with this same listener.
        int id = view.getId();
        if (id == R.id.rl_avatar) {
            showSelectAvatarPopup();
        } else if (id == R.id.csiv_user_name) {
            // The dialog is pre-filled with the cached name.
            DialogUtils.showEditDialog(this,
                    getString(R.string.title_update_nickname),
                    getString(R.string.hint_update_nickname),
                    UserCacheUtil.getUser().getName(),
                    new CustomDialog.OnEditClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which, EditText editText) {
                            // The input is trimmed before checks, so "  Ann  " becomes "Ann" and
                            // whitespace-only input counts as empty. Names longer than 20
                            // characters are rejected with a toast. An unchanged name sends no
                            // request.
                            String content = editText.getText().toString().trim();
                            if (content.isEmpty()) {
                                UIUtil.showToastSafe("昵称不能为空");
                                return;
                            }
                            if (content.length() > 20) {
                                UIUtil.showToastSafe(R.string.input_tips_out_20);
                                return;
                            }
                            if (!content.equals(UserCacheUtil.getUser().getName())) {
                                mPresenter.updateUserName(UserCacheUtil.getUser().getId(), content);
                            }
                        }
                    },
                    new CustomDialog.OnEditClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which, EditText editText) {
                        }
                    },
                    true, 20, true, false, false);
        } else if (id == R.id.button_take_pic) {//拍照
            // takePhoto runs only from the granted callback; the popup is dismissed right away,
            // without waiting for the permission result.
            PermissionManager.requestCameraPermission(this, new PermissionManager.PermissionCallback() {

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

                }
            });
            if (myPopupWindow != null) {
                myPopupWindow.dismiss();
            }
        } else if (id == R.id.button_select_pic) {//从相册选择
            // The gallery picker likewise starts only once storage permission is granted, and the
            // popup closes at once.
            PermissionManager.requestStoragePermission(this, new PermissionManager.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    choosePhoto();
                }

                @Override
                public void onPermissionDenied() {

                }
            });
            if (myPopupWindow != null) {
                myPopupWindow.dismiss();
            }
        } else if (id == R.id.button_avatar_cancel) {
            if (myPopupWindow != null) {
                myPopupWindow.dismiss();
            }
        } else if (id == R.id.csiv_cancel_account) {
            startActivity(new Intent(SafeSettingActivity.this, AccountCancelActivity.class));
        } else if (id == R.id.csiv_modify_pwd) {
            InputPhoneActivity.openActivity(this, 0, "", "");
        }
    }

    /**
     * @description 显示选择头像弹窗
     */
    private void showSelectAvatarPopup() {
        // A new popup is built on every avatar tap, and the field is replaced so later dismiss
        // calls reach the current one.
        PopuUtil popuUtil = new PopuUtil();
        myPopupWindow = popuUtil.initAtBottomPopup(this, R.layout.item_popup_select_avatar);

        // All three buttons live in the popup's own content view, not in mBinding, so they are
        // looked up there.
        Button takePicBtn = myPopupWindow.getContentView().findViewById(R.id.button_take_pic);
        Button selectPicBtn = myPopupWindow.getContentView().findViewById(R.id.button_select_pic);
        Button cancelBtn = myPopupWindow.getContentView().findViewById(R.id.button_avatar_cancel);

        takePicBtn.setOnClickListener(this);
        selectPicBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }
}
