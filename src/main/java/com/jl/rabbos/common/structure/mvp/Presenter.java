/*
 * Presenter contract: attachView binds a BaseView-typed view, detachView releases it.
 */
package com.jl.rabbos.common.structure.mvp;

public interface Presenter<T extends BaseView> {
    void attachView(T mView);
    void detachView();
}
