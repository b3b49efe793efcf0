/*
 * Wraps one snapshot string, with a getter only.
 */
package com.dratelor.saas.data.bean;

public class SnapshotResult extends BaseEntity {
    private String snapshot;

    public String getSnapshot() {
        return snapshot;
    }
}
