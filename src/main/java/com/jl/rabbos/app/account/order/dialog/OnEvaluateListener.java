/*
 * Callback that receives an evaluation's rating, remark and photos as strings.
 */
package com.jl.rabbos.app.account.order.dialog;

public interface OnEvaluateListener {
    void onEvaluate(String rating, String remark, String photos);
}
