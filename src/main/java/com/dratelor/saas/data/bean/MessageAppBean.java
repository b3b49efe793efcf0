/*
 * Holds an int total beside a list of RecordsBean messages; nothing here checks the total against
 * the list size.
 */
package com.dratelor.saas.data.bean;

import java.io.Serializable;
import java.util.List;

public class MessageAppBean extends BaseEntity {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One message with its id, source id, title, content, creation time as text and a status.
     */
    public static class RecordsBean implements Serializable {
        private String id;
        private String sourceId;
        private String title;
        private String content;
        private String createTime;
        /**
         * An Integer rather than an int, so a missing status stays null, and unboxing it into an
         * int throws a NullPointerException.
         */
        private Integer status;

        public String getId() {
            return id;
        }

        public String getSourceId() {
            return sourceId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getStatus() {
            return status;
        }
    }
}
