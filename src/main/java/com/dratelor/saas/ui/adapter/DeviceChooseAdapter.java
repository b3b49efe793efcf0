/*
 * A node-tree adapter that lists device nodes and channel nodes together. getItemType maps each
 * node's class to a type constant, and the two providers registered in the constructor render
 * those nodes. The adapter also holds a check mode and a landscape flag, and neither setter
 * refreshes the list, so callers must notify after changing them.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dratelor.saas.data.bean.ChannelBean;
import com.dratelor.saas.data.bean.DeviceBean;
import com.dratelor.saas.ui.adapter.provider.ChannelListProvider;
import com.dratelor.saas.ui.adapter.provider.DeviceListProvider;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DeviceChooseAdapter extends BaseNodeAdapter implements LoadMoreModule {

    /**
     * Values that getItemType returns for device and channel nodes.
     */
    public final static int TYPE_DEVICE = 1;
    public final static int TYPE_CHANNEL = 2;

    /**
     * Selection modes stored by setMode; an adapter starts in the unchecked mode.
     */
    public final static int DEVICE_MODE_CHECK = 0;
    public final static int DEVICE_MODE_UNCHECK = 1;

    private int mCheckMode = DEVICE_MODE_UNCHECK;

    private boolean isLand = false;

    public DeviceChooseAdapter() {
        addNodeProvider(new DeviceListProvider());
        addNodeProvider(new ChannelListProvider());
    }

    /**
     * Any node that is neither a DeviceBean nor a ChannelBean gets -1.
     */
    @Override
    public int getItemType(@NotNull List<? extends com.chad.library.adapter.base.entity.node.BaseNode> list, int i) {
        com.chad.library.adapter.base.entity.node.BaseNode data = list.get(i);
        if(data instanceof DeviceBean){
            return TYPE_DEVICE;
        }else if(data instanceof ChannelBean){
            return TYPE_CHANNEL;
        }
        return -1;
    }

    public void setMode(int mode){
        this.mCheckMode = mode;
    }

    public int getMode(){
        return mCheckMode;
    }

    /**
     * Only stores the flag; rows pick it up on their next bind.
     */
    public void setLand(boolean land){
        this.isLand = land;
    }
    public boolean isLand(){
        return isLand;
    }
}
