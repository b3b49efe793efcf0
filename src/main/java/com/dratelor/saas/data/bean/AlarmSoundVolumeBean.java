/*
 * Subclass of BaseEntity with no fields or methods of its own.
 */
package com.dratelor.saas.data.bean;

public class AlarmSoundVolumeBean extends BaseEntity {
}
