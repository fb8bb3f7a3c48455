/*
 * Single-method callback that hands back a result as a plain Object.
 */
package com.jl.rabbos.app.shopcar.callback;

public interface ValueCallback {
    void onResult(Object value);
}
