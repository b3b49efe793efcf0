package support;

/** Whether the push service's periodic job (id 1) is running. */
public final class PushJobState {

    private static volatile boolean running;

    private PushJobState() {
    }

    public static void setRunning(boolean on) {
        running = on;
    }

    public static boolean isRunning() {
        return running;
    }
}
