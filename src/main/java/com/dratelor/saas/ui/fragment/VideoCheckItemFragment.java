/*
 * Shows one tab's check items in a vertical list, where the user can read an item's remark or
 * enter a deduction for it. init reads the "position" argument, picks that tab from the hosting
 * VideoCheckItemActivity's tabs and gives the tab's item list to the adapter. setListener needs
 * the adapter that init creates, so it must run after init. Tip clicks show the remark in an OK
 * dialog; point clicks open a score dialog, but only for checked items. Check toggles and entered
 * deductions are also written into the activity's tab list at the same row position.
 */
package com.dratelor.saas.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.CheckStoreDetailChildBean;
import com.dratelor.saas.databinding.FragmentVideoCheckItemBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.activity.VideoCheckItemActivity;
import com.dratelor.saas.ui.adapter.CheckStorePhotoChildAdapter;
import com.dratelor.saas.ui.adapter.VideoCheckItemAdapter;
import com.dratelor.saas.ui.widget.CustomPointDialog;

import java.util.List;
import java.util.Objects;

public class VideoCheckItemFragment extends BaseFragment {

    private List<String> childPhotos;

    private FragmentVideoCheckItemBinding mBinding;
    private VideoCheckItemAdapter videocheckItemAdapter;
    private CheckStorePhotoChildAdapter childAdapter;
    private Dialog contentDialog;
    /**
     * Index into the activity's tabs, set in init from the "position" argument; every write-back
     * below uses it to find the tab.
     */
    private int posTab;

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = FragmentVideoCheckItemBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void getExtras() {

    }

    @Override
    public void init() {
        Bundle args = getArguments();
        // getArguments() must not be null here; if the "position" key is absent, getInt returns 0,
        // so the first tab is shown.
        posTab = args.getInt("position");
        Context context = UIUtil.getContext();
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView
                .VERTICAL, false);
        mBinding.recycleVideoCheck.setLayoutManager(manager);
        int itemVideoCheckItem = R.layout.item_video_check_item;
        // The cast requires the host to be VideoCheckItemActivity, and posTab must be a valid
        // index into its tabs.
        List<CheckStoreDetailChildBean> itemList = ((VideoCheckItemActivity) Objects.requireNonNull(getActivity())).tabs.get(posTab).getItemList();
        videocheckItemAdapter = new VideoCheckItemAdapter(itemVideoCheckItem, itemList);
        mBinding.recycleVideoCheck.setAdapter(videocheckItemAdapter);
    }

    @Override
    public void setListener() {
        // Only these two views send child clicks; taps elsewhere in the row never reach the
        // listener below.
        videocheckItemAdapter.addChildClickViewIds(R.id.tv_item_video_check_tip, R.id.tv_item_video_check_point);
        videocheckItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The same position indexes both the adapter's data and the activity's item list,
                // so the two lists are expected to be in the same order.
                CheckStoreDetailChildBean checkStoreDetailChildBean = (CheckStoreDetailChildBean) videocheckItemAdapter.getData().get(position);
                int vId = view.getId();
                if (vId == R.id.tv_item_video_check_tip) {
                    // A null or empty remark shows the "none" string instead. The OK handler is
                    // empty, so the click only does what DialogUtils does by default.
                    DialogUtils.showOKDialog(getActivity(), getString(R.string.title_patrol_tips),
                            TextUtils.isEmpty(checkStoreDetailChildBean.getRemark()) ? getString(R.string.str_none) : checkStoreDetailChildBean.getRemark(),
                            getString(R.string.i_know), true, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                } else if (vId == R.id.tv_item_video_check_point) {
                    // 扣分
                    if (checkStoreDetailChildBean.isCheck()) {
                        // Unchecked items ignore the point click, so a deduction can only be
                        // entered after the item's check flag is set.
                        DialogUtils.showPointDialog(getActivity(), checkStoreDetailChildBean, new CustomPointDialog.OnEditClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, EditText editText) {
                                String kScoreStr = editText.getText().toString();
                                // Empty input counts as a deduction of 0.0. Non-numeric text is
                                // ignored and the dialog stays open.
                                if (!TextUtils.isEmpty(kScoreStr)) {
                                    try {
                                        // For example, "2.5" stores 2.5, "-3" stores -3.0 and
                                        // "1e2" stores 100.0, because Double.parseDouble accepts
                                        // signs and exponents.
                                        checkStoreDetailChildBean.setKoufen(Double.parseDouble(kScoreStr));
                                    } catch (NumberFormatException e) {
                                        return;
                                    }
                                } else {
                                    checkStoreDetailChildBean.setKoufen(0.0);
                                }
                                // The row is redrawn first, and then the same deduction is copied
                                // into the activity's tab list so both hold the same value.
                                videocheckItemAdapter.notifyDataSetChanged();
                                ((VideoCheckItemActivity) Objects.requireNonNull(getActivity())).tabs.get(posTab).getItemList().get(position).setKoufen(checkStoreDetailChildBean.getKoufen());
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }
        });
        // The adapter reports each check toggle with its row position, and the new state is stored
        // in the activity's tab list.
        videocheckItemAdapter.setOnCheckUpdateListener(new VideoCheckItemAdapter.OnCheckUpdateListener() {
            @Override
            public void updateCheckState(boolean isChecked, int position) {
                ((VideoCheckItemActivity) Objects.requireNonNull(getActivity())).tabs.get(posTab).getItemList().get(position).setCheck(isChecked);
            }
        });


    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

}
