/*
 * Binds system-message records into rows showing title, time, content, a read/unread marker, an
 * action label chosen by message type, and a checkbox used for batch deletion. The batch-mode flag
 * is read on each bind, so setBatchDeleteMode rebinds every row to show or hide the checkboxes. In
 * batch mode, a checkbox change is written back to its record and reported to the optional
 * listener with the row's current adapter position.
 */
package com.dratelor.saas.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.MessageSystemBean;
import com.dratelor.saas.data.bean.MessageSystemBean.RecordsBean;

import java.util.List;

public class MessageSystemAdapter extends BaseQuickAdapter implements LoadMoreModule {
    
    // 多选模式
    private boolean isBatchDeleteMode = false;
    
    /**
     * notifyDataSetChanged is needed because convert reads the flag only while binding; without
     * it, rows already on screen would keep their old checkbox visibility and listener.
     */
    public void setBatchDeleteMode(boolean batchDeleteMode) {
        isBatchDeleteMode = batchDeleteMode;
        notifyDataSetChanged();
    }
    
    public boolean isBatchDeleteMode() {
        return isBatchDeleteMode;
    }
    
    // 复选框状态变化回调
    public interface OnCheckBoxChangeListener {
        void onCheckBoxChanged(int position, boolean isChecked);
    }
    
    /**
     * May stay null; the checkbox callback checks for null before calling it.
     */
    private OnCheckBoxChangeListener onCheckBoxChangeListener;
    
    public void setOnCheckBoxChangeListener(OnCheckBoxChangeListener listener) {
        this.onCheckBoxChangeListener = listener;
    }

    public MessageSystemAdapter(int i10, List<RecordsBean> list) {
        super(i10, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        convert(baseViewHolder, (RecordsBean) obj);
    }

    public void convert(BaseViewHolder baseViewHolder, RecordsBean recordsBean) {
        baseViewHolder.setText(R.id.tv_item_message_system_title, recordsBean.getTitle());
        baseViewHolder.setText(R.id.tv_item_message_system_time, recordsBean.getCreateTime());
        baseViewHolder.setText(R.id.tv_item_message_system_content, recordsBean.getContent());
        
        ImageView unreadIcon = (ImageView) baseViewHolder.getView(R.id.iv_unread);
        // A status of 1 hides the marker with INVISIBLE, which keeps its layout space; any other
        // status shows it.
        if (recordsBean.getStatus().intValue() == 1) {
            // 已读
            unreadIcon.setVisibility(View.INVISIBLE);
        } else {
            // 未读
            unreadIcon.setVisibility(View.VISIBLE);
        }
        
        // Type matching ignores case, and a null type matches none of the literals, so it gets the
        // default "go deal" label.
        if ("REFUSE_JOIN".equalsIgnoreCase(recordsBean.getType()) || "REMOVE_ORG".equalsIgnoreCase(recordsBean.getType())) {
            baseViewHolder.setText(R.id.tv_deal, baseViewHolder.itemView.getContext().getString(R.string.msg_system_i_know));
        } else if ("JOINED".equalsIgnoreCase(recordsBean.getType())) {
            baseViewHolder.setText(R.id.tv_deal, baseViewHolder.itemView.getContext().getString(R.string.msg_system_go));
        } else {
            baseViewHolder.setText(R.id.tv_deal, baseViewHolder.itemView.getContext().getString(R.string.msg_system_go_deal));
        }
        
        // 处理CheckBox
        CheckBox checkBox = (CheckBox) baseViewHolder.getView(R.id.checkbox_item);
        if (checkBox != null) {
            // 根据当前模式显示/隐藏CheckBox
            if (isBatchDeleteMode) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }
            
            // 先清除旧的监听器，避免错乱
            checkBox.setOnCheckedChangeListener(null);
            
            // 设置选中状态
            checkBox.setChecked(recordsBean.isChecked());
            
            // 在多选模式下才设置监听器
            if (isBatchDeleteMode) {
                // The old listener was removed before setChecked, so restoring a recycled row's
                // state does not write into the record that row showed before. A new listener is
                // attached only in batch mode.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // 更新数据模型
                        recordsBean.setChecked(isChecked);
                        
                        // 通知监听器
                        if (onCheckBoxChangeListener != null) {
                            // Reads the adapter position when the box is toggled rather than when
                            // the row was bound, so the reported index reflects any shifts since
                            // binding.
                            onCheckBoxChangeListener.onCheckBoxChanged(baseViewHolder.getAdapterPosition(), isChecked);
                        }
                    }
                });
            }
        }
    }
}
