/*
 * An empty subclass of BaseEntity, with no fields or methods of its own.
 */
package com.dratelor.saas.data.bean;

public class DeviceListResponseBean extends BaseEntity {
}
