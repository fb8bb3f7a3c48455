package com.jl.rabbos.api;

import com.jl.rabbos.common.execption.ApiException;
import com.jl.rabbos.models.result.ResultBean;

import rx.Observable;

/**
 * Unwraps a server answer: status "200" gives its data, any other status an ApiException with
 * the answer's code and msg.
 */
public class ResponseConverter {

    private ResponseConverter() {
    }

    public static <T> Observable<T> toObservable(ResultBean<T> bean) {
        if ("200".equals(bean.getStatus())) {
            return Observable.just(bean.getData());
        }
        return Observable.error(ApiException.of(bean.getStatus(), bean.getMsg()));
    }

    public static <T> Observable<T> toDataOrError(ResultBean<T> bean) {
        return toObservable(bean);
    }
}
