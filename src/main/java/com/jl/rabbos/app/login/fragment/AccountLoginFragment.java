/*
 * Runs the account login screen: password login, a forgotten-password flow through two dialogs,
 * and third-party login through UMShareAPI. Text watchers enable the submit button. LoginPresenter
 * handles login and code requests and calls back into this view. ThirdBindPresenter checks
 * third-party credentials and either logs in or, for an unbound account, opens the bind screen.
 * The third-party type, uid and name fields are shared by the share-API callbacks, the login
 * button and the bind navigation. initConfig must inject the presenters before initView attaches
 * them and creates the dialogs, and initEvents relies on those dialogs already existing.
 */
package com.jl.rabbos.app.login.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jl.rabbos.R;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.login.DaggerChoseCountryComponent;
import com.jl.rabbos.app.login.MobileInputActivity;
import com.jl.rabbos.app.login.ThirdBindContract;
import com.jl.rabbos.app.login.ThirdBindPresenter;
import com.jl.rabbos.app.main.dialog.InputEmailDialog;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.ui.DialogUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.event.Containers;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.base.BaseFragment;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.account.ThirdPart;
import com.jl.rabbos.models.remote.account.ThirdPartData;
import com.jl.rabbos.ui.InputView;
import com.jl.rabbos.ui.TipsDialogView;
import com.jl.rabbos.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

public class AccountLoginFragment extends BaseFragment implements LoginContract.View, ThirdBindContract.View
{
    @BindView(R.id.input_account)
    InputView mInputAccount;
    @BindView(R.id.input_pwd)
    InputView mInputPwd;
    @BindView(R.id.iv_pic_code)
    ImageView mIvPicCode;
    @BindView(R.id.tv_forget)
    TextView mTvForget;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.linear_line)
    LinearLayout mLinearLine;
    @BindView(R.id.iv_facebook)
    ImageView mIvFacebook;
    @BindView(R.id.iv_weixin)
    ImageView mIvWeixin;
    @BindView(R.id.linear_third)
    LinearLayout mLinearThird;

    /**
     * Tracks whether each field is non-empty; the submit button is enabled only when both flags
     * are true.
     */
    private boolean hasAccount;
    private boolean hasPassword;

    /**
     * Password visibility toggled by mIvPicCode; false keeps the text masked.
     */
    private boolean passwordVisible;
    ProgressDialog progressDialog;
    @Inject
    LoginPresenter presenter; // inner LoginPresenter
    @Inject
    DisposableManager subscriptions;
    @Inject
    ThirdBindPresenter thirdBindPresenter;

    // third-party login data
    private String thirdPartyType;
    /**
     * thirdPartyType is set before the platform request and cleared on error or cancel; uid and
     * name come from the platform's onComplete data. A non-empty type makes password login attach
     * these values and makes login success post third_bind_success.
     */
    private String thirdPartyUid;
    private String thirdPartyName;

    private UMShareAPI shareApi;
    private Dialog bindDialog;
    /**
     * Request code whose result, when it carries data, is handed on to the activity and ends it.
     */
    public static final int REQUEST_CODE = 101;

    private TipsDialogView tipsDialog;
    private InputEmailDialog forgetPwdDialog;

    boolean canSendCode = true; // 是否可发送验证码
    boolean eyeOpened = false; // 眼睛状态，默认为闭合

    @Override
    protected void initData() {}

    @Override
    protected void initEvents() {
        // RxBinding's textChanges also emits the current text on subscription, so the button state
        // is set right away. The subscriptions go into the DisposableManager so that onDestroyView
        // can cancel them.
        subscriptions.addSubscriptions(RxTextView.textChanges(mInputAccount.getEtContent())
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        hasAccount = charSequence.length() > 0;
                        mBtnCommit.setEnabled(hasAccount & hasPassword);
                    }
                }));

        subscriptions.addSubscriptions(RxTextView.textChanges(mInputPwd.getEtContent())
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        hasPassword = charSequence.length() > 0;
                        mBtnCommit.setEnabled(hasAccount & hasPassword);
                    }
                }));

        mIvPicCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordVisible = !passwordVisible;
                updatePasswordVisibility();
            }
        });

        tipsDialog.getIvSetPwdEye().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eyeOpened = !eyeOpened;
                tipsDialog.setEye(eyeOpened);
            }
        });
        tipsDialog.getBtnCode().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending a code from the dialog needs a non-empty e-mail and a password of 6 to
                // 16 characters; for example, a 5-character password only shows the length toast.
                // For an empty e-mail, the field's hint is shown as the message.
                if (TextUtils.isEmpty(tipsDialog.getEtEmail().getText().toString())) {
                    ToastUtil.getToastUtil().showShort(tipsDialog.getEtEmail().getHint().toString());
                } else if (tipsDialog.getEtPwd().getText().toString().length() < 6 || tipsDialog.getEtPwd().getText().toString().length() >16) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.pwd_lengh_untrue));
                } else if (canSendCode){
                    presenter.sendCode(tipsDialog.getEtEmail().getText().toString());
                }
            }
        });
        tipsDialog.setOnLotteryLinstener(new TipsDialogView.OnLotteryLinstener() {
            @Override
            public void onSure() {

                // Only the first failing check is shown, in the order e-mail, password, code, then
                // length. Length is checked on the untrimmed text, while verifyCode receives
                // trimmed values.
                if (TextUtils.isEmpty(tipsDialog.getEtEmail().getText().toString())) {
                    ToastUtil.getToastUtil().showShort(tipsDialog.getEtEmail().getHint().toString());
                } else if (TextUtils.isEmpty(tipsDialog.getEtPwd().getText().toString())) {
                    ToastUtil.getToastUtil().showShort(tipsDialog.getEtPwd().getHint().toString());
                } else if (TextUtils.isEmpty(tipsDialog.getEtCode().getText().toString())) {
                    ToastUtil.getToastUtil().showShort(tipsDialog.getEtCode().getHint().toString());
                } else if (tipsDialog.getEtPwd().getText().toString().length() < 6 || tipsDialog.getEtPwd().getText().toString().length() >16) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.pwd_lengh_untrue));
                } else {
                    // The e-mail, the code and the password (twice) all come from tipsDialog.
                    presenter.verifyCode(tipsDialog.getEtEmail().getText().toString().trim()
                            ,tipsDialog.getEtCode().getText().toString().trim(),tipsDialog.getEtPwd().getText().toString().trim(),tipsDialog.getEtPwd().getText().toString().trim());
                }
            }
        });
        mIvWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is stored before the request so that onComplete can pass it on; an
                // error or a cancel clears it.
                thirdPartyType = "wechat";
                shareApi.getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, authListener);
            }
        });
        mIvFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdPartyType = "facebook";
                // Same flow as WeChat, but with the Facebook platform.
                shareApi.getPlatformInfo(getActivity(), SHARE_MEDIA.FACEBOOK, authListener);
            }
        });

        forgetPwdDialog.setListener(new InputEmailDialog.OnEmailInputListener() {
            @Override
            public void onEmailSubmit(String email) {
                // Submitting an e-mail only requests a code; the reset dialog opens later, from
                // onCodeSent.
                presenter.sendCode(email);
            }
        });
        // Dismissing either dialog clears its inputs, so reopening it starts empty.
        tipsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                tipsDialog.clearData();
            }
        });
        forgetPwdDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                forgetPwdDialog.clearEmail();
            }
        });
    }
    @Override
    protected void initView() {
        progressDialog = DialogUtil.createProgressDialog(getActivity());

        // inner LoginPresenter Binding
        presenter.attachView(this);

        // outer Presenter binding
        thirdBindPresenter.attachView(this);

        // Both dialogs must exist before initEvents registers listeners on them.
        tipsDialog = new TipsDialogView(getActivity(), R.style.custom_dialog_style);
        forgetPwdDialog = new InputEmailDialog(getActivity(), R.style.custom_dialog_style);
        // The listener passed next to the cancel label treats fragment index 1 of the activity's
        // support fragment manager as an EmailRegistFragment and gives it the current third-party
        // name, type and uid; a different fragment order there would fail the cast.
        bindDialog = DialogUtil.createDialog(getActivity(), getString(R.string.tips), getString(R.string.first_bind),
                false, getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                EmailRegistFragment fragment = ((EmailRegistFragment)getActivity().getSupportFragmentManager()
                        .getFragments().get(1));
                fragment.setThirdPartName(thirdPartyName);
                fragment.setThirdPartType(thirdPartyType);
                fragment.setThirdPartId(thirdPartyUid);
            }
        }, getString(R.string.confirm), null);

        // Must be set before any third-party icon click, because that click uses it.
        shareApi = UMShareAPI.get(getActivity());

        // Applies the initial masked state, since passwordVisible starts false.
        updatePasswordVisibility();
    }

    @Override
    public void initConfig() {
        // Injection relies on the host being a MobileInputActivity for its application component
        // and activity module; under any other activity the cast fails.
        DaggerChoseCountryComponent.builder()
                .applicationComponent(((MobileInputActivity) getActivity()).getApplicationComponent())
                .activityModule(((MobileInputActivity) getActivity()).getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {return R.layout.fragment_account_login;}

    @Override
    protected Presenter createPresenter() {return presenter;}

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.getToastUtil().showShort(message);
    }

    @Override
    public void onRegisterSuccess(User user) {

    }

    @Override
    public void onPasswordLoginSuccess(User user) {
        // A non-empty third-party type means this login also carried third-party data, so a
        // bind-success event is posted first. Then the user id and access token are saved and the
        // message-count and Unit events are posted. The analytics __login event gets the access
        // token hashed with md5WithSalt as userid, and then the activity finishes.
        if (!TextUtils.isEmpty(thirdPartyType)) {
            RxBus.getInstance().post("third_bind_success");
        }
        SpUtil.getInstance().putString("user_id", user.getU_id());
        SpUtil.getInstance().putString("access_token", user.getAccess_token());
        RxBus.getInstance().post("set_message_number_success");
        ToastUtil.getToastUtil().showShort(getString(R.string.login_success));
        RxBus.getInstance().post(new Containers.Unit());
        Map<String, String> unit = new HashMap<>();
        unit.put("userid", CommonUtils.md5WithSalt(user.getAccess_token(),
                "USER_ID_KEY_PLACEHOLDER"));
        MobclickAgent.onEvent(getActivity(), "__login", unit);

        getActivity().finish();
    }

    @Override
    public void onCodeSent() {
        // A successful code request opens the reset dialog, where the user enters the code and the
        // new password.
        tipsDialog.show();
    }

    @Override
    public void onCodeVerified() {
        // Reset is done: both dialogs close, and their dismiss listeners clear the inputs.
        ToastUtil.getToastUtil().showShort(getString(R.string.reset_pwd_success));
        forgetPwdDialog.dismiss();
        tipsDialog.dismiss();
    }

    @Override
    public void onVerifySuccess() {

    }

    @OnClick({R.id.btn_commit, R.id.tv_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Asterisks are escaped in both account and password. With no third-party type,
                // the third argument stays an empty string; otherwise it is ThirdPart JSON holding
                // the type and a ThirdPartData of uid and name.
                String thrid="";
                String accont=escapeAsterisk(mInputAccount.getContent());
                String pwd=escapeAsterisk(mInputPwd.getContent());
                if(!TextUtils.isEmpty(thirdPartyType)){
                    ThirdPart third=new ThirdPart();
                    third.setType(thirdPartyType);
                    third.setData(new ThirdPartData(thirdPartyUid,thirdPartyName));
                    thrid = new Gson().toJson(third, ThirdPart.class);
                }
                presenter.login(accont,pwd,thrid);
                break;
            case R.id.tv_forget:
                forgetPwdDialog.show();
                break;
        }
    }

    /**
     * Visible shows the open-eye icon and plain text; hidden shows the closed-eye icon and masked
     * dots.
     */
    private void updatePasswordVisibility() {
        if (passwordVisible) {
            mIvPicCode.setImageResource(R.drawable.ic_eye);
            mInputPwd.getEtContent()
                    .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mIvPicCode.setImageResource(R.drawable.ic_uneye);
            mInputPwd.getEtContent()
                    .setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * 转义星号
     */
    private String escapeAsterisk(String account) {
        // Replaces each * with its percent-encoded form; for example, "ab*c**" becomes
        // "ab%2Ac%2A%2A". replaceAll takes a regex, hence the escaped star.
        return account.replaceAll("\\*", "%2A");
    }

    @Override
    public void onDestroy() {
        // Cancels whatever is still pending when the fragment itself is destroyed.
        if (subscriptions != null) {
            subscriptions.clearSubscriptions();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is gone stops the text-change subscriptions tied to the old
        // input fields.
        if (subscriptions != null) {
            subscriptions.clearSubscriptions();
        }
    }

    @Override
    public void onError(int type, String content){
        ToastUtil.getToastUtil().showShort(content);
    }

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The uid and name from the platform are kept here for a later login or bind and
            // copied into the registration fragment held by MobileInputActivity. They are then
            // checked by ThirdBindPresenter, which answers with onLoginSuccess or onRequestEnd.
            thirdPartyUid = data.get("uid");
            thirdPartyName = data.get("name");
            EmailRegistFragment fragment = ((EmailRegistFragment)((MobileInputActivity)getActivity())
                    .registFragment);
            fragment.setThirdPartName(thirdPartyName);
            fragment.setThirdPartType(thirdPartyType);
            fragment.setThirdPartId(thirdPartyUid);
            thirdBindPresenter.verifyCredentials(thirdPartyUid, thirdPartyType);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Clearing the type keeps a later password login from attaching stale third-party data
            // and from posting third_bind_success.
            thirdPartyType = null;
            Toast.makeText(getActivity(), "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            thirdPartyType = null;
            Toast.makeText(getActivity(), "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with data under REQUEST_CODE is passed on as RESULT_OK and ends the
        // activity; the result code itself is not checked.
        if (data != null) {
            switch (requestCode) {
                case REQUEST_CODE:
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                    break;
            }
        }
    }

    /**
     * Left empty; ThirdBindPresenter.checkAccount calls it.
     */
    @Override
    public void onRequestStart() {
    }

    @Override
    public void onLoginSuccess(User user) {
        if (!TextUtils.isEmpty(thirdPartyType)) {
            RxBus.getInstance().post("third_bind_success");
        }
        SpUtil.getInstance().putString("user_id", user.getU_id());
        SpUtil.getInstance().putString("access_token", user.getAccess_token());
        RxBus.getInstance().post("set_message_number_success");
        ToastUtil.getToastUtil().showShort(getString(R.string.login_success));
        RxBus.getInstance().post(new Containers.Unit());
        Map<String, String> unit = new HashMap<>();
        unit.put("userid", CommonUtils.md5WithSalt(user.getAccess_token(),
                "USER_ID_KEY_PLACEHOLDER"));
        MobclickAgent.onEvent(getActivity(), "__login", unit);

        getActivity().finish();
    }

    @Override
    public void onRequestEnd() {
        Navigator.openThirdBind(getActivity(), thirdPartyName, thirdPartyType, thirdPartyUid);
    }

    @Override
    public void onBindSuccess(User user) {

    }
}
