// Stand-in for SecVerify's VerifyException: an error with a numeric code.
package com.mob.secverify.common.exception;

public class VerifyException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int code;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
