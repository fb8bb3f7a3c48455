/*
 * Wraps a Context to control the soft keyboard through InputMethodManager and to read device
 * details: OS version, model, IMEI and phone number. The telephony readers check runtime
 * permissions first and return an empty string when that check fails.
 */
package com.jl.rabbos.common.data.utils.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Ui工具类
 */

public class UIUtil {
    Context mContext;



    public UIUtil(Context context) {
        this.mContext = context;
    }

    /**
     * 打开键盘
     */
    public void showInput(View view) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is explicitly hidden.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }


    /**
     * 隐藏键盘
     */
    public void hideInput(View view) {
        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 键盘开关
     */
    public void toggleInput() {
        ((InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 获取系统版本号
     */
    public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取系统IMEI
     */
    @RequiresApi(api = 26)
    public String getSystemIMEI() {
        // TelephonyManager.getImei exists only from API 26, which is why the method carries that
        // annotation; callers must check the API level first.
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns "" instead of calling getImei, which throws SecurityException when
        // READ_PHONE_STATE is missing.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        return telephonyManager.getImei();
    }

    /**
     * 获取系统型号  手机型号
     */
    public String getSystemModel() {
        // Build.MODEL is the end-user name of the device model.
        return Build.MODEL;
    }

    /**
     * 得到手机号码
     */
    public String getPhoneNumber() {
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns "" only when both READ_SMS and READ_PHONE_STATE are denied; if either one is
        // granted, the number is read.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        // getLine1Number can return null or an empty string when the SIM does not store the
        // number.
        return telephonyManager.getLine1Number();
    }
}
