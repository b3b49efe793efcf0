package assemble;

/** The push registration of this app: app id and the reg token. */
public class AppRegistration {

    public String appId;
    public String token;
}
