/*
 * Holds a code and a message text, with an ACLoginResponseBean as its data, from which getData
 * gives the tokens and expiry times.
 */
package com.dratelor.saas.data.bean;

import com.dratelor.saas.data.bean.response.ACLoginResponseBean;

public class RefreshTokenResponseBean extends BaseEntity {
    private String code;
    private String msg;
    /**
     * Null when absent, so check it before reading any tokens.
     */
    private ACLoginResponseBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ACLoginResponseBean getData() {
        return data;
    }
}
