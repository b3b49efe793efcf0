/*
 * Shows a list cell whose pane opens a channel-picker dialog, and sends the picked channels that
 * are not already on screen to the activity for playback. Clicking the pane runs showPlusDialog,
 * which rebuilds the dialog and calls initChooseView to attach a tree adapter over the activity's
 * shared mNodes. Tapping a leaf toggles it in mSelectChannels and selectCount, and the confirm
 * button runs goToPlay, which turns the new channels into PlayBean objects and locks them in the
 * tree. The holder registers on the event bus in its constructor and closes the dialog when a
 * matching event arrives on the main thread.
 */
package com.dratelor.saas.multiplay.glass;

import org.greenrobot.eventbus.Subscribe;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.ChannelListBean;
import com.dratelor.saas.data.bean.PlayBean;
import com.dratelor.saas.multiplay.bean.Glass;
import com.dratelor.saas.multiplay.ui.JVMultiPlayActivity;
import com.dratelor.saas.multiplay.ui.WindowFragment;
import com.dratelor.saas.ui.adapter.ChannelTreeAdapter;
import com.dratelor.saas.ui.widget.treelist.Node;
import com.dratelor.saas.ui.widget.treelist.OnTreeNodeClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class PlusGlass extends RecyclerView.ViewHolder implements View.OnClickListener {

    private WindowFragment mWindow;
    private ViewGroup mPaperContainer;
    protected JVMultiPlayActivity mActivity;
    public int mScreenWidth, mScreenHeight;
    private int mVWindowHeight;
    /**
     * Channels picked in the tree. Neither goToPlay nor showPlusDialog clears this list, so it and
     * selectCount carry over between dialog openings.
     */
    private List<ChannelListBean> mSelectChannels = new ArrayList<>();
    private TextView mTvSure;
    /**
     * Kept in step with mSelectChannels by the tree click listener; the confirm button is enabled
     * only while it is above zero.
     */
    private int selectCount = 0;//选中设备数
    private Dialog mBottomDialog;
    private RecyclerView recyclerViewDeviceChoose;
    private ChannelTreeAdapter mTreeAdapter;

    public PlusGlass(WindowFragment windowFragment, View view, Glass.Size size) {
        super(view);
        // Registration is what lets eventBus receive events and close the dialog.
        EventBusUtils.register(this);
        mWindow = windowFragment;
        // mActivity must be set before getRealMetrics runs, because that method reads the
        // activity's window manager.
        mActivity = mWindow.getPlayActivity();
        mPaperContainer = (ViewGroup) view.findViewById(R.id.lyt_pager);
        mPaperContainer.getLayoutParams().width = size.width;
        mPaperContainer.getLayoutParams().height = size.height;
        mPaperContainer.setOnClickListener(this);
        getRealMetrics();
        // Portrait dialog height is the real screen height minus a fixed dimension; for example,
        // 2340 px minus 405 px (135dp at density 3) gives 1935 px. showPlusDialog recomputes it.
        mVWindowHeight = mScreenHeight - mActivity.getResources().getDimensionPixelSize(R.dimen.DIMEN_135DP);
    }

    public void changeGlassSize(Glass.Size size) {
        mPaperContainer.getLayoutParams().width = size.width;
        mPaperContainer.getLayoutParams().height = size.height;
    }

    /**
     * 判断要播放的通道是否已经添加
     */
    private boolean checkChannelAdded(ChannelListBean channelListBean) {
        // Matching is by channel id, so a different bean object for the same channel still counts
        // as added.
        for (ChannelListBean it : mActivity.alreadyAddChannels) {
            if (channelListBean.getChannelId().equals(it.getChannelId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 去播放
     */
    private void goToPlay() {
        ArrayList<PlayBean> selectChannelList = new ArrayList<>();
        PlayBean channelData;
        //1.将选中的通道参数封装到ArrayList中。
        //2. 判断选中的通道是否在界面上已经播放了，通过channelID判断
        for (ChannelListBean it : mSelectChannels) {
            // Each channel that passes is appended to alreadyAddChannels right away, so a later
            // entry with the same id in this loop is skipped.
            if (!checkChannelAdded(it)) {
                // An empty channel name falls back to the device name. A status of "ON_LINE" maps
                // to 1 and any other status to 0; equals is called on the status, so it must not
                // be null.
                channelData = new PlayBean(it.getTenantId(), it.getDeviceId(), it.getChannelId(), it.getAreaId(), it.getAreaName(), TextUtils.isEmpty(it.getName()) ? it.getDeviceName() : it.getName(), it.getAddingMethod(), it.getSn(),it.getSupportAbilitys(), it.getSupportAbilitys(), it.getChannelStatus().equals("ON_LINE") ? 1 : 0, it.getSerialNumber());
                selectChannelList.add(channelData);
                mActivity.alreadyAddChannels.add(it);
            }
        }
        //3. 将已经播放的通道设置为选不中状态
        for (Node node : mActivity.mNodes) {
            if (node.bean instanceof ChannelListBean) {
                ChannelListBean channelListBean = (ChannelListBean) node.bean;
                channelListBean.setEnable(!channelListBean.isSelected());
            }
        }

        //4. 调用页面的播放方法
        mTreeAdapter.notifyDataSetChanged();
        // The list can be empty when every selected channel was already playing.
        mActivity.updateAddDeviceList(selectChannelList);
        //5. 关闭弹窗
        mBottomDialog.dismiss();
    }

    /**
     * 通道选择列表初始化
     */
    private void initChooseView(boolean isLand) {
        // A new adapter is built each time the dialog opens, but it wraps the shared mNodes, so
        // selection, enable and expand flags persist on the nodes.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false);//设置从上到下方向显示
        recyclerViewDeviceChoose.setLayoutManager(linearLayoutManager);
        mTreeAdapter = new ChannelTreeAdapter(recyclerViewDeviceChoose, mActivity, mActivity.mNodes, 0);
        mTreeAdapter.setSelectedMode(true);
        mTreeAdapter.setLand(isLand);
        recyclerViewDeviceChoose.setAdapter(mTreeAdapter);

        mTreeAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                // Leaves toggle selection, while branch nodes expand and collapse as an accordion.
                if (node.isLeaf()) {
                    if (node.bean instanceof ChannelListBean) {
                        ChannelListBean channelListBean = (ChannelListBean) node.bean;
                        // A disabled channel is one that goToPlay locked as already playing, so
                        // taps on it are ignored.
                        if (channelListBean.isEnable()) {
                            channelListBean.setSelected(!channelListBean.isSelected());
                            mTreeAdapter.notifyDataSetChanged();
                            if (channelListBean.isSelected()) {
                                mSelectChannels.add(channelListBean);
                                selectCount++;
                            } else {
                                mSelectChannels.remove(channelListBean);
                                selectCount--;
                            }
                            // Example: select two channels, then deselect one, and the count goes
                            // 1, 2, 1, leaving the confirm button enabled.
                            if (selectCount > 0) {
                                mTvSure.setEnabled(true);
                            } else {
                                mTvSure.setEnabled(false);
                            }
                        }
                    }
                } else {
                    //无选中列表，— 即代表要开启
                    //1. 查询所有的根节点
                    //2. 如虚 收起原来的节点，更新页面
                    //3. 打开当前选中的节点，更新页面
                    if (!node.isExpand()) {
                        // Before a collapsed node opens, any expanded non-leaf nodes at its level
                        // close: all roots for a root, or its siblings under the same parent
                        // otherwise. For example, with root A open, tapping root B closes A and
                        // opens B.
                        if (node.isRoot()) {
                            List<Node> rootNodes = mTreeAdapter.getAllRootNodes();
                            for (Node node1 : rootNodes) {
                                if (!node1.isLeaf() && node1.isExpand()) {
                                    node1.setExpand(false);
                                }
                            }
                        } else {
                            List<Node> sameRootNodes = node.getParent().getChildren();
                            for (int i = 0; i < sameRootNodes.size(); i++) {
                                Node node1 = sameRootNodes.get(i);
                                if (!node1.isLeaf() && node1.isExpand()) {
                                    node1.setExpand(false);
                                }
                            }
                        }
                        mTreeAdapter.expandOrCollapse(position);
                    } else {
                        mTreeAdapter.expandOrCollapse(position);
                    }
                }
            }
        });

        // The first root opens automatically when the dialog appears; this needs at least one root
        // node.
        if (!mTreeAdapter.getAllRootNodes().get(0).isExpand()) {
            mTreeAdapter.expandOrCollapse(0);
        }
    }

    /**
     * MAIN thread delivery makes dismiss run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusEvent event) {
        switch (event.getCode()) {
            // Only this event code is handled, and any other code is ignored.
            case 1118560:
                if (mBottomDialog != null && mBottomDialog.isShowing()) {
                    mBottomDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The same listener serves the pane and the two dialog buttons, which are told apart by
        // view id.
        if (id == R.id.lyt_pager) {
            showPlusDialog();
        } else if (id == R.id.btn_device_choose_close) {
            // The close button exists only inside the dialog, so mBottomDialog is set whenever
            // this branch runs.
            if (mBottomDialog.isShowing()) {
                mBottomDialog.dismiss();
            }
        } else if (id == R.id.tv_device_choose_sure) {
            goToPlay();
        }
    }

    public void getRealMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        mScreenWidth = displayMetrics.widthPixels;
        mScreenHeight = displayMetrics.heightPixels;
    }

    private void showPlusDialog() {
        // The dialog is rebuilt every time. Any old one is dismissed and dropped first so the
        // layout matches the current orientation.
        if (mBottomDialog != null) {
            if (mBottomDialog.isShowing()) {
                mBottomDialog.dismiss();
            }
            mBottomDialog = null;
        }
        // Metrics are refreshed because the orientation may have changed since construction.
        getRealMetrics();

        View contentView;

        // Landscape uses a full-screen-style side panel; portrait uses a bottom sheet.
        if (mActivity.isLandScape()) {
            contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_device_select_land, null);
            //Dialog样式
            mBottomDialog = new Dialog(mActivity, R.style.fullScreen_dialog);
        } else {
            contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_device_select, null);
            //Dialog样式
            mBottomDialog = new Dialog(mActivity, R.style.BottomDialog);
        }

        recyclerViewDeviceChoose = contentView.findViewById(R.id.recyclerView_device_choose);
        mTvSure = contentView.findViewById(R.id.tv_device_choose_sure);
        contentView.findViewById(R.id.btn_device_choose_close).setOnClickListener(this);
        mTvSure.setOnClickListener(this);
        // This restores the confirm state from a selectCount carried over from an earlier opening.
        if (selectCount > 0) {
            mTvSure.setEnabled(true);
        } else {
            mTvSure.setEnabled(false);
        }

        // Must run after recyclerViewDeviceChoose and mTvSure are taken from the new content view.
        initChooseView(mActivity.isLandScape());

        //设置弹出窗口的内容
        mBottomDialog.setContentView(contentView);
        // With right-and-bottom gravity, the landscape panel sits at the right edge and the
        // portrait sheet sits at the bottom.
        mBottomDialog.getWindow().setGravity(Gravity.RIGHT | Gravity.BOTTOM);
        mBottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        mBottomDialog.setCancelable(true);
        mBottomDialog.setCanceledOnTouchOutside(true);
        Window window = mBottomDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (mActivity.isLandScape()) {
            // Landscape gives a panel 250dp wide at full height; portrait gives one at full width
            // with height mVWindowHeight.
            lp.width = UIUtil.dip2px(250);
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            mVWindowHeight = mScreenHeight - mActivity.getResources().getDimensionPixelSize(R.dimen.DIMEN_135DP);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = mVWindowHeight;
        }
        // A transparent window background lets the layout's own background and shape show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);
        // The navigation bar is hidden before show, and the listener hides it again whenever it
        // returns.
        hideBottomUIMenu(window);
        addHideBottomUIMenuListener(window);//监听是否用户进行了其它操作，重新隐藏bar
        //显示对话框
        mBottomDialog.show();
    }

    /**
     * 隐藏虚拟按键 当虚拟导航栏存在时，隐藏虚拟导航栏
     */
    public void hideBottomUIMenu(Window window) {
        //隐藏虚拟按键
        View decorView = window.getDecorView();
        // Sticky immersive mode lets a swipe bring the bar back for a moment without clearing the
        // hide flag.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * 禁止底部导航键
     */
    private void addHideBottomUIMenuListener(Window window) {
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // A visibility of 0 means no hide flags are set, so the bar is showing and the
                // flags are applied again.
                if (visibility == 0) {//判断出现导航栏
                    hideBottomUIMenu(window);
                }
            }
        });
    }

}
