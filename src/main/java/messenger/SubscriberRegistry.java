package messenger;

import com.blankj.utilcode.util.MessengerUtils;

import java.util.concurrent.ConcurrentHashMap;

/** Subscribers of messages passed between processes, by message key. */
public final class SubscriberRegistry {

    public static final ConcurrentHashMap<String, MessengerUtils.MessageCallback> subscribers = new ConcurrentHashMap<>();

    private SubscriberRegistry() {
    }
}
