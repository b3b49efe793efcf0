package listenable;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A Future that runs listeners when it completes. */
public interface SourceFuture<V> extends Future<V> {

    void addListener(Runnable listener, Executor executor);
}
