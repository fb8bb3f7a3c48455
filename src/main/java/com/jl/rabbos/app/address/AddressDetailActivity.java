/*
 * Runs the screen for adding or editing a shipping address. initParams reads an optional
 * serialized "address" extra, fills the form from it and asks the presenter for that country's
 * provinces. Click handlers open the country chooser (request codes 2 and 4), the contacts picker,
 * and the province and city pickers. The province and city pickers read the provinces and cities
 * lists, which showProvinces and the province picker fill. Commit checks the fields, copies the
 * form into address, and either saves a new address or updates an existing one. The presenter
 * answers through the AddressView methods, and onUserSaved and onAddressDeleted set saved so
 * finish closes without asking.
 */
package com.jl.rabbos.app.address;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.R;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.common.data.utils.ui.DialogUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.PermissionHelper;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.address.Address;
import com.jl.rabbos.models.remote.address.City;
import com.jl.rabbos.models.remote.address.Province;
import com.jl.rabbos.models.remote.login.Country;
import com.jl.rabbos.ui.pickerview.OptionsPickerView;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 收货地址Detail
 */
public class AddressDetailActivity extends AppToolbarActivity implements AddressContract.AddressView {

    /**
     * 获取联系人
     */
    private static final int CONTACTS_REQUEST_CODE = 1;

    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.et_reciver)
    EditText mEtReciver;
    @BindView(R.id.iv_book)
    ImageView mIvBook;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_country)
    TextView mTvCountry;
    @BindView(R.id.tv_detail_address)
    EditText mTvDetailAddress;
    @BindView(R.id.tv_provice)
    TextView mTvProvice;
    @BindView(R.id.tv_city)
    EditText mTvCity;
    @BindView(R.id.tv_train_number)
    EditText mTvTrainNumber;
    @BindView(R.id.switch_default)
    Switch mSwitchDefault;
    @BindView(R.id.tv_delete_address)
    TextView mTvDeleteAddress;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.tv_last_name)
    EditText mEtLastName;
    @BindView(R.id.tv_chose_city)
    TextView mTvChoseCity;

    @Inject
    PermissionHelper requestHelper;
    @Inject
    DisposableManager subscriptions;
    @Inject
    AddressPresenter addressPresenter;

    /**
     * Shown by showLoading and dismissed by hideLoading, showMessage and onError, so a failed
     * request does not leave it on screen.
     */
    ProgressDialog progressDialog;

    /**
     * Null for a new address; otherwise the object passed in, which commit edits in place and
     * posts after saving.
     */
    private Address address;

    /**
     * Set only from request code 3 in onActivityResult.
     */
    private Country pendingCountry;
    /**
     * Country last picked for the address (request code 4); its cid becomes the country tag and
     * drives loadProvinces.
     */
    private Country selectedCountry;
    /**
     * Country picked for the phone prefix (request code 2); only its area number is shown, as "+"
     * plus the number.
     */
    private Country areaCountry;
    /**
     * Provinces of the current country as delivered by showProvinces; null until then, so the
     * province picker ignores clicks.
     */
    private List<Province> provinces;
    /**
     * Cities of the chosen province, read by the city picker; reset whenever a province is picked.
     */
    private List<City> cities;
    private ArrayList<Country> countries;
    /**
     * Set only after a successful save or delete; while false, finish asks for confirmation first.
     */
    private boolean saved;

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        // Shows the form right away; this screen loads nothing before it can be edited.
        loadingView.showContent();
        appToolbar.setTitle(getString(R.string.add_shouhuo_address));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_address_detail;
    }

    @Override
    protected void onRetry(View v) {

    }

    @Override
    protected void initParams() {
        // Built once here and reused by showLoading, hideLoading and the error path.
        progressDialog = DialogUtil.createProgressDialog(activity, getString(R.string.loading));
        requestHelper.setRxPermissions(new RxPermissions(this));

        // The "address" extra selects edit mode; "is_check" (default false) later decides whether
        // onUserSaved posts the address.
        address = (Address) getIntent().getSerializableExtra("address");
        fromCheck = getIntent().getBooleanExtra("is_check", false);
        countries = new ArrayList<>();
        if (address != null) {
            mEtReciver.setText(address.getFirstname());
            mEtLastName.setText(address.getLastname());

            String areaNumber = address.getPhonecode();
            String phoneNumber = address.getPhone();
            // The area code is stored without a plus sign, so one is added for display; an empty
            // code shows nothing rather than a lone "+".
            mTvArea.setText(TextUtils.isEmpty(areaNumber) ? "" : "+" + areaNumber);
            mEtPhone.setText(phoneNumber);

            mTvCountry.setText(address.getCountry_name());
            // The country and province ids ride on the views' tags; commit casts them back to
            // String, and showProvinces matches the province tag to find the city list.
            mTvCountry.setTag(address.getCountry_id());
            mTvDetailAddress.setText(address.getAddress());
            mTvProvice.setText(address.getState_name());
            mTvProvice.setTag(address.getState_id());
            mTvCity.setText(address.getCity());
            mTvTrainNumber.setText(address.getPostcode());
            mSwitchDefault.setChecked(address.getIs_default() == 1);
            // Provinces for the stored country are fetched so the province and city pickers work
            // without first picking a country again.
            addressPresenter.loadProvinces(address.getCountry_id());
        } else {
            // A new address has nothing to delete, so the delete action is hidden.
            mTvDeleteAddress.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListeners() {
        // Until the view is attached, presenter results have no view to call back into.
        addressPresenter.attachView(this);
    }

    @Override
    protected void initData() {

        mTvChoseCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cities comes from the picked province, or on an opened address from its stored
                // province once showProvinces has arrived; until then the city picker does nothing.
                if (cities == null || cities.size() == 0) {
                    return;
                }

                final List<String> cityName = new ArrayList<>();
                for (int i = 0; i < cities.size(); i++) {
                    cityName.add(cities.get(i).getName());
                }
                OptionsPickerView cityPickerView = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String city = cities.get(options1).getName();
                        mTvCity.setText(city);
                    }
                })
                        .build();
                cityPickerView.setPicker(cityName);
                if (cityName.size() > 1) {
                    // With more than one entry the picker opens on the second one (index 1); with
                    // a single entry it opens on that one.
                    cityPickerView.setSelectOptions(1);
                }
                cityPickerView.show();
            }
        });

        mIvBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once contacts may be read, the phone book's picker opens; the chosen contact comes
                // back to onActivityResult under CONTACTS_REQUEST_CODE.
                subscriptions.addSubscriptions(requestHelper.requestPermissions(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        if (permission.granted) {
                            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), CONTACTS_REQUEST_CODE);
                        }
                    }
                }, Manifest.permission.READ_CONTACTS));
            }
        });

        mTvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2 only sets the phone prefix. Code 4, below, changes the address
                // country.
                Navigator.openChooseCountry(activity, false, 2);
            }
        });

        mTvCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openChooseCountry(activity, false, 4);
            }
        });


        mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in form order. The first empty one has its own hint shown as
                // a toast, and nothing is sent.
                if (TextUtils.isEmpty(mEtReciver.getText().toString())) {
                    ToastUtil.getToastUtil().showShort(mEtReciver.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(mEtLastName.getText().toString())) {
                    ToastUtil.getToastUtil().showShort(mEtLastName.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                    ToastUtil.getToastUtil().showShort(mEtPhone.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(mTvCountry.getText().toString())) {
                    ToastUtil.getToastUtil().showShort(mTvCountry.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(mTvProvice.getText().toString())) {
                    ToastUtil.getToastUtil().showShort(mTvProvice.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(mTvCity.getText().toString())) {
                    ToastUtil.getToastUtil().showShort(mTvCity.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(mTvDetailAddress.getText().toString())) {
                    ToastUtil.getToastUtil().showShort(mTvDetailAddress.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(mTvTrainNumber.getText().toString())) {
                    ToastUtil.getToastUtil().showShort(mTvTrainNumber.getHint().toString());
                    return;
                }

                // A new address gets a fresh object here; in edit mode the passed-in object is
                // overwritten, so its id carries over.
                if (address == null) {
                    address = new Address();
                }

                address.setFirstname(mEtReciver.getText().toString());
                address.setLastname(mEtLastName.getText().toString());
                address.setCountry_id((String) mTvCountry.getTag());
                address.setCountry_name(mTvCountry.getText().toString());
                address.setAddress(mTvDetailAddress.getText().toString());
                address.setState_id((String) mTvProvice.getTag());
                address.setState_name(mTvProvice.getText().toString());
                address.setCity(mTvCity.getText().toString());
                address.setPostcode(mTvTrainNumber.getText().toString());
                address.setPhone(mEtPhone.getText().toString());
                address.setIs_default(mSwitchDefault.isChecked() ? 1 : 0);

                // A missing or empty id means the address is not yet on the server: save it.
                // Otherwise the id selects the address to update.
                if (TextUtils.isEmpty(address.getId())) {
                    addressPresenter.saveAddress(address.getFirstname(),
                            address.getLastname(), address.getAddress(),
                            address.getCountry_id(), address.getState_id(),
                            address.getCity(), address.getPostcode(),
                            address.getPhone(), address.getIs_default());
                } else {
                    addressPresenter.updateAddress("update",
                            address.getId(), address.getFirstname(),
                            address.getLastname(), address.getAddress(),
                            address.getCountry_id(), address.getState_id(), address.getCity(),
                            address.getPostcode(), address.getPhone(), address.getIs_default());
                }
            }
        });


        mTvDeleteAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.createDialog(activity, "", getString(R.string.sure_delete_item_address), true, getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs only on confirm. The button is visible only in edit mode, so
                        // address and its id are set here.
                        addressPresenter.deleteAddress(address.getId());
                    }
                }).show();
            }
        });


        mTvProvice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before showProvinces delivers a list are ignored.
                if (provinces == null) {
                    return;
                }

                final List<String> provinceNames = new ArrayList<>();
                for (int i = 0; i < provinces.size(); i++) {
                    provinceNames.add(provinces.get(i).getName());
                }
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String province = provinceNames.get(options1);
                        // Picking a province swaps in its city list and clears the city text,
                        // because a city typed or picked before may not belong to the new
                        // province.
                        cities = provinces.get(options1).getCity_list();
                        mTvProvice.setText(province);
                        mTvProvice.setTag(provinces.get(options1).getId());
                        mTvCity.setText("");
                    }
                })
                        .build();
                pvOptions.setPicker(provinceNames);
                if (provinceNames.size() > 1) {
                    pvOptions.setSelectOptions(1);
                }
                pvOptions.show();
            }
        });
    }

    @Override
    protected Presenter createPresenter() {
        // Hands the injected presenter to the base activity.
        return addressPresenter;
    }


    @Override
    public void initView() {
        // Fills the @Inject fields; requestHelper, subscriptions and addressPresenter are null before
        // this runs.
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    /**
     * Read from the "is_check" extra. When true, onUserSaved does not set the id or post the
     * address.
     */
    private boolean fromCheck;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled pick leaves the form unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case CONTACTS_REQUEST_CODE:
                        String phoneNumber = "";
                        if (data != null) { //DATA  获取到联系人的数据
                            Uri uri = data.getData();
                            if (uri != null) { //URI
                                Cursor cursor = managedQuery(uri, null, null, null, null);
                                if (cursor.moveToFirst()) {
                                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));//获取联系人名字
                                    String strHasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));//是否有电话号码
                                    String contactsId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

                                    //has_phone_number为"1"时表示有电话号码
                                    strHasPhone = strHasPhone.equalsIgnoreCase("1") ? "true" : "false";
                                    if (Boolean.parseBoolean(strHasPhone)) { //有联系人的电话号码
                                        Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactsId}, null);
                                        // Each row is one number of the contact, and the last one
                                        // read wins. Spaces are then removed, e.g. "12 34 56"
                                        // becomes "123456".
                                        while (phones.moveToNext()) {
                                            phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        }
                                        // Name and phone are filled only when the contact has a
                                        // phone; a contact without one changes nothing.
                                        mEtReciver.setText(name);
                                        mEtPhone.setText(phoneNumber.replaceAll(" ", ""));
                                        phones.close();
                                    }

                                    // The cursor from managedQuery is closed here only on versions
                                    // below ICE_CREAM_SANDWICH.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                                        cursor.close();
                                    }
                                }
                            }
                        }
                        break;
                    case 2:
                        areaCountry = (Country) data.getSerializableExtra("country");
                        mTvArea.setText("+" + areaCountry.getArea_num());
                        break;
                    case 3:
                        pendingCountry = (Country) data.getSerializableExtra("country");
                        break;
                    case 4:
                        selectedCountry = (Country) data.getSerializableExtra("country");
                        // A new country invalidates the old province and city, so their texts are
                        // cleared. The province list is reloaded through showProvinces.
                        addressPresenter.loadProvinces(selectedCountry.getCid());
                        mTvCountry.setText(selectedCountry.getEn_name());
                        mTvCountry.setTag(selectedCountry.getCid());
                        mTvCity.setText("");
                        mTvProvice.setText("");
                        break;
                }
                break;
        }
    }

    @Override
    public void finish() {
        // Every finish call, including back and toolbar navigation, goes through this check.
        // Unsaved changes get a confirmation dialog, and only its confirm button really closes the
        // screen.
        if (!saved) {
            DialogUtil.createDialog(activity, getString(R.string.is_cancel_add_shou_huo_dizhi),
                    getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AddressDetailActivity.super.finish();
                        }
                    }).show();
        } else {
            super.finish();
        }

    }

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
        progressDialog.dismiss();
    }

    @Override
    public void showAddresses(List<Address> addresses) {

    }

    @Override
    public void showProvinces(List<Province> provinces) {
        // Replaces the list wholesale; the province click handler reads it each time the picker
        // opens. The province already on the form (an opened address) gives the city list.
        this.provinces = provinces;
        // Finds the province whose id equals the province tag, so an opened address can pick a
        // city without picking a province first. If several match, the last one wins.
        for (Province province : provinces) {
            if (province.getId().equals(mTvProvice.getTag())) {
                cities = province.getCity_list();
            }
        }
    }

    @Override
    public void onUserSaved(User user) {
        // The new id is taken from the server's reply, and the address is posted on RxBus for
        // whoever listens. This is skipped when the "is_check" extra was true.
        if (!fromCheck) {
            address.setId(user.getAddress_id());
            RxBus.getInstance().post(address);
        }
        ToastUtil.getToastUtil().showShort(getString(R.string.add_address_success));
        // Must be set before finish so the confirmation dialog is skipped.
        saved = true;
        finish();
    }

    @Override
    public void onAddressDeleted() {
        ToastUtil.getToastUtil().showShort(getString(R.string.delete_address_success));
        saved = true;
        finish();
    }

    @Override
    public void onError(int code, String message) {
        // Dismissed here too, so a failed request does not leave the loading dialog up; the
        // server's message is shown as a toast.
        progressDialog.dismiss();
        ToastUtil.getToastUtil().showShort(message);
    }
}
