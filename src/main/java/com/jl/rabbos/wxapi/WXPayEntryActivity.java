/*
 * Receives WeChat SDK callbacks and turns payment results into app feedback. Both onCreate and
 * onNewIntent pass the incoming intent to the SDK handle, which calls back onResp on this
 * activity; onReq does nothing. A successful pay response is serialized with Gson and posted on
 * the RxBus as a Triple of its extData, the fixed string "weixin_app" and that JSON. Failure and
 * cancel show a toast instead. onResume and onPause report page start and end to Umeng analytics
 * under the class's simple name.
 */
package com.jl.rabbos.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.jl.rabbos.Logger;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.event.Containers;
import com.jl.rabbos.common.structure.event.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String LOG_TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;

    @Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

    	api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Replacing the stored intent keeps later getIntent calls returning the newest delivery
		// rather than the one that first created the activity.
		setIntent(intent);
        api.handleIntent(intent, this);

	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only pay responses are handled, so the cast below cannot fail; any other response type
		// is ignored and leaves the activity open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            final PayResp payResp = (PayResp) resp;
            Logger.e("baseResp",payResp.extData + "|" + payResp.errCode + "|" + payResp.errStr);
		    // Only codes 0, -1 and -2 finish the activity; any other code matches no case, so
		    // nothing is shown and the activity stays on screen.
		    switch (resp.errCode) {
                case 0: //成功
                    String message = new Gson().toJson(resp);
                    RxBus.getInstance().post(new Containers.Triple(payResp.extData, "weixin_app", message));
                    finish();
                    break;
                case -1: //错误
                    ToastUtil.getToastUtil().showShort(getString(R.string.pay_failed));
                    finish();
                    break;
                case -2: //用户取消
                    ToastUtil.getToastUtil().showShort(getString(R.string.cancel));
                    finish();
                    break;
            }
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(getClass().getSimpleName());
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(getClass().getSimpleName());
		MobclickAgent.onPause(this);
	}
}
