/*
 * Holds the seven WeChat pay values, appid to sign, as strings behind getters alone; nothing in
 * the class assigns them. It does not implement Serializable itself; the Weixin subclass adds
 * that.
 */
package com.jl.rabbos.models.remote.recharge;

/**
 * WeChat pay parameters as the server sends them in pay_url.
 */
public class ReponseWeixin {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String packages;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackages() {
        return packages;
    }

    public String getSign() {
        return sign;
    }
}
