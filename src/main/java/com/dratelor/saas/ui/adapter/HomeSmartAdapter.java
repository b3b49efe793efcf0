/*
 * Shows home-screen function entries from item_home_func, each with an icon resource and a name
 * taken from HomeSmartBean. The list is given at construction.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.ui.bean.HomeSmartBean;

import java.util.List;

/**
 * 首页设备管理
 */

public class HomeSmartAdapter extends BaseQuickAdapter<HomeSmartBean, BaseViewHolder> {

    public HomeSmartAdapter(List<HomeSmartBean> data) {
        super(R.layout.item_home_func, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeSmartBean item) {
        helper.setImageResource(R.id.iv_func_icon, item.getImgRes());
        helper.setText(R.id.tv_func_name, item.getName());
    }
}
