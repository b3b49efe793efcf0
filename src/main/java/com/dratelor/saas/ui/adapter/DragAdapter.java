/*
 * Lists scenes by name in item_draggable_view. Implementing DraggableModule lets the adapter
 * library attach drag-to-reorder support. The adapter starts with no data, so callers must supply
 * the list afterwards.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.SceneInfoBean;

/**
 * 可拖拽视图
 */

public class DragAdapter extends BaseQuickAdapter<SceneInfoBean, BaseViewHolder> implements DraggableModule {

    public DragAdapter() {
        super(R.layout.item_draggable_view, null);
    }

    @Override
    public void convert(BaseViewHolder helper, SceneInfoBean item) {
        helper.setText(R.id.tv_scene_name, item.getSceneName());
    }
}
