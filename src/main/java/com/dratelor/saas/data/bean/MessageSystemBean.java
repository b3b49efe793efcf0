/*
 * Holds system messages as an Integer total and a list of RecordsBean. Each record has ids, a
 * type, a business id, a title and content, the sender's name and phone, a time and a status.
 * Status and checked are the only record fields that can change after the object is filled.
 */
package com.dratelor.saas.data.bean;

import java.io.Serializable;
import java.util.List;

public class MessageSystemBean extends BaseEntity {
    /**
     * An Integer, so a missing total is null, and unboxing it to an int throws a
     * NullPointerException.
     */
    private Integer total;
    private List<RecordsBean> records;

    public Integer getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {
        private String id;
        private String tenantId;
        private String type;
        private String busId;
        private String title;
        private String content;
        private String name;
        private String phone;
        private String createTime;
        private Integer status;
        /**
         * Starts false and changes only through setChecked; it is kept apart from the message
         * data.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getTenantId() {
            return tenantId;
        }

        public String getType() {
            return type;
        }

        public String getBusId() {
            return busId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getStatus() {
            return status;
        }

        /**
         * Changes the status in place, so any list that holds this same record sees the new value.
         */
        public void setStatus(Integer status) {
            this.status = status;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
