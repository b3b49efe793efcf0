package com.dratelor.saas.event;

/**
 * Posted when a message has been read through a push.
 */
public class MessageReadFromPushEvent {
}
