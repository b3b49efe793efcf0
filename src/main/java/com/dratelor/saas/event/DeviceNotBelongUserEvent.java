package com.dratelor.saas.event;

/**
 * Posted when the service answers that the device no longer belongs to the user.
 */
public class DeviceNotBelongUserEvent {
}
