/*
 * Shows the photos or videos stored on the device for the cached user in a grid grouped by date,
 * and lets the user select and delete them. The "type" argument picks photos or videos. onResume
 * calls show(), which walks the user's folder recursively (and, for videos, also the download
 * folder) into mFiles. It then turns each file into a GridItem, sorts the items with YMComparator,
 * numbers a section per date string and hands everything to the adapter. Edit mode, select-all and
 * resets arrive as EventBus events on the main thread. mSelectMap, keyed by grid position and
 * shared with the adapter, drives deletion, and checkNum counts selections for the title and
 * delete button.
 */
package com.dratelor.saas.ui.fragment;

import org.greenrobot.eventbus.Subscribe;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.bus.BindEventBus;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.FileUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.common.util.YMComparator;
import com.dratelor.saas.data.bean.GridItem;
import com.dratelor.saas.databinding.FragmentPhotoVideoBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.activity.ImageActivity;
import com.dratelor.saas.ui.activity.LocalVideoPlayActivity;
import com.dratelor.saas.ui.activity.PhotoVideoActivity;
import com.dratelor.saas.ui.adapter.LocalFileAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class PhotoVideoFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Grid items in display order after sorting; positions in this list are the keys of mSelectMap
     * and the index passed to the viewers.
     */
    public ArrayList<GridItem> mGirdList = new ArrayList<>();

    private PhotoVideoActivity mActivity;

    private FragmentPhotoVideoBinding mBinding;

    private LocalFileAdapter mAdapter;

    /**
     * Next section number to hand out; being static, its value carries over between calls to
     * show() and between fragment instances.
     */
    private static int section = 1;
    /**
     * Maps each date string to the section number it was given during the current show() pass.
     */
    private Map<String, Integer> sectionMap = new HashMap<>();


    /**
     * Screen width in pixels, read in init() and passed to the adapter when it is first created.
     */
    private int width;


    /**
     * Count of selected items, used for the "has checked" title and the delete button colour and
     * state.
     */
    private int checkNum;

    /**
     * Selected grid positions; the same instance is given to the adapter, so it is always cleared
     * in place, never replaced.
     */
    private HashMap<Integer, Boolean> mSelectMap = new HashMap<>();

    private String type;

    private List<File> mFiles = new ArrayList<>();


    private boolean mShowVideo = false;

    /**
     * Static so the value survives while the player is open; onResume hands it to the adapter as
     * the click index, -1 meaning none.
     */
    public static int selectedIndex = -1;//视频预览时 记录当前播放的选中项

    /**
     * Reused list of every item's path, passed to ImageActivity together with the tapped position.
     */
    private List<String> urls = new ArrayList<>();


    @Override
    public void attachContentView(ViewGroup viewGroup) {
        // Inflated straight into the container; the host must be a PhotoVideoActivity or the cast
        // throws.
        mBinding = FragmentPhotoVideoBinding.inflate(this.getLayoutInflater(), viewGroup, true);
        mActivity = (PhotoVideoActivity) getActivity();
    }

    @Override
    public void getExtras() {
        // The arguments must carry "type"; exactly "video" selects videos, any other value selects
        // photos, and a missing value throws on equals.
        type = getArguments().getString("type");
        mShowVideo = type.equals("video");
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {

        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Kept in raw pixels, not dp.
        width = dm.widthPixels;//得到实际px值


    }

    @Override
    public void setListener() {
        mBinding.gridPhotoVideo.setOnItemClickListener(this);
        mBinding.tvPhotoVideoDelete.setOnClickListener(this);
    }

    // 判断当前处于哪种状态
    private boolean isEdit = false;
    private boolean isSeletedAll = false;

    /**
     * Builds the date label used for grouping: the extension is dropped and the text is parsed
     * with the hyphen-separated year-to-second pattern, then formatted short. Any failure is
     * printed and returns an empty string, so such files share one group.
     */
    private String getTime(String time) {
        String localTime = "";
        try {
            String date = FileUtil.getFileNameNoEx(time);
            // Only for video names with "video" or "playback" and an underscore is the second
            // underscore field parsed; photo names are parsed whole.
            if (mShowVideo && (date.contains("video") || date.contains("playback")) && date.contains("_")) {
                //视频
                time = date.split("_")[1];
                LogUtil.d("视频", "名称：" + time);
            }
            localTime = DateUtil.DateToString(DateUtil.stringToDate(time, "yyyy-MM-dd-HH-mm-ss"), DateUtil.DATE_TO_STRING_SHORT_PATTERN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return localTime;
    }

    /**
     * Builds a clip-length label from the start and end times in the second and third underscore
     * fields of a video base name. Names without those markers return null, and a name with too
     * few fields or a bad date is caught and also returns null.
     */
    private String getViewDate(String videoName) {
        String videoDate = null;
        try {

            videoName = FileUtil.getFileNameNoEx(videoName);
            if ((videoName.contains("video") || videoName.contains("playback")) && videoName.contains("_")) {
                //视频
                String[] data = videoName.split("_");
                LogUtil.d("视频时间计算", "data[0]:" + data[0]);
                LogUtil.d("视频时间计算", "data[1]:" + data[1]);
                LogUtil.d("视频时间计算", "data[2]:" + data[2]);

                long start = DateUtil.stringToDate(data[1], "yyyy-MM-dd-HH-mm-ss").getTime();
                LogUtil.d("视频时间计算", "start:" + start);
                long end = DateUtil.stringToDate(data[2], "yyyy-MM-dd-HH-mm-ss").getTime();

                LogUtil.d("视频时间计算", "end:" + end);
                // The end-minus-start difference, less a fixed constant, is formatted as HH:mm:ss;
                // a leading "00:" is then cut, so "00:05:30" becomes "05:30".
                videoDate = DateUtil.millis2String(end - start - 28800000L, "HH:mm:ss");
                LogUtil.d("视频时间计算", "videoDate:" + videoDate);
                if (videoDate.startsWith("00:")) {
                    videoDate = videoDate.substring(3);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return videoDate;
    }

    /**
     * 加载本地照片或视频，并刷新列表和页面显示
     */
    private void show() {

        // Old positions and counts no longer apply once the list is rebuilt.
        checkNum = 0;
        mFiles.clear();
        // Media sits under a subfolder named after the cached user's phone number.
        String subPath = UserCacheUtil.getUser().getPhone() + File.separator;
        if (!mShowVideo) {
            traverseFolder(Constant.CAPTURE_PATH + subPath);
        } else {
            traverseFolder(Constant.VIDEO_PATH + subPath);
        }
        // Cleared in place because the adapter holds these same list and map instances.
        mGirdList.clear();
        sectionMap.clear();
        mSelectMap.clear();
        for (File file : mFiles) {
            // collectFiles already expanded folders; isFile also skips entries that no longer
            // exist.
            if (file.isFile()) {
                String path = file.getAbsolutePath();
                String time = getTime(file.getName());
                // The last-modified time is what the item receives as its creation time.
                long createTime = file.lastModified();
                GridItem item = new GridItem(path, time, createTime);
                if (mShowVideo) {
                    item.setDate(getViewDate(file.getName()));
                }

                mGirdList.add(item);
            }
        }
        // Sections are numbered after sorting: each distinct date string takes the next counter
        // value the first time it is met, e.g. dates A, A, B get n, n, n+1.
        Collections.sort(mGirdList, new YMComparator());
        ListIterator<GridItem> iterator = mGirdList.listIterator();
        while (iterator.hasNext()) {
            GridItem item = iterator.next();
            String time = item.getTime();
            if (!sectionMap.containsKey(time)) {
                item.setSection(section);
                sectionMap.put(time, section);
                section += 1;
            } else {
                item.setSection(sectionMap.get(time));
            }
        }


        // The adapter is created once; later passes only notify it, since it reads the shared list
        // and map.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter = new LocalFileAdapter(UIUtil.getContext(), mGirdList, mBinding.gridPhotoVideo, mSelectMap, width, mShowVideo);
            mBinding.gridPhotoVideo.setAdapter(mAdapter);
        }

        // With no files, edit mode is left, the title bar's right button disabled, and the
        // matching empty message shown.
        if (mFiles.size() == 0) {
            isEdit = false;
            mActivity.mBinding.titleBar.getRightLayout().setEnabled(false);

            showOldView();
            if (mShowVideo) {
                mBinding.emptyLayout.emptyView.setVisibility(View.VISIBLE);
                mBinding.emptyLayout.emptyTv.setText(R.string.file_no_video);

            } else {
                mBinding.emptyLayout.emptyView.setVisibility(View.VISIBLE);
                mBinding.emptyLayout.emptyTv.setText(R.string.file_no_image);

            }
        } else {
            mBinding.emptyLayout.emptyView.setVisibility(View.GONE);
            mActivity.mBinding.titleBar.getRightLayout().setEnabled(true);

        }

        //------------------------------------------------------------
        if (checkNum == 0) {
            // Grey text marks the delete button as having nothing selected, accent colour
            // otherwise.
            mBinding.tvPhotoVideoDelete.setTextColor(getResources().getColor(R.color.color_999999_89));
        } else {
            mBinding.tvPhotoVideoDelete.setTextColor(getResources().getColor(R.color.colorAccent));
        }

    }


    /**
     * 递归遍历目录，收集其中的文件；显示视频时还会遍历下载视频目录
     */
    public void traverseFolder(String path) {
        // Appends to mFiles without clearing it, so callers clear first as show() does; video mode
        // also walks the per-phone download folder into the same list.
        collectFiles(new File(path));
        if (mShowVideo) {
            collectFiles(new File(Constant.DOWNLOAD_VIDEO_PATH + UserCacheUtil.getPhone()));
        }
    }

    /**
     * Depth-first walk adding every plain file; listFiles returns null for a missing or unreadable
     * folder, which is skipped.
     */
    private void collectFiles(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    collectFiles(f);
                } else {
                    mFiles.add(f);
                }
            }
        }
    }

    /**
     * Dispatches on the event code; unlisted codes are ignored. Every handled branch touches
     * mAdapter, so show() must have created it first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusEvent eventBusEvent) {

        switch (eventBusEvent.getCode()) {
            case 1118498:
                // 进入编辑状态
                isEdit = true;
                showEditView();
                mAdapter.updateData(isEdit);
                break;
            case 1118497:
                // 取消编辑
                isEdit = false;
                showOldView();
                mAdapter.updateData(isEdit);
                // Leaving edit mode drops any selection made while editing.
                mSelectMap.clear();
                checkNum = 0;
                break;
            case 1118496:
                // 全选 / 全不选

                if (isSeletedAll) {
                    // Select-all was on: restore the label and clear the count and selections.
                    mActivity.mBinding.titleBar.setLeftTextResource(getString(R.string.check_all));
                    isSeletedAll = false;
                    checkNum = 0;
                    mSelectMap.clear();
                } else {
                    // Select-all was off: the count becomes the list size and the loop below fills
                    // mSelectMap with every position.
                    mActivity.mBinding.titleBar.setLeftTextResource(getString(R.string.check_none));
                    isSeletedAll = true;
                    checkNum = mGirdList.size();
                }

                for (int i = 0; i < mGirdList.size(); i++) {
                    // Keeps the grid's own checked state in step with the selection.
                    mBinding.gridPhotoVideo.setItemChecked(i, isSeletedAll);
                    if (isSeletedAll) {
                        mSelectMap.put(i, true);
                    }
                }
                // The title shows the count only while editing with at least one item selected.
                mActivity.mBinding.titleBar.setTitle((isEdit && checkNum != 0) ? (getString(R.string.has_checked) + checkNum + getString(R.string.item)) : getString(R.string.str_media));
                mBinding.tvPhotoVideoDelete.setEnabled(isSeletedAll);
                if (checkNum == 0) {
                    mBinding.tvPhotoVideoDelete.setTextColor(getResources().getColor(R.color.color_999999_89));
                } else {
                    mBinding.tvPhotoVideoDelete.setTextColor(getResources().getColor(R.color.colorAccent));
                }
                mAdapter.notifyDataSetChanged();
                break;
            case 1118529:
                // 视频文件变化
                if (mFiles.size() == 0) {
                    mBinding.emptyLayout.emptyView.setVisibility(View.VISIBLE);
                    mBinding.emptyLayout.emptyTv.setText(R.string.file_no_video);
                } else {
                    mBinding.emptyLayout.emptyView.setVisibility(View.GONE);
                }
                isEdit = false;
                showOldView();
                mAdapter.updateData(isEdit);
                mSelectMap.clear();
                isSeletedAll = false;
                checkNum = 0;
                /** -------------------------以上是重置页面---------------------*/
                sectionMap.clear();
                mSelectMap.clear();
                mAdapter.notifyDataSetChanged();
                mActivity.mBinding.titleBar.setTitle((isEdit && checkNum != 0) ? (getString(R.string.has_checked) + checkNum + getString(R.string.item)) : getString(R.string.str_media));
                break;
            case 1118528:
                // 照片文件变化
                if (mFiles.size() == 0) {
                    mBinding.emptyLayout.emptyView.setVisibility(View.VISIBLE);
                    mBinding.emptyLayout.emptyTv.setText(R.string.file_no_image);
                } else {
                    mBinding.emptyLayout.emptyView.setVisibility(View.GONE);
                }
                isEdit = false;
                showOldView();
                mAdapter.updateData(isEdit);
                mSelectMap.clear();
                isSeletedAll = false;
                checkNum = 0;
                /** -------------------------以上是重置页面---------------------*/
                sectionMap.clear();
                mSelectMap.clear();
                mAdapter.notifyDataSetChanged();
                mActivity.mBinding.titleBar.setTitle((isEdit && checkNum != 0) ? (getString(R.string.has_checked) + checkNum + getString(R.string.item)) : getString(R.string.str_media));
                break;
            case 1118499:
                // 重置选中状态
                isSeletedAll = false;
                checkNum = 0;
                sectionMap.clear();
                mSelectMap.clear();
                mAdapter.notifyDataSetChanged();
                mActivity.mBinding.titleBar.setTitle((isEdit && checkNum != 0) ? (getString(R.string.has_checked) + checkNum + getString(R.string.item)) : getString(R.string.str_media));
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

        // In edit mode a tap toggles the row's checkbox and updates both selection maps and
        // checkNum; otherwise it opens the matching viewer.
        if (isEdit) {
            // The row view's tag is the adapter's ViewHolder.
            LocalFileAdapter.ViewHolder holder = (LocalFileAdapter.ViewHolder) view.getTag();
            holder.checkBox.toggle();
            // Also records the state in the adapter's static selection map, kept separately from
            // mSelectMap.
            LocalFileAdapter.getIsSelected().put(position, holder.checkBox.isChecked());
            if (holder.checkBox.isChecked()) {
                checkNum++;
                mBinding.gridPhotoVideo.setItemChecked(position, true);
                mSelectMap.put(position, true);

                if (checkNum == mGirdList.size()) {
                }
            } else {
                checkNum--;
                mBinding.gridPhotoVideo.setItemChecked(position, false);
                mSelectMap.put(position, false);
                // Unchecked positions leave mSelectMap, so its size matches the count shown in the
                // delete dialog.
                mSelectMap.remove(position);
                if (checkNum == mGirdList.size()) {
                }
            }
            mActivity.mBinding.titleBar.setTitle(checkNum == 0 ? getString(R.string.str_media) : (getString(R.string.has_checked) + checkNum + getString(R.string.item)));

            mBinding.tvPhotoVideoDelete.setEnabled(checkNum != 0);
            if (checkNum == 0) {
                mBinding.tvPhotoVideoDelete.setTextColor(getResources().getColor(R.color.color_999999_89));
            } else {
                mBinding.tvPhotoVideoDelete.setTextColor(getResources().getColor(R.color.colorAccent));
            }
        } else {
            // Remembers the tapped index so the adapter can highlight it.
            mAdapter.setClickIndex(position);
            mAdapter.notifyDataSetChanged();
            if (!mShowVideo) {
                // Photos: every path is passed, with the tapped position as the start index.
                urls.clear();
                for (GridItem item : mGirdList) {
                    String path = item.getPath();
                    urls.add(path);
                }

                ImageActivity.launcherActivity(position, (ArrayList<String>) urls);
            } else {
                // Videos: the index is kept for the highlight in onResume, and the path and length
                // label go to the player.
                selectedIndex = position;
                LocalVideoPlayActivity.launcherActivity(mGirdList.get(position).getPath(), mGirdList.get(position).getDate());
            }


        }
    }

    /**
     * Switches the host title bar to edit mode: text buttons replace the back and edit icons, and
     * the delete button appears.
     */
    private void showEditView() {
        mActivity.mBinding.titleBar.setLeftImageDrawable(null);
        mActivity.mBinding.titleBar.setRightImageDrawable(null);
        mActivity.mBinding.titleBar.setLeftTextResource(getString(R.string.check_all));
        mActivity.mBinding.titleBar.setRightTextResource(getString(R.string.cancel));
        mActivity.mBinding.titleBar.setTitle(getString(R.string.str_media));

        mBinding.tvPhotoVideoDelete.setVisibility(View.VISIBLE);

    }

    /**
     * Restores the normal title bar with back and edit icons, and hides the delete button.
     */
    private void showOldView() {
        mActivity.mBinding.titleBar.setLeftImageResource(R.drawable.icon_back);
        mActivity.mBinding.titleBar.setRightImageResource(R.drawable.icon_photo_video_edit);
        mActivity.mBinding.titleBar.setLeftTextResource("");
        mActivity.mBinding.titleBar.setRightTextResource("");
        mActivity.mBinding.titleBar.setTitle(getString(R.string.str_media));
        mBinding.tvPhotoVideoDelete.setVisibility(View.GONE);
    }

    /**
     * Deletes the selected files after a confirmation dialog that shows the selection count; with
     * nothing selected it only shows a toast for the current media type.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_photo_video_delete) {

            if (mSelectMap.size() <= 0) {
                if (mShowVideo) {
                    UIUtil.showToastSafe(getString(R.string.str_select_video_file));
                } else {
                    UIUtil.showToastSafe(getString(R.string.str_select_image_file));
                }
                return;
            }

            //dialog确认删除
            DialogUtils.showOKAndCancelDialog(mActivity, getString(R.string.str_delete_selcted_files, mSelectMap.size()), "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //循环所有已经被选中的项,如果选中就删除
                    for (int key : mSelectMap.keySet()) {
                        // Keys are grid positions, so each one resolves to a path through
                        // mGirdList as it stood at selection time.
                        if (mSelectMap.get(key)) {
                            FileUtil.deleteFile(mGirdList.get(key).getPath());
                        }
                    }
                    // show() then reloads from disk, rebuilding the grid and clearing the
                    // selection.
                    mBinding.tvPhotoVideoDelete.setEnabled(false);
                    mActivity.mBinding.titleBar.setTitle(getString(R.string.str_media));
                    /** -------------------------以上是通知页面更新---------------------*/

                    show();
                }
            });
        }
    }

    /**
     * Reloads on every resume so files added or removed elsewhere appear, then highlights
     * selectedIndex, the video last opened.
     */
    @Override
    public void onResume() {
        super.onResume();
        //用selecteIndex选中上次预览的照片
        show();
        if (null != mAdapter) {
            mAdapter.setClickIndex(selectedIndex);
            mAdapter.notifyDataSetChanged();
        }
    }
}
