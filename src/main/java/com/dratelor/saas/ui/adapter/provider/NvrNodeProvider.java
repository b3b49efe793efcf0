/*
 * Binds an NVR header row in the device tree. With children, it titles the row with the device
 * name plus online and total child counts and colours only the online count; otherwise it shows
 * the bare name. The round status icon is green for online state 1 and gray otherwise, the update
 * button is hidden in both branches, and the arrow follows the expanded flag.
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

public class NvrNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_nvr_header;
    }


    public void convert(BaseViewHolder baseViewHolder, BaseNode treeNodeBean) {
        NvrNodeBean entity = (NvrNodeBean) treeNodeBean;
        List<BaseNode> childNode = entity.getChildNode();
        if (childNode != null && childNode.size() > 0) {
            int size = childNode.size();
            int onlineCount = 0;
            for (BaseNode treeNode : childNode) {
                // Children are cast to DeviceNodeBean, so every child node must be that type.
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
            // The +1 skips the bracket. For Cam(12/16), beginIndex is 3 and endIndex is 6, so the
            // span is [4, 6) and only 12 is coloured. SPAN_INCLUSIVE_EXCLUSIVE only matters if the
            // text is later edited.
            ss.setSpan(colorSpan, beginIndex + 1, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            baseViewHolder.setText(R.id.item_nvr_header_text_tv, ss)
                    .setBackgroundResource(R.id.item_nvr_header_online_iv,
                            entity.getOnlineState() == 1 ? R.drawable.shape_green_round : R.drawable.shape_gray_round)
                    .setGone(R.id.item_nvr_header_update_ib, true)
            ;
        } else {
            baseViewHolder.setText(R.id.item_nvr_header_text_tv, entity.getDeviceName())
                    .setBackgroundResource(R.id.item_nvr_header_online_iv,
                            entity.getOnlineState() == 1 ? R.drawable.shape_green_round : R.drawable.shape_gray_round)
                    .setGone(R.id.item_nvr_header_update_ib, true)
            ;
        }

        ImageView arrow = baseViewHolder.getView(R.id.item_nvr_header_arrow_ib);
        // Rotation is set in both branches because recycled holders keep the last value set.
        if (entity.isExpanded()) {
            arrow.setRotation(180);
        } else {
            arrow.setRotation(0);
        }
    }
}
