/*
 * Bottom sheet that lists selectable tenant rows, highlights and scrolls to the current one, and
 * forwards the user's choice and button taps to a SelectCallback. The constructors only store
 * their inputs. The popup library calls onCreate, which builds the list through initView and then
 * wires the buttons through setListener. The list's height is capped from the popup's own
 * 90%-of-screen maximum. Which bottom button group shows depends on a permission check made each
 * time that area is refreshed. Picking a row, tapping close or tapping join dismisses the popup;
 * invite, created-join and cancel only call back.
 */
package com.dratelor.saas.ui.widget.popup;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.AppPermissionsUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.BaseSelectionBean;
import com.dratelor.saas.data.bean.TenantsBean;
import com.dratelor.saas.ui.adapter.ChangeOriPopupAdapter;
import com.dratelor.saas.ui.widget.MaxHeightRecyclerView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tenant change popup
 */
public class ChangeOriPopup extends BottomPopupView {

    /**
     * Kept for getMaxHeight, which looks up the WindowManager through it.
     */
    private Context context;
    private SelectCallback callback;
    /**
     * Starts empty, so the context-only constructor shows an empty list. The other constructors
     * replace it with the caller's list itself, which item clicks and the scroll range check read
     * directly.
     */
    private List<BaseSelectionBean> mList = new ArrayList<>();
    private List<TenantsBean> mTenantsList = new ArrayList<>();
    /**
     * Index into mList of the current row, handed to the adapter and used for the first scroll; it
     * stays 0 when a constructor does not set it.
     */
    private int mTenantId;
    private boolean hasInvitePermission = false;

    public ChangeOriPopup(Context context) {
        super(context);
        this.context = context;
    }

    public ChangeOriPopup(Context context, List<BaseSelectionBean> list) {
        super(context);
        this.context = context;
        mList = list;
    }

    public ChangeOriPopup(Context context, List<BaseSelectionBean> list, SelectCallback callback) {
        super(context);
        this.context = context;
        mList = list;
        this.callback = callback;

    }

    public ChangeOriPopup(Context context, List<BaseSelectionBean> list, int index, SelectCallback callback) {
        super(context);
        this.context = context;
        mList = list;
        this.callback = callback;
        mTenantId = index;
    }
    
    public ChangeOriPopup(Context context, List<BaseSelectionBean> list, int index, boolean hasInvitePermission,SelectCallback callback) {
        super(context);
        this.context = context;
        mList = list;
        this.callback = callback;
        mTenantId = index;
        this.hasInvitePermission = hasInvitePermission;
    }

    public ChangeOriPopup(Context context, List<BaseSelectionBean> list, List<TenantsBean> tenantsList, int index, boolean hasInvitePermission,SelectCallback callback) {
        super(context);
        this.context = context;
        mList = list;
        // A null tenant list becomes an empty list, so this field is never null.
        mTenantsList = tenantsList != null ? tenantsList : new ArrayList<>();
        this.callback = callback;
        mTenantId = index;
        this.hasInvitePermission = hasInvitePermission;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_change_ori;
    }

    @Override
    public int getMaxHeight() {
        // Result is heightPixels times 0.9, truncated; for example, a 2000 px screen gives 1800
        // px.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        return (int) (screenHeight * .9f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        setListener();
    }

    private void initView() {
        MaxHeightRecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(UIUtil.getContext(), RecyclerView.VERTICAL, false));

        BaseQuickAdapter adapter = new ChangeOriPopupAdapter(R.layout.popup_item_change_ori, mList, mTenantId);
        recyclerView.setAdapter(adapter);
        // Hands the same mList to the adapter again, after it has been given in the constructor.
        adapter.setNewData(mList);
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // With no callback, tapping a row does nothing and the popup stays open.
                if (callback != null) {
                    // The chosen row's code refreshes the button area before the selection is
                    // reported, and dismiss runs last, so the callback fires while the popup is
                    // still showing.
                    int selectedCode = mList.get(position).getCode();
                    updateButtonAreaByTenantIndex(selectedCode);
                    callback.onSelect(mList.get(position));
                    baseQuickAdapter.notifyDataSetChanged();

                    dismiss();
                }
            }
        });

        // Sets the button area at creation, so the right group is visible before any tap.
        updateButtonAreaByTenantIndex(mTenantId);

        // Posted so that it runs after the recycler has been attached and laid out.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // leave room for the title bar and the bottom button area
                int availableHeight = getMaxHeight() - UIUtil.dip2px(60) - 1
                        - (UIUtil.dip2px(20) + UIUtil.dip2px(48) + UIUtil.dip2px(24))
                        - UIUtil.dip2px(20) - UIUtil.dip2px(20);
                // Example, assuming each dip2px(n) gives 2n px with an 1800 px maximum: 1800 - 120
                // - 1 - (40 + 96 + 48) - 40 - 40 = 1415 px. A zero or negative result leaves the
                // recycler's height limit untouched.
                if (availableHeight > 0) {
                    recyclerView.setMaxHeight(availableHeight);
                }
                // Scrolls only when mTenantId is a valid index in mList. It waits a further 100
                // ms, then puts the selected row at the top, with offset 0.
                if (mTenantId >= 0 && mTenantId < mList.size()) {
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                            if (lm instanceof LinearLayoutManager) {
                                ((LinearLayoutManager) lm).scrollToPositionWithOffset(mTenantId, 0);
                            }
                        }
                    }, 100);
                }
            }
        });
    }

    /**
     * Close and join are looked up without a null check, so the layout must contain them; the
     * created-join and cancel buttons are optional.
     */
    private void setListener() {
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.btn_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onInvite();
                }
            }
        });
        findViewById(R.id.btn_join).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Join dismisses before calling back, unlike invite, which leaves the popup open.
                dismiss();
                if (callback != null) {
                    callback.onJoin();
                }
            }
        });
        View btnCreatedJoin = findViewById(R.id.btn_created_join);
        if (btnCreatedJoin != null) {
            btnCreatedJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onJoin();
                    }
                }
            });
        }
        View btnCancel = findViewById(R.id.btn_cancel);
        if (btnCancel != null) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
        }
    }

    /**
     * Shows the created-org bottom area when the permission check passes and the joined-org area
     * otherwise, so exactly one of them is visible; a view missing from the layout is skipped.
     */
    private void updateButtonAreaByTenantIndex(int index) {
        View llCreatedBottom = findViewById(R.id.ll_created_org_bottom);
        View llJoinedBottom = findViewById(R.id.ll_joined_org_bottom);
        boolean hasInvitePermission = AppPermissionsUtil.hasPermission("yqcy");
        if (hasInvitePermission) {
            if (llCreatedBottom != null) llCreatedBottom.setVisibility(VISIBLE);
            if (llJoinedBottom != null) llJoinedBottom.setVisibility(GONE);
        } else {
            if (llCreatedBottom != null) llCreatedBottom.setVisibility(GONE);
            if (llJoinedBottom != null) llJoinedBottom.setVisibility(VISIBLE);
        }
    }

    /**
     * onSelect receives the tapped row; the other three are fired by the bottom buttons.
     */
    public interface SelectCallback {
        void onSelect(BaseSelectionBean tenantsBean);

        void onInvite();

        void onJoin();

        void onCancel();
    }

}
