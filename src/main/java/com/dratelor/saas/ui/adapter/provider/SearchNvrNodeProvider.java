/*
 * Binds an NVR header row in the search tree, where rows can be filtered out and optionally
 * selected. The checkbox reflects the node's selected flag and is shown only when the provider was
 * built with showSelectedBox. The row collapses to zero size when the node's show flag is false.
 * The title, online label, icon and arrow then follow the same pattern as the other NVR headers:
 * name plus online and total counts with children, the bare name without.
 */
package com.dratelor.saas.ui.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;

import com.chad.library.adapter.base.provider.BaseNodeProvider;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.data.bean.DeviceNodeBean;
import com.dratelor.saas.data.bean.NvrNodeBean;

import java.util.List;

public class SearchNvrNodeProvider extends BaseNodeProvider {
    /**
     * Fixed per provider instance at construction, this decides checkbox visibility for every row
     * the provider binds.
     */
    boolean showSelectedBox;

    public SearchNvrNodeProvider(boolean showSelectedBox) {
        this.showSelectedBox = showSelectedBox;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_nvr_header;
    }


    public void convert(BaseViewHolder baseViewHolder, BaseNode treeNodeBean) {
        NvrNodeBean entity = (NvrNodeBean) treeNodeBean;

        CheckBox checkBox = baseViewHolder.getView(R.id.cb_search_nvr);
        // Checked state is set on every bind, so a recycled holder never keeps another node's
        // tick.
        checkBox.setChecked(entity.isSelected());
        if (showSelectedBox) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams layoutParams = baseViewHolder.itemView.getLayoutParams();
        // Hidden nodes get zero width and height as well as GONE so they leave no gap. Visible
        // ones get their wrap-content height and match-parent width back, because holders are
        // recycled.
        if (!entity.isShow()) {
            baseViewHolder.itemView.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        } else {
            baseViewHolder.itemView.setVisibility(View.VISIBLE);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        baseViewHolder.itemView.setLayoutParams(layoutParams);

        List<BaseNode> childNode = entity.getChildNode();
        // getChildNode must not return null here, since size() is called on it directly; an empty
        // list takes the bare-name branch.
        if (childNode.size() > 0) {
            int size = childNode.size();
            int onlineCount = 0;
            for (BaseNode treeNode : childNode) {
                // Every child is cast to DeviceNodeBean; other node types throw
                // ClassCastException.
                DeviceNodeBean bean = (DeviceNodeBean) treeNode;
                if (bean.getChannelState() == 1) {
                    onlineCount++;
                }
            }
            // "name(online/total)" with the online count highlighted
            String str = CodeMappings.appendIntTo(new StringBuilder().append(entity.getDeviceName()).append("(").append(onlineCount).append("/"), size, ")");

            int beginIndex = str.lastIndexOf("(");
            int endIndex = str.lastIndexOf("/");
            SpannableString ss = new SpannableString(str);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff7d41"));
            // The span runs from the bracket up to the slash, so for Cam(2/3) it covers (2 at
            // indices 3 to 5.
            ss.setSpan(colorSpan, beginIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            baseViewHolder.setText(R.id.tv_item_search_nvr_header, ss)
                    .setText(R.id.tv_item_search_nvr_online_state,
                            entity.getOnlineState() == 1 ? getContext().getString(R.string.str_online) : getContext().getString(R.string.str_offline))
                    .setImageResource(R.id.iv_icon_item_type, R.drawable.icon_nvr_device)
                    .setTextColorRes(R.id.tv_item_search_nvr_online_state, entity.getOnlineState() == 1 ? R.color.color_46B2FF : R.color.color_999999)
            ;
        } else {
            baseViewHolder.setText(R.id.tv_item_search_nvr_header, entity.getDeviceName())
                    .setText(R.id.tv_item_search_nvr_online_state,
                            entity.getOnlineState() == 1 ? getContext().getString(R.string.str_online) : getContext().getString(R.string.str_offline))
                    .setImageResource(R.id.iv_icon_item_type, R.drawable.icon_nvr_device)
                    .setTextColorRes(R.id.tv_item_search_nvr_online_state, entity.getOnlineState() == 1 ? R.color.color_46B2FF : R.color.color_999999)
            ;
        }

        ImageView arrow = baseViewHolder.getView(R.id.item_search_header_arrow_ib);

        if (entity.isExpanded()) {
            arrow.setRotation(180);
        } else {
            arrow.setRotation(0);
        }
    }
}
