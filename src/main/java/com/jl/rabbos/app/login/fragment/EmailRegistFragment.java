/*
 * Email sign-up screen. The commit button stays disabled until the account, password and
 * confirmation fields all hold text. A tap then checks, in turn, the agreement box, the email
 * format, the password length, the matching confirmation and the chosen sex. Only then is
 * loginPresenter.register called, with optional invite-code and third-party data. On success the
 * returned token and user id go into SpUtil, bus and analytics events are posted and the activity
 * closes. Errors and messages appear as short toasts.
 */
package com.jl.rabbos.app.login.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jl.rabbos.App;
import com.jl.rabbos.R;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.login.ChoseCountryComponent;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.event.Containers;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.base.BaseFragment;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.account.ThirdPart;
import com.jl.rabbos.models.remote.account.ThirdPartData;
import com.jl.rabbos.ui.InputView;
import com.jl.rabbos.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Email sign-up screen: checks the form locally, then sends it through loginPresenter and stores the
 * returned session on success.
 */
public class EmailRegistFragment extends BaseFragment implements LoginContract.View, CompoundButton.OnCheckedChangeListener {

    /**
     * Holds the three text-change subscriptions made in initEvents. It is filled by the injection
     * in initConfig and cleared in onDestroy.
     */
    @Inject
    DisposableManager subscriptionManager;

    @BindView(R.id.input_account) InputView mInputAccount;
    @BindView(R.id.input_pwd) InputView mInputPwd;
    /**
     * The confirm-password field is bound to the view with id input_pic_code.
     */
    @BindView(R.id.input_pic_code) InputView mInputConfirmPwd;
    @BindView(R.id.cb_agree) CheckBox mCbAgree;
    @BindView(R.id.tv_agree) TextView mTvAgree;
    @BindView(R.id.linear_agree) LinearLayout mLinearAgree;
    @BindView(R.id.btn_commit) Button mBtnCommit;
    @BindView(R.id.cb_girl) CheckBox mCbGirl;
    @BindView(R.id.cb_boy) CheckBox mCbBoy;
    @BindView(R.id.tv_private) TextView mTvPrivate;
    @BindView(R.id.input_code)
    InputView mInputViewCode;
    /**
     * Injected in initConfig and attached to this fragment in initView.
     */
    @Inject
    LoginPresenter loginPresenter;

    /**
     * Third-party identity supplied through the setters below before submit. When thirdPartId is
     * empty, none of the three is sent.
     */
    private String thirdPartType;
    private String thirdPartId;
    private String thirdPartName;

    /**
     * Array order sets the sex value sent: index 0 is the boy box, giving 1, and index 1 is the
     * girl box, giving 2.
     */
    CheckBox[] sexBoxes;

    /**
     * One flag per watched field. Each flag is written only by its own text subscription, and all
     * three are combined to enable the commit button.
     */
    boolean accountFilled;
    boolean pwdFilled;
    boolean confirmFilled;

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order and stop at the first failure with a toast, so a
                // tap shows at most one message.
                if (!mCbAgree.isChecked()) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.please_agree_user));
                    return;
                }
                // The pattern needs at least two characters before the @, with an alphanumeric
                // character at each end. After the @ it needs a domain part, a dot and a final
                // part of at least two letters. A one-character name before the @ is therefore
                // rejected.
                if (!mInputAccount.getContent().matches("^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$")) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.input_true_email));
                    return;
                }
                // Lengths 6 to 16 inclusive pass: 5 characters fails, 16 passes. The message shown
                // is the password field's own hint text.
                if (TextUtils.isEmpty(mInputPwd.getContent()) || mInputPwd.getContent().length() < 6 || mInputPwd.getContent().length() > 16) {
                    ToastUtil.getToastUtil().showShort(mInputPwd.getEtContent().getHint().toString());
                    return;
                }

                // Two empty strings would compare equal here, but an empty password has already
                // been stopped by the length check above.
                if (!TextUtils.equals(mInputConfirmPwd.getContent(), mInputPwd.getContent())) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.twice_input_pwd_unequaly));
                    return;
                }
                // 1-based index of the checked sex box, 0 if none is checked
                int sex=0;
                // With only the boy box checked this yields 1, with only the girl box 2. If both
                // were checked, the later index wins.
                for (int i=0;i<sexBoxes.length;i++){
                    if(sexBoxes[i].isChecked()){
                        sex = i+1;
                    }
                }
                if (sex==0) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.please_chose_sex));
                    return;
                }

                // Without a third-party id the request carries an empty string rather than JSON.
                // With one, the type, id and name are serialized by Gson as a ThirdPart.
                String thirdPart = "";
                if (!TextUtils.isEmpty(thirdPartId)) {
                    ThirdPart t = new ThirdPart();
                    t.setType(thirdPartType);
                    t.setData(new ThirdPartData(thirdPartId, thirdPartName));
                    thirdPart = new Gson().toJson(t, ThirdPart.class);
                }
                // An empty or null invite entry is sent as an empty string.
                String inviteCode = "";
                if (!TextUtils.isEmpty(mInputViewCode.getContent())) {
                    inviteCode = mInputViewCode.getContent();
                }
                // Arguments go into register's parameters by position: account, password,
                // confirmation, invite code, third-party JSON and the sex number as text.
                loginPresenter.register(mInputAccount.getContent(), mInputPwd.getContent(), mInputConfirmPwd.getContent(), inviteCode, thirdPart, String.valueOf(sex));
            }
        });
        // Each subscription stores its own flag and then recomputes the enabled state from all
        // three. The button turns on only when the last empty field gets text, and off as soon as
        // any one field is cleared.
        subscriptionManager.addSubscriptions(
                RxTextView.textChanges(mInputAccount.getEtContent()).subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence s) {
                        setFilled(s);
                    }

                    public void setFilled(CharSequence s) {
                        accountFilled = s.length() > 0;
                        mBtnCommit.setEnabled(accountFilled & pwdFilled &confirmFilled);
                    }
                })
        );
        subscriptionManager.addSubscriptions(
                RxTextView.textChanges(mInputPwd.getEtContent()).subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence s) {
                        setFilled(s);
                    }

                    public void setFilled(CharSequence s) {
                        pwdFilled = s.length() > 0;
                        mBtnCommit.setEnabled(accountFilled & pwdFilled &confirmFilled);
                    }
                })
        );
        subscriptionManager.addSubscriptions(
                RxTextView.textChanges(mInputConfirmPwd.getEtContent()).subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence s) {
                        setFilled(s);
                    }

                    public void setFilled(CharSequence s) {
                        confirmFilled = s.length() > 0;
                        mBtnCommit.setEnabled(accountFilled & pwdFilled &confirmFilled );
                    }
                })
        );
        mTvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The terms link and the privacy link below differ only in their title resource
                // and the path passed to CommonUtils.buildBaseUrl.
                Navigator.openCommonWebNewTask((Context) getActivity(), getString(R.string.daigou_use_agree), CommonUtils.buildBaseUrl("/about/termsconditions.html"));
            }
        });
        mTvPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openCommonWebNewTask((Context) getActivity(), getString(R.string.private_policy), CommonUtils.buildBaseUrl("/about/privacypolicy.html"));
            }
        });
    }

    @Override
    protected void initView() {
        // loginPresenter is attached here, not through createPresenter, which returns null; register
        // and its callbacks need this attach to have run first.
        loginPresenter.attachView(this);
        // The array is built here, after view binding, so both boxes are non-null. Sharing this
        // fragment as the listener on both boxes lets onCheckedChanged keep one selected.
        sexBoxes = new CheckBox[]{mCbBoy, mCbGirl};
        mCbBoy.setOnCheckedChangeListener(this);
        mCbGirl.setOnCheckedChangeListener(this);
    }

    @Override
    public void initConfig() {
        // Injects subscriptionManager and loginPresenter. initView and initEvents dereference
        // both, so this injection must have run before them.
        getComponent(ChoseCountryComponent.class).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_email_regist;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before injection ran.
        if (subscriptionManager != null) {
            subscriptionManager.clearSubscriptions();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtil.getToastUtil().showShort(message);
    }

    @Override
    public void onRegisterSuccess(User user) {

        // The token and user id are saved before Containers.Unit and the message string are posted
        // on RxBus, so both are already stored when those events go out. The activity is finished
        // last.
        SpUtil.getInstance().putString("access_token", user.getAccess_token());
        SpUtil.getInstance().putString("user_id", user.getU_id());
        ToastUtil.getToastUtil().showShort(getString(R.string.login_success));
        RxBus.getInstance().post(new Containers.Unit());
        SpUtil.getInstance().putBoolean("is_reg", true);
        RxBus.getInstance().post("set_message_number_success");
        Map contentParams = new HashMap<>();
        // Analytics receive a salted MD5 of the access token under the key userid, not the raw
        // token. The same map is sent to both MobclickAgent and AppsFlyerLib.
        contentParams.put("userid", CommonUtils.md5WithSalt(user.getAccess_token(), "SALT_PLACEHOLDER"));
        MobclickAgent.onEvent(getActivity(), "__register", contentParams);
        AppsFlyerLib.getInstance().trackEvent(App.getContext(), "af_complete_registration", contentParams);
        // Closes the hosting activity, not only this fragment.
        getActivity().finish();
    }

    @Override
    public void onPasswordLoginSuccess(User user) {

    }

    @Override
    public void onCodeSent() {

    }

    @Override
    public void onCodeVerified() {

    }

    @Override
    public void onVerifySuccess() {

    }

    @Override
    public void onError(int code, String message) {
        ToastUtil.getToastUtil().showShort(message);
    }

    public void setThirdPartType(String type) {
        this.thirdPartType = type;
    }

    /**
     * thirdPartId alone decides whether any third-party data is sent; type and name are read only
     * when the id is non-empty.
     */
    public void setThirdPartId(String id) {
        this.thirdPartId = id;
    }

    public void setThirdPartName(String name) {
        this.thirdPartName = name;
    }

    // Keeps the sex boxes mutually exclusive
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a newly checked box triggers changes. The setChecked(false) calls fire this method
        // again with isChecked false, which falls through, so no loop starts. Calling
        // setChecked(true) on a box that is already checked fires no further change. Boxes are
        // matched by label text: the box whose text equals the tapped one stays checked and the
        // rest are cleared.
        if(isChecked){
            for(int i=0;i<sexBoxes.length;i++){
                if(sexBoxes[i].getText().toString().equals(buttonView.getText().toString())){
                    sexBoxes[i].setChecked(true);
                }else{
                    sexBoxes[i].setChecked(false);
                }
            }
        }
    }
}
