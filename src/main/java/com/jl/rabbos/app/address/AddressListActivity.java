/*
 * Shows the user's saved addresses and lets them add, edit, delete, mark as default or pick one.
 * initParams reads the intent extras, attaches the injected presenter and starts the first load;
 * the presenter calls back showAddresses, which feeds the adapter. initData wires the add button,
 * row icons, row taps and an event-bus listener. Adding and editing open the detail screen with
 * request code 2, and the result handler, onUserSaved and onAddressDeleted each reload the whole
 * list. Subscriptions live in the injected DisposableManager and are cleared in onDestroy.
 */
package com.jl.rabbos.app.address;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.R;
import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.common.data.utils.ui.DialogUtil;
import com.jl.rabbos.common.structure.PermissionHelper;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.address.Address;
import com.jl.rabbos.models.remote.address.Province;
import com.jl.rabbos.ui.SimpleDividerDecoration;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class AddressListActivity extends AppToolbarActivity implements AddressContract.AddressView {

    @Inject PermissionHelper mPermissionRequester;
    @Inject DisposableManager mSubscriptions;
    @Inject AddressPresenter mPresenter;
    private AddressAdapter mAdapter;

    /**
     * Address passed in under the "address" extra; the adapter marks its row as chosen. It may be
     * null.
     */
    private Address mSelectedAddress;
    /**
     * Comes from the "is_check" extra and is false when that extra is absent. It is forwarded to
     * the detail screen and decides whether a row tap returns a result.
     */
    private boolean mCheckMode;
    @BindView(R.id.recycler_address) RecyclerView mRecyclerAddress;
    @BindView(R.id.relative_add) RelativeLayout mBtnCommit;
    /**
     * Last list delivered by showAddresses, which the edit handler reads. It is null until the
     * first load returns.
     */
    private List<Address> mAddresses;

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        setStatusBarColor();
        appToolbar.setTitle(getString(R.string.shouhuo_address));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override protected void onRetry(View view) {

    }

    @Override
    protected void initParams() {
        mSelectedAddress = (Address) getIntent().getSerializableExtra("address");
        mCheckMode = getIntent().getBooleanExtra("is_check", false);
        mPermissionRequester.setRxPermissions(new RxPermissions(this));
        // The view must be attached before loading, because the presenter's subscriber reports
        // back through it.
        mPresenter.attachView(this);
        mPresenter.loadAddresses("");

        // Data starts null and is supplied later by showAddresses through setNewData.
        mAdapter = new AddressAdapter(null, mSelectedAddress);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Two dividers are stacked: a transparent one of size 12 and a background-coloured one of
        // size 3.
        mRecyclerAddress.addItemDecoration(new SimpleDividerDecoration(activity, 12, R.color.transparent));
        mRecyclerAddress.setLayoutManager(linearLayoutManager);
        mRecyclerAddress.addItemDecoration(new SimpleDividerDecoration(activity, 3, R.color.bg_color));
        mAdapter.bindToRecyclerView(mRecyclerAddress);
        mRecyclerAddress.setAdapter(mAdapter);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with no address. Request code 2 makes onActivityResult
                // reload the list afterwards.
                Navigator.openAddressDetail(activity, null, 2, mCheckMode);
            }
        });

        mAdapter.setOnAddressActionListener(new AddressAdapter.OnAddressActionListener() {
            @Override public void onEditClick(int which) {
                if (mAddresses != null)
                    Navigator.openAddressDetail(activity, mAddresses.get(which), 2, mCheckMode);
            }

            @Override public void onDeleteClick(final int which) {
                // Deletion runs only after the user confirms; the cancel button just closes the
                // dialog.
                DialogUtil.createDialog(activity, "", getString(R.string.sure_delete_item_address), true, getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        },
                        getString(R.string.confirm),
                        new DialogInterface.OnClickListener() {
                            // These parameters are named dlg and button so that which still means
                            // the tapped row's position captured from onDeleteClick.
                            @Override public void onClick(DialogInterface dlg, int button) {
                                mPresenter.deleteAddress(((Address) mAdapter.getData().get(which)).getId());
                            }
                        }
                ).show();
            }

            // Toggles the default flag of the tapped address
            @Override public void onDefaultClick(int position) {
                // Sends "default" as the action and empty strings for every address field. For
                // example, a row with is_default 0 sends 1, and any other value sends 0.
                mPresenter.updateAddress("default", ((Address) mAdapter.getItem(position)).getId(),
                        "","","","","","","","", ((Address) mAdapter.getItem(position)).getIs_default() == 0? 1 : 0);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<Address> addresses = mAdapter.getData();

                // Outside check mode, a tap returns the tapped address with RESULT_OK and closes
                // the screen. In check mode, taps do nothing here.
                if (!mCheckMode) {
                    Intent intent = new Intent();
                    intent.putExtra("address", addresses.get(position));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        // Any Address posted on the bus closes this screen. The subscription is held in
        // mSubscriptions so onDestroy can clear it.
        mSubscriptions.addSubscriptions(
                RxBus.getInstance().toObservable(Address.class).subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object event) {
                        onAddressEvent((Address) event);
                    }

                    public void onAddressEvent(Address address) {
                        finish();
                    }
                }));
    }

    @Override
    public void initView() {
        // Fills the @Inject fields. initParams dereferences mPermissionRequester and mPresenter,
        // so injection has to happen before it runs.
        ActivityComponentImpl.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build().inject(this);
    }

    @Override
    protected Presenter createPresenter() {
        // The presenter comes from injection instead, so the base class gets none here.
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is the request code that both openAddressDetail calls above pass. The reload runs
        // whatever the result code is.
        switch (requestCode) {
            // Back from the address editor: reload the list
            case 2:
                mPresenter.loadAddresses("");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        mSubscriptions.clearSubscriptions();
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

    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void showAddresses(List<Address> addresses) {
        this.mAddresses = addresses;
        // A null or empty list installs the empty-state layout before the data is set, so the
        // adapter can show it in place of rows.
        if (addresses == null || addresses.size() == 0) {
            mAdapter.setEmptyView(R.layout.layout_empty_address);
        }

        mAdapter.setNewData(addresses);
    }

    @Override
    public void onUserSaved(User user) {
        // A save, and likewise a delete below, is followed by a full reload rather than a local
        // change to the list.
        mPresenter.loadAddresses("");
    }

    @Override
    public void onAddressDeleted() {
        mPresenter.loadAddresses("");
    }

    @Override
    public void showProvinces(List<Province> provinces) {

    }
}
