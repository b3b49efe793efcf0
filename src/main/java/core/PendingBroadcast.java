package core;

import android.content.Intent;

import java.util.ArrayList;

/** A broadcast waiting to be delivered, with the receiver entries it matched. */
public final class PendingBroadcast {

    public final Intent intent;
    public final ArrayList receivers;

    public PendingBroadcast(Intent intent, ArrayList receivers) {
        this.intent = intent;
        this.receivers = receivers;
    }
}
