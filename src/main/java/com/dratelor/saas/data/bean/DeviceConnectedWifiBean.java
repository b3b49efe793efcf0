/*
 * Adds nothing to BaseEntity; the class exists only as a distinct type.
 */
package com.dratelor.saas.data.bean;

public class DeviceConnectedWifiBean extends BaseEntity {
}
