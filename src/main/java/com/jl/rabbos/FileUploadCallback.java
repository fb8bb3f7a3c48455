/*
 * Single-method callback that receives a server path string and may throw any exception.
 */
package com.jl.rabbos;

public interface FileUploadCallback {

    void upload(String serverPath) throws Exception;
}
