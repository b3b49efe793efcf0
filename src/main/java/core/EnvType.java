package core;

/** Push service environments, as stored under "envType". */
public final class EnvType {

    public static final int DEFAULT = 1;
    public static final int SANDBOX = 2;
    public static final int ONEBOX = 3;

    private EnvType() {
    }
}
