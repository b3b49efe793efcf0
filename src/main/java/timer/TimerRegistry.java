package timer;

import android.os.Handler;

import java.util.concurrent.ConcurrentHashMap;

/** Timed tasks by key, run on the registry's handler thread; kind tells the registry's use. */
public final class TimerRegistry {

    public final int kind;
    public ConcurrentHashMap<Object, Object> tasks;
    public Handler handler;

    public TimerRegistry(int kind) {
        this.kind = kind;
    }
}
