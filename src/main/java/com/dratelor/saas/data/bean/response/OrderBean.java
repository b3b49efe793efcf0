/*
 * Describes one order with its id, order number, status code, amount, creation and update times as
 * text, and the storageName, storageType and deviceSn it refers to.
 */
package com.dratelor.saas.data.bean.response;

import com.dratelor.saas.data.bean.BaseEntity;

public class OrderBean extends BaseEntity {
    private long id;
    private String orderNumber;
    private int orderStatus;
    /**
     * A long holds whole numbers only, and this class does not state what unit amount counts in.
     */
    private long amount;
    private String createTime;
    private String updateTime;
    private String storageName;
    private int storageType;
    private String deviceSn;

    public long getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public long getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getStorageName() {
        return storageName;
    }

    public int getStorageType() {
        return storageType;
    }

    public String getDeviceSn() {
        return deviceSn;
    }
}
