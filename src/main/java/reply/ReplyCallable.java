package reply;

import java.util.concurrent.Callable;

/** Work whose result is replied to a ReplyConsumer. */
public interface ReplyCallable extends Callable<Object> {
}
