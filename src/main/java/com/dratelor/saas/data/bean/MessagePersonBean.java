/*
 * Declares only the nested ItemsBean, which is one personal message item with an id, content, time
 * text, share detail and a check flag.
 */
package com.dratelor.saas.data.bean;

import java.io.Serializable;

public class MessagePersonBean extends BaseEntity {
    public static class ItemsBean implements Serializable {
        private int id;
        private String msgContent;
        private String createTime;
        private String shareDetail;
        /**
         * The only field with a setter, so item selection can change while the other fields keep
         * the values they arrived with.
         */
        private boolean check;

        public int getId() {
            return id;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getShareDetail() {
            return shareDetail;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
