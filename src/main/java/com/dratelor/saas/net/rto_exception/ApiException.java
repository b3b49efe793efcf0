package com.dratelor.saas.net.rto_exception;

/**
 * The server answered, but with a code other than success; code and msg are the server's.
 */
public class ApiException extends BaseException {

    public ApiException(String code, String displayMessage) {
        super(code, displayMessage);
    }
}
