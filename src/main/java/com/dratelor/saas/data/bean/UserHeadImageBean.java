/*
 * Wraps one file name string, read through its only getter.
 */
package com.dratelor.saas.data.bean;

public class UserHeadImageBean extends BaseEntity {
    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
