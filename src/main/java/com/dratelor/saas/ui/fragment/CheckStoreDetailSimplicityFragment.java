/*
 * Lists the check items of the host CheckStoreDetailSimplicityActivity, split by their need flag.
 * Tab position 0 shows the items marked as needed, and any other position shows those not needed.
 * init reads the position argument, builds a flat list from all categories and hands it to the
 * adapter; no listeners are set.
 */
package com.dratelor.saas.ui.fragment;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.CheckStoreDetailChildBean;
import com.dratelor.saas.data.bean.CheckStoreDetailListBean;
import com.dratelor.saas.databinding.FragmentCheckStoreDetailSimplicityBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.activity.CheckStoreDetailSimplicityActivity;
import com.dratelor.saas.ui.adapter.CheckStoreDetailSimplicityAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 按是否需要筛选的检查项列表
 */
public class CheckStoreDetailSimplicityFragment extends BaseFragment{

    private FragmentCheckStoreDetailSimplicityBinding mBinding;
    private  CheckStoreDetailSimplicityAdapter mAdapter;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = FragmentCheckStoreDetailSimplicityBinding.inflate(getLayoutInflater(), container, true);

    }

    @Override
    public void getExtras() {

    }

    @Override
    public void init() {
        // The arguments must contain position, which picks the half of the split this fragment
        // shows.
        int posTab = getArguments().getInt("position");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UIUtil.getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.recycleCheckStoreDetailSimplicity.setLayoutManager(linearLayoutManager);
        int menterModeChild = R.layout.item_check_store_sim;
        List<CheckStoreDetailChildBean> itemList = getData(posTab);
        mAdapter = new CheckStoreDetailSimplicityAdapter(menterModeChild, itemList);
        mBinding.recycleCheckStoreDetailSimplicity.setAdapter(mAdapter);
    }

    /**
     * Walks every category in the activity's data in order and copies the matching item references
     * into a new list. The list is new, but the beans are the same objects as in the categories.
     * Example: categories [[A needed, B not], [C needed]] give [A, C] for pos 0 and [B] otherwise.
     */
    private List<CheckStoreDetailChildBean> getData(int pos) {
        List<CheckStoreDetailChildBean> data = new ArrayList<>();
        // The host must be a CheckStoreDetailSimplicityActivity with data filled before init runs;
        // an empty list gives an empty page.
        List<CheckStoreDetailListBean> list = ((CheckStoreDetailSimplicityActivity) getActivity()).data;
        for (CheckStoreDetailListBean categoryBean : list) {
            List<CheckStoreDetailChildBean> itemList = categoryBean.getItemList();
            for (CheckStoreDetailChildBean childBean : itemList) {
                if (pos == 0) {
                    // 需要
                    if (childBean.isNeed()) {
                        data.add(childBean);
                    }
                } else {
                    // 不需要
                    if (!childBean.isNeed()) {
                        data.add(childBean);
                    }
                }
            }
        }
        return data;
    }

    @Override
    public void setListener() {

    }
}
