/*
 * Forwards a click to one of nine dispatch methods on TenantListAdapter, passing along the bound
 * TenantsBean and the clicked view. The method is chosen by the type code fixed at construction,
 * so one class stands in for nine separate click handlers.
 */
package com.dratelor.saas.ui.adapter;

import android.view.View;

import com.dratelor.saas.data.bean.TenantsBean;

public final class TenantClickListener implements View.OnClickListener {
    public final int type;
    public final TenantListAdapter adapter;
    public final TenantsBean bean;
    public TenantClickListener(TenantListAdapter adapter, TenantsBean bean, int type){
        this.type = type;
        this.adapter = adapter;
        this.bean = bean;
    }
    @Override
    public final void onClick(View v) {
        // Codes 0 to 7 map one to one in the order listed. Any other value, such as 8 or a
        // negative number, falls through to dispatchJoinedSwitch instead of being ignored.
        switch (type){
            case 0:
                adapter.dispatchPermissionCheckedOrgClick(bean, v);
                break;
            case 1:
                adapter.dispatchJoinedPermissionOrgClick(bean, v);
                break;
            case 2:
                adapter.dispatchJoinedPermissionEdit(bean, v);
                break;
            case 3:
                adapter.dispatchJoinedPermissionSwitch(bean, v);
                break;
            case 4:
                adapter.dispatchCreatedOrgClick(bean, v);
                break;
            case 5:
                adapter.dispatchCreatedArrowClick(bean, v);
                break;
            case 6:
                adapter.dispatchCreatedEdit(bean, v);
                break;
            case 7:
                adapter.dispatchCreatedSwitch(bean, v);
                break;
            default: adapter.dispatchJoinedSwitch(bean, v);
        }
    }
}
