/*
 * View contract adding onError, which receives a numeric code and message.
 */
package com.jl.rabbos.common.structure.mvp;

public interface ErrorView extends BaseView {
    void onError(int code, String msg);
}
