package W3;

import p5.StarterConnection;

/** The connection to the download starter (a). */
public final class StarterConnectionHolder {

    public static final StarterConnection a = new StarterConnection();

    private StarterConnectionHolder() {
    }
}
