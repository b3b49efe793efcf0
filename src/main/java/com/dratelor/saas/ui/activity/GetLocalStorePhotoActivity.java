/*
 * Lists the PNG images in one task's folder under Constant.SELF_IMAGE_DCIM in a three-column grid,
 * lets the user tick up to a set number of them, and returns the ticked ones to the caller.
 * getExtras reads the limit and task id. init builds the adapter and fills mData through show and
 * traverseFolder. setListener attaches handlers to that adapter, so it needs init to have created
 * it first. Tapping a cell or the view button opens ImageActivity over every listed path. The
 * finish button returns the checked beans.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.GetPhotoBean;
import com.dratelor.saas.databinding.ActivityGetLocalPhotoStoreBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.adapter.GetPhotoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GetLocalStorePhotoActivity extends BaseActivity implements View.OnClickListener {

    private GetPhotoAdapter mGetPhotoAdapter;
    /**
     * Filled only by traverseFolder and handed to the adapter in show, so check flags set through
     * the adapter are read back from here in onClick.
     */
    private List<GetPhotoBean> mData = new ArrayList<>();
    /**
     * Defaults to 1 when the intent carries no "maxCount" extra.
     */
    private int maxCount;
    /**
     * Picks the folder to scan: taskId "7" gives SELF_IMAGE_DCIM + "/Question_store_7". A missing
     * extra puts the text "null" into that path.
     */
    private String taskId;
    private ActivityGetLocalPhotoStoreBinding mBinding;

    @Override
    public void attachContentView(ViewGroup containerView) {
        mBinding = ActivityGetLocalPhotoStoreBinding.inflate(getLayoutInflater(), containerView, true);
    }

    @Override
    public void getExtras() {
        Intent intent = getIntent();
        maxCount = intent.getIntExtra("maxCount", 1);
        taskId = intent.getStringExtra("taskId");
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.tvGetLocalPhotoView.setOnClickListener(this);
        mBinding.tvGetLocalPhotoFinish.setOnClickListener(this);

        // Requires mGetPhotoAdapter to be set already, which init does.
        mGetPhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The preview gets every listed photo, not only the checked ones, so the tapped
                // position indexes straight into this list.
                List<GetPhotoBean> data = mGetPhotoAdapter.getData();
                ArrayList<String> list = new ArrayList<>();
                for (GetPhotoBean bean : data) {
                    list.add(bean.getFileUrl());
                }
                ImageActivity.launcherActivity(position, list, true);
            }

        });

        mGetPhotoAdapter.setCheckListener(new GetPhotoAdapter.CheckListener() {
            @Override
            public void updateCount(int count) {
                // The adapter reports the checked count each time it changes. Zero shows the bare
                // label, and 3 shows the label followed by "(3)".
                mBinding.tvGetLocalPhotoFinish.setText(count == 0 ? getString(R.string.finish) : getString(R.string.finish) + "(" + count + ")");
            }
        });

    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mBinding.recycleGetLocalPhoto.setLayoutManager(gridLayoutManager);
        // Starts with no data; show supplies mData once the adapter is attached.
        mGetPhotoAdapter = new GetPhotoAdapter(this, R.layout.item_get_photo, null);
        mGetPhotoAdapter.setCheckMode(true);
        // The adapter enforces this limit in check mode.
        mGetPhotoAdapter.setMaxCount(maxCount);
        mBinding.recycleGetLocalPhoto.setAdapter(mGetPhotoAdapter);
        show();
        return true;
    }

    private void show() {
        // traverseFolder only appends, so clearing first keeps a repeat call from listing files
        // twice.
        mData.clear();
        String path = Constant.SELF_IMAGE_DCIM + "/Question_store_" + taskId;
        traverseFolder(path);
        mGetPhotoAdapter.setList(mData);
    }


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }


    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.tv_get_local_photo_view) {
            List<GetPhotoBean> data = mGetPhotoAdapter.getData();
            // With no photos there is nothing to preview, so a toast is shown instead of opening
            // ImageActivity.
            if (data.size() > 0) {
                ArrayList<String> list = new ArrayList<>();
                for (GetPhotoBean bean : data) {
                    list.add(bean.getFileUrl());
                }
                ImageActivity.launcherActivity(0, list, true);
            } else {
                UIUtil.showToast(UIUtil.getString(R.string.tips_no_pic_to_preview));
            }

        } else if (id == R.id.tv_get_local_photo_finish) {
            ArrayList<GetPhotoBean> list = new ArrayList<>();
            // Check state is read from mData, the same list given to the adapter in show.
            for (GetPhotoBean photoBean : mData) {
                if (photoBean.isCheck()) {
                    list.add(photoBean);
                }
            }
            if (!list.isEmpty()) {
                Intent intent = new Intent();
                // The caller receives result code 1 and an ArrayList of the checked GetPhotoBean
                // under "data". With nothing checked, the screen stays open and shows a toast.
                intent.putExtra("data", list);
                setResult(1, intent);
                finish();
            } else {
                UIUtil.showToast(UIUtil.getString(R.string.tips_please_select_photo));
            }

        }
    }

    /* 遍历path并存进List */
    public void traverseFolder(String path) {
        // Appends to mData and never clears it. Only the folder's direct entries are scanned, not
        // subfolders. A missing folder, a null listing or an empty folder leave mData unchanged.
        // The match on "png" is case-sensitive, so "a.PNG" is skipped. Each bean gets the file's
        // absolute path, paired with the folder's name rather than the file's.
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (null == files || files.length == 0) {
                return;
            } else {
                for (File file2 : files) {
                    if (file2.isFile()) {
                        if (file2.getName().endsWith("png")) {
                            GetPhotoBean photoBean = new GetPhotoBean(file2.getAbsolutePath(), file.getName());
                            mData.add(photoBean);
                        }
                    }

                }
            }
        }
    }
}
