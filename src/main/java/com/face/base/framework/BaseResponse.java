/*
 * Generic response envelope. The no-argument constructor leaves every field at its default for a
 * parser to fill; the three-argument constructor sets all of them. isSuccess compares code with
 * SUCCESS and nothing else. Only data has a setter, so code and message are fixed once the
 * envelope is built.
 */
package com.face.base.framework;

/**
 * Envelope of every backend answer: {"code": 200, "message": "...", "data": ...}.
 * code 200 is success; any other code is a business failure whose message is meant for the user.
 */
public class BaseResponse<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String message;
    private T data;

    public BaseResponse() {
    }

    public BaseResponse(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
