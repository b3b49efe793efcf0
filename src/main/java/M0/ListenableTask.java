package M0;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A task with result listeners (a) and failure listeners; d is its outcome once known. */
public class ListenableTask {

    public final Set<ResultListener> a = new LinkedHashSet<>();
    public final Set<ResultListener> failureListeners = new LinkedHashSet<>();
    public volatile TaskOutcome d;

    public synchronized ListenableTask addListener(ResultListener listener) {
        a.add(listener);
        return this;
    }

    public synchronized ListenableTask addFailureListener(ResultListener listener) {
        failureListeners.add(listener);
        return this;
    }

    /** Tells the failure listeners (from a copy) about the error. */
    public static void a(ListenableTask task, Throwable error) {
        List<ResultListener> listeners;
        synchronized (task) {
            listeners = new ArrayList<>(task.failureListeners);
        }
        for (ResultListener listener : listeners) {
            listener.onResult(error);
        }
    }
}
