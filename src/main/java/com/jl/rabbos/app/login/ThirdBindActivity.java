/*
 * Screen that links a WeChat or Facebook sign-in to an existing account. initParams reads the
 * provider, name and value extras, picks the icon and shows a confirmation dialog; initListeners
 * attaches the injected ThirdBindPresenter. On commit, the account and password go to bindAccount
 * along with the provider data serialized as JSON. onBindSuccess stores the session, posts RxBus
 * events, logs an analytics event and returns RESULT_OK.
 */
package com.jl.rabbos.app.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.ui.DialogUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.event.Containers;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.account.ThirdPart;
import com.jl.rabbos.models.remote.account.ThirdPartData;
import com.jl.rabbos.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ThirdBindActivity extends AppToolbarActivity implements ThirdBindContract.View {

    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_account_pwd)
    EditText mEtAccountPwd;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;

    @Inject
    ThirdBindPresenter presenter;


    /**
     * Filled from intent extras in initParams; thirdParty selects the icon and title, and the
     * other two go into ThirdPartData.
     */
    private String thirdName;
    private String thirdValue;
    private String thirdParty;

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        loadingView.showContent();
        String title = "";
        // thirdParty must already be set from the intent; a missing or unknown value leaves the
        // title empty.
        if ("wechat".equals(thirdParty)) {
            title = getString(R.string.weichat_bing);
        } else if ("facebook".equals(thirdParty)) {
            title = getString(R.string.facebook_bing);
        }
        appToolbar.setTitle(title);
        mTvName.setText(title);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_third_bind;
    }

    @Override
    protected void onRetry(View view) {

    }

    @Override
    protected void initParams() {
        thirdName = getIntent().getStringExtra("THIRD_NAME");
        thirdParty = getIntent().getStringExtra("third_party");
        thirdValue = getIntent().getStringExtra("THIRD_VALUE");
        // Any other provider value sets no icon here.
        if ("wechat".equals(thirdParty)) {
            mIvHead.setImageResource(R.drawable.ic_wexin);
        } else if ("facebook".equals(thirdParty)) {
            mIvHead.setImageResource(R.drawable.ic_facebook);
        }

        // Shown on every entry: cancel finishes the activity, while confirm only dismisses the
        // dialog and keeps the screen open.
        DialogUtil.createDialog(activity, "", getString(R.string.first_bind),
                false,
                getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ThirdBindActivity.this.finish();
                    }
                }, getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    protected void initListeners() {
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThirdBindActivity.this.finish();
            }
        });

        mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field shows its own hint as a toast instead of submitting; the account
                // is checked before the password.
                if (TextUtils.isEmpty(mEtAccount.getText().toString())) {
                    ToastUtil.getToastUtil().showShort(mEtAccount.getHint().toString());
                } else if (TextUtils.isEmpty(mEtAccountPwd.getText().toString())) {
                    ToastUtil.getToastUtil().showShort(mEtAccountPwd.getHint().toString());
                } else {
                    // ThirdPartData is built with thirdValue first and thirdName second, and
                    // ThirdPart carries the provider type beside it.
                    ThirdPart thirdPart = new ThirdPart();
                    thirdPart.setType(thirdParty);
                    ThirdPartData thirdPartData = new ThirdPartData(thirdValue, thirdName);
                    thirdPart.setData(thirdPartData);
                    Gson gson = new Gson();
                    // Gson turns the provider data into one JSON string, which becomes the third
                    // argument of bindAccount.
                    String thirdPartJson =gson.toJson(thirdPart, ThirdPart.class);
                    presenter.bindAccount(mEtAccount.getText().toString(), mEtAccountPwd.getText().toString(), thirdPartJson);
                }
            }
        });
    }


    @Override
    public void initView() {
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    protected Presenter createPresenter() {
        // Returns the injected presenter, so it is null if called before initView has run
        // injection.
        return presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String error) {
        ToastUtil.getToastUtil().showShort(error);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onLoginSuccess(User user) {

    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void onBindSuccess(User user) {

        // is_reg is true only when getIs_new_user() returns 0.
        SpUtil.getInstance().putBoolean("is_reg", user.getIs_new_user() == 0);
        // "third_bind_success" is posted before user_id and access_token are stored; the unread
        // count is asked for after the writes.
        RxBus.getInstance().post("third_bind_success");
        SpUtil.getInstance().putString("user_id", user.getU_id());
        SpUtil.getInstance().putString("access_token", user.getAccess_token());
        RxBus.getInstance().post("set_message_number_success");
        ToastUtil.getToastUtil().showShort(getString(R.string.login_success));
        RxBus.getInstance().post(new Containers.Unit());
        Map<String, String> params = new HashMap<>();
        // The analytics user id is a salted MD5 of the access token, never the raw token.
        params.put("userid", CommonUtils.md5WithSalt(user.getAccess_token(), "YOUR_SERVER_KEY"));
        MobclickAgent.onEvent(activity, "__login", params);
        Intent intent = new Intent();
        // Same result shape as ResetPwdActivity, except goHome is 0 here instead of 1.
        intent.putExtra("goHome",0);
        setResult(RESULT_OK,intent);
        finish();

    }
}
