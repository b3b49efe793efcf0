/*
 * Has no fields or methods of its own beyond BaseEntity.
 */
package com.dratelor.saas.data.bean;

public class MessageAlarmListDetailBean extends BaseEntity {
}
