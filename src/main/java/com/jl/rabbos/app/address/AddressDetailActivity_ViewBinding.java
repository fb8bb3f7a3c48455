/*
 * Connects AddressDetailActivity's view fields to the views in its layout and releases them again.
 * The one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root. Each field is filled by id with a type check, and the field name labels
 * the error if the view is missing or of the wrong type. unbind sets every field back to null.
 */
package com.jl.rabbos.app.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jl.rabbos.R;

public class AddressDetailActivity_ViewBinding implements Unbinder {
    private AddressDetailActivity target;

    @UiThread
    public AddressDetailActivity_ViewBinding(AddressDetailActivity target) {
        // The decor view is the window's root, so any view in the activity's layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressDetailActivity_ViewBinding(AddressDetailActivity target, View source) {
        this.target = target;

        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mEtReciver = Utils.findRequiredViewAsType(source, R.id.et_reciver, "field 'mEtReciver'", EditText.class);
        target.mIvBook = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'mIvBook'", ImageView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
        target.mTvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'mTvCountry'", TextView.class);
        target.mTvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'mTvDetailAddress'", EditText.class);
        target.mTvProvice = Utils.findRequiredViewAsType(source, R.id.tv_provice, "field 'mTvProvice'", TextView.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", EditText.class);
        target.mTvTrainNumber = Utils.findRequiredViewAsType(source, R.id.tv_train_number, "field 'mTvTrainNumber'", EditText.class);
        target.mSwitchDefault = Utils.findRequiredViewAsType(source, R.id.switch_default, "field 'mSwitchDefault'", Switch.class);
        target.mTvDeleteAddress = Utils.findRequiredViewAsType(source, R.id.tv_delete_address, "field 'mTvDeleteAddress'", TextView.class);
        target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
        target.mEtLastName = Utils.findRequiredViewAsType(source, R.id.tv_last_name, "field 'mEtLastName'", EditText.class);
        target.mTvChoseCity = Utils.findRequiredViewAsType(source, R.id.tv_chose_city, "field 'mTvChoseCity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressDetailActivity target = this.target;
        // The target is cleared first, so a second unbind call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the activity from keeping references to views after unbinding.
        target.mIvHead = null;
        target.mEtReciver = null;
        target.mIvBook = null;
        target.mEtPhone = null;
        target.mTvArea = null;
        target.mTvCountry = null;
        target.mTvDetailAddress = null;
        target.mTvProvice = null;
        target.mTvCity = null;
        target.mTvTrainNumber = null;
        target.mSwitchDefault = null;
        target.mTvDeleteAddress = null;
        target.mBtnCommit = null;
        target.mEtLastName = null;
        target.mTvChoseCity = null;
    }
}
