package client;

/** The stored push registration: app id and key, token, environment and the client info last sent. */
public class PushConfig {

    public String appId;
    public String appKey;
    public String token;
    public String appVersion;
    public String deviceId;
    public int envType;
    /** True once a registration was stored and not reset. */
    public boolean valid;

    /** True when the stored app id and key are the given ones. */
    public boolean matches(String appId, String appKey) {
        return appId != null && appId.equals(this.appId) && appKey != null && appKey.equals(this.appKey);
    }
}
