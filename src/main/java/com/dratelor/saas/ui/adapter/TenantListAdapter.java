/*
 * Shows a list of tenants in three row layouts and passes row taps to one OnTenantActionListener.
 * Each TenantsBean is wrapped in a TenantItemWrapper, whose getItemType picks the layout. A tenant
 * whose belong flag is true gets the created layout. The tenant that matches the stored tenant id
 * gets the permission layout when the "zzgl" permission is held. Every other tenant gets the plain
 * joined layout. Each bind method marks the row matching SharePreferencesUtils.getTenantId() as
 * selected and disables its switch button, and all click handlers do nothing until
 * setOnTenantActionListener has been called.
 */
package com.dratelor.saas.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.AppPermissionsUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.TenantsBean;

import java.util.ArrayList;
import java.util.List;

public class TenantListAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Layout for tenants whose getBelong() is true; it is checked before either joined type.
     */
    private static final int TYPE_CREATED = 1;
    //有此权限并且选中时
    private static final int TYPE_JOINED_HAS_PERMISSION = 3;
    //没有此权限或者没有选中时
    private static final int TYPE_JOINED = 2;

    /**
     * Receives every row action; null until setOnTenantActionListener is called, and each dispatch
     * method checks for null first.
     */
    private OnTenantActionListener mListener;

    public TenantListAdapter(List<TenantItemWrapper> data) {
        super(data);
        addItemType(TYPE_CREATED, R.layout.item_tenant_created);
        addItemType(TYPE_JOINED_HAS_PERMISSION, R.layout.item_tenant_joned_haspermission);
        addItemType(TYPE_JOINED, R.layout.item_tenant_joined);
    }

    /**
     * Wraps each bean so the multi-type base adapter can ask it for its layout type; a null list
     * gives an adapter with null data rather than an empty list.
     */
    public static TenantListAdapter createAdapter(List<TenantsBean> tenants) {
        if (null == tenants) {
            return new TenantListAdapter(null);
        }
        List<TenantItemWrapper> items = new ArrayList<>();
        for (TenantsBean tenant : tenants) {
            items.add(new TenantItemWrapper(tenant));
        }
        return new TenantListAdapter(items);
    }

    /**
     * Kept only as an alias: like createJoinedAdapter, it returns the same mixed-type adapter,
     * because the layout is chosen per item and not per list.
     */
    @Deprecated
    public static TenantListAdapter createCreatedAdapter(List<TenantsBean> tenants) {
        return createAdapter(tenants);
    }

    @Deprecated
    public static TenantListAdapter createJoinedAdapter(List<TenantsBean> tenants) {
        return createAdapter(tenants);
    }

    /**
     * Replaces the whole list; null clears it. Items are wrapped the same way as in createAdapter,
     * so convert's cast holds.
     */
    public void setTenantData(List<TenantsBean> data) {
        if (data == null) {
            super.setNewData(null);
            return;
        }
        List<TenantItemWrapper> items = new ArrayList<>();
        for (TenantsBean tenant : data) {
            items.add(new TenantItemWrapper(tenant));
        }
        super.setNewData(items);
    }

    /**
     * Appends after the existing rows; a null or empty list returns early and leaves the adapter
     * untouched.
     */
    public void addTenantData(List<TenantsBean> data) {
        if (null == data || data.isEmpty()) {
            return;
        }
        List<TenantItemWrapper> items = new ArrayList<>();
        for (TenantsBean tenant : data) {
            items.add(new TenantItemWrapper(tenant));
        }
        super.addData(items);
    }

    /**
     * The raw base class hands over Object, so this casts. Items added through this class's
     * factory and setters are always TenantItemWrapper instances.
     */
    @Override
    public void convert(BaseViewHolder helper, Object o) {
        convert(helper, (TenantItemWrapper) o);
    }

    public void convert(BaseViewHolder helper, TenantItemWrapper item) {
        TenantsBean data = item.getTenantBean();
        // Dispatches on the view type the wrapper reported; any unknown type falls through to the
        // plain joined layout.
        switch (helper.getItemViewType()) {
            case TYPE_CREATED:
                convertCreatedItem(helper, data);
                break;
            case TYPE_JOINED_HAS_PERMISSION:
                convertJoinedHasPermissionItem(helper, data);
                break;
            case TYPE_JOINED:
            default:
                convertJoinedItem(helper, data);
                break;
        }
    }

    /**
     * Binds a tenant the user created. Tapping the name or the arrow both open the organisation,
     * and edit and switch have their own callbacks.
     */
    private void convertCreatedItem(BaseViewHolder helper, TenantsBean data) {
        helper.setText(R.id.tv_org_name, data.getName());
        helper.getView(R.id.tv_org_name).setOnClickListener(view -> dispatchCreatedOrgClick(data, view));
        helper.getView(R.id.iv_arrow).setOnClickListener(view -> dispatchCreatedArrowClick(data, view));

        View llLogoUpload = helper.getView(R.id.ll_logo_upload);
        View rlLogo = helper.getView(R.id.rl_logo);
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        String logoPath = data.getAppLogo();
        // A null or empty logo path hides the logo frame and shows the upload prompt instead; both
        // branches set visibility because row views are reused.
        if (!TextUtils.isEmpty(logoPath)) {
            rlLogo.setVisibility(View.VISIBLE);
            llLogoUpload.setVisibility(View.GONE);
            loadLogo(ivLogo, logoPath);
        } else {
            rlLogo.setVisibility(View.GONE);
            llLogoUpload.setVisibility(View.VISIBLE);
        }
        helper.getView(R.id.btn_edit).setOnClickListener(view -> dispatchCreatedEdit(data, view));

        helper.getView(R.id.btn_switch).setOnClickListener(view -> dispatchCreatedSwitch(data, view));

        TextView switchBtn = helper.getView(R.id.btn_switch);
        // Both branches reset the marker, the enabled state and the alpha, so a recycled row never
        // keeps another tenant's selected look. For example, the current tenant shows the marker
        // with its switch button disabled at alpha 0.28.
        if (TextUtils.equals(data.getId(), SharePreferencesUtils.getTenantId())) {
            helper.setVisible(R.id.iv_tenant_selected, true);
            switchBtn.setEnabled(false);
            switchBtn.setAlpha(0.28f);
        } else {
            helper.setGone(R.id.iv_tenant_selected, true);
            switchBtn.setEnabled(true);
            switchBtn.setAlpha(1f);
        }
    }


    /**
     * Same binding as convertCreatedItem, except that a tap on the name goes through the "yqcy"
     * permission check. The arrow opens the organisation without that check.
     */
    private void convertJoinedHasPermissionItem(BaseViewHolder helper, TenantsBean data) {
        helper.setText(R.id.tv_org_name, data.getName());
        helper.getView(R.id.tv_org_name).setOnClickListener(view -> dispatchPermissionCheckedOrgClick(data, view));
        helper.getView(R.id.iv_arrow).setOnClickListener(view -> dispatchJoinedPermissionOrgClick(data, view));

        View llLogoUpload = helper.getView(R.id.ll_logo_upload);
        View rlLogo = helper.getView(R.id.rl_logo);
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        String logoPath = data.getAppLogo();
        if (!TextUtils.isEmpty(logoPath)) {
            rlLogo.setVisibility(View.VISIBLE);
            llLogoUpload.setVisibility(View.GONE);
            loadLogo(ivLogo, logoPath);
        } else {
            rlLogo.setVisibility(View.GONE);
            llLogoUpload.setVisibility(View.VISIBLE);
        }
        helper.getView(R.id.btn_edit).setOnClickListener(view -> dispatchJoinedPermissionEdit(data, view));

        helper.getView(R.id.btn_switch).setOnClickListener(view -> dispatchJoinedPermissionSwitch(data, view));

        TextView switchBtn = helper.getView(R.id.btn_switch);
        if (TextUtils.equals(data.getId(), SharePreferencesUtils.getTenantId())) {
            helper.setVisible(R.id.iv_tenant_selected, true);
            switchBtn.setEnabled(false);
            switchBtn.setAlpha(0.28f);
        } else {
            helper.setGone(R.id.iv_tenant_selected, true);
            switchBtn.setEnabled(true);
            switchBtn.setAlpha(1f);
        }
    }

    /**
     * Plain joined rows show contact and phone instead of a logo, and only the switch button
     * reacts to taps.
     */
    private void convertJoinedItem(BaseViewHolder helper, TenantsBean data) {
        helper.setText(R.id.tv_org_name, data.getName());
        helper.setText(R.id.tv_admin_name, data.getContact());
        helper.setText(R.id.tv_contact_phone, data.getPhone());

        helper.getView(R.id.btn_switch).setOnClickListener(view -> dispatchJoinedSwitch(data, view));

        TextView switchBtn = helper.getView(R.id.btn_switch);
        if (TextUtils.equals(data.getId(), SharePreferencesUtils.getTenantId())) {
            helper.setVisible(R.id.iv_tenant_selected, true);
            switchBtn.setEnabled(false);
            switchBtn.setAlpha(0.28f);
        } else {
            helper.setGone(R.id.iv_tenant_selected, true);
            switchBtn.setEnabled(true);
            switchBtn.setAlpha(1f);
        }
    }

    void dispatchCreatedOrgClick(TenantsBean data, View view) {
        if (null != mListener) {
            mListener.onOrgClick(data);
        }
    }

    void dispatchCreatedArrowClick(TenantsBean data, View view) {
        if (null != mListener) {
            mListener.onOrgClick(data);
        }
    }

    void dispatchCreatedEdit(TenantsBean data, View view) {
        if (null != mListener) {
            mListener.onEditTenant(data);
        }
    }

    void dispatchCreatedSwitch(TenantsBean data, View view) {
        if (null != mListener) {
            mListener.onSwitchTenant(data);
        }
    }

    /**
     * Without the "yqcy" permission the user gets a no-permission toast and the listener is not
     * called.
     */
    void dispatchPermissionCheckedOrgClick(TenantsBean data, View view) {
        if (AppPermissionsUtil.hasPermission("yqcy")) {
            if (null != mListener) {
                mListener.onOrgClick(data);
            }
        } else {
            UIUtil.showToastSafe(R.string.no_permission);
        }
    }

    void dispatchJoinedPermissionOrgClick(TenantsBean data, View view) {
        if (null != mListener) {
            mListener.onOrgClick(data);
        }
    }

    void dispatchJoinedPermissionEdit(TenantsBean data, View view) {
        if (null != mListener) {
            mListener.onEditTenant(data);
        }
    }

    void dispatchJoinedPermissionSwitch(TenantsBean data, View view) {
        if (null != mListener) {
            mListener.onSwitchTenant(data);
        }
    }

    void dispatchJoinedSwitch(TenantsBean data, View view) {
        if (null != mListener) {
            mListener.onSwitchTenant(data);
        }
    }

    /**
     * The tenant icon drawable serves both while loading and when the URL fails, so the logo frame
     * is never left blank.
     */
    private void loadLogo(ImageView imageView, String url) {
        Glide.with(getContext())
                .load(url)
                .placeholder(R.drawable.icon_tenant_logo)
                .error(R.drawable.icon_tenant_logo)
                .into(imageView);
    }

    public void setOnTenantActionListener(OnTenantActionListener listener) {
        this.mListener = listener;
    }

    /**
     * Adapts a TenantsBean to MultiItemEntity so BaseMultiItemQuickAdapter can choose a layout per
     * row.
     */
    public static class TenantItemWrapper implements MultiItemEntity {
        private TenantsBean tenantBean;

        public TenantItemWrapper(TenantsBean tenantBean) {
            this.tenantBean = tenantBean;
        }

        @Override
        public int getItemType() {
            // getBelong() is a Boolean and is null-checked before unboxing, so a missing flag
            // counts as "not created". For example, belong=null with "zzgl" granted and an id
            // equal to the stored tenant id returns TYPE_JOINED_HAS_PERMISSION (3).
            if (null != tenantBean.getBelong() && tenantBean.getBelong()) {
                return TYPE_CREATED;
            } else {
                //当前选中的组织且有此权限时
                if (AppPermissionsUtil.hasPermission("zzgl") && TextUtils.equals(tenantBean.getId(), SharePreferencesUtils.getTenantId())) {
                    return TYPE_JOINED_HAS_PERMISSION;
                } else {
                    return TYPE_JOINED;
                }
            }
        }

        public TenantsBean getTenantBean() {
            return tenantBean;
        }
    }

    /**
     * The adapter calls back with the row's bean; several different taps can map to the same
     * callback.
     */
    public interface OnTenantActionListener {

        void onOrgClick(TenantsBean data);

        void onEditTenant(TenantsBean data);

        void onSwitchTenant(TenantsBean data);

    }
}
