/*
 * An empty BaseEntity subclass that adds no members.
 */
package com.dratelor.saas.data.bean;

public class ModifyPhoneAuthCodeBean extends BaseEntity {
}
