package W3;

import p5.StarterConnection;

/** The connection to the download starter (a). */
public final class l_2 {

    public static final StarterConnection a = new StarterConnection();

    private l_2() {
    }
}
