/*
 * Holds two int counts, for handled and untreated items; a count that is absent reads as 0.
 */
package com.dratelor.saas.data.bean.response;

import com.dratelor.saas.data.bean.BaseEntity;

public class AlarmDealDataBean extends BaseEntity {
    private int handleCount;
    private int untreatedCount;

    public int getHandleCount() {
        return handleCount;
    }

    public int getUntreatedCount() {
        return untreatedCount;
    }
}
