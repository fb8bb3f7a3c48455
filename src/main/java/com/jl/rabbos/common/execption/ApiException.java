package com.jl.rabbos.common.execption;

/**
 * An error with the code and message the user is shown.
 */
public class ApiException extends Exception {

    private int code;

    public ApiException(String message) {
        super(message);
    }

    /**
     * For a server answer: the code is the answer's status when it is a number.
     */
    public static ApiException of(String status, String msg) {
        ApiException exception = new ApiException(msg);
        try {
            exception.setCode(Integer.parseInt(status));
        } catch (NumberFormatException ignored) {
            // a status that is not a number leaves the code at 0
        }
        return exception;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
