package o5;

/** A task posted to run later. */
public interface B_2 extends Runnable {
}
