package core;

import java.util.BitSet;

/**
 * A data message between push packages. flags marks which primitive fields were set:
 * bit 0 messageId, bit 1 timestamp, bit 2 isLocal.
 */
public class ChannelMessage {

    public final BitSet flags = new BitSet(3);

    public String category;
    public String channelName;
    public String payload;
    public boolean isLocal;
    public long messageId;
    public String source;
    public long timestamp;
    public String sourcePackage;
    public String targetPackage;
    public String deviceId;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        flags.set(1, true);
    }

    @Override
    public String toString() {
        return "ChannelMessage{" + category + "/" + channelName + ", " + sourcePackage + "->" + targetPackage + "}";
    }
}
