/*
 * Holds tenant information as plain fields: strings for two cert statuses, a login URL, a service
 * status and a tenant id, plus three Integer route counts. The three constants give the service
 * status values NORMAL, PRE_STOP_SERVICE and STOPPED_SERVING that callers can compare against
 * getServiceStatus. setServiceStatus accepts any string and does not check it against them.
 */
package com.dratelor.saas.data.bean;

/**
 * 公共租户信息相关
 */

public class PublicTenantInfoBean {
    /**
     * Compare as SERVICE_STATUS_NORMAL.equals(getServiceStatus()) rather than the reverse: the
     * field may be null, and a constant's equals(null) returns false instead of throwing.
     */
    public static final String SERVICE_STATUS_NORMAL = "NORMAL";//服务正常
    public static final String SERVICE_STATUS_PRE_STOP_SERVICE = "PRE_STOP_SERVICE";//预停服
    public static final String SERVICE_STATUS_STOPPED_SERVING = "STOPPED_SERVING";//已停服

    private String certCheckStatus;
    private String certStatus;
    private String openLoginUrl;
    private String serviceStatus;
    private String tenantId;
    /**
     * The route counts are boxed Integers, so each may be null, and unboxing a null one into an
     * int throws NullPointerException. No relation among the three counts is enforced when any one
     * is set.
     */
    private Integer balanceRoute;
    private Integer totalRoute;
    private Integer usedRoute;

    public Integer getBalanceRoute() {
        return balanceRoute;
    }

    public String getCertCheckStatus() {
        return certCheckStatus;
    }

    public String getCertStatus() {
        return certStatus;
    }

    public String getOpenLoginUrl() {
        return openLoginUrl;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public String getTenantId() {
        return tenantId;
    }

    public Integer getTotalRoute() {
        return totalRoute;
    }

    public Integer getUsedRoute() {
        return usedRoute;
    }

    public void setBalanceRoute(Integer balanceRoute) {
        this.balanceRoute = balanceRoute;
    }

    public void setCertCheckStatus(String certCheckStatus) {
        this.certCheckStatus = certCheckStatus;
    }

    public void setCertStatus(String certStatus) {
        this.certStatus = certStatus;
    }

    public void setOpenLoginUrl(String openLoginUrl) {
        this.openLoginUrl = openLoginUrl;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTotalRoute(Integer totalRoute) {
        this.totalRoute = totalRoute;
    }

    public void setUsedRoute(Integer usedRoute) {
        this.usedRoute = usedRoute;
    }
}
