/*
 * View contract for presenters: show a message, and show or hide loading.
 */
package com.jl.rabbos.common.structure.mvp;

public interface BaseView {
    void showMessage(String msg);

    void showLoading();

    void hideLoading();
}
