/*
 * A BaseEntity subclass that adds no fields or methods.
 */
package com.dratelor.saas.data.bean;

public class EmptyBean extends BaseEntity{
}
