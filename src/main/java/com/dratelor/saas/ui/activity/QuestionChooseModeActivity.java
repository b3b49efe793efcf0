/*
 * Shows the question modes loaded by the injected QuestionModePresenter as a list, with an extra
 * "all" row added at the top, and returns the tapped row to the caller. init asks the presenter
 * for the list, the presenter answers through getQuestionModeList, and a pull-to-refresh repeats
 * the request. The position passed in marks the row to highlight once data arrives, and a tap
 * sends back its index and its bean under "position" and "object" with result code 1.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.QuestionModeListBean;
import com.dratelor.saas.databinding.ActivityQuestionChooseModeBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerQuestionModeComponent;
import com.dratelor.saas.di.module.QuestionModeModule;
import com.dratelor.saas.presenter.QuestionModePresenter;
import com.dratelor.saas.presenter.contract.QuestionModeContract;
import com.dratelor.saas.ui.adapter.QuestionModeAdapter;

import java.io.Serializable;
import java.util.List;

public class QuestionChooseModeActivity extends BaseActivity<QuestionModePresenter> implements QuestionModeContract.View {

    private ActivityQuestionChooseModeBinding mBinding;
    private QuestionModeAdapter questionModeAdapter;

    /**
     * Highlighted row index from the caller; it counts the inserted "all" row, so 0 means that
     * row.
     */
    private int position;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract's view and injects it,
        // which supplies the mPresenter that init and refresh call.
        DaggerQuestionModeComponent.builder().appComponent(appComponent).questionModeModule(new QuestionModeModule(this)).build().inject(this);
    }

    @Override
    public void attachContentView(ViewGroup contentContainer) {
        mBinding = ActivityQuestionChooseModeBinding.inflate(getLayoutInflater(), contentContainer, true);
    }

    @Override
    public void getExtras() {
        position = getIntent().getIntExtra("position", 0);
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, 1, false);
        mBinding.recycleQuestionMode.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data; rows arrive later through getQuestionModeList.
        questionModeAdapter = new QuestionModeAdapter(R.layout.item_question_mode, null);
        mBinding.recycleQuestionMode.setAdapter(questionModeAdapter);

        // This empty view is shown by getQuestionModeList when the presenter returns no modes.
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.record_videos_empty, null);
        ((ImageView) inflate.findViewById(R.id.empty_iv)).setImageResource(R.drawable.ic_no_message_files);
        ((TextView) inflate.findViewById(R.id.empty_tv)).setText(R.string.no_question_mode);
        inflate.setBackgroundColor(getResources().getColor(R.color.color_F7F7F8));
        questionModeAdapter.setEmptyView(inflate);

        // First load; the result comes back asynchronously through getQuestionModeList.
        mPresenter.getQuestionModeList();
        return true;
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);

        mBinding.swipeQuestionMode.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped right away instead of when data arrives; the reload then
                // replaces the list.
                mBinding.swipeQuestionMode.setRefreshing(false);
                mPresenter.getQuestionModeList();
            }
        });

        questionModeAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped row just before the result is sent and the screen closes.
                questionModeAdapter.setPosition(position);
                questionModeAdapter.notifyDataSetChanged();

                Intent intent = new Intent();
                intent.putExtra("position", position);
                // The bean is cast to Serializable so it can be put in the intent;
                // QuestionChooseActivity reads it back with getSerializableExtra.
                intent.putExtra("object", (Serializable) questionModeAdapter.getData().get(position));
                setResult(1, intent);
                finish();
            }
        });
    }

    @Override
    public void getQuestionModeList(List<QuestionModeListBean> questionModeList) {
        // With no modes, the adapter data is not replaced and no "all" row is added, so only the
        // empty view shows.
        if (questionModeList.size() == 0) {
            questionModeAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
        } else {
            questionModeAdapter.getEmptyLayout().setVisibility(View.GONE);
            QuestionModeListBean questionModeListBean = new QuestionModeListBean();
            questionModeListBean.setName(getString(R.string.tips_mode_all));
            // The "all" row shifts every mode down one place: modes A and B become [all, A, B],
            // and A is then at index 1.
            questionModeList.add(0, questionModeListBean);

            questionModeAdapter.setList(questionModeList);
            // Keeps an earlier position from running past a shorter list; with [all, A, B], a
            // saved position of 3 is ignored and no row is marked.
            if (position < questionModeList.size()) {
                questionModeAdapter.setPosition(position);
                questionModeAdapter.notifyDataSetChanged();
            }
        }
    }
}
