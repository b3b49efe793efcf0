/*
 * Shows the users of one area, fetched by the presenter, as a searchable single-choice list, and
 * returns the picked user to the caller. allUserList holds everything the presenter returned, and
 * filteredUserList holds the subset matching the search text. Both lists hold the same bean
 * objects, and the adapter renders filteredUserList directly. Selection lives in each bean's
 * checked flag: the checkbox callback and the item click both clear every flag before marking one.
 * isProcessingCheckBoxChange keeps those two paths from running inside each other. The confirm
 * button is enabled only while some bean in allUserList is checked, and pressing it puts that user
 * into the result intent.
 */
package com.dratelor.saas.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.NormalUserBean;
import com.dratelor.saas.databinding.ActivitySelectUserBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerUserComponent;
import com.dratelor.saas.di.module.UserModule;
import com.dratelor.saas.presenter.UserPresenter;
import com.dratelor.saas.presenter.contract.UserContract;
import com.dratelor.saas.ui.adapter.SelectUserAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectUserActivity extends BaseActivity<UserPresenter> implements UserContract.View {
    private ActivitySelectUserBinding mBinding;
    /**
     * Full result of the last successful load; filtering never removes items from it, so a
     * selection hidden by the search remains here.
     */
    private List<NormalUserBean> allUserList = new ArrayList<>();
    /**
     * Backing list of the adapter itself; it is cleared and refilled in place, never replaced,
     * because the adapter keeps this same reference.
     */
    private List<NormalUserBean> filteredUserList = new ArrayList<>();
    private SelectUserAdapter mAdapter;
    private String areaId; // 区域ID
    /**
     * True while a selection handler runs and reset in its finally block; any selection event
     * raised while it is true is ignored rather than processed a second time.
     */
    private boolean isProcessingCheckBoxChange = false; // 防止重复处理标志

    @Override
    public void attachContentView(ViewGroup viewGroup) {
        mBinding = ActivitySelectUserBinding.inflate(getLayoutInflater(), viewGroup, true);
    }

    @Override
    public void getExtras() {
        // The area id is required; without it the screen shows a toast and finishes, since the
        // user request in init is keyed by this id.
        areaId = getIntent().getStringExtra("areaId");
        if (TextUtils.isEmpty(areaId)) {
            UIUtil.showToastSafe("区域ID不能为空");
            finish();
        }
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getNormalUsersError(Throwable throwable) {
        // A null throwable falls back to a generic message, so the toast text never has null
        // appended.
        UIUtil.showToastSafe("获取人员列表失败：" + (throwable != null ? throwable.getMessage() : "未知错误"));
    }

    @Override
    public void getNormalUsersSuccess(List<NormalUserBean> list) {
        // A null list is ignored, leaving the current rows and selection on screen. A non-null
        // list replaces both lists with the new beans, so the checked state then comes only from
        // the flags those beans carry, and all of them are shown until the search text next
        // changes.
        if (list != null) {
            allUserList.clear();
            allUserList.addAll(list);
            filteredUserList.clear();
            filteredUserList.addAll(allUserList);
            mAdapter.notifyDataSetChanged();
            // Recomputed because the new beans may already carry a checked flag.
            updateConfirmButtonState();
        }
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        Context context = UIUtil.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        
        // The adapter is given filteredUserList itself, so each in-place change to that list
        // followed by notifyDataSetChanged is what the user sees.
        mAdapter = new SelectUserAdapter(R.layout.item_select_user, filteredUserList);
        mBinding.recyclerView.setAdapter(mAdapter);
        
        // 初始化按钮状态
        updateConfirmButtonState();
        
        mAdapter.setOnCheckBoxChangeListener(new SelectUserAdapter.OnCheckBoxChangeListener() {
            @Override
            public void onCheckBoxChanged(int position, boolean isChecked) {
                // 防止重复处理
                if (isProcessingCheckBoxChange) {
                    return;
                }
                
                // Drops stale positions, e.g. a callback for row 5 arriving after a search shrank
                // the list to 3 rows.
                if (position < 0 || position >= filteredUserList.size()) {
                    return;
                }
                
                isProcessingCheckBoxChange = true;
                
                try {
                    // 单选逻辑：确保只有一个被选中
                    if (isChecked) {
                        // 先取消所有其他选中项（确保单选）
                        clearAllSelections();
                        
                        // 设置当前项为选中
                        filteredUserList.get(position).setChecked(true);
                        String userId = filteredUserList.get(position).getId();
                        if (userId != null) {
                            for (NormalUserBean bean : allUserList) {
                                if (userId.equals(bean.getId())) {
                                    bean.setChecked(true);
                                    break;
                                }
                            }
                        }
                        
                        // 刷新RecyclerView显示
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // 取消选中当前项
                        filteredUserList.get(position).setChecked(false);
                        String userId = filteredUserList.get(position).getId();
                        if (userId != null) {
                            for (NormalUserBean bean : allUserList) {
                                if (userId.equals(bean.getId())) {
                                    bean.setChecked(false);
                                    break;
                                }
                            }
                        }
                    }
                    
                    // 更新确定按钮状态
                    updateConfirmButtonState();
                } finally {
                    // Reset in finally so that an exception inside the handler cannot leave every
                    // later selection event ignored.
                    isProcessingCheckBoxChange = false;
                }
            }
        });
        
        // 初始化空视图
        View view = LayoutInflater.from(mActivity).inflate(R.layout.record_videos_empty, null);
        ImageView imageView = view.findViewById(R.id.empty_iv);
        imageView.setImageResource(R.drawable.ic_no_message_files);
        TextView tip_tv = (TextView) view.findViewById(R.id.empty_tv);
        tip_tv.setText("暂无人员信息");
        mAdapter.setEmptyView(view);
        
        // The request is sent only after mAdapter exists, which getNormalUsersSuccess depends on;
        // if mPresenter is null, no request is made and the empty view stays.
        if (mPresenter != null) {
            mPresenter.getNormalUsers(areaId);
        }
        return true;
    }

    @Override
    public void setListener() {
        // 返回按钮
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // 搜索功能
        mBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every keystroke against the full list, so deleting characters
                // widens the result again.
                filterUsers(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field holds text.
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.ivClearMainSearchDeviceContent.setVisibility(View.GONE);
                } else {
                    mBinding.ivClearMainSearchDeviceContent.setVisibility(View.VISIBLE);
                }
            }
        });

        mBinding.ivClearMainSearchDeviceContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher, which restores the full list and hides the
                // clear icon.
                mBinding.searchEt.setText("");
            }
        });

        mBinding.searchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showInput(mBinding.searchEt);
                    mBinding.tvCancelSearchDevice.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvCancelSearchDevice.setVisibility(View.GONE);
                }
            }
        });

        mBinding.tvCancelSearchDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text restores the full list through the watcher; clearing focus
                // then hides this cancel label through the focus listener.
                mBinding.searchEt.setText("");
                hideInput();
                mBinding.searchEt.clearFocus();
            }
        });

        // RecyclerView Item点击事件 - 点击item或checkbox都能选中
        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            // Same selection rules as the checkbox listener, except that a tap toggles: a checked
            // row becomes unchecked, and any other row becomes the only checked user. All rows are
            // redrawn and the confirm state is recomputed on both paths.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 防止重复处理
                if (isProcessingCheckBoxChange) {
                    return;
                }
                
                if (position < 0 || position >= filteredUserList.size()) {
                    return;
                }
                
                isProcessingCheckBoxChange = true;
                
                try {
                    NormalUserBean bean = filteredUserList.get(position);
                    
                    // 单选逻辑：如果当前项已选中，取消选择；否则选择当前项
                    if (bean.isChecked()) {
                        // 取消选中
                        bean.setChecked(false);
                        String userId = bean.getId();
                        if (userId != null) {
                            for (NormalUserBean userBean : allUserList) {
                                if (userId.equals(userBean.getId())) {
                                    userBean.setChecked(false);
                                    break;
                                }
                            }
                        }
                    } else {
                        // 先取消所有其他选中项（确保单选）
                        clearAllSelections();
                        
                        // 选中当前项
                        bean.setChecked(true);
                        String userId = bean.getId();
                        if (userId != null) {
                            for (NormalUserBean userBean : allUserList) {
                                if (userId.equals(userBean.getId())) {
                                    userBean.setChecked(true);
                                    break;
                                }
                            }
                        }
                    }
                    
                    // 刷新RecyclerView显示
                    mAdapter.notifyDataSetChanged();
                    
                    // 更新确定按钮状态
                    updateConfirmButtonState();
                } finally {
                    isProcessingCheckBoxChange = false;
                }
            }
        });

        // 取消按钮
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        // 确定按钮
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads from allUserList, so a user checked before a search that now hides them is
                // still returned.
                List<NormalUserBean> selectedUsers = getSelectedUsers();
                // With no checked user, the tap does nothing and the screen stays open.
                if (selectedUsers.isEmpty()) {
                    return;
                }
                Intent intent = new Intent();
                // 确保传递的是可序列化的List
                intent.putExtra("selectedUsers", new ArrayList<>(selectedUsers));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 过滤用户列表
     */
    private void filterUsers(String keyword) {
        // Cleared and refilled in place, since the adapter holds this exact list.
        filteredUserList.clear();
        
        if (TextUtils.isEmpty(keyword)) {
            filteredUserList.addAll(allUserList);
        } else {
            // Matching is a case-insensitive substring test on the name: keyword "Li" becomes "li"
            // and keeps a user named "Alice". Users with a null name never match a non-empty
            // keyword, and an empty keyword brings back all users.
            String lowerKeyword = keyword.toLowerCase();
            for (NormalUserBean bean : allUserList) {
                if (bean.getName() != null && bean.getName().toLowerCase().contains(lowerKeyword)) {
                    filteredUserList.add(bean);
                }
            }
        }
        
        // Filtering never changes checked flags, but the button state is still recomputed here so
        // it stays in step with allUserList.
        mAdapter.notifyDataSetChanged();
        // 更新确定按钮状态
        updateConfirmButtonState();
    }

    /**
     * 清除所有选中状态
     */
    private void clearAllSelections() {
        // 清除过滤列表中的选中状态
        for (NormalUserBean bean : filteredUserList) {
            // Both lists are walked because a checked bean may be hidden from filteredUserList by
            // the current search.
            bean.setChecked(false);
        }
        // 清除全部列表中的选中状态
        for (NormalUserBean bean : allUserList) {
            bean.setChecked(false);
        }
    }
    
    /**
     * 获取选中的用户列表（单选，只返回一个）
     */
    private List<NormalUserBean> getSelectedUsers() {
        // Returns a list of zero or one element: the first checked bean in allUserList order, even
        // if the search currently hides it.
        List<NormalUserBean> selectedList = new ArrayList<>();
        // 单选逻辑：只返回第一个选中的项（搜索过滤掉的选中项也算）
        for (NormalUserBean bean : allUserList) {
            if (bean.isChecked()) {
                selectedList.add(bean);
                break; // 单选：只取第一个选中的
            }
        }
        return selectedList;
    }
    
    /**
     * 更新确定按钮状态
     */
    private void updateConfirmButtonState() {
        // Checks allUserList rather than the visible rows, so a hidden selection still enables the
        // button.
        boolean hasSelection = false;
        for (NormalUserBean bean : allUserList) {
            if (bean.isChecked()) {
                hasSelection = true;
                break;
            }
        }
        
        // Enabled and clickable change together with the look: a blue background with white text
        // when enabled, a gray background with gray text when disabled.
        if (hasSelection) {
            mBinding.tvConfirm.setEnabled(true);
            mBinding.tvConfirm.setClickable(true);
            mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_blue_8_round);
            mBinding.tvConfirm.setTextColor(mActivity.getResources().getColor(R.color.colorWhite));
        } else {
            mBinding.tvConfirm.setEnabled(false);
            mBinding.tvConfirm.setClickable(false);
            mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_gray_8_round_rectangle);
            mBinding.tvConfirm.setTextColor(mActivity.getResources().getColor(R.color.colorGray));
        }
    }
    
    /**
     * 跳转到SelectUserActivity
     */
    public static void openActivity(Activity activity, String areaId) {
        // Starts without a request code, so the chosen user is not delivered back; a caller that
        // needs it uses openActivityForResult.
        Intent intent = new Intent(activity, SelectUserActivity.class);
        intent.putExtra("areaId", areaId);
        activity.startActivity(intent);
    }
    
    /**
     * 从其他Activity跳转到SelectUserActivity（带返回结果）
     */
    public static void openActivityForResult(Activity activity, String areaId, int requestCode) {
        // The caller receives RESULT_OK with the selectedUsers extra in onActivityResult for this
        // requestCode, or RESULT_CANCELED from the cancel button.
        Intent intent = new Intent(activity, SelectUserActivity.class);
        intent.putExtra("areaId", areaId);
        activity.startActivityForResult(intent, requestCode);
    }
}
