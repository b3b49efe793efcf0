/*
 * Empty subclass of BaseEntity that adds no fields or methods of its own.
 */
package com.dratelor.saas.data.bean;

public class ChannelListNewBean extends BaseEntity {
}
