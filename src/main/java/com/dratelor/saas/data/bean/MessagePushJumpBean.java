/*
 * Holds a pushed message. The outer level has its type, alarm time and alarm uuid, and
 * MessageDataBean inside holds the message id and type and the device and channel details. All
 * fields are read through getters only.
 */
package com.dratelor.saas.data.bean;

import java.io.Serializable;

public class MessagePushJumpBean extends BaseEntity {
    private String messageType;
    private String alarmTime;
    private String alarmUuid;
    /**
     * Stays null unless it is filled, so check it before reading any device or channel field.
     */
    private MessageDataBean messageData;

    public String getMessageType() {
        return messageType;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public String getAlarmUuid() {
        return alarmUuid;
    }

    public MessageDataBean getMessageData() {
        return messageData;
    }

    public static class MessageDataBean implements Serializable {
        private String msgId;
        /**
         * An int, unlike the outer String messageType; the two are separate fields, and nothing
         * here relates one to the other.
         */
        private int msgType;
        private String alarmType;
        private String deviceSn;
        private String deviceName;
        /**
         * An int, so an absent channel reads as 0, which cannot be told apart from a real channel
         * 0.
         */
        private int channelId;
        private String channelName;
        private String shareDetail;

        public String getMsgId() {
            return msgId;
        }

        public int getMsgType() {
            return msgType;
        }

        public String getAlarmType() {
            return alarmType;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public int getChannelId() {
            return channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getShareDetail() {
            return shareDetail;
        }
    }
}
