/*
 * Builds a WeChat pay request from a JSON string returned by the server and sends it through an
 * SDK handle created in the constructor with the given context. isPaySupported lets callers check
 * that the WeChat app is installed and reports a supported API level at or above a fixed
 * threshold.
 */
package com.jl.rabbos.wxapi;

import android.content.Context;
import android.widget.Toast;

import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class WXPayHelper {

    private IWXAPI api;
    private Context context;

    public WXPayHelper(Context context) {
        this.api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        this.context = context;
    }

    /**
     * 支持微信支付
     */
    public boolean isPaySupported() {
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 0x22000001;
    }

    public void pay(String resultStr) {
        try {
            JSONObject requestObj = new JSONObject(resultStr);
            // A response that contains a "retcode" key is treated as a server error: a generic
            // error toast is shown and no request is sent.
            if (requestObj == null || requestObj.has("retcode")) {
                Toast.makeText(context, context.getString(R.string.http_error500_msg), Toast.LENGTH_SHORT)
                        .show();
                return;
            }
            PayReq request = new PayReq();
            // getString throws if any of these keys is missing; the catch below then shows the
            // exception message as a toast and nothing is sent.
            request.appId = requestObj.getString("appid");
            request.partnerId = requestObj.getString("partnerid");
            request.prepayId = requestObj.getString("prepayid");

            request.nonceStr = requestObj.getString("noncestr");
            request.timeStamp = requestObj.getString("timestamp");
            request.packageValue = requestObj.getString("packageValue");
            request.sign = requestObj.getString("sign");

            // The extra value rides in extData and comes back in the SDK's PayResp, where
            // WXPayEntryActivity posts it on the RxBus after a successful payment.
            request.extData = requestObj.getString("extra");
            ToastUtil.getToastUtil().showShort(context.getString(R.string.nofiing_wxpay));
            api.sendReq(request);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
