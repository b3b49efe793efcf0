package com.dratelor.saas.event;

/**
 * Posted when a message opened from a push has been read on its detail page.
 */
public class MessageDetailReadFromPushEvent {
    private String msgId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
