package messenger;

import java.util.concurrent.ConcurrentHashMap;

/** Subscribers of messages passed between processes, by message key. */
public final class SubscriberRegistry {

    public static final ConcurrentHashMap<String, Object> subscribers = new ConcurrentHashMap<>();

    private SubscriberRegistry() {
    }
}
