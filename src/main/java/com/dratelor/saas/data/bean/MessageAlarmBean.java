/*
 * Models one page of alarm messages from a paged query: paging counters and flags at the top
 * level, the page's rows as RecordsBean items, and a separate haveAlarm flag. Both classes hold
 * data read and written through getters and setters, and the only logic is RecordsBean.isCloud,
 * which tests the record type string. Both implement Serializable, so they can go through Java
 * serialization, which succeeds only when every value they reference is serializable too.
 */
package com.dratelor.saas.data.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class MessageAlarmBean extends BaseEntity implements Serializable {

    /**
     * Each paging field is a boxed type, so it reads null when never set, and unboxing such a null
     * into an int or boolean throws NullPointerException.
     */
    private Integer total;
    private Integer size;
    private Integer current;
    private Boolean searchCount;
    private Integer pages;
    /**
     * maxLimit and countId are typed Object and orders is List<?>, so their shape is whatever was
     * stored; serializing the page throws NotSerializableException if any of those runtime values
     * is not serializable.
     */
    private Object maxLimit;
    private Object countId;
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    /**
     * The list is stored and returned as given, with no copy made, and it is null if never set.
     */
    private List<RecordsBean> records;
    private List<?> orders;

    /**
     * A primitive, so it reads false until setHaveAlarm is called, unlike the boxed paging flags
     * above.
     */
    private boolean haveAlarm;

    /**
     * Getters return the stored references unchanged; getRecords and getOrders hand out the same
     * list instances, so changes made through them affect this object.
     */
    public Object getCountId() {
        return countId;
    }

    public Integer getCurrent() {
        return current;
    }

    public Boolean getHitCount() {
        return hitCount;
    }

    public Object getMaxLimit() {
        return maxLimit;
    }

    public Boolean getOptimizeCountSql() {
        return optimizeCountSql;
    }

    public List<?> getOrders() {
        return orders;
    }

    public Integer getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public Boolean getSearchCount() {
        return searchCount;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTotal() {
        return total;
    }

    public boolean isHaveAlarm() {
        return haveAlarm;
    }

    /**
     * Setters assign without copying or validating, so a caller that keeps the passed list shares
     * it with this bean.
     */
    public void setCountId(Object countId) {
        this.countId = countId;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setHaveAlarm(boolean haveAlarm) {
        this.haveAlarm = haveAlarm;
    }

    public void setHitCount(Boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setMaxLimit(Object maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setOptimizeCountSql(Boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(Boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One alarm event row: ids tying it to tenant, device, channel, area and rule, timestamps kept
     * as strings, and disposal, image and voice details. It is a static nested class that
     * implements Serializable on its own, so a single row can be serialized without the enclosing
     * page, and it holds no reference to that page.
     */
    public static class RecordsBean implements Serializable {

        private String id;
        /**
         * 租户id
         */
        private String tenantId;
        /**
         * 事件时间
         */
        private String alarmTime;
        /**
         * 事件通道id
         */
        private String channelId;
        /**
         * 指事件标题
         */
        private Integer serialNumber;
        /**
         * 该事件的唯一Id
         */
        private String metadataId;

        /**
         * 报警规则id
         */
        private String ruleId;
        /**
         * isCloud reads recordType; only the exact string cloud marks a cloud record.
         */
        private String recordType;
        /**
         * status is boxed and may be null; this class attaches no meaning to its values.
         */
        private Integer status;
        /**
         * 设备的唯一标识
         */
        private String deviceSn;
        /**
         * 设备名称
         */
        private String deviceName;
        /**
         * 设备所属区域的id
         */
        private String areaId;
        /**
         * 报警分类code，具体值取决于设定值。（如 正常，正在报警中等。如：N，A）
         */
        private String categaryCode;
        /**
         * 报警分类名称，与报警状态对应。(如 正常，正在报警中等)
         */
        private String categaryName;
        /**
         * 设备所属区域名称
         */
        private String areaName;
        /**
         * 设备id
         */
        private String deviceId;
        /**
         * 处置类型对应的code，告警处置需要用。
         */
        private String resourceCode;
        /**
         * 处置类型，exp：重大火警
         */
        private String resourceName;
        /**
         * 事件对应的图片路径，未成功上传的图片则为null
         */
        private String imgPath;
        /**
         * 树层级,隔开
         */
        private String areaPathName;
        /**
         * 事件通道名称
         */
        private String channelName;
        /**
         * 事件上传的时间。（数据库里面的时间创建）
         */
        private String createTime;
        /**
         * 处置人id
         */
        private String userId;
        /**
         * 处置人
         */
        private String userName;
        /**
         * 报警内容
         */
        private String alarmCount;
        /**
         * 紧急情况
         */
        private int urgeFlag;

        /**
         * voiceDuration is a primitive int, so it reads 0 when unset and cannot tell a missing
         * duration from a zero-length one.
         */
        private String voicePath;
        private int voiceDuration;
        /**
         * 处置时间
         */
        private String dealTime;
        /**
         * 处置记录
         */
        private String dealContent;
        /**
         * 处置结束时间
         */
        private String alarmEndTime;
        /**
         * dealUser is a field separate from userName; both are stored as given, and neither is
         * derived from the other.
         */
        private String dealUser;

        /**
         * Getters return fields exactly as stored, with no default substituted for null.
         */
        public String getAlarmCount() {
            return alarmCount;
        }

        public String getAlarmEndTime() {
            return alarmEndTime;
        }

        /**
         * Timestamps such as alarmTime, createTime, dealTime and alarmEndTime are returned as
         * stored strings; this class does no parsing or format check.
         */
        public String getAlarmTime() {
            return alarmTime;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAreaPathName() {
            return areaPathName;
        }

        public String getCategaryCode() {
            return categaryCode;
        }

        public String getCategaryName() {
            return categaryName;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDealContent() {
            return dealContent;
        }

        public String getDealTime() {
            return dealTime;
        }

        public String getDealUser() {
            return dealUser;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public String getId() {
            return id;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getMetadataId() {
            return metadataId;
        }

        /**
         * 是否是云录像
         */
        public boolean isCloud(){
            // TextUtils.equals handles null and is case-sensitive: a null recordType gives false,
            // cloud gives true, and Cloud or a value with spaces gives false.
            return TextUtils.equals(recordType, "cloud");
        }
        public String getRecordType() {
            return recordType;
        }

        public String getResourceCode() {
            return resourceCode;
        }

        public String getResourceName() {
            return resourceName;
        }

        public String getRuleId() {
            return ruleId;
        }

        /**
         * serialNumber is a boxed Integer, so it can be null, and unboxing it into an int throws
         * NullPointerException.
         */
        public Integer getSerialNumber() {
            return serialNumber;
        }

        public Integer getStatus() {
            return status;
        }

        public String getTenantId() {
            return tenantId;
        }

        /**
         * urgeFlag is a primitive int and reads 0 when never set; this class attaches no meaning
         * to its values.
         */
        public int getUrgeFlag() {
            return urgeFlag;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public int getVoiceDuration() {
            return voiceDuration;
        }

        public String getVoicePath() {
            return voicePath;
        }

        /**
         * Setters store values unchanged, with no validation.
         */
        public void setAlarmCount(String alarmCount) {
            this.alarmCount = alarmCount;
        }

        public void setAlarmEndTime(String alarmEndTime) {
            this.alarmEndTime = alarmEndTime;
        }

        public void setAlarmTime(String alarmTime) {
            this.alarmTime = alarmTime;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setAreaPathName(String areaPathName) {
            this.areaPathName = areaPathName;
        }

        public void setCategaryCode(String categaryCode) {
            this.categaryCode = categaryCode;
        }

        public void setCategaryName(String categaryName) {
            this.categaryName = categaryName;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDealContent(String dealContent) {
            this.dealContent = dealContent;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public void setDealUser(String dealUser) {
            this.dealUser = dealUser;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setMetadataId(String metadataId) {
            this.metadataId = metadataId;
        }

        /**
         * Changing recordType here changes the result of isCloud at once, because isCloud reads
         * the field on every call.
         */
        public void setRecordType(String recordType) {
            this.recordType = recordType;
        }

        public void setResourceCode(String resourceCode) {
            this.resourceCode = resourceCode;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        public void setSerialNumber(Integer serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public void setUrgeFlag(int urgeFlag) {
            this.urgeFlag = urgeFlag;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Accepts any int, negatives included; no range check is applied.
         */
        public void setVoiceDuration(int voiceDuration) {
            this.voiceDuration = voiceDuration;
        }

        public void setVoicePath(String voicePath) {
            this.voicePath = voicePath;
        }
    }
}
