package work;

/** One unit of work handed to a WorkProcessor. */
public class WorkItem {

    public final String id;
    public final Runnable work;

    public WorkItem(String id, Runnable work) {
        this.id = id;
        this.work = work;
    }
}
