package W3;

import p5.StarterConnection;

/** The connection to the download starter. */
public final class StarterConnectionHolder {

    public static final StarterConnection connection = new StarterConnection();

    private StarterConnectionHolder() {
    }
}
