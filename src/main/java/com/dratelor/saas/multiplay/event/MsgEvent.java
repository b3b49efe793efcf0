package com.dratelor.saas.multiplay.event;

import org.json.JSONObject;

/**
 * Message posted on EventBus between the play windows, the bars and JVMultiPlayActivity. The tag
 * says what happened; the attachment carries its JSON text.
 */
public class MsgEvent {
    private int msgTag;
    private String attachment;
    private JSONObject jsonObject;

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    /**
     * Also sets the attachment to the object's JSON text, so handlers reading the attachment see
     * the same data.
     */
    public void setJSONObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
        this.attachment = jsonObject == null ? null : jsonObject.toString();
    }
}
