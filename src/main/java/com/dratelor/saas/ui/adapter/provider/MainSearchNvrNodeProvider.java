/*
 * Binds one NVR header row of the main search tree. When the node has children, it counts those
 * whose channel state is 1 and titles the row with the device name plus the online and total
 * counts, colouring part of that text. With no children it shows the bare name. In both cases it
 * sets the online label text and colour from the NVR's own state, a fixed NVR icon, hides the more
 * button for share type 2, and rotates the expand arrow to match the node's expanded flag.
 */
package com.dratelor.saas.ui.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;

import com.chad.library.adapter.base.provider.BaseNodeProvider;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.data.bean.DeviceNodeBean;
import com.dratelor.saas.data.bean.NvrNodeBean;

import java.util.List;

public class MainSearchNvrNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_main_search_nvr_header;
    }


    public void convert(BaseViewHolder baseViewHolder, BaseNode treeNodeBean) {
        NvrNodeBean entity = (NvrNodeBean) treeNodeBean;
        List<BaseNode> childNode = entity.getChildNode();
        if (childNode != null && childNode.size() > 0) {
            int size = childNode.size();
            int onlineCount = 0;
            for (BaseNode treeNode : childNode) {
                // Every child must be a DeviceNodeBean; any other node type here throws
                // ClassCastException.
                DeviceNodeBean bean = (DeviceNodeBean) treeNode;
                if (bean.getChannelState() == 1) {
                    onlineCount++;
                }
            }
            // "name(online/total)" with the online count highlighted
            String str = CodeMappings.appendIntTo(new StringBuilder().append(entity.getDeviceName()).append("(").append(onlineCount).append("/"), size, ")");

            // lastIndexOf finds the separators appended here even if the device name itself holds
            // a ( or /. For name Cam with 2 of 3 online the text is Cam(2/3), with beginIndex 3
            // and endIndex 5, so the span covers (2: the bracket and the online count.
            int beginIndex = str.lastIndexOf("(");
            int endIndex = str.lastIndexOf("/");
            SpannableString ss = new SpannableString(str);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff7d41"));
            ss.setSpan(colorSpan, beginIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            baseViewHolder.setText(R.id.tv_item_main_search_nvr_header, ss)
                    .setText(R.id.tv_item_main_search_nvr_online_state,
                            entity.getOnlineState() == 1 ? getContext().getString(R.string.str_online) : getContext().getString(R.string.str_offline))
                    .setImageResource(R.id.iv_icon_main_item_type, R.drawable.icon_nvr_device)
                    .setGone(R.id.search_device_nvr_item_more, entity.getShareType() == 2)
                    .setTextColorRes(R.id.tv_item_main_search_nvr_online_state, entity.getOnlineState() == 1 ? R.color.color_46B2FF : R.color.color_999999)
            ;
        } else {
            baseViewHolder.setText(R.id.tv_item_main_search_nvr_header, entity.getDeviceName())
                    .setText(R.id.tv_item_main_search_nvr_online_state,
                            entity.getOnlineState() == 1 ? getContext().getString(R.string.str_online) : getContext().getString(R.string.str_offline))
                    .setImageResource(R.id.iv_icon_main_item_type, R.drawable.icon_nvr_device)
                    .setGone(R.id.search_device_nvr_item_more, entity.getShareType() == 2)
                    .setTextColorRes(R.id.tv_item_main_search_nvr_online_state, entity.getOnlineState() == 1 ? R.color.color_46B2FF : R.color.color_999999)
            ;
        }

        ImageView arrow = baseViewHolder.getView(R.id.item_main_search_header_arrow_ib);

        // Both branches set the rotation because the holder is recycled, and a row reused from an
        // expanded node would otherwise keep its flipped arrow.
        if (entity.isExpanded()) {
            arrow.setRotation(180);
        } else {
            arrow.setRotation(0);
        }
    }
}
