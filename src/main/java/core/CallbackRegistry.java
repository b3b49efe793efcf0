package core;

import java.util.concurrent.ConcurrentHashMap;

/** Callbacks waiting for an answer, by request code (the handler's message what). */
public class CallbackRegistry {

    public final ConcurrentHashMap<Integer, Runnable> callbacks = new ConcurrentHashMap<>();

    public void register(int requestCode, Runnable callback) {
        callbacks.put(requestCode, callback);
    }
}
