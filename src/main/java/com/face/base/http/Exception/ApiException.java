/*
 * Runtime exception carrying a string code and a display message. Both constructors also pass the
 * message to RuntimeException, so getMessage and getDisplayMessage return the same text. Three
 * fixed codes are defined here; any other code comes from the caller. toString leaves out the
 * class name and turns a null message into an empty string, so text matching on it never sees
 * "null".
 */
package com.face.base.http.Exception;

/**
 * Failure of a backend call. code "1001": the answer could not be parsed; "1002": network failure;
 * otherwise the server's own code. toString() is the bare message, because callers match server
 * texts such as "金币不足" in it.
 */
public class ApiException extends RuntimeException {
    public static final String PARSE_ERROR = "1001";
    public static final String NETWORK_ERROR = "1002";
    public static final String UNKNOWN_ERROR = "1000";

    private final String code;
    private final String displayMessage;

    public ApiException(String code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public ApiException(String code, String displayMessage, Throwable cause) {
        super(displayMessage, cause);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    @Override
    public String toString() {
        return displayMessage == null ? "" : displayMessage;
    }
}
