package pushlog;

/** Receiver of the push client's log lines (set through LogSetup.setLogger). */
public interface PushLogger {

    void setTag(String tag);

    void log(String content);

    void log(String content, Throwable t);
}
