/*
 * Withdrawal screen. initParams attaches this view to the injected presenter and requests
 * withdrawal data. showWithDraw then displays the balance, stores the data and disables submit
 * when the balance is empty or zero. The method field opens a single-choice dialog built from the
 * stored type list. Commit checks amount, method, account number and name in that order before
 * calling submitTransfer. Dagger injection happens in initView, so withdrawPresenter is null until
 * it runs.
 */
package com.jl.rabbos.app.recharge;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.ui.DialogUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.models.remote.account.CountDrawTotal;
import com.jl.rabbos.models.remote.recharge.WithDraw;
import com.jl.rabbos.models.remote.recharge.WithDrawType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * 提现
 */

public class CashMoneyActivity extends AppToolbarActivity implements WithdrawContract.View {
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_cash_money)
    TextView mTvCashMoney;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.tv_method)
    TextView mTvMethod;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.et_username)
    EditText mEtUsername;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    /**
     * -1 means no method chosen yet, and commit refuses to submit while it stays -1. Otherwise it
     * is an index into withDraw's withdraw_type_list.
     */
    int selectedMethodIndex = -1;

    @Inject
    WithdrawPresenter withdrawPresenter;
    /**
     * Null until showWithDraw delivers data; until then, taps on the method field do nothing.
     */
    private WithDraw withDraw;

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        appToolbar.setTitle(getString(R.string.back_charge));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cash_money;
    }

    @Override
    protected void onRetry(View v) {

    }

    @Override
    protected void initParams() {
        withdrawPresenter.attachView(this);
        withdrawPresenter.fetchWithDraw();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

        mTvMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (withDraw != null) {
                    // The names array follows the list order, so the dialog's "which" index
                    // selects the same list entry that submitTransfer later reads at
                    // selectedMethodIndex.
                    final String[] typeNames = new String[withDraw.getWithdraw_type_list().size()];
                    for (int i = 0; i < withDraw.getWithdraw_type_list().size(); i++) {
                        typeNames[i] = withDraw.getWithdraw_type_list().get(i).getName();
                    }
                    Dialog dialog = DialogUtil.createSingleChoiceItemsDialog(activity, mTvMethod.getHint().toString(), typeNames, 0, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            selectedMethodIndex = which;
                            mTvMethod.setText(typeNames[which]);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });


        mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks stop at the first failure, each showing one toast. For example, "" gives
                // the fill-in message, "01" or "1.234" fails the format check, and "12.5" passes
                // on to the method check.
                if (TextUtils.isEmpty(mEtPrice.getText().toString().trim())) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.pleash_write_money));
                } else if (!isValidMoney(mEtPrice.getText().toString().trim())) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.please_write_true_money));
                }else if (TextUtils.isEmpty(mEtPrice.getText().toString().trim())) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.pleash_write_money));
                } else if (selectedMethodIndex == -1) {
                    // The method field's hint text doubles as the prompt to choose a method.
                    ToastUtil.getToastUtil().showShort(mTvMethod.getHint().toString());
                } else if (TextUtils.isEmpty(mEtNumber.getText().toString().trim())) {
                    ToastUtil.getToastUtil().showShort(mEtNumber.getHint().toString());
                } else if (TextUtils.isEmpty(mEtUsername.getText().toString().trim())) {
                    ToastUtil.getToastUtil().showShort(mEtUsername.getHint().toString());
                } else {
                    // Sends the type code of the selected list entry, not its display name; every
                    // text value is trimmed first.
                    withdrawPresenter.submitTransfer(withDraw.getWithdraw_type_list().get(selectedMethodIndex).getType(), mEtNumber.getText().toString().trim(), mEtUsername.getText().toString().trim(), mEtPrice.getText().toString().trim());
                }
            }
        });


        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initView() {
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected Presenter createPresenter() {
        // Hands the base class the same injected instance that initParams attached.
        return withdrawPresenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Shows the error text supplied by the presenter as a short toast.
        ToastUtil.getToastUtil().showShort(errorMsg);
    }

    @Override
    public void showWithDraw(WithDraw rechargeAllDept) {
        // Concatenates the symbol and the balance string as given; for example, "$" and "10.00"
        // display as "$10.00".
        mTvPrice.setText(rechargeAllDept.getUsd_symbol() + rechargeAllDept.getTotal_withdraw_balance());
        withDraw = rechargeAllDept;
        // The empty check runs first, so Double.valueOf is never called on "". A balance of "0" or
        // "0.00" parses to 0 and disables the button.
        if(TextUtils.isEmpty(rechargeAllDept.getTotal_withdraw_balance()) ||
                Double.valueOf(rechargeAllDept.getTotal_withdraw_balance())==0){
            mBtnCommit.setBackgroundResource(R.drawable.shap_grey_white_bg);
            mBtnCommit.setClickable(false);
        }
    }

    @Override
    public void initBeforeView() {
        // Shows the withdrawal-success toast and closes the screen.
        ToastUtil.getToastUtil().showShort(getString(R.string.add_withdraw_success));
        finish();
    }

    @Override
    public void showDrawTotal(CountDrawTotal rechargeAllDept) {

    }

    /**
     * Accepts "0" or a number with no leading zero, plus an optional dot with at most two digits.
     * So "0", "0.5", "12." and "12.34" match, while "01", "1.234", "-1" and ".5" do not.
     */
    private static boolean isValidMoney(String money) {
        // 整数部分无前导零，最多两位小数
        String regex = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(money);
        return m.matches();
    }
}
