/*
 * Screen for changing the password through old, new and confirm fields. initView injects
 * LoginPresenter and DisposableManager from ActivityComponentImpl, and the presenter must already
 * be injected when initParams attaches this screen as its view. initData watches the three fields
 * so the commit button is enabled only while each field holds more than five characters. Commit
 * sends the three texts to verifyAccount, and onVerifySuccess clears the form and the stored token
 * and returns RESULT_OK.
 */
package com.jl.rabbos.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.R;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.login.fragment.LoginContract;
import com.jl.rabbos.app.login.fragment.LoginPresenter;
import com.jl.rabbos.common.data.utils.SpUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.models.remote.User;

import javax.inject.Inject;

public class ResetPwdActivity extends AppToolbarActivity implements LoginContract.View {

    @BindView(R.id.et_old_pwd)
    EditText mEtOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText mEtNewPwd;
    @BindView(R.id.et_confirm_new_pwd)
    EditText mEtConfirmNewPwd;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;

    @Inject
    LoginPresenter presenter;
    @Inject
    DisposableManager disposable;

    /**
     * Each flag records whether its field currently has more than five characters; all start false
     * until the matching watcher runs.
     */
    private boolean oldPwdValid;
    private boolean newPwdValid;
    private boolean confirmPwdValid;

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        loadingView.showContent();
        appToolbar.setTitle(R.string.reset_pwd);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.acitivyt_reset_pwd;
    }

    @Override
    protected void onRetry(View view) {

    }

    @Override
    protected void initParams() {
        presenter.attachView(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        // Each watcher subscription is registered with the injected DisposableManager instead of
        // being held locally.
        disposable.addSubscriptions(RxTextView.textChanges(mEtOldPwd).subscribe(new rx.functions.Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                onTextChanged(charSequence);
            }

            public void onTextChanged(CharSequence charSequence) {

                // "More than five" means at least six: "abcde" keeps the flag false and "abcdef"
                // sets it true.
                oldPwdValid = charSequence.length() > 5;
                // Non-short-circuit & on booleans gives the same result as &&; the button turns on
                // only when all three flags are true.
                mBtnCommit.setEnabled(newPwdValid & oldPwdValid & confirmPwdValid);
            }
        }));

        disposable.addSubscriptions(RxTextView.textChanges(mEtNewPwd).subscribe(new rx.functions.Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                onTextChanged(charSequence);
            }

            public void onTextChanged(CharSequence charSequence) {

                newPwdValid = charSequence.length() > 5;
                mBtnCommit.setEnabled(newPwdValid & oldPwdValid & confirmPwdValid);
            }
        }));

        disposable.addSubscriptions(RxTextView.textChanges(mEtConfirmNewPwd).subscribe(new rx.functions.Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                onTextChanged(charSequence);
            }

            public void onTextChanged(CharSequence charSequence) {
                confirmPwdValid = charSequence.length() > 5;
                mBtnCommit.setEnabled(newPwdValid & oldPwdValid & confirmPwdValid);
            }
        }));

        mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No local check that the new and confirm fields match; the three texts go to the
                // presenter as typed.
                presenter.verifyAccount(mEtOldPwd.getText().toString(), mEtNewPwd.getText().toString(), mEtConfirmNewPwd.getText().toString());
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
        // Returns null; the injected presenter is attached by hand in initParams instead.
        return null;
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
    public void onError(int stateCode, String message) {
        // stateCode is ignored; only the message is shown, as a short toast.
        ToastUtil.getToastUtil().showShort(message);
    }

    @Override
    public void onRegisterSuccess(User user) {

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
        mEtNewPwd.setText("");
        mEtConfirmNewPwd.setText("");
        mEtOldPwd.setText("");
        Intent intent = new Intent();
        intent.putExtra("goHome",1);
        // Stores an empty access_token, so anything that reads it afterward finds no token.
        SpUtil.getInstance().putString("access_token", "");
        ToastUtil.getToastUtil().showShort(getString(R.string.reset_pwd_success_tips));
        // setResult must come before finish for the caller to receive RESULT_OK and the goHome
        // extra.
        setResult(RESULT_OK,intent);
        finish();
    }
}
