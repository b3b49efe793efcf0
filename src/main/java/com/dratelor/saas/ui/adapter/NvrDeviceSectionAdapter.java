/*
 * Lists NVRs as full-width header nodes with their devices beneath, where each device row is drawn
 * by either a big or a small provider. getItemType sends NvrNodeBean to the header type and
 * DeviceNodeBean to the small or big type according to isSmallView. Changing that flag affects
 * only rows bound afterwards. The big provider is kept in a field so a check-change listener can
 * be handed to it after construction.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dratelor.saas.data.bean.DeviceNodeBean;
import com.dratelor.saas.data.bean.NvrNodeBean;
import com.dratelor.saas.ui.adapter.provider.DeviceNodeBigProvider;
import com.dratelor.saas.ui.adapter.provider.DeviceNodeSmallProvider;
import com.dratelor.saas.ui.adapter.provider.NvrNodeProvider;

import java.util.List;

public class NvrDeviceSectionAdapter extends BaseNodeAdapter {

    public static final int TYPE_NVR = 1;
    public static final int TYPE_DEVICE_BIG = 2;
    public static final int TYPE_DEVICE_SMALL = 3;

    /**
     * Both device providers are held as fields as well as registered, so the adapter can reach
     * them later.
     */
    private final DeviceNodeBigProvider deviceNodeBigProvider;
    private final DeviceNodeSmallProvider deviceNodeSmallProvider;
    private boolean isSmallView = false;

    public NvrDeviceSectionAdapter() {
        addFullSpanNodeProvider(new NvrNodeProvider());
        deviceNodeBigProvider = new DeviceNodeBigProvider();
        addNodeProvider(deviceNodeBigProvider);
        deviceNodeSmallProvider = new DeviceNodeSmallProvider();
        addNodeProvider(deviceNodeSmallProvider);
    }

    @Override
    public int getItemType(List<? extends BaseNode> data, int position) {
        //这里定义类型
        BaseNode node = data.get(position);
        if (node instanceof NvrNodeBean) {
            //分页头
            return TYPE_NVR;
        } else if (node instanceof DeviceNodeBean) {
            //普通 list 布局
            if (isSmallView) {
                return TYPE_DEVICE_SMALL;
            } else {
                return TYPE_DEVICE_BIG;
            }
        }
        return -1;
    }

    public boolean isSmallView() {
        return isSmallView;
    }

    /**
     * Only stored here and read by later getItemType calls; rows already on screen keep their
     * layout until the list is notified to rebind.
     */
    public void setSmallView(boolean smallView) {
        isSmallView = smallView;
    }

    public void setBigOnCheckChangeListener(DeviceNodeBigProvider.OnCheckedChangeListener listener) {
        deviceNodeBigProvider.setOnCheckChangerListener(listener);
    }
}
