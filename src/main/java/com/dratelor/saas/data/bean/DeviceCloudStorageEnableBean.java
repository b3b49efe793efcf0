/*
 * Declares no members of its own; it carries only what BaseEntity gives it.
 */
package com.dratelor.saas.data.bean;

public class DeviceCloudStorageEnableBean extends BaseEntity {
}
