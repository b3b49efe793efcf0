/*
 * Holds a list of storage entries, each an ItemsBean of plain fields set and read through
 * accessors. The status field drives three things at once. getStatus returns it raw, getItemType
 * returns it as the list row type, and getStatusStr turns it into a display label, so one
 * setStatus call changes all three. The outer class extends BaseEntity and adds only the items
 * list.
 */
package com.dratelor.saas.data.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DeviceCloudBean extends BaseEntity {
    /**
     * Null until setItems is called. The getter returns the same list instance that was set, so
     * changes made through that list show in this object.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * A single storage entry. It implements MultiItemEntity so that a list can choose a row
     * layout per entry, using status as the key.
     */
    public static class ItemsBean implements MultiItemEntity {
        /**
         * UNUSE and USE are the two status values named here. Because getItemType returns status
         * unchanged, these values also serve as the row type keys.
         */
        public static final int UNUSE = 0;//未使用

        public static final int USE = 1;//使用中

        private int channelId;
        private String createTime;
        private String deviceSn;
        private String enableTime;
        private int expireDays;
        private int freeFlag;
        private int id;
        /**
         * orderNumber is a long, unlike the int counters around it, so it can hold values above
         * Integer.MAX_VALUE.
         */
        private long orderNumber;
        private String planEnableTime;
        private int status;
        private int storageDays;
        private String storageId;
        private String storageName;
        private int storageType;
        private String tenantId;
        private String updateTime;
        private int validDays;

        public int getChannelId() {
            return channelId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public String getEnableTime() {
            return enableTime;
        }

        public int getExpireDays() {
            return expireDays;
        }

        public int getFreeFlag() {
            return freeFlag;
        }

        public int getId() {
            return id;
        }

        @Override
        public int getItemType() {
            return status;
        }

        public long getOrderNumber() {
            return orderNumber;
        }

        public String getPlanEnableTime() {
            return planEnableTime;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusStr() {
            // Compares against the literal 1, the value of USE. Every other status, including 0
            // and negative codes, takes the else branch and gets the pending label.
            if (status == 1) {
                return "使用中";
            } else {
                return "待使用";
            }
        }

        public int getStorageDays() {
            return storageDays;
        }

        public String getStorageId() {
            return storageId;
        }

        public String getStorageName() {
            return storageName;
        }

        public int getStorageType() {
            return storageType;
        }

        public String getTenantId() {
            return tenantId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getValidDays() {
            return validDays;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public void setEnableTime(String enableTime) {
            this.enableTime = enableTime;
        }

        public void setExpireDays(int expireDays) {
            this.expireDays = expireDays;
        }

        public void setFreeFlag(int freeFlag) {
            this.freeFlag = freeFlag;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderNumber(long orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setPlanEnableTime(String planEnableTime) {
            this.planEnableTime = planEnableTime;
        }

        /**
         * Updating status also changes what getItemType and getStatusStr return, since both read
         * this field.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public void setStorageDays(int storageDays) {
            this.storageDays = storageDays;
        }

        public void setStorageId(String storageId) {
            this.storageId = storageId;
        }

        public void setStorageName(String storageName) {
            this.storageName = storageName;
        }

        public void setStorageType(int storageType) {
            this.storageType = storageType;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setValidDays(int validDays) {
            this.validDays = validDays;
        }
    }
}
