package com.jl.rabbos.common.data.http;

import com.jl.rabbos.Logger;

import rx.Subscriber;

/**
 * Subscriber for RxBus events: each event goes to onCall.
 */
public abstract class BusCall<T> extends Subscriber<T> {

    public abstract void onCall(T t);

    @Override
    public void onNext(T t) {
        onCall(t);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Logger.error("BusCall", e.getMessage(), e);
    }
}
