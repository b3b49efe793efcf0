package com.dratelor.saas.ui.fragment;

import app.imagecompress.CompressTask;
import compresscallback.CompressCallback;
import app.imagecompress.options.AppHelper;
import app.imagecompress.options.ImageSizeConfig;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bumptech.glide.Glide;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PermissionManager;
import com.dratelor.saas.common.util.PopuUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.MessageSystemBean;
import com.dratelor.saas.data.bean.TenantsBean;
import com.dratelor.saas.data.bean.UserHeadImageBean;
import com.dratelor.saas.data.bean.UserInfoBean;
import com.dratelor.saas.databinding.FragmentMainMyBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerMyComponent;
import com.dratelor.saas.di.module.MessageSystemModule;
import com.dratelor.saas.di.module.MyModule;
import com.dratelor.saas.presenter.MessageSystemPresenter;
import com.dratelor.saas.presenter.MyPresenter;
import com.dratelor.saas.presenter.contract.MessageSystemContract;
import com.dratelor.saas.presenter.contract.MyContract;
import com.dratelor.saas.ui.activity.AboutUsActivity;
import com.dratelor.saas.ui.activity.CaptureActivity;
import com.dratelor.saas.ui.activity.CropImageActivity;
import com.dratelor.saas.ui.activity.FeedBackActivity;
import com.dratelor.saas.ui.activity.MyTenantActivity;
import com.dratelor.saas.ui.activity.PhotoVideoActivity;
import com.dratelor.saas.ui.activity.SafeSettingActivity;
import com.dratelor.saas.ui.activity.SettingCenterActivity;
import com.dratelor.saas.ui.activity.SystemMessageActivity;
import com.dratelor.saas.ui.widget.MyPopupWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

/**
 * 类描述：我的
 */
public class MainMyFragment extends BaseFragment<MyPresenter> implements View
        .OnClickListener, MyContract.View, MessageSystemContract
        .View {
    private Uri imageUri;
    private Uri uritempFile;
    private String TAG = MainMyFragment.class.getSimpleName();
    private FragmentMainMyBinding mBinding;
    private File AvatarFile;

    @Inject
    MessageSystemPresenter messageSystemPresenter;

    /****
     * 头像
     */
    MyPopupWindow myPopupWindow;


    @Override
    public void attachContentView(ViewGroup view) {
        mBinding = FragmentMainMyBinding.inflate(getLayoutInflater(), view, true);
    }

    @Override
    public void setListener() {
        mBinding.llMyScan.setOnClickListener(this);
        mBinding.llMyMsg.setOnClickListener(this);
        mBinding.llMyTeam.setOnClickListener(this);
        mBinding.llMyFile.setOnClickListener(this);
        mBinding.llSettingFeedback.setOnClickListener(this);
        mBinding.llSettingCenter.setOnClickListener(this);
        mBinding.llAbout.setOnClickListener(this);
        mBinding.ivAvatar.setOnClickListener(this);
        mBinding.rlUserInfo.setOnClickListener(this);
    }

    @Override
    public void getSystemListSuccess(MessageSystemBean messageSystemBean) {
        // A single record is enough to show the unread marker. A null bean, null list or empty
        // list hides it.
        if (null == messageSystemBean || null ==
                messageSystemBean.getRecords() || messageSystemBean
                .getRecords().isEmpty()) {
            mBinding.ivUnread.setVisibility(View.GONE);
        } else {
            mBinding.ivUnread.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getAlarmDetailSuccess(MessageAlarmBean.RecordsBean recordsBean) {

    }

    @Override
    public void getSystemMaskError(Throwable e) {

    }

    @Override
    public void getSystemMaskSuccess(String sslUrl) {

    }

    @Override
    public void deleteSystemMessageError(Throwable e) {

    }

    @Override
    public void deleteSystemMessageSuccess(Boolean isDelete) {

    }

    @Override
    public void getSystemListError() {
    }


    public void loadSystemMessageList(int currentPage, int pageSize, String
            status) {
        // Until injection has set the presenter, this call does nothing.
        if (messageSystemPresenter != null)
            messageSystemPresenter.getSystemList(currentPage, pageSize,
                    status);
    }

    @Override
    public void readAppSuccess() {

    }

    @Override
    public void readSystemSuccess() {

    }

    @Override
    public void getExtras() {

    }


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Both modules receive this fragment as their view. build().inject fills mPresenter and
        // messageSystemPresenter through MainMyFragment_MembersInjector.
        DaggerMyComponent.builder().appComponent(appComponent).
                myModule(new MyModule(this)).
                messageSystemModule(new MessageSystemModule
                        (this)).
                build().inject(this);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        mBinding.tvUserName.setText(userInfoBean.getName());
        // fallback covers a null image path and error covers a failed load. Both show the default
        // avatar.
        Glide.with(this).load(userInfoBean.getImgPath()).error(R.drawable
                .icon_default_avatar).fallback(R.drawable
                .icon_default_avatar).fitCenter().into(mBinding.ivAvatar);
        UserCacheUtil.saveInfo(userInfoBean);
        List<TenantsBean> tenantsBeans = userInfoBean.getTenants();
        TenantsBean tenant = null;
        // If ids repeat, the last matching tenant wins. With no match, the tenant and role line
        // keeps its previous text.
        if (tenantsBeans.size() > 0) {
            for (int i = 0; i < tenantsBeans.size(); i++) {
                if (SharePreferencesUtils.getTenantId().equals(tenantsBeans.get(i).getId())) {
                    tenant = tenantsBeans.get(i);
                }
            }
        }
        if (tenant != null) {
            mBinding.tvPhoneNum.setText(tenant.getName() + "-" + tenant.getRoleNames());
        }
    }

    @Override
    public void getUploadHeaderImgageSuccess(UserHeadImageBean imageBean) {
        // After an upload, user info is fetched again so the new avatar is loaded from the server.
        mPresenter.getUserInfo();
    }

    @Override
    public void readSystemMessageSuccess() {

    }

    @Override
    public void updateUserNameSuccess() {

    }

    @Override
    public void updateUserImageSuccess() {

    }

    @Override
    public void getAlarmDetailError(Throwable e) {

    }

    @Override
    public void init() {
        paddingTop(mBinding.rlUserInfo);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_user_info) {
            startActivity(new Intent(mActivity, SafeSettingActivity
                    .class));

        } else if (id == R.id.iv_avatar) {
            // A new popup is built on every tap, and the field keeps only the latest one for the
            // dismiss calls below. Its three buttons route back into this onClick.
            PopuUtil popuUtil = new PopuUtil();
            myPopupWindow = popuUtil.initAtBottomPopup(mActivity,
                    R.layout.item_popup_select_avatar);
            Button btnTakePicture = myPopupWindow.getContentView().findViewById
                    (R.id.button_take_pic);
            Button btnSelectPic = myPopupWindow.getContentView().findViewById
                    (R.id.button_select_pic);
            Button btnAvatarCancel = myPopupWindow.getContentView
                    ().findViewById(R.id.button_avatar_cancel);
            btnTakePicture.setOnClickListener(this);
            btnSelectPic.setOnClickListener(this);
            btnAvatarCancel.setOnClickListener(this);
        } else if (id == R.id.ll_my_team) {
            startActivity(new Intent(mActivity, MyTenantActivity.class));

        } else if (id == R.id.ll_my_file) {
            // 检查存储权限
            PermissionManager.requestStoragePermission(mActivity, new PermissionManager.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    // The static index is reset before opening, because a static field keeps its
                    // value between openings.
                    PhotoVideoFragment.selectedIndex = -1;
                    startActivity(new Intent(mActivity, PhotoVideoActivity.class));
                }

                @Override
                public void onPermissionDenied() {
                    UIUtil.showToastSafe("需要存储权限才能访问图像文件");
                }
            });
        } else if (id == R.id.ll_setting_feedback) {
            startActivity(new Intent(mActivity, FeedBackActivity.class));
        } else if (id == R.id.ll_setting_center) {
            startActivity(new Intent(mActivity, SettingCenterActivity.class));
        } else if (id == R.id.ll_about) {
            startActivity(new Intent(mActivity, AboutUsActivity.class));
        } else if (id == R.id.button_take_pic) {
            // 检查相机权限
            PermissionManager.requestCameraPermission(mActivity, new PermissionManager.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    try {
                        // takePhoto declares IOException, so it is caught here and only printed.
                        launchCamera(MainMyFragment.this);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPermissionDenied() {
                }
            });
            // The popup closes as soon as permission is requested, without waiting for the user's
            // answer.
            if (myPopupWindow != null) {
                myPopupWindow.dismiss();
            }

        } else if (id == R.id.button_select_pic) {
            // 检查存储权限
            PermissionManager.requestStoragePermission(mActivity, new PermissionManager.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    launchPhotoPicker(MainMyFragment.this);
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

        }else if (id == R.id.ll_my_scan) {
            startActivity(new Intent(mActivity, CaptureActivity.class));
        }else if (id == R.id.ll_my_msg) {
            startActivity(new Intent(mActivity, SystemMessageActivity.class));
        }
    }

    String headPhotoPath = "";


    /**
     * With no EXTRA_OUTPUT, the camera returns only a small thumbnail. Request code 1 must match
     * the camera branch of onActivityResult.
     */
    private void takePhoto() throws IOException {
        Intent intent = new Intent();
        // 指定开启系统相机的Action
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the camera. Any result except cancel is read, and the thumbnail comes back
        // as a Bitmap in the "data" extra because takePhoto sets no output URI.
        if (requestCode == 1 && resultCode != Activity.RESULT_CANCELED && data != null) {
            LogUtil.v(TAG, "相机：requestCode=" + requestCode);
            Bitmap bitmap = data.getParcelableExtra("data");
            if (bitmap != null) {
                cropPhoto(bitmap);
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            imageUri = data.getData();
            LogUtil.v(TAG, "相册：requestCode=" + requestCode + ";imageUri=" + imageUri);
            if (imageUri != null) {
                cropImage();
            }
        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                LogUtil.v(TAG, "裁剪结果：requestCode=" + requestCode);
                Bitmap bmp = data.getParcelableExtra("bitmap");
                Uri saveUri = saveBitmap(bmp);
                ImageSizeConfig options = new ImageSizeConfig();
                // The upload uses the compressed file path from the callback, not the file written
                // by saveBitmap.
                CompressTask task = AppHelper.getInstance().fromBitmap(bmp).toSnapshot();
                task.setOptions(options);
                task.execute(new CompressCallback() {
                    @Override
                    public void callback(boolean success, Bitmap bitmap, String path, Throwable error) {
                        // Only a null error sends the result straight to upload; the success flag
                        // is not consulted.
                        if (error == null) {
                            uploadAvatarFor(MainMyFragment.this, bitmap, path);
                        } else {
                            // 压缩失败时用回调给出的图片再压缩一次
                            CompressTask task = AppHelper.getInstance().fromBitmap(bitmap).toSnapshot();
                            task.setOptions(options);
                            task.execute(new CompressCallback() {
                                @Override
                                public void callback(boolean success, Bitmap bitmap, String path, Throwable error) {
                                    // The second pass uploads whatever it returns, so there is at
                                    // most one retry.
                                    uploadAvatarFor(MainMyFragment.this, bitmap, path);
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


    /**
     * A null bitmap returns null at once. Otherwise the bitmap goes to a file named after the
     * cached phone number under Constant.AVATAR_PATH, replacing an earlier file of that name.
     * Exceptions are printed, not rethrown.
     */
    public Uri saveBitmap(Bitmap bm) {
        if (bm == null) {
            return null;
        }
        File file = new File(Constant.AVATAR_PATH + UserCacheUtil.getPhone() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 更换头像
    private void cropPhoto(Bitmap bitmap) {
        Intent intent = new Intent();
        intent.putExtra("bitmap", bitmap);
        intent.setClass(mActivity, CropImageActivity.class);
        startActivityForResult(intent, 3);
    }

    /**
     * 启动系统相机
     */
    private static void launchCamera(MainMyFragment mainMyFragment) 
            throws IOException{
        mainMyFragment.takePhoto();
    }

    /**
     * Must equal the literal 2 tested in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 2;

    private void cropImage() {
        cropPhoto(imageUri);
    }

    private void choosePhoto() {
        startActivityForResult(
                new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ),
                REQUEST_IMAGE
        );
    }

    // 更换头像
    private void cropPhoto(Uri uri) {
        Intent intent = new Intent();
        intent.setClass(mActivity, CropImageActivity.class);
        intent.putExtra("uri", uri);
        startActivityForResult(intent, 3);
    }

    /**
     * 开启系统相册
     */
    private static void launchPhotoPicker(MainMyFragment mainMyFragment) {
        mainMyFragment.choosePhoto();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched with show/hide gets no onResume, so user info is refreshed here when
        // it becomes visible.
        if (isVisible()) {
            mPresenter.getUserInfo();
        }
    }

    /**
     * Static bridge so the compression callbacks can reach the instance method.
     */
    private static void uploadAvatarFor(MainMyFragment
                                                mainMyFragment, Bitmap bitmap, String compressedPic) {
        mainMyFragment.saveImageToServer(bitmap, compressedPic);

    }

    /**
     * 保存图片到服务器
     */
    private void saveImageToServer(Bitmap bitmap, String imgSrc) {
        try {
            // 获取文件名
            AvatarFile = new File(imgSrc);
            String fileName = AvatarFile.getName();
            File image = new File(
                    headPhotoPath);
            if (image.exists()) {
                image.delete();
            }
            mPresenter.uploadHeaderImage(AvatarFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        // Each resume reloads user info and requests message page 1, size 10, with status "0" for
        // the unread marker.
        super.onResume();
        mPresenter.getUserInfo();
        loadSystemMessageList(1, 10, "0");
    }
}
