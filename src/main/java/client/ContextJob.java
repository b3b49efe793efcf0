package client;

import android.content.Context;

import base.Logger;

/** A periodic job of the push client run by core.JobScheduler; type 0 re-syncs the client info. */
public class ContextJob implements Runnable {

    private final int type;
    public Context context;

    public ContextJob(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public void run() {
        if (context == null) {
            return;
        }
        try {
            if (type == 0) {
                SyncTarget.getInstance(context).syncClientInfo(context);
            }
        } catch (Throwable e) {
            Logger.logError(e);
        }
    }
}
