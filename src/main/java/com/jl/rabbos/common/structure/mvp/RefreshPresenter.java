/*
 * Adds a refreshData call to the Presenter attach and detach contract.
 */
package com.jl.rabbos.common.structure.mvp;

public interface RefreshPresenter<T extends BaseView> extends Presenter<T> {
    void refreshData();
}
