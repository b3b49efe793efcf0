/*
 * Settings center screen: it toggles the mobile-data warning, shows and clears the app cache size,
 * opens the safety, permission and about pages, and logs out through an injected LogoutPresenter.
 * setupAcitivtyComponent injects the presenter, init reads the saved warning flag and computes the
 * cache size, and setListener wires up the views. getAppCache stores the five measured directories
 * in fields, and clearAppCache reuses those fields on a worker thread, so init must run before any
 * clear. A Handler redisplays the size after a successful clear; a successful logout clears cached
 * user data and opens the login screen.
 */
package com.dratelor.saas.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.databinding.ActivitySettingCenterBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerLogoutComponent;
import com.dratelor.saas.di.module.LogoutModule;
import com.dratelor.saas.presenter.LogoutPresenter;
import com.dratelor.saas.presenter.contract.LogoutContract;
import com.dratelor.saas.ui.widget.CustomSettingItemView;

import java.io.File;
import java.text.DecimalFormat;

import app.AppContextHolder;

/**
 * 设置-设置中心页
 */
public class SettingCenterActivity extends BaseActivity<LogoutPresenter> implements View.OnClickListener, LogoutContract.View {
    private ActivitySettingCenterBinding mBinding;

    @Override
    public void attachContentView(ViewGroup parent) {
        mBinding = ActivitySettingCenterBinding.inflate(getLayoutInflater(), parent, true);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Injects mPresenter, which logout confirmation uses; the module receives this activity as
        // the contract view for the callbacks.
        DaggerLogoutComponent.builder()
                .appComponent(appComponent)
                .logoutModule(new LogoutModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getExtras() {

    }

    @Override
    public boolean init() {
        mBinding.csivAbout.showBottomLine(View.GONE);
        // The switch starts from the saved flag, so it matches the last choice made below.
        mBinding.csivMobileNetWarning.setSwitchSelected(UserCacheUtil.isFlowTips());
        mBinding.csivManagePermission.showBottomLine(View.GONE);
        // Besides showing the size, this fills the directory fields that clearAppCache later
        // depends on.
        setAppCache();
        paddingTop(mBinding.titleBar);
        return true;
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.csivMobileNetWarning.setOnCheckedChangeListener(new CustomSettingItemView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomSettingItemView csiv, boolean checked) {
                // Turning the switch on saves at once; turning it off asks first, where OK saves
                // false and cancel sets the switch back to on.
                if (checked) {
                    UIUtil.showToastSafe(getString(R.string.title_flow_tips_selected));
                    UserCacheUtil.saveFlowTips(checked);
                } else {
                    DialogUtils.showOKAndCancelDialog(mActivity, getString(R.string.dialog_flow_tips),
                            "",
                            false,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    UserCacheUtil.saveFlowTips(false);
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mBinding.csivMobileNetWarning.setSwitchSelected(true);
                                }
                            });
                }
            }
        });
        mBinding.csivClearCache.setOnClickListener(this);
        mBinding.csivSafeSetting.setOnClickListener(this);
        mBinding.csivManagePermission.setOnClickListener(this);
        mBinding.csivAbout.setOnClickListener(this);
        mBinding.tvLogout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.csiv_clear_cache) {
            // The prompt appends the size text currently shown on the item, so it reflects the
            // last computed value.
            DialogUtils.showOKAndCancelDialog(mActivity, getString(R.string.title_tips_clean_cache) + mBinding.csivClearCache.getContentText(),
                    "",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            clearAppCache();
                        }
                    }, true);

        } else if (id == R.id.tv_logout) {
            DialogUtils.showOKAndCancelDialog(SettingCenterActivity.this, getString(R.string.str_logout_confirm),
                    "",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The result comes back through ACLogoutSuccess or ACLogoutError.
                            mPresenter.logout();

                        }
                    }, true);
        } else if (id == R.id.csiv_safe_setting) {
            Intent intent = new Intent(this, SafeSettingActivity.class);
            startActivity(intent);
        } else if (id == R.id.csiv_manage_permission) {
            toSelfSetting(this);
        } else if (id == R.id.csiv_about) {
            Intent intent = new Intent(mActivity, AboutUsActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Sums cache, external cache, files and the two Constant image directories, e.g. 1,000 + 500 +
     * 0 + 36 + 0 bytes = 1,536, shown as "1.50KB".
     */
    private String getAppCache() {
        externalcacheDir = this.getExternalCacheDir();
        cacheDir = this.getCacheDir();
        fileDir = this.getFilesDir();
        imageForDeviceDir = new File(Constant.IMAGE_DEVICE_PATH);
        decryptPathDir = new File(Constant.IMAGE_DECRYPT_PATH);
        long cacheSize = getDirSize(cacheDir) + getDirSize(externalcacheDir) + getDirSize(fileDir)
                + getDirSize(imageForDeviceDir) + getDirSize(decryptPathDir);
        return formatFileSize(cacheSize);
    }

    @Override
    public void ACLogoutSuccess() {
        // Clears the cached user and then the context holder before the login screen opens with
        // the "flag" marker.
        UserCacheUtil.loginOut();
        AppContextHolder.clear();
        LoginActivity.openActivityWithFlag(this, "flag");
    }

    @Override
    public void ACLogoutError() {

    }

    /**
     * Thresholds are powers of 1024: 500 gives "500.00B", 1,048,576 gives "1.00MB"; zero is
     * special-cased as "0.00KB" rather than "0.00B", and anything from 1024³ up uses the suffix
     * "G".
     */
    private String formatFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#0.00");
        String fileSizeString = "";
        if (fileS == 0) {
            return "0.00KB";
        } else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "G";
        }
        return fileSizeString;
    }

    /**
     * Returns 0 for a null directory, a non-directory or an unreadable listing; otherwise it adds
     * each file's length plus, for subdirectories, the entry's own length and a recursive total.
     */
    private long getDirSize(File dir) {
        long dirSize = 0;
        if (dir == null) {
            return 0;
        }
        if (!dir.isDirectory()) {
            return 0;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return 0;
        }
        for (File file : files) {
            if (file.isFile()) {
                dirSize += file.length();
            } else if (file.isDirectory()) {
                dirSize += file.length();
                dirSize += getDirSize(file); // 递归调用继续统计
            }
        }
        return dirSize;
    }

    /**
     * Null until getAppCache first runs; the clearing thread reads them, so they must be set by
     * init beforehand.
     */
    File externalcacheDir;
    File cacheDir;
    File fileDir;
    File imageForDeviceDir;
    File decryptPathDir;

    private void setAppCache() {//计算缓存大小
        String cacheSize = getAppCache();
        mBinding.csivClearCache.setContentText(cacheSize);
    }

    private void clearAppCache() {
        // Created on the thread that calls clearAppCache, which here is the main thread from the
        // dialog click, so handleMessage can update the view.
        final Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only a successful run (what 1) recomputes the size; on -1 the old size stays
                // displayed.
                if (msg.what == 1) {
                    setAppCache();
                }
            }
        };

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                try {
                    // Each call takes a fresh timestamp, so only entries modified before that
                    // directory's clear began are deleted and files written meanwhile remain.
                    clearCacheFolder(fileDir, System.currentTimeMillis());
                    clearCacheFolder(cacheDir, System.currentTimeMillis());
                    clearCacheFolder(externalcacheDir, System.currentTimeMillis());
                    clearCacheFolder(decryptPathDir, System.currentTimeMillis());
                    clearCacheFolder(imageForDeviceDir, System.currentTimeMillis());
                    msg.what = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.what = -1;
                }
                handler.sendMessage(msg);
            }
        };

        new Thread(runnable).start();
    }

    /**
     * Recurses into a subdirectory before trying to delete it, so its contents go first; a
     * directory that still has entries is not removed by File.delete. The return value counts
     * successful deletions, and an exception (for example from a null listing) is caught, keeping
     * the count reached so far.
     */
    private int clearCacheFolder(File dir, long curTime) {
        int deletedFiles = 0;
        if (dir != null && dir.isDirectory()) {
            try {
                for (File child : dir.listFiles()) {
                    if (child.isDirectory()) {
                        deletedFiles += clearCacheFolder(child, curTime);
                    }
                    if (child.lastModified() < curTime) {
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deletedFiles;
    }

    /**
     * 跳转到app详情页
     */
    public static void toSelfSetting(Context context) {
        Intent mIntent = new Intent();
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        mIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(mIntent);
    }

}
