package o5;

/** A task posted to run later. */
public interface PostedTask extends Runnable {
}
