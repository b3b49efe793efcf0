/*
 * Carries one string, prepayInfo, read back through getPrepayInfo.
 */
package com.dratelor.saas.data.bean.response;

import com.dratelor.saas.data.bean.BaseEntity;

public class OrderPayBean extends BaseEntity {
    private String prepayInfo;

    public String getPrepayInfo() {
        return prepayInfo;
    }
}
