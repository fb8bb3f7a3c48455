package com.jl.rabbos.models.result;

/**
 * A server answer: status, msg and the data it returns.
 */
public class ResultBean<T> extends ApiBean {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
