package tasks;

/** The follow-up of a request whose callback is gone (index 0): nothing is left to call back. */
public final class IndexedTask implements Runnable {

    private final int index;

    public IndexedTask(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public void run() {
        // the callback was dropped before its answer came: nothing to deliver
    }
}
