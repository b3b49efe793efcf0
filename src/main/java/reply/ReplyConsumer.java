package reply;

/** Takes the reply of a ReplyCallable (null when the work failed). */
public interface ReplyConsumer {

    void accept(Object value);
}
