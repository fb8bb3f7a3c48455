// Stand-in for com.alipay.sdk.app.PayTask (the Alipay SDK, a payment service not rebuilt here): payV2 pays
// nothing and always answers unpaid: a result map whose resultStatus is "4000" (payment failed), with an
// empty result and a memo saying why. The map is mutable, as the app adds to it.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "no Alipay service in this build; nothing was paid");
        return result;
    }
}
