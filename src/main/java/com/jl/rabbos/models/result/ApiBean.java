package com.jl.rabbos.models.result;

/**
 * The status and message every server answer carries; status "200" means success.
 */
public class ApiBean {

    private String status;

    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }
}
