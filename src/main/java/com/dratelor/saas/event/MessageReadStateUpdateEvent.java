package com.dratelor.saas.event;

/**
 * Posted when the read state of messages changed, so message lists and badges refresh.
 */
public class MessageReadStateUpdateEvent {
}
