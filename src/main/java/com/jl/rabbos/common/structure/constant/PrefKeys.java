/*
 * Preference key strings; PagedListBase reads the user id under the literal "USER_ID", the same
 * text as userId here.
 */
package com.jl.rabbos.common.structure.constant;

public class PrefKeys {
    public static final String userId = "USER_ID";
    public static final String hxId = "HX_ID";
    public static final String hxPwd = "HX_PWD";
    public static final String ip = "IP";
    public static final String accessToken = "access_token";
    public static final String version = "VERSION";
    public static final String error = "ERROR";
}
