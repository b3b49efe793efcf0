package work;

/** Runs work items through its handler, with the settings each run is made under. */
public class WorkProcessor {

    /** Does one item under the given settings. */
    public interface Handler {
        void handle(WorkItem item, Object settings);
    }

    public Handler handler;

    public WorkProcessor(Handler handler) {
        this.handler = handler;
    }
}
