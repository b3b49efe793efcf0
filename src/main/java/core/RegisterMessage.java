package core;

import java.util.BitSet;

/**
 * A register request to the push service. flags marks which primitive fields were set:
 * bit 0 sdkVersionCode, bit 1 appVersionCode, bit 2 spaceId.
 */
public class RegisterMessage {

    public final BitSet flags = new BitSet(3);

    public String requestId;
    public String appId;
    public String appKey;
    public String packageName;
    public String token;
    public String appVersion;
    public int appVersionCode;
    public String sdkVersion;
    public int sdkVersionCode;
    /** Why the register is sent: the forced re-register after a key change sends 3. */
    public int reason;
    public String extra;
    public String imeiHash;
    public int spaceId;

    @Override
    public String toString() {
        return "RegisterMessage{" + requestId + ", app=" + appId + ", pkg=" + packageName + "}";
    }
}
