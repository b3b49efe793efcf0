/*
 * Shows a paged, pull-to-refresh list of personal app messages and fills it from the presenter's
 * callbacks. Dagger injection connects this fragment to its presenter, attachContentView inflates
 * the layout, and init builds the list and its empty view. setListener then wires refresh, item
 * taps and load-more, and it uses the adapter created in init, so init must run first. The shared
 * pageNum holds the next page to request. It is reset to 1 by a pull-to-refresh, by event code
 * 1118561, by becoming visible and after a message is marked read, and it advances only after a
 * non-null page arrives.
 */
package com.dratelor.saas.ui.fragment;

import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.BindEventBus;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.MessageAppBean;
import com.dratelor.saas.databinding.FragmentMessagePersonBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerMessagePersonComponent;
import com.dratelor.saas.di.module.MessagePersonModule;
import com.dratelor.saas.presenter.MessagePersonPresenter;
import com.dratelor.saas.presenter.contract.MessagePersonContract;
import com.dratelor.saas.ui.activity.QuestionDetailActivity;
import com.dratelor.saas.ui.adapter.MessagePersonAdapter;
import com.dratelor.saas.ui.loadmore.SaasLoadMoreView;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MessagePersonFragment extends BaseFragment<MessagePersonPresenter> implements MessagePersonContract.View {

    private FragmentMessagePersonBinding mBinding;
    private MessagePersonAdapter messagePersonAdapter;
    /**
     * Next page to request; a failed request leaves it unchanged, so the next load-more asks for
     * the same page again.
     */
    private int pageNum = 1;
    private MainMessageFragment mParentFragment;

    @Override
    public void setupAcitivtyComponent(@NonNull AppComponent appComponent) {
        // The module is given this fragment, which implements MessagePersonContract.View, and
        // inject(this) completes the component setup.
        DaggerMessagePersonComponent
                .builder()
                .appComponent(appComponent)
                .messagePersonModule(new MessagePersonModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void attachContentView(@Nullable ViewGroup container) {
        // With attachToParent true the inflated root is added straight to the container; the cast
        // throws ClassCastException if the parent fragment is of another type.
        mBinding = FragmentMessagePersonBinding.inflate(getLayoutInflater(), container, true);
        mParentFragment = (MainMessageFragment) getParentFragment();
    }

    @Override
    public void getExtras() {

    }

    @Override
    public void init() {

        Context mContext = UIUtil.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mBinding.recycleApp.setLayoutManager(layoutManager);
        // The adapter starts with no data; rows arrive later through setList or addData.
        messagePersonAdapter = new MessagePersonAdapter(R.layout.item_message_person, null);
        // The shared empty layout is inflated without a parent and given the message icon, text
        // and background before it becomes the adapter's empty view.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.record_videos_empty, null);
        ImageView emptyImage = view.findViewById(R.id.empty_iv);
        emptyImage.setImageResource(R.drawable.ic_no_message_files);
        TextView emptyText = view.findViewById(R.id.empty_tv);
        emptyText.setText(R.string.no_message);
        view.setBackgroundColor(getResources().getColor(R.color.color_F7F7F8));
        messagePersonAdapter.setEmptyView(view);
        mBinding.recycleApp.setAdapter(messagePersonAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusEvent event) {
        // Only code 1118561 is handled, and it reloads from the first page; other codes fall
        // through with no effect.
        switch (event.getCode()) {
            case 1118561:
                pageNum = 1;
                getData();
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Every time the fragment is shown again, the list reloads from page 1 and discards the
        // pages already appended.
        if (!hidden) {
            pageNum = 1;
            getData();
        }

    }

    @Override
    public void setListener() {
        mBinding.swipeApp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBinding.swipeApp.setRefreshing(true);
                refreshData();
            }
        });
        messagePersonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Marks the tapped message read by its id and opens the question detail screen
                // with its sourceId; readAppSuccess then reloads page 1.
                mPresenter.readApp(messagePersonAdapter.getData().get(position).getId());
                Intent intent = new Intent(UIUtil.getContext(), QuestionDetailActivity.class);
                intent.putExtra("id", messagePersonAdapter.getData().get(position).getSourceId());
                startActivity(intent);
            }
        });
        //添加加载更多
        messagePersonAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // When the list scrolls to its end, getData asks for pageNum, which the previous success
        // has already advanced.
        messagePersonAdapter.getLoadMoreModule().setAutoLoadMore(true);
        messagePersonAdapter.getLoadMoreModule().setLoadMoreView(new SaasLoadMoreView());
        messagePersonAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
    }

    /**
     * Requests whatever pageNum currently holds; callers that want a full reload set it to 1
     * first.
     */
    private void getData() {
        mPresenter.getAppMList(pageNum);
    }

    public void refreshData() {
        // With no presenter yet, it returns before pageNum is touched.
        if (mPresenter == null) return;
        pageNum = 1;
        getData();
    }

    @Override
    public void readAppSuccess() {
        refreshData();
    }

    @Override
    public void getAppMListSuccess(MessageAppBean messageAppBean) {
        mBinding.swipeApp.setRefreshing(false);
        if (messageAppBean != null) {
            List<MessageAppBean.RecordsBean> list = messageAppBean.getRecords();
            // The first page replaces the whole list and toggles the empty layout, while later
            // pages are appended.
            if (pageNum == 1) {
                if (list.size() == 0) {
                    messagePersonAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                } else {
                    messagePersonAdapter.getEmptyLayout().setVisibility(View.GONE);
                }
                messagePersonAdapter.setList(list);
            } else {
                messagePersonAdapter.addData(list);
            }
            // Advances after either branch; for example, once page 1 loads, the next load-more
            // requests page 2.
            pageNum++;
        }
        // Loaded rows are compared with the server total; an empty page also ends paging. For
        // example, pages of 10, 10 and 5 against a total of 25 take the loadMoreEnd() branch after
        // the third page. A null result always takes loadMoreComplete().
        if (messageAppBean != null && (messagePersonAdapter.getData().size() >= messageAppBean.getTotal()
                || messageAppBean.getRecords().isEmpty())) {
            messagePersonAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            messagePersonAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void appMessError() {
        mBinding.swipeApp.setRefreshing(false);
        // The empty layout is made visible on any failure, and loadMoreFail is reported only for
        // pages after the first.
        messagePersonAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
        if (pageNum > 1) {
            messagePersonAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

}
