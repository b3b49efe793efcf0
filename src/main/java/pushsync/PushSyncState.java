package pushsync;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The progress of sync chains: pending keys with their attempt counts, and the state ("syncing" or
 * "synced") of each step.
 */
public final class PushSyncState {

    private static PushSyncState instance;

    private final Map<String, Integer> attempts = new HashMap<>();
    private final Map<Integer, String> states = new HashMap<>();

    private PushSyncState() {
    }

    public static synchronized PushSyncState getInstance(Context context) {
        if (instance == null) {
            instance = new PushSyncState();
        }
        return instance;
    }

    public synchronized void markPending(String key) {
        if (!attempts.containsKey(key)) {
            attempts.put(key, 0);
        }
    }

    public synchronized boolean isPending(String key) {
        return attempts.containsKey(key);
    }

    public synchronized int getAttemptCount(String key) {
        Integer n = attempts.get(key);
        return n == null ? 0 : n;
    }

    public synchronized void recordAttempt(String key) {
        attempts.put(key, getAttemptCount(key) + 1);
    }

    public synchronized void clearPending(String key) {
        attempts.remove(key);
    }

    /** The state of a step, or null when it never started. */
    public synchronized String getState(int step) {
        return states.get(step);
    }

    public synchronized void setState(int step, String state) {
        states.put(step, state);
    }
}
