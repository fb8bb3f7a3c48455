package com.jl.rabbos.common.data.http;

import com.jl.rabbos.common.execption.ApiException;
import com.jl.rabbos.common.execption.handle.ExceptionHandle;
import com.jl.rabbos.common.structure.mvp.BaseView;
import com.jl.rabbos.common.structure.mvp.ErrorView;

import rx.Subscriber;

/**
 * Subscriber for presenter requests: results go to next, errors are turned into an ApiException by
 * ExceptionHandle (a server answer keeps its status as the code) and reach the view's onError (or
 * showMessage for a view without onError).
 */
public abstract class AppSubscriber<T> extends Subscriber<T> {

    private final BaseView view;

    public AppSubscriber(BaseView view) {
        this.view = view;
    }

    public abstract void next(T t);

    @Override
    public void onNext(T t) {
        next(t);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ApiException exception = ExceptionHandle.handle(e);
        if (e instanceof ApiException) {
            // a server answer keeps its own status (402 nothing found, 400 no orders)
            exception.setCode(((ApiException) e).getCode());
        }
        if (view instanceof ErrorView) {
            ((ErrorView) view).onError(exception.getCode(), exception.getMessage());
        } else if (view != null) {
            view.showMessage(exception.getMessage());
        }
    }
}
