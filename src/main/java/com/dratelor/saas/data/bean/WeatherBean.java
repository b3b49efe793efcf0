/*
 * Declares no members; all it holds comes from BaseEntity.
 */
package com.dratelor.saas.data.bean;

public class WeatherBean extends BaseEntity {
}
