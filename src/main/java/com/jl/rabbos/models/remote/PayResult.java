/*
 * Builds a payment result from a callback's key-value map, keeping only four known keys as string
 * fields that callers read back.
 */
package com.jl.rabbos.models.remote;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * Description：支付结果实体类
 */
public class PayResult implements Serializable {

    private String memo;
    private String resultStatus;
    private String result;
    private String notifyUrl;

    /**
     * @param rawResult 支付结果回调里返回的字符串集合
     */
    public PayResult(Map<String, String> rawResult) {

        // A null map leaves every field null instead of throwing.
        if (rawResult == null) {
            return;
        }

        // Unrecognised keys are ignored; TextUtils.equals compares the strings even when one is
        // null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            } else if (TextUtils.equals(key, "notify_url")) {
                // The map key notify_url is stored as notifyUrl, the only field that also has a
                // setter.
                notifyUrl = rawResult.get(key);
            }
        }
    }

    /**
     * @return 支付结果状态码
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }
}
