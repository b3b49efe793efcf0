package core;

/** Kinds of message the push client sends to the push service. */
public enum MessageType {
    Registration,
    UnRegistration,
    Subscription,
    UnSubscription,
    SendMessage,
    AckMessage,
    SetConfig,
    Command,
    Notification
}
