package pushsync;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pushlog.PushLog;

/**
 * Runs the steps of a sync chain. No push service runs here: each step is recorded, marked
 * "synced", and the key stays pending until the chain's handler clears it.
 */
public final class SyncTarget {

    private static SyncTarget instance;

    public final Context context;
    private final List<String> sent = new ArrayList<>();

    private SyncTarget(Context context) {
        this.context = context;
    }

    public static synchronized SyncTarget getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new SyncTarget(app != null ? app : context);
        }
        return instance;
    }

    /** Runs step of the chain key; retry marks a repeat of the step, params go with it. */
    public void sync(String key, int step, boolean retry, HashMap params) {
        PushSyncState state = PushSyncState.getInstance(context);
        state.markPending(key);
        state.setState(step, "syncing");
        synchronized (sent) {
            sent.add(key + "#" + step + (params == null ? "" : " " + params));
        }
        PushLog.log("sync " + key + " step " + step + (retry ? " (retry)" : ""));
        state.setState(step, "synced");
    }

    public List<String> getSent() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }
}
