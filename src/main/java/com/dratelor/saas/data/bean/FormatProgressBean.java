/*
 * Declares nothing beyond BaseEntity and serves only as a named type.
 */
package com.dratelor.saas.data.bean;

public class FormatProgressBean extends BaseEntity {
}
