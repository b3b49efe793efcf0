/*
 * Holds one terminal's id, phone model and last login time; the time is kept as an unparsed
 * String.
 */
package com.dratelor.saas.data.bean;

public class TerminalListBean extends BaseEntity {
    private String terminalId;
    private String phoneModel;
    private String lastLoginTime;

    public String getTerminalId() {
        return terminalId;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }
}
