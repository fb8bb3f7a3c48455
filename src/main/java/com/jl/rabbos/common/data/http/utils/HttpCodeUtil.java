/*
 * Turns an HTTP status code into a localized error message from string resources: 403, 404 and 500
 * each have their own text, and any other code gets the generic one.
 */
package com.jl.rabbos.common.data.http.utils;

import com.jl.rabbos.App;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.ui.ResourcesUtil;

/**
 * 描述：按HTTP状态码返回错误提示
 */

public class HttpCodeUtil {
    /**
     * Created when the class loads, so App.getInstance() must already hold the running application
     * before the first call.
     */
    private static ResourcesUtil mResourcesUtil = new ResourcesUtil(App.getInstance().getApplicationContext());

    private HttpCodeUtil() {

    }


    public static String byCodeShowErrorMsg(int code) {
        String msg;
        switch (code) {
            case 403:
                msg = mResourcesUtil.getString(R.string.http_error403_msg);
                break;
            case 404:
                msg = mResourcesUtil.getString(R.string.http_error404_msg);
                break;
            case 500:
                msg = mResourcesUtil.getString(R.string.http_error500_msg);
                break;
            default:
                msg = mResourcesUtil.getString(R.string.http_error_msg);
                break;
        }
        return msg;
    }

}
