/*
 * Lets the user photograph a store with the system camera for one task, compresses each shot, and
 * lists the results in a grid before moving on to CheckStoreDetailActivity. takePhoto creates
 * "<clickTime>.png" in the task's "_preCompress" folder and hands its URI to the camera.
 * onActivityResult compresses that file via readpic, and the callback writes
 * "compress<clickTime>.png" into the task folder and appends a bean to mData. clickTime is the
 * state tying these steps together, so a new tap changes which file later steps read. Deleting a
 * cell removes both files, and pressing back deletes both folders.
 */
package com.dratelor.saas.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dratelor.saas.App;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.bus.BindEventBus;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.util.FileUtil;
import com.dratelor.saas.common.util.PermissionManager;
import com.dratelor.saas.common.util.SubscribeTimeManage;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.GetPhotoBean;
import com.dratelor.saas.databinding.ActivityGetPhotoStoreBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.adapter.GetPhotoAdapter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.imagecompress.CompressTask;
import app.imagecompress.options.ImageSizeConfig;
import app.imagecompress.options.AppHelper;
import compresscallback.CompressCallback;

@BindEventBus
public class GetStorePhotoActivity extends BaseActivity implements View.OnClickListener {

    private String name;
    private String taskId;
    private GetPhotoAdapter mGetPhotoAdapter;
    /**
     * Ordered list of captured shots. After every change the adapter is reset from this list, so
     * adapter positions index straight into it.
     */
    private ArrayList<GetPhotoBean> mData = new ArrayList<>();
    /**
     * Built by setEmptyView; the adapter shows it while the list is empty.
     */
    private View emptyView;
    /**
     * Millisecond timestamp taken when capture starts. It names both files of that shot and
     * becomes the bean's file name, which the delete handler uses to rebuild the paths.
     */
    private long clickTime;
    private String areaId;

    private ActivityGetPhotoStoreBinding mBinding;

    @Override
    public void attachContentView(ViewGroup containerView) {
        mBinding = ActivityGetPhotoStoreBinding.inflate(getLayoutInflater(), containerView, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusEvent event) {
        // One event code carries a String shown as the time length. The other closes the screen.
        // Any other code is ignored.
        switch (event.getCode()) {
            case 1118563:
                String time = (String) event.getData();
                mBinding.tvGetPhotoStoreTime.setText(getString(R.string.str_time_length, time));
                break;
            case 1118562:
                finish();
                break;
        }
    }

    @Override
    public void getExtras() {
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        taskId = intent.getStringExtra("id");
        areaId = intent.getStringExtra("areaId");
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        // The matching unregister is in onBackPressed.
        SubscribeTimeManage.getInstance().register(App.getApplication().getOnTimeListener());
        mBinding.tvGetPhotoStoreName.setText(name);
        setEmptyView();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mBinding.recycleGetPhoto.setLayoutManager(gridLayoutManager);
        mGetPhotoAdapter = new GetPhotoAdapter(this, R.layout.item_get_photo, null);
        mBinding.recycleGetPhoto.setAdapter(mGetPhotoAdapter);
        mGetPhotoAdapter.setEmptyView(emptyView);
        return true;
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        // The count label starts at zero because the list starts empty.
        mBinding.tvGetPhotoCount.setText(getString(R.string.str_list_of_pic, 0));
        mBinding.tvGetPhotoStoreNext.setOnClickListener(this);
        mBinding.titleBar.setRightLayoutClickListener(this);

        // The adapter fires child clicks only for registered view ids, so the delete icon is
        // registered here.
        mGetPhotoAdapter.addChildClickViewIds(R.id.iv_check_delete_photo);
        mGetPhotoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.iv_check_delete_photo) {
                    // Both paths are rebuilt from the bean's file name. Name "12345" gives
                    // ..._preCompress/12345.png and .../Question_store_<taskId>/compress12345.png,
                    // the names createFileIfNeed and saveBitmapFile used for that shot.
                    String preCompress_path = Constant.SELF_IMAGE_DCIM + "/Question_store_" + taskId + "_preCompress" + "/" + mData.get(position).getFileName() + ".png";
                    FileUtil.deleteFile(new File(preCompress_path));
                    String path = Constant.SELF_IMAGE_DCIM + "/Question_store_" + taskId + "/" + "compress" + mData.get(position).getFileName() + ".png";
                    FileUtil.deleteFile(new File(path));
                    // Remove by position, then reset the adapter from mData so positions stay
                    // aligned for the next delete.
                    mData.remove(position);
                    mGetPhotoAdapter.setList(mData);
                    mBinding.tvGetPhotoCount.setText(getString(R.string.str_list_of_pic, mData.size()));
                    if (mData.size() == 0) {
                        mGetPhotoAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                    }

                }

            }
        });
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x01 is the request code used by takePhoto. Any result code other than 0
        // (RESULT_CANCELED) goes on, including RESULT_OK (-1).
        if (requestCode == 0x01) {
            if (resultCode != 0) {
                // If external storage is not mounted, the capture result is dropped with no
                // message.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                    ImageSizeConfig imageSizeConfig = new ImageSizeConfig();
                    // readpic reads clickTime now, so it points at the file the camera was told to
                    // write for this capture.
                    CompressTask compressTask = AppHelper.getInstance()
                            .fromFile(readpic())
                            .toSnapshot();
                    compressTask.setOptions(imageSizeConfig);
                    compressTask.setCallback(new CompressCallback() {
                        @Override
                        public void callback(boolean isSuccess, Bitmap data, String path, Throwable error) {
                            // On success, the bitmap is written into the task folder. The bean
                            // stores the path reported by the compressor, with clickTime as its
                            // name.
                            if (isSuccess) {
                                saveBitmapFile(data);
                                GetPhotoBean photoBean = new GetPhotoBean(path, String.valueOf(clickTime));
                                mData.add(photoBean);
                                mGetPhotoAdapter.setList(mData);
                                mBinding.tvGetPhotoCount.setText(getString(R.string.str_list_of_pic, mData.size()));
                                // The first successful shot hides the empty layout that was shown
                                // while the list was empty.
                                mGetPhotoAdapter.getEmptyLayout().setVisibility(View.GONE);
                            } else {
                                UIUtil.showToast(UIUtil.getString(R.string.tips_selection_error));
                            }
                        }
                    });

                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving with back deletes both the compressed and the raw folders for this task, so the
        // shots are not kept afterwards.
        String path = Constant.SELF_IMAGE_DCIM + "/Question_store_" + taskId;
        FileUtil.deleteDirOrFile(new File(path));
        String preCompressPath = Constant.SELF_IMAGE_DCIM + "/Question_store_" + taskId + "_preCompress";
        FileUtil.deleteDirOrFile(new File(preCompressPath));
        SubscribeTimeManage.getInstance().unregister(App.getApplication().getOnTimeListener());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_get_photo_store_next) {
            // Passes the task id, store name and area id on. This screen is not finished, so it
            // stays under the next one.
            Intent intent = new Intent(this, CheckStoreDetailActivity.class);
            intent.putExtra("taskId", taskId);
            intent.putExtra("name", name);
            intent.putExtra("areaId", areaId);
            startActivity(intent);
        } else if (id == R.id.right_layout) {
            // The list holds 50 photos at most. At exactly 50, a tap shows a toast instead of
            // opening the camera.
            if (mData.size() == 50) {
                UIUtil.showToast(UIUtil.getString(R.string.tips_selection_pic));
            } else {
                // Camera permission is requested first, then storage permission. clickTime is set
                // only after both are granted, just before takePhoto.
                PermissionManager.requestPermission(this, Manifest.permission.CAMERA, new PermissionManager.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        PermissionManager.requestStoragePermission(GetStorePhotoActivity.this, new PermissionManager.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                try {
                                    clickTime = System.currentTimeMillis();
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
                        UIUtil.showToastSafe("需要相机权限才能拍照取证");
                    }
                });
            }
        }
    }


    private String readpic() {
        // Must resolve to the same folder and name that takePhoto passed to createFileIfNeed for
        // the current clickTime.
        String path = Constant.SELF_IMAGE_DCIM + "/Question_store_" + taskId + "_preCompress" + "/" + clickTime + ".png";
        return path;
    }

    private void setEmptyView() {
        // Inflated without a parent because the adapter places it itself as its empty view.
        emptyView = LayoutInflater.from(this).inflate(R.layout.record_videos_empty, null);

        TextView empty_tv = emptyView.findViewById(R.id.empty_tv);
        ImageView empty_iv = emptyView.findViewById(R.id.empty_iv);
        empty_iv.setImageResource(R.drawable.icon_empty_get_photo);
        empty_tv.setText(getString(R.string.tips_none_pic));
    }

    private void takePhoto() throws IOException {
        // 开启系统相机拍照
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file is created empty before the camera starts, and any earlier file with that name
        // is replaced, so the camera writes into a known location.
        File outfile = createFileIfNeed(clickTime + ".png");
        Uri outUri;
        if (Build.VERSION.SDK_INT <= 23) {
            outUri = Uri.fromFile(outfile);
        } else {
            outUri = FileProvider.getUriForFile(this, "com.dratelor.chunnian.provider", outfile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // The result comes back in onActivityResult under the same 0x01 code.
        startActivityForResult(intent, 0x01);
    }

    public void saveBitmapFile(Bitmap bitmap) {
        // Same folder that GetLocalStorePhotoActivity scans, and the "compress" names end in
        // "png", so it lists these files.
        String path = Constant.SELF_IMAGE_DCIM + "/Question_store_" + taskId;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        File outfile;

        try {
            // The bytes are JPEG at quality 100 under a ".png" name. The delete handler and the
            // listing match on the name only.
            outfile = new File(file, "compress" + clickTime + ".png");
            if (!outfile.exists()) {
                outfile.createNewFile();
            } else {
                outfile.delete();
                outfile.createNewFile();
            }

            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outfile));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private File createFileIfNeed(String name) throws IOException {
        // Each file is recreated empty in the task's "_preCompress" folder, which is made first if
        // absent.
        String path = Constant.SELF_IMAGE_DCIM + "/Question_store_" + taskId + "_preCompress";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name);
        if (!file.exists()) {
            file.createNewFile();
        } else {
            file.delete();
            file.createNewFile();
        }
        return file;
    }


}
