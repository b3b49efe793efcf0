/*
 * An empty subclass; all it holds comes from BaseEntity.
 */
package com.dratelor.saas.data.bean;

public class ResultBean extends BaseEntity {
}
