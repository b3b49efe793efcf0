/*
 * Wraps one boolean flag, which reads false when it is not set.
 */
package com.dratelor.saas.data.bean;

public class UndealUrgeMessageBean extends BaseEntity {
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }
}
