/*
 * Lists check-store modes loaded through the presenter, filters them by name as the user types,
 * and returns the tapped mode to the caller. The presenter's result arrives in getModesSuccess,
 * which keeps the full list in checkStoreModeBeans and shows it. The search watcher and the cancel
 * button rebuild the shown list from that saved copy. The incoming "position" index marks the
 * earlier choice once data arrives, and a tap sends back the bean and its index with result code 1
 * before finishing.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.CheckStoreModeBean;
import com.dratelor.saas.databinding.ActivityCheckStoreChooseModeBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerCheckStoreModeComponent;
import com.dratelor.saas.di.module.CheckStoreModeModule;
import com.dratelor.saas.presenter.CheckStoreModePresenter;
import com.dratelor.saas.presenter.contract.CheckStoreModeContract;
import com.dratelor.saas.ui.adapter.ChooseModeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckStoreChooseModeActivity extends BaseActivity<CheckStoreModePresenter> implements CheckStoreModeContract.IView {

    private ActivityCheckStoreChooseModeBinding mBinding;
    private ChooseModeAdapter chooseModeAdapter;
    /**
     * Full unfiltered list from the last successful load, and the source every search filter and
     * reset reads from; null until the first load.
     */
    private List<CheckStoreModeBean> checkStoreModeBeans;
    /**
     * Index of the previously chosen mode from the launching intent, or -1 when that extra is
     * absent; it is applied to the adapter only after a non-empty load.
     */
    private int position;

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityCheckStoreChooseModeBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public boolean init() {
        // Uses mBinding, so attachContentView must already have inflated the layout.
        paddingTop(mBinding.titleBar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.recycleChooseMode.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data; rows appear only when getModesSuccess hands the loaded
        // list to setList.
        chooseModeAdapter = new ChooseModeAdapter(R.layout.item_choose_mode, null);
        mBinding.recycleChooseMode.setAdapter(chooseModeAdapter);
        mPresenter.getModes();
        return true;
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.swipeChooseMode.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than when the reload finishes, so no
                // indicator shows while the reload runs.
                mBinding.swipeChooseMode.setRefreshing(false);
                mPresenter.getModes();
            }
        });
        chooseModeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The index is within the list shown at tap time, which after a search is the
                // filtered list rather than checkStoreModeBeans.
                chooseModeAdapter.setPosition(position);
                Intent intent = new Intent();
                intent.putExtra("data", (Serializable) chooseModeAdapter.getData().get(position));
                intent.putExtra("position", position);
                setResult(1, intent);
                finish();
            }
        });

        mBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Case-sensitive substring match on the name: with modes "Daily" and "Weekly",
                // typing "ly" keeps both and "Da" keeps only "Daily"; before any load has
                // finished, an empty list is shown.
                if (!TextUtils.isEmpty(s.toString())) {
                    List<CheckStoreModeBean> array = new ArrayList();
                    if (checkStoreModeBeans != null) {
                        for (CheckStoreModeBean checkStoreModeBean : checkStoreModeBeans) {
                            if (checkStoreModeBean.getName().contains(s.toString())) {
                                array.add(checkStoreModeBean);
                            }
                        }
                    }
                    chooseModeAdapter.setList(array);
                } else {
                    chooseModeAdapter.setList(checkStoreModeBeans);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.tvCancelSearchMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which already restores the full list;
                // the setList below repeats that after the keyboard is hidden.
                mBinding.searchEt.setText("");
                hideInput();
                chooseModeAdapter.setList(checkStoreModeBeans);
            }
        });
    }

    @Override
    public void getExtras() {
        position = getIntent().getIntExtra("position", -1);
    }

    @Override
    public void getModesSuccess(List<CheckStoreModeBean> checkStoreModeBeans) {
        this.checkStoreModeBeans = checkStoreModeBeans;
        chooseModeAdapter.setList(checkStoreModeBeans);
        // The stored selection index is applied only when there is at least one item; an empty or
        // null result leaves the adapter's selection as it was.
        if (checkStoreModeBeans != null && checkStoreModeBeans.size() > 0)
            chooseModeAdapter.setPosition(position);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects this
        // activity's dependencies.
        DaggerCheckStoreModeComponent.builder().appComponent(appComponent).checkStoreModeModule(new CheckStoreModeModule(this)).build().inject(this);
    }
}
