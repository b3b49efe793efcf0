package m5;

/** The target of two posted actions, e() and f(); i is read to load the class first. */
public abstract class PostedActionTarget {

    public static int i;

    public abstract void e();

    public abstract void f();
}
