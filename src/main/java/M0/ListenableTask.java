package M0;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A task with result listeners and failure listeners, and its outcome once known. */
public class ListenableTask {

    public final Set<ResultListener> resultListeners = new LinkedHashSet<>();
    public final Set<ResultListener> failureListeners = new LinkedHashSet<>();
    public volatile TaskOutcome outcome;

    public synchronized ListenableTask addListener(ResultListener listener) {
        resultListeners.add(listener);
        return this;
    }

    public synchronized ListenableTask addFailureListener(ResultListener listener) {
        failureListeners.add(listener);
        return this;
    }

    /** Tells the failure listeners (from a copy) about the error. */
    public static void notifyFailure(ListenableTask task, Throwable error) {
        List<ResultListener> listeners;
        synchronized (task) {
            listeners = new ArrayList<>(task.failureListeners);
        }
        for (ResultListener listener : listeners) {
            listener.onResult(error);
        }
    }
}
