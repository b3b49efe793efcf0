package core;

import android.os.Process;

/** The Android user ("space") the app runs in; MIUI's second space is user 10 and up. */
public final class SpaceIdHelper {

    /** Marker the service appends for a second-space registration. */
    public static String spaceFlag = "";

    private SpaceIdHelper() {
    }

    /** The user id of this process, or -1 when it cannot be told. */
    public static int getSpaceId() {
        try {
            return Process.myUid() / 100000;
        } catch (Throwable e) {
            return -1;
        }
    }
}
