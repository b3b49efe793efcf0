/*
 * Wraps one verify value string, read through its only getter.
 */
package com.dratelor.saas.data.bean.response;

import com.dratelor.saas.data.bean.BaseEntity;

public class ACAuthCodeBean extends BaseEntity {
    private String verifyValue;

    public String getVerifyValue() {
        return verifyValue;
    }
}
