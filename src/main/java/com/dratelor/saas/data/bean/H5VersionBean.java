/*
 * Holds a version record made of id, type, version and isUse strings, plus a flag that says
 * whether the cache should be cleared.
 */
package com.dratelor.saas.data.bean;

public class H5VersionBean extends BaseEntity{

    private String id;
    private String type;
    private String version;
    /**
     * isUse is a String, not a boolean, so callers must compare its text; this class fixes no
     * accepted values.
     */
    private String isUse;
    /**
     * Reads false until it is set.
     */
    private boolean needClearCache;

    public String getId() {
        return id;
    }

    public String getIsUse() {
        return isUse;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public boolean isNeedClearCache() {
        return needClearCache;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public void setNeedClearCache(boolean needClearCache) {
        this.needClearCache = needClearCache;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
