/*
 * Serializable holder of an in-house push message: a type string and a nested body with an id and
 * a source id, read through getters only; nothing here sets the fields.
 */
package com.dratelor.push;

import java.io.Serializable;

/**
 * A message of the in-house push: its type and body.
 */
public class PushMessageBean implements Serializable {
    private String messageType;
    private MessageBody messageBody;

    public String getMessageType() {
        return messageType;
    }

    public MessageBody getMessageBody() {
        return messageBody;
    }

    public static class MessageBody implements Serializable {
        private String id;
        private String sourceId;

        public String getId() {
            return id;
        }

        public String getSourceId() {
            return sourceId;
        }
    }
}
