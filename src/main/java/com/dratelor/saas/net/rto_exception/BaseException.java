package com.dratelor.saas.net.rto_exception;

/**
 * An error of a request with its code and the message to show to the user.
 */
public class BaseException extends Exception {

    /** No connection / host not reachable. */
    public static final String NETWORK_ERROR = "-1";
    /** The request timed out. */
    public static final String SOCKET_TIMEOUT_ERROR = "-2";
    /** The server answered with an HTTP error status. */
    public static final String HTTP_ERROR = "-3";
    /** The answer could not be read. */
    public static final String JSON_ERROR = "-4";
    /** Anything else. */
    public static final String UNKNOWN_ERROR = "-5";

    private String code;

    private String displayMessage;

    public BaseException() {
    }

    public BaseException(String code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
