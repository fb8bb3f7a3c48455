/*
 * Carries a WeChat Pay request set once through the constructor; with no getters, its values are
 * read only by serialising the object, so renaming a field changes the key the payment helper
 * receives and breaks the request.
 */
package com.jl.rabbos.models.remote;

/**
 * Request handed to WXPayHelper.pay as JSON; the field names are the keys it reads.
 */
public class Wxpay {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String packageValue;
    private String sign;
    private String extra;

    public Wxpay(String appid, String partnerid, String prepayid, String noncestr, String timestamp,
                 String packageValue, String sign, String extra) {
        this.appid = appid;
        this.partnerid = partnerid;
        this.prepayid = prepayid;
        this.noncestr = noncestr;
        this.timestamp = timestamp;
        this.packageValue = packageValue;
        this.sign = sign;
        this.extra = extra;
    }
}
