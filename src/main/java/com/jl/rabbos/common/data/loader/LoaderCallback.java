/*
 * Receives the result a loader produces once its query has finished.
 */
package com.jl.rabbos.common.data.loader;

public interface LoaderCallback<T> {
    void complete(T data);
}
