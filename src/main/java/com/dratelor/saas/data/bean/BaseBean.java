package com.dratelor.saas.data.bean;

import java.io.Serializable;

/**
 * Envelope of every answer of the service: a code ("1000" on success), a message and the data.
 */
public class BaseBean<T> implements Serializable {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
