/*
 * Empty BaseEntity subclass adding no fields or methods of its own.
 */
package com.dratelor.saas.data.bean.response;

import com.dratelor.saas.data.bean.BaseEntity;

public class HideAlarmBean extends BaseEntity {
}
