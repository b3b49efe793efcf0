/*
 * Lists the rectification records for one exam task item and lets each record's pictures be opened
 * full screen. The task and item ids come from intent extras. init builds the list with an
 * empty-state view and asks the presenter for the records, and getRectificationSuccess puts the
 * returned list into the adapter. It uses the same record adapter and the same picture-tap
 * handling as the question detail screen.
 */
package com.dratelor.saas.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.QuestionDetailBean;
import com.dratelor.saas.databinding.ActivityRectificationBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerRectificationComponent;
import com.dratelor.saas.di.module.RectificationlModule;
import com.dratelor.saas.presenter.RectificationPresenter;
import com.dratelor.saas.presenter.contract.RectificationContract;
import com.dratelor.saas.ui.adapter.QuestionDetailRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class RectificationActivity extends BaseActivity<RectificationPresenter> implements RectificationContract.View {
    private ActivityRectificationBinding mBinding;
    private QuestionDetailRecordAdapter mAdapter;
    /**
     * Both ids are read in getExtras and passed unchanged to getRectifications; either is null if
     * its extra is missing.
     */
    private String examTaskId;
    private String itemId;

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityRectificationBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void getExtras() {
        examTaskId = getIntent().getStringExtra("examTaskId");
        itemId = getIntent().getStringExtra("itemId");
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        // The back listener is set here and again in setListener.
        backListener(mBinding.titleBar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.recycleRectifyList.setLayoutManager(linearLayoutManager);
        // Starts with no data until the presenter answers.
        mAdapter = new QuestionDetailRecordAdapter(null);
        mBinding.recycleRectifyList.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.iv_item_qt_one, R.id.iv_item_qt_two);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                QuestionDetailBean.CorrectRecordListBean bean = (QuestionDetailBean.CorrectRecordListBean) mAdapter.getData().get(position);
                ArrayList<String> urls = new ArrayList<>();
                // Each URL is IMAGE_URL plus the stored path plus the token as an X-AccessToken
                // query parameter, then the {tenant_id} placeholder is replaced with the stored
                // tenant id.
                String fourIndexURL = Constant.IMAGE_URL + bean.getPic1Original() + "?X-AccessToken=" + SharePreferencesUtils.getToken();
                fourIndexURL = fourIndexURL.replace("{tenant_id}", SharePreferencesUtils.getTenantId());
                urls.add(fourIndexURL);
                String fiveIndexURL = Constant.IMAGE_URL + bean.getPic2Original() + "?X-AccessToken=" + SharePreferencesUtils.getToken();
                fiveIndexURL = fiveIndexURL.replace("{tenant_id}", SharePreferencesUtils.getTenantId());
                // The second picture is added only for a non-empty path, giving one or two URLs.
                if (!TextUtils.isEmpty(bean.getPic2Original())) {
                    urls.add(fiveIndexURL);
                }
                int id = view.getId();
                if (id == R.id.iv_item_qt_one) {
                    if (urls.size() == 0) return;
                    ImageActivity.launcherActivity(0, urls);
                } else if (id == R.id.iv_item_qt_two) {
                    // The second picture opens the viewer at index 1 only when both pictures
                    // exist.
                    if (urls.size() != 2) return;
                    ImageActivity.launcherActivity(1, urls);
                }
            }
        });
        // Inflated with no parent and shown by the adapter whenever its data is empty, for example
        // when the presenter returns an empty list.
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.record_videos_empty, null);
        ImageView ivEmpty = emptyView.findViewById(R.id.empty_iv);
        ivEmpty.setImageResource(R.drawable.ic_no_message_files);
        TextView tvEmpty = emptyView.findViewById(R.id.empty_tv);
        tvEmpty.setText(R.string.str_none);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_F7F7F8));
        mAdapter.setEmptyView(emptyView);
        // The only request for records; nothing in this screen fetches them again.
        mPresenter.getRectifications(examTaskId, itemId);
        return true;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerRectificationComponent
                .builder()
                .appComponent(appComponent)
                .rectificationlModule(new RectificationlModule(this))
                .build()
                .inject(RectificationActivity.this);
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
    }

    @Override
    public void getRectificationSuccess(List<QuestionDetailBean.CorrectRecordListBean> list) {
        // setList replaces the adapter's data, so an empty list brings up the empty view.
        mAdapter.setList(list);
    }

}
