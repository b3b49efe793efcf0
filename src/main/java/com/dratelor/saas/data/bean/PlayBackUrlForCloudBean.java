/*
 * Adds no fields or methods to BaseEntity.
 */
package com.dratelor.saas.data.bean;

public class PlayBackUrlForCloudBean extends BaseEntity {
}
