/*
 * Shows the user's personal messages as a checkable list for bulk deletion, with a floating
 * section header pinned above the list. Taps on rows and on the title bar's left button change
 * each item's check flag, and both keep the counters selectNum and selectAll matching those flags
 * before redrawing the adapter. The delete button collects the ids of checked items and asks for
 * confirmation. A scroll listener copies the top row's content description into the floating
 * header and slides it as the next section row arrives. setListener attaches listeners to the
 * adapter that init creates, so init must run first.
 */
package com.dratelor.saas.ui.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.MessageAppBean;
import com.dratelor.saas.data.bean.MessagePersonBean;
import com.dratelor.saas.databinding.ActivityPersonMessageBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerMessagePersonComponent;
import com.dratelor.saas.di.module.MessagePersonModule;
import com.dratelor.saas.presenter.MessagePersonPresenter;
import com.dratelor.saas.presenter.contract.MessagePersonContract;
import com.dratelor.saas.ui.adapter.MessagePersonEditAdapter;
import com.dratelor.saas.ui.loadmore.SaasLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this screen with ARouter under this path so other screens can open it by path rather
 * than by class.
 */
@Route(path = "/android/person_message")
public class PersonMessageActivity extends BaseActivity<MessagePersonPresenter> implements View.OnClickListener, MessagePersonContract.View {
    private ActivityPersonMessageBinding mBinding;
    private MessagePersonEditAdapter messagePersonAdapter;
    /**
     * Paging cursor for the list; pull-to-refresh resets it to 0 to start again from the first
     * page.
     */
    private int pageStartId;
    private int pageSize = 10;
    /**
     * Number of currently checked items; row taps add or subtract one, and the select-all toggle
     * sets it to the list size or 0.
     */
    private int selectNum = 0;
    /**
     * True only while every item is checked; the left title-bar button flips it and uses it to
     * pick its label.
     */
    private boolean selectAll = false;

    @Override
    public void attachContentView(ViewGroup viewGroup) {
        // attachToRoot is true, so the layout is added directly into the container the base
        // activity supplies.
        mBinding = ActivityPersonMessageBinding.inflate(getLayoutInflater(), viewGroup, true);

    }

    @Override
    public void getExtras() {

    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        //设置列表显示方式
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(UIUtil.getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.recyclePersonMessage.setLayoutManager(layoutManager);
        // The adapter starts without data, so the empty view set below is what shows until items
        // are supplied.
        messagePersonAdapter = new MessagePersonEditAdapter(R.layout.item_message_person_edit, null);
        // Reuses the recorded-videos empty layout and swaps in the message image and text.
        final View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.record_videos_empty, null);
        ImageView mIv = emptyView.findViewById(R.id.empty_iv);
        mIv.setImageResource(R.drawable.ic_no_message_files);
        TextView mTv = emptyView.findViewById(R.id.empty_tv);
        mTv.setText(R.string.no_message);
        messagePersonAdapter.setEmptyView(emptyView);
        mBinding.recyclePersonMessage.setAdapter(messagePersonAdapter);
        // Auto load-more fires when the list is scrolled to its end, but not while the first page
        // is too short to fill the screen.
        messagePersonAdapter.getLoadMoreModule().setAutoLoadMore(true);
        messagePersonAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        messagePersonAdapter.getLoadMoreModule().setLoadMoreView(new SaasLoadMoreView());
        messagePersonAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
            }
        });
        return true;

    }

    @Override
    public void setListener() {
        // Both title-bar texts and the delete button go to onClick, which tells them apart by view
        // id.
        mBinding.titleBar.findViewById(R.id.left_text).setOnClickListener(this);
        mBinding.titleBar.findViewById(R.id.right_text).setOnClickListener(this);
        mBinding.tvPersonDelete.setOnClickListener(this);
        mBinding.swipePersonList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starts over from the first page and shows the refresh spinner.
                pageStartId = 0;
                mBinding.swipePersonList.setRefreshing(true);
            }
        });
        mBinding.recyclePersonMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取可视的第一个view
                View topView = recyclerView.findChildViewUnder(0f, 0f);
                // The top row's content description serves as its section label; a row without one
                // clears the header text.
                if (topView != null && topView.getContentDescription() != null) {
                    // Comparing first skips a setText call on every scroll frame while the label
                    // is unchanged.
                    if (!TextUtils.equals(mBinding.tvPersonHeadOut.getText(), topView.getContentDescription())) {
                        mBinding.tvPersonHeadOut.setText(topView.getContentDescription());
                    }
                } else {
                    mBinding.tvPersonHeadOut.setText("");
                }

                // Probes the row just under the floating header (its height plus one pixel) to see
                // whether a new section is about to push it.
                View child = recyclerView.findChildViewUnder(0f, mBinding.tvPersonHeadOut.getHeight() + 1);
                if (child != null && child.getTag() != null) {
                    // Row tags are expected to be Integers; tag 2 marks a row that pushes the
                    // header and tag 3 one that leaves it in place.
                    int tag = (int) child.getTag();
                    int childTop = child.getTop();
                    //判断悬浮条目的返回值,找到这个view,根据偏移量来设置悬浮伪View的偏移量,实现局部悬浮ViewGroup
                    //这样我们的悬浮栏就能跟随列表的移动而移动了
                    if (tag == 2) {
                        if (childTop > 0) {
                            // E.g. a 40 px header with the next section row's top at 25 px gives
                            // an offset of -15, so the header slides up 15 px as that row takes
                            // its place.
                            int offset = childTop - mBinding.tvPersonHeadOut.getMeasuredHeight();
                            mBinding.tvPersonHeadOut.setTranslationY(offset);
                        } else {
                            //设置回原位
                            mBinding.tvPersonHeadOut.setTranslationY(0);

                        }
                    } else if (tag == 3) {
                        // A tag-3 row under the header snaps any leftover offset back to zero.
                        mBinding.tvPersonHeadOut.setTranslationY(0);
                    }
                }
            }

        });

        messagePersonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Flips this item and moves selectNum by one; e.g. with 5 items and 4 checked,
                // checking the last makes selectNum 5, equal to the size, so selectAll becomes
                // true.
                MessagePersonBean.ItemsBean item = (MessagePersonBean.ItemsBean) messagePersonAdapter.getData().get(i);
                item.setCheck(!item.isCheck());
                if (item.isCheck()) {
                    selectNum++;
                } else {
                    selectNum--;
                }
                if (selectNum == messagePersonAdapter.getData().size()) {
                    selectAll = true;
                } else {
                    selectAll = false;
                }
                // Redraws all rows so every check box matches its item's flag.
                messagePersonAdapter.notifyDataSetChanged();
                // The title shows the checked count, or stays blank when nothing is checked.
                mBinding.titleBar.setTitle(selectNum == 0 ? "" : getString(R.string.has_checked) + selectNum + getString(R.string.item));

            }
        });

    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this activity as the contract view
        // and injects this activity's members.
        DaggerMessagePersonComponent
                .builder()
                .appComponent(appComponent)
                .messagePersonModule(new MessagePersonModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onClick(View v) {
        // All three cases share this list; the casts below assume every element is a
        // MessagePersonBean.ItemsBean.
        List<Object> data = messagePersonAdapter.getData();
        switch (v.getId()) {
            case R.id.left_text:
                // Acts on the flag, not on current checks: with 3 of 5 checked, selectAll is
                // false, so one click checks all 5.
                selectAll = !selectAll;
                for (MessagePersonBean.ItemsBean item : (List<MessagePersonBean.ItemsBean>) (List) data) {
                    item.setCheck(selectAll);
                }
                // The button then offers the opposite action, and selectNum is set to match
                // all-checked or none.
                if (selectAll) {
                    TextView tvLeft=(TextView) mBinding.titleBar.findViewById(R.id.left_text);
                    tvLeft.setText(R.string.check_none);
                    selectNum = data.size();
                } else {
                    TextView tvLeft=(TextView) mBinding.titleBar.findViewById(R.id.left_text);
                    tvLeft.setText(R.string.check_all);
                    selectNum = 0;
                }
                // Unlike a row tap, this always shows the count, even when it is 0.
                mBinding.titleBar.setTitle(getString(R.string.has_checked) + selectNum + getString(R.string.item));
                messagePersonAdapter.notifyDataSetChanged();
                break;
            case R.id.right_text:
                // Returns result code 1 to the screen that started this one.
                setResult(1);
                finish();
                break;
            case R.id.tv_person_delete:
                // Gathers the ids of checked items in list order.
                List<Integer> deleteList = new ArrayList<>();
                for (MessagePersonBean.ItemsBean item : (List<MessagePersonBean.ItemsBean>) (List) data) {
                    if (item.isCheck()) {
                        deleteList.add(item.getId());
                    }
                }
                // Confirmation appears only when at least one item is checked; with none, a tip
                // toast is shown instead.
                if (deleteList.size() > 0) {
                    DialogUtils.showOKAndCancelDialog(PersonMessageActivity.this, getString(R.string.msg_sure_to_delete), "", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                } else {
                    UIUtil.showToastSafe(getString(R.string.msg_delete_tip));
                }
                break;

        }
    }

    @Override
    public void getAppMListSuccess(MessageAppBean result) {

    }

    @Override
    public void appMessError() {

    }

    @Override
    public void readAppSuccess() {

    }


}
