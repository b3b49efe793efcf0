/*
 * Shows the current user's nickname and avatar and lets the user change both. init fills the views
 * from UserCacheUtil, and setListener sends the avatar, nickname and account-safety rows to
 * onClick. A rename is checked in a dialog before the presenter is called; on success, user info
 * is fetched again, shown and saved back to the cache. A new avatar comes from the camera (request
 * 1) or the gallery (request 2), goes through CropImageActivity (request 3), and is then saved,
 * compressed and uploaded through the presenter. After the upload, user info is fetched again.
 */
package com.dratelor.saas.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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
import com.dratelor.saas.databinding.ActivityUserInfoBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerMyComponent;
import com.dratelor.saas.di.module.MessageSystemModule;
import com.dratelor.saas.di.module.MyModule;
import com.dratelor.saas.presenter.MyPresenter;
import com.dratelor.saas.presenter.contract.MessageSystemContract;
import com.dratelor.saas.presenter.contract.MyContract;
import com.dratelor.saas.ui.widget.CustomDialog;
import com.dratelor.saas.ui.widget.MyPopupWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.imagecompress.CompressTask;
import app.imagecompress.options.AppHelper;
import app.imagecompress.options.ImageSizeConfig;
import compresscallback.CompressCallback;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * @Description:用户信息
 */
public class UserInfoActivity extends BaseActivity<MyPresenter> implements View.OnClickListener, MyContract.View, MessageSystemContract.View {
    private static final String TAG = "UserInfoActivity";
    private ActivityUserInfoBinding mBinding;
    private MyPopupWindow myPopupWindow;
    /**
     * Holds the Uri picked in the gallery until it is handed to the crop screen.
     */
    private Uri imageUri;//包装了文件的路径的对象

    /**
     * Wraps the compressed image path that is passed to uploadHeaderImage.
     */
    private File AvatarFile;  //Avatar(头像)
    private boolean hasUpdateAvatar;//是否更新了头像
    String headPhotoPath = "";

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        mBinding.csivUserName.setContentText(UserCacheUtil.getUser().getName());
        mBinding.csivUserName.showBottomLine(View.GONE);
        initView();
        return true;
    }


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerMyComponent
                .builder()
                .appComponent(appComponent)
                .myModule(new MyModule(this))
                .messageSystemModule(new MessageSystemModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityUserInfoBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void getExtras() {


    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.rlAvatar.setOnClickListener(this);
        mBinding.csivUserName.setOnClickListener(this);
        mBinding.csivUserName.showBottomLine(View.GONE);
        mBinding.csivAccountSafe.setOnClickListener(this);
        mBinding.csivAccountSafe.showBottomLine(View.GONE);
    }

    /**
     * 更新头像成功
     *
     * @param resultBean
     */
    @Override
    public void getUploadHeaderImgageSuccess(UserHeadImageBean resultBean) {
        // The upload result is not shown directly; fetching user info again brings back the new
        // image path.
        mPresenter.getUserInfo();
    }

    /**
     * 获取用户信息成功
     *
     * @param resultBean
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean resultBean) {
        mBinding.csivUserName.setContentText(resultBean.getName());
        // If the path is null, fallback shows the default avatar; if loading fails, error shows
        // it.
        Glide.with(this)
                .load(resultBean.getImgPath())
                .error(R.drawable.icon_default_avatar)
                .fallback(R.drawable.icon_default_avatar)
                .fitCenter()
                .into(mBinding.ivAvatar);
        // The cache is updated so later reads of UserCacheUtil.getUser(), such as the rename
        // check, use the new name.
        UserCacheUtil.saveInfo(resultBean);
    }


    @Override
    public void updateUserNameSuccess() {
        // User info is fetched again so the nickname row and the cache show the saved name.
        mPresenter.getUserInfo();
        UIUtil.showToastSafe("昵称更新成功");
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_avatar) {
            showSelectAvatarPopup();
        } else if (v.getId() == R.id.csiv_user_name) {
            // The dialog opens with the cached nickname already filled in.
            DialogUtils.showEditDialog(UserInfoActivity.this, getString(R.string.title_update_nickname), getString(R.string.hint_update_nickname),
                    UserCacheUtil.getUser().getName()
                    , new CustomDialog.OnEditClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which, EditText name) {
                            // The input is trimmed before checking, so "  Amy  " becomes "Amy".
                            // Input that is blank, or longer than 20 characters after trimming,
                            // gets a toast and no request.
                            String newName = name.getText().toString().trim();
                            if (newName.isEmpty()) {
                                UIUtil.showToastSafe("昵称不能为空");
                                return;
                            }
                            if (newName.length() > 20) {
                                UIUtil.showToastSafe(R.string.input_tips_out_20);
                                return;
                            }
                            // A name equal to the cached one sends nothing; for example, a cached
                            // "Amy" and an input of " Amy " after trimming cause no call.
                            if (!newName.equals(UserCacheUtil.getUser().getName())) {
                                mPresenter.updateUserName(UserCacheUtil.getUser().getId(), newName);
                            }
                        }
                    }, new CustomDialog.OnEditClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which, EditText name) { }
                    }, true, 20, true, false, false);
        } else if (v.getId() == R.id.button_take_pic) {
            // The camera opens only after permission is granted; a denial does nothing.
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
            // The popup is dismissed right after the permission request call, whatever the
            // outcome.
            if (myPopupWindow != null) myPopupWindow.dismiss();
        } else if (v.getId() == R.id.button_select_pic) {
            // The gallery opens only after storage permission is granted; a denial does nothing.
            PermissionManager.requestStoragePermission(this, new PermissionManager.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    choosePhoto();
                }

                @Override
                public void onPermissionDenied() {
                }
            });
            if (myPopupWindow != null) myPopupWindow.dismiss();
        } else if (v.getId() == R.id.button_avatar_cancel) {
            if (myPopupWindow != null) myPopupWindow.dismiss();
        }
    }

    /**
     * No EXTRA_OUTPUT is set, so the camera app returns only a small thumbnail bitmap in the
     * "data" extra, which onActivityResult reads for request 1.
     */
    private void takePhoto() throws IOException {
        Intent takePictureIntent = new Intent();
        //设置Action为拍照
        takePictureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(takePictureIntent, 1);
    }

    /**
     * Builds the folder USER_FILE_SAVE_PATH/SaasAvatar, then makes sure an empty file named
     * fileName exists there; an existing file is deleted and created again, so its old contents
     * are always gone.
     */
    private File createFileIfNeed(String fileName) throws IOException {
        String filePath = Constant.USER_FILE_SAVE_PATH;
        StringBuilder stringBuilder = new StringBuilder();
        File file = new File(stringBuilder.append(filePath).append("/").append("SaasAvatar").toString());
        if (!file.exists()) {
            file.mkdirs();
        }
        File myCaptureFile = new File(filePath + "/" + "SaasAvatar", fileName);
        if (!myCaptureFile.exists()) {
            myCaptureFile.createNewFile();
        } else {
            myCaptureFile.delete();
            myCaptureFile.createNewFile();
        }
        return myCaptureFile;
    }


    private void choosePhoto() {
        // Request code 2 sends the picked image's Uri to the gallery branch of onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 2);
    }


    private void initView() {
        mBinding.csivUserName.setContentText(UserCacheUtil.getUser().getName());
        // Shows the default avatar while loading. DiskCacheStrategy.ALL keeps both the source
        // image and the resized result on disk.
        Glide.with(this)
                .load(UserCacheUtil.getUser().getImgPath())
                .error(R.drawable.icon_default_avatar)
                .placeholder(R.drawable.icon_default_avatar)
                .fallback(R.drawable.icon_default_avatar)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mBinding.ivAvatar);
    }

    private void showSelectAvatarPopup() {
        // The popup is built again on every tap; its three buttons report to onClick, which tells
        // them apart by id.
        myPopupWindow = new PopuUtil().initAtBottomPopup(this, R.layout.item_popup_select_avatar);
        View btn_take_pic = myPopupWindow.getContentView().findViewById(R.id.button_take_pic);
        View btn_select_pic = myPopupWindow.getContentView().findViewById(R.id.button_select_pic);
        View btn_cancel = myPopupWindow.getContentView().findViewById(R.id.button_avatar_cancel);  //相册取消按钮
        btn_take_pic.setOnClickListener(this);
        btn_select_pic.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request codes 1, 2 and 3 match takePhoto, choosePhoto and the two cropPhoto overloads.
        super.onActivityResult(requestCode, resultCode, intent);
        // A result of 0 is RESULT_CANCELED, so any other camera result with an intent goes on to
        // cropping, and only when a thumbnail bitmap is present.
        if (requestCode == 1 && resultCode != 0 && intent != null) {
            //从相机返回的数据
            LogUtil.v(TAG, "相机：requestCode=1");
            // If the thumbnail is missing, nothing happens and the avatar stays the same.
            Bitmap bitmapFromCamera = intent.getParcelableExtra("data");
            if (null != bitmapFromCamera) {
                cropPhoto(bitmapFromCamera);//裁剪图片
            }

        } else if (requestCode == 2) {
            /**
             * 调用剪切功能
             */
            if (resultCode == Activity.RESULT_OK) {
                //从相册返回的数据
                LogUtil.v(TAG, "相册：requestCode=2" + ";imageUri=" + imageUri);
                if (intent != null) {
                    //从相册返回的数据
                    imageUri = intent.getData();
                    if (imageUri != null) {
                        cropImage();
                    }
                }

            }
        } else if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                try {
                    LogUtil.v(TAG, "裁剪结果：requestCode=3");
                    // The crop screen returns its result under "bitmap"; saveBitmap does nothing
                    // when that extra is null.
                    Bitmap bitmap = intent.getParcelableExtra("bitmap");
                    saveBitmap(bitmap);

                    // The image is compressed with a default ImageSizeConfig. If the first attempt
                    // reports an error, a second one runs with the same config on the bitmap that
                    // callback received, and that second result is uploaded whatever its outcome.
                    ImageSizeConfig imageSizeConfig = new ImageSizeConfig();
                    CompressTask task = AppHelper.getInstance()
                            .fromBitmap(bitmap)
                            .toSnapshot();
                    task.setOptions(imageSizeConfig);
                    task.compress(new CompressCallback() {
                        @Override
                        public void callback(boolean success, Bitmap bitmap, String path, Throwable error) {
                            if (error == null) {
                                saveImageToServer(bitmap, path);
                            } else {
                                CompressTask task1 = AppHelper.getInstance()
                                        .fromBitmap(bitmap)
                                        .toSnapshot();
                                task1.setOptions(imageSizeConfig);
                                task1.compress(new CompressCallback() {
                                    @Override
                                    public void callback(boolean success, Bitmap bitmap, String path, Throwable error) {
                                        saveImageToServer(bitmap, path);
                                    }
                                });
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Writes the bitmap to AVATAR_PATH as "<phone>.jpg" in PNG format, which ignores the quality
     * of 100. It returns null in every path, and its caller does not use the result.
     */
    public Uri saveBitmap(Bitmap bm) {
        String filename = UserCacheUtil.getPhone() + ".jpg";
        File file = null;
        if (bm == null) {
            return null;
        }
        file = new File(Constant.AVATAR_PATH + filename);

        FileOutputStream outStream;
        try {
            outStream = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * Drops the reference to a recycled bitmap and deletes any file at headPhotoPath before
     * uploading. The upload is sent as the File made from the compressed path. Exceptions are
     * printed and stop the upload.
     */
    private void saveImageToServer(Bitmap bitmap, String path) {
        try {
            if (bitmap != null && bitmap.isRecycled()) {
                bitmap = null;
            }

            AvatarFile = new File(path);
            AvatarFile.getName();

            File my_photo_file = new File(headPhotoPath);
            if (my_photo_file.exists()) {
                my_photo_file.delete();
            }

            mPresenter.uploadHeaderImage(AvatarFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The camera thumbnail goes to the crop screen under "bitmap". The Uri overload below uses
     * "uri" instead; both use request 3, so their results end in the same branch.
     */
    private void cropPhoto(Bitmap bitmap) {
        Intent intent = new Intent();
        intent.putExtra("bitmap", bitmap);
        intent.setClass(this, CropImageActivity.class);
        startActivityForResult(intent, 3);
    }

    private void cropImage() {
        cropPhoto(imageUri);
    }

    private void cropPhoto(Uri uri) {
        Intent intent = new Intent();
        intent.setClass(this, CropImageActivity.class);
        intent.putExtra("uri", uri);
        startActivityForResult(intent, 3);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The rest of the callbacks from both contracts do nothing on this screen.
     */
    @Override
    public void readAppSuccess() {

    }

    @Override
    public void readSystemSuccess() {

    }

    @Override
    public void getSystemListSuccess(MessageSystemBean resultBeans) {

    }

    @Override
    public void getSystemListError() {

    }

    @Override
    public void getSystemMaskSuccess(String resultBeans) {

    }

    @Override
    public void getSystemMaskError(Throwable e) {

    }

    @Override
    public void updateUserImageSuccess() {

    }

    @Override
    public void deleteSystemMessageSuccess(Boolean resultBeans) {

    }

    @Override
    public void deleteSystemMessageError(Throwable e) {

    }

    @Override
    public void readSystemMessageSuccess() {

    }

    @Override
    public void getAlarmDetailSuccess(MessageAlarmBean.RecordsBean resultBeans) {

    }

    @Override
    public void getAlarmDetailError(Throwable e) {

    }
}
