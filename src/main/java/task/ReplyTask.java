package task;

import reply.ReplyConsumer;

/** Hands a reply to its consumer on the thread it is posted to; kind 5 = the reply of a ReplyCallable. */
public final class ReplyTask implements Runnable {

    private final ReplyConsumer consumer;
    private final Object value;
    private final int kind;

    public ReplyTask(ReplyConsumer consumer, Object value, int kind) {
        this.consumer = consumer;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        consumer.accept(value);
    }
}
