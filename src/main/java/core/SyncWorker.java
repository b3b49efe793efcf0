package core;

import android.content.Context;

import client.SyncTarget;

/** Keeps the push service's copy of the client info current; one instance per process. */
public class SyncWorker {

    public static volatile SyncWorker instance;

    public Context context;

    /** One sync pass: sends the client info. */
    public void sync() {
        if (context != null) {
            SyncTarget.getInstance(context).syncClientInfo(context);
        }
    }
}
