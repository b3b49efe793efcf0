package m5;

/** The target of two posted actions, e() and f(). */
public abstract class PostedActionTarget {

    public abstract void e();

    public abstract void f();
}
