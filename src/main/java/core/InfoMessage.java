/*
 * Holds the fields of one command message to the push service. Encryption is on unless
 * setEncrypted(false) is called, and toString prints the whole extras map.
 */
package core;

import java.util.HashMap;

/** A notification-type message to the push service: command plus string extras. */
public class InfoMessage {

    public String appId;
    public String command;
    public String messageId;
    public HashMap<String, String> extras;
    private boolean encrypted = true;

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    @Override
    public String toString() {
        return "InfoMessage{" + command + ", id=" + messageId + ", app=" + appId + ", extras=" + extras + "}";
    }
}
