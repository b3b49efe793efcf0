package lifecycle;

import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of the whole process: a started activities, b resumed activities, c ON_PAUSE sent,
 * d ON_STOP sent, f the registry events go to.
 */
public class ProcessLifecycle {

    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final LifecycleRegistry f;

    public ProcessLifecycle(LifecycleRegistry f) {
        this.f = f;
    }
}
