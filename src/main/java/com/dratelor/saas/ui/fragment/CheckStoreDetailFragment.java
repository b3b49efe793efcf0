/*
 * Shows the check items of one tab of the host CheckStoreDetailActivity and writes every edit back
 * into that activity's tabs list. init binds the tab's item list to the adapter, and setListener,
 * which needs that adapter, wires photo add, edit and delete, the need toggle, and the help,
 * remark and score dialogs. The photo listeners store the tapped row, its photo adapter and its
 * photo list in fields before starting the picker (request 2) or the editor (request 101).
 * onActivityResult reads those fields to apply the result and sends the list back with
 * upDatePhoto. Every score change recomputes the remaining total across all tabs.
 */
package com.dratelor.saas.ui.fragment;

import cn.hzw.doodle.DoodleParams;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.CheckStoreDetailChildBean;
import com.dratelor.saas.data.bean.CheckStoreDetailListBean;
import com.dratelor.saas.data.bean.GetPhotoBean;
import com.dratelor.saas.databinding.FragmentCheckStoreDetailBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.activity.CheckStoreDetailActivity;
import com.dratelor.saas.ui.activity.GetLocalStorePhotoActivity;
import com.dratelor.saas.ui.activity.PhotoEditActivity;
import com.dratelor.saas.ui.adapter.CheckStoreDetailAdapter;
import com.dratelor.saas.ui.adapter.CheckStorePhotoChildAdapter;
import com.dratelor.saas.ui.widget.CustomDialog;
import com.dratelor.saas.ui.widget.CustomPointDialog;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 检查详情项
 */
public class CheckStoreDetailFragment extends BaseFragment {

    private FragmentCheckStoreDetailBinding mBinding;
    private CheckStoreDetailAdapter checkStoreDetailAdapter;
    private CheckStorePhotoChildAdapter childAdapter;
    /**
     * Photo URLs of the row last tapped; a trailing empty string marks the add slot, so [a, ""]
     * means one photo plus the add button.
     */
    private List<String> childPhotos;

    /**
     * Index of this fragment's tab in the activity's tabs, taken from the position argument.
     */
    private int posTab;
    /**
     * Row within the tab last touched; it is set before any dialog or activity launch so the
     * result handlers know which row to update.
     */
    private int posTabChild;
    /**
     * Index in the row's photo list of the photo being edited; it is read again when the editor
     * returns.
     */
    private int posTabChildPhotoChild;
    /**
     * Kept in a field so the remark dialog's own buttons can dismiss it.
     */
    private Dialog contentDialog;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = FragmentCheckStoreDetailBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void getExtras() {

    }

    @Override
    public void init() {
        // The arguments must hold position, or getArguments returns null and this throws.
        posTab = getArguments().getInt("position");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UIUtil.getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.recycleCheckStoreDetail.setLayoutManager(linearLayoutManager);
        int menterModeChild = R.layout.item_check_store_mode_child;
        // The host must be a CheckStoreDetailActivity with tabs already filled, or the cast or get
        // fails; the adapter gets that tab's own item list.
        List<CheckStoreDetailChildBean> itemList = ((CheckStoreDetailActivity) Objects.requireNonNull(getActivity())).tabs.get(posTab).getItemList();
        checkStoreDetailAdapter = new CheckStoreDetailAdapter(menterModeChild, itemList);
        mBinding.recycleCheckStoreDetail.setAdapter(checkStoreDetailAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择照片返回
        if (requestCode == 2 && data != null) {
            // The picker returns a serializable list of GetPhotoBean under data; a missing or
            // empty list leaves the row unchanged.
            ArrayList<GetPhotoBean> selectImgs = (ArrayList<GetPhotoBean>) data.getSerializableExtra("data");
            if (selectImgs != null && selectImgs.size() > 0) {
                childPhotos = childAdapter.getData();
                // The list always ends with the empty add slot. If entry 0 is empty the row had no
                // photos, so [""] is cleared; otherwise only the trailing slot is removed.
                // Example: [a, ""] plus picked b gives [a, b, ""].
                if (TextUtils.isEmpty(childPhotos.get(0))) {
                    childPhotos.clear();
                } else {
                    int deletePos = childPhotos.size() - 1;
                    childPhotos.remove(deletePos);
                }
                for (int i = 0; i < selectImgs.size(); i++) {
                    GetPhotoBean getPhotoBean = selectImgs.get(i);
                    childPhotos.add(getPhotoBean.getFileUrl());
                }
                // Re-adding the empty entry keeps the add slot at the end of the list.
                childPhotos.add("");
                // Both adapters are refreshed, the outer one for the row and the inner one for its
                // photos, before the activity's copy is updated.
                checkStoreDetailAdapter.notifyDataSetChanged();
                childAdapter.notifyDataSetChanged();
                ((CheckStoreDetailActivity) getActivity()).upDatePhoto(childPhotos, posTab, posTabChild);
            }
        }
        // 编辑照片返回
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Taken for any RESULT_OK result that carries data. It swaps the entry at
            // posTabChildPhotoChild for the path in key_image_path, so the list length and the
            // trailing add slot stay the same.
            String result = data.getStringExtra("key_image_path");
            childPhotos = childAdapter.getData();
            childPhotos.remove(posTabChildPhotoChild);
            childPhotos.add(posTabChildPhotoChild, result);
            checkStoreDetailAdapter.notifyDataSetChanged();
            childAdapter.notifyDataSetChanged();

            ((CheckStoreDetailActivity) getActivity()).upDatePhoto(childPhotos, posTab, posTabChild);
        }
    }

    @Override
    public void setListener() {
        // 拍照，
        checkStoreDetailAdapter.setOnChildAddPhotoListener(new CheckStoreDetailAdapter.OnChildAddPhotoListener() {
            @Override
            public void addPhoto(BaseQuickAdapter adapter, View view, int position, int positionChild) {
                // position is the outer row; positionChild is the tapped cell in that row's photo
                // list.
                posTabChild = position;
                childAdapter = (CheckStorePhotoChildAdapter) adapter;
                childPhotos = childAdapter.getData();
                // An empty entry is the add slot, so the picker opens. maxCount is 2 at index 0
                // (no photos yet) and 1 otherwise; e.g. tapping index 1 of [a, ""] allows one more
                // photo.
                if (TextUtils.isEmpty(childPhotos.get(positionChild))) {
                    // 选择图片空位
                    Intent intent = new Intent(UIUtil.getContext(), GetLocalStorePhotoActivity.class);
                    intent.putExtra("maxCount", positionChild == 0 ? 2 : 1);
                    intent.putExtra("taskId", ((CheckStoreDetailActivity) Objects.requireNonNull(getActivity())).taskId);
                    startActivityForResult(intent, 2);
                } else {
                    // 编辑图片
                    posTabChildPhotoChild = positionChild;

                    // A filled entry opens the editor. goPhotoEdit reads childPhotos and
                    // posTabChildPhotoChild, so both are set before the call.
                    goPhotoEdit();
                }

            }

            @Override
            public void deletePhoto(BaseQuickAdapter adapter, View view, int position, int positionChild) {
                posTabChild = position;
                childAdapter = (CheckStorePhotoChildAdapter) adapter;
                childPhotos = childAdapter.getData();
                // For entry 0, if entry 1 is the add slot the row held one photo, so it resets to
                // [""]; otherwise entry 0 is removed, e.g. [a, b, ""] becomes [b, ""]. Any other
                // index removes entry 1, e.g. [a, b, ""] becomes [a, ""].
                if (positionChild == 0) {
                    if (TextUtils.isEmpty(childPhotos.get(1))) {
                        childPhotos.clear();
                        childPhotos.add("");
                    } else {
                        childPhotos.remove(0);
                    }
                } else {
                    childPhotos.remove(1);
                }

                // Only the inner photo adapter is refreshed here. The result handler refreshes the
                // outer one as well.
                childAdapter.notifyDataSetChanged();
                ((CheckStoreDetailActivity) getActivity()).upDatePhoto(childPhotos, posTab, posTabChild);
            }
        });

        // 更新需要状态
        checkStoreDetailAdapter.setOnNeedUpdateListener(new CheckStoreDetailAdapter.OnNeedUpdateListener() {
            // Writes the toggle straight into the activity's item for this tab and row.
            @Override
            public void updateNeedState(boolean isNeed, int position) {
                ((CheckStoreDetailActivity) Objects.requireNonNull(getActivity())).tabs.get(posTab).getItemList().get(position).setNeed(isNeed);
            }
        });

        // 帮助、备注、打分
        checkStoreDetailAdapter.addChildClickViewIds(R.id.iv_item_check_store_help,
                R.id.tv_item_check_store_content,
                R.id.tv_item_check_store_point);
        // One listener serves the three child views registered above and branches on the view id;
        // posTabChild is recorded for every tap.
        checkStoreDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                posTabChild = position;
                // The bean comes from the adapter's data, which init took from the activity's tabs
                // list.
                CheckStoreDetailChildBean checkStoreDetailChildBean = (CheckStoreDetailChildBean) checkStoreDetailAdapter.getData().get(position);

                int id = view.getId();
                // The help dialog shows the item's remark, or str_none when that is empty; its
                // button only closes the dialog.
                if (id == R.id.iv_item_check_store_help) {
                    // 帮助
                    DialogUtils.showOKDialog(getActivity(), getString(R.string.title_patrol_tips),
                            TextUtils.isEmpty(checkStoreDetailChildBean.getRemark()) ? getString(R.string.str_none) : checkStoreDetailChildBean.getRemark(),
                            getString(R.string.i_know),
                            true, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int d) {
                                }
                            });
                } else if (id == R.id.tv_item_check_store_content) {
                    // The tapped view is the remark TextView itself, and its current text fills
                    // the dialog's input.
                    final TextView tv = ((TextView) view);
                    // 备注
                    String content = tv.getText().toString();
                    contentDialog = DialogUtils.showEditDialog(getActivity(), getString(R.string.title_remark), getString(R.string.tips_add_note),
                            content, getString(R.string.sure), getString(R.string.cancel), new CustomDialog.OnEditClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int d, EditText comment) {
                                    String inputText = comment.getText().toString();

                                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

                                    // Non-empty text widens the view to full width and stores the
                                    // note. Empty text shrinks the view back to 106 dp and clears
                                    // the note, so the bean keeps no old text.
                                    if (!TextUtils.isEmpty(inputText)) {
                                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                        tv.setGravity(Gravity.CENTER_VERTICAL);
                                        tv.setText(inputText);
                                        checkStoreDetailChildBean.setNote(inputText);

                                    } else {
                                        layoutParams.width = UIUtil.dip2px(106);
                                        tv.setGravity(17);
                                        tv.setText("");
                                        checkStoreDetailChildBean.setNote("");
                                    }
                                    ((CheckStoreDetailActivity) Objects.requireNonNull(getActivity())).tabs.get(posTab).getItemList().get(position).setNote(checkStoreDetailChildBean.getNote());
                                    // The width change takes effect only once the changed layout
                                    // params are set back on the view.
                                    tv.setLayoutParams(layoutParams);
                                    // contentDialog holds the dialog that showEditDialog returned,
                                    // so both buttons close it through this field.
                                    contentDialog.dismiss();
                                }
                            },
                            new CustomDialog.OnEditClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int d, EditText comment) {
                                    contentDialog.dismiss();
                                }
                            }, true, false, 20);

                } else if (id == R.id.tv_item_check_store_point) {
                    // 打分
                    DialogUtils.showPointDialog(getActivity(), checkStoreDetailChildBean,
                            new CustomPointDialog.OnEditClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int d, EditText comment) {
                                    // Empty input counts as zero deduction. Text that is not a
                                    // number is ignored and the dialog stays open.
                                    double kouFen = 0;
                                    String inputText = comment.getText().toString();

                                    if (!TextUtils.isEmpty(inputText)) {
                                        try {
                                            kouFen = Double.parseDouble(inputText);
                                        } catch (NumberFormatException e) {
                                            return;
                                        }
                                        checkStoreDetailChildBean.setKoufen(kouFen);
                                    } else {
                                        checkStoreDetailChildBean.setKoufen(0);
                                    }
                                    // The list is refreshed before the activity's copy and the
                                    // total are changed.
                                    checkStoreDetailAdapter.update();

                                    ((CheckStoreDetailActivity) Objects.requireNonNull(getActivity())).tabs.get(posTab).getItemList().get(position).setKoufen(checkStoreDetailChildBean.getKoufen());

                                    // The deduction sums getKoufen over every item in every tab,
                                    // not just this one. The remaining score is totalScore parsed
                                    // as a double minus that sum; e.g. totalScore "100" with
                                    // deductions 2 and 3.5 anywhere gives 94.5, which goes to
                                    // upDatePoint.
                                    List<CheckStoreDetailListBean> tabs = ((CheckStoreDetailActivity) getActivity()).tabs;
                                    double totaKouFen = 0;

                                    for (CheckStoreDetailListBean checkStoreDetailListBean : tabs) {
                                        List<CheckStoreDetailChildBean> itemList = checkStoreDetailListBean.getItemList();
                                        for (CheckStoreDetailChildBean checkStoreDetailChild : itemList) {
                                            totaKouFen = totaKouFen + checkStoreDetailChild.getKoufen();
                                        }
                                    }

                                    ((CheckStoreDetailActivity) mActivity).upDatePoint(Double.parseDouble(((CheckStoreDetailActivity) mActivity).totalScore) - totaKouFen);

                                    dialog.dismiss();
                                }
                            });
                }
            }
        });
    }

    /**
     * Opens the doodle editor on the photo at posTabChildPhotoChild in childPhotos, so both fields
     * must be set first; the result comes back through onActivityResult.
     */
    private void goPhotoEdit() {
        DoodleParams params = new DoodleParams();
        params.editable = true;
        params.imagePath = (String) childPhotos.get(posTabChildPhotoChild);
        // Each edit saves to a new file under SELF_IMAGE_DCIM/Question_store_<taskId>/EditImage.
        // The name carries the current millisecond time, so earlier edits keep their own files.
        params.savePath = Constant.SELF_IMAGE_DCIM + "/" + "Question_store"
                + "_" + ((CheckStoreDetailActivity) Objects.requireNonNull(getActivity())).taskId + "/EditImage"
                + "/edit_check_store_" + System.currentTimeMillis() + ".png";
        System.out.println("xxxxpath=" + params.imagePath);
        params.unitScale = 3;
        params.colorValue = -16738817;
        params.zoomable = true;
        Intent intent = new Intent(UIUtil.getContext(), PhotoEditActivity.class);
        // The params travel under key_doodle_params, and onActivityResult reads the edited path
        // from key_image_path.
        intent.putExtra("key_doodle_params", params);
        startActivityForResult(intent, 101);
    }
}
