/*
 * Adds a loadData call to the Presenter attach and detach contract.
 */
package com.jl.rabbos.common.structure.mvp;

public interface LoadPresenter<T extends BaseView> extends Presenter<T> {
    void loadData();
}
