package W3;

import p5.E0_2;

/** The connection to the download starter (a). */
public final class l_2 {

    public static final E0_2 a = new E0_2();

    private l_2() {
    }
}
