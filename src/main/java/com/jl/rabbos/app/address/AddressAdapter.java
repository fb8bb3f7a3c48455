/*
 * Renders each address row and reports taps on its edit, delete and default icons back through a
 * listener, by row position. BaseQuickAdapter calls convert for each bound row, which casts the
 * item to Address and hands it to bindAddress. bindAddress fills the text views, wires the three
 * click handlers and picks the default and chosen icons. The chosen icon compares each row's id
 * with the address given to the second constructor, and that address stays fixed for the adapter's
 * life.
 */
package com.jl.rabbos.app.address;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;
import com.jl.rabbos.models.remote.address.Address;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter {

    /**
     * Address whose row shows the chosen icon. Only the two-argument constructor sets it, and it
     * may be null.
     */
    Address mCheckedAddress;
    /**
     * Receives icon taps. It stays null until setOnAddressActionListener runs, and each click
     * handler checks for that.
     */
    OnAddressActionListener mListener;

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        bindAddress(helper, (Address) o);
    }

    public AddressAdapter(@Nullable List data) {
        super(R.layout.item_address_list_layout, data);
    }

    public AddressAdapter(@Nullable List<Address> data, Address checked) {
        super(R.layout.item_address_list_layout, data);
        mCheckedAddress = checked;
    }

    protected void bindAddress(final BaseViewHolder helper, final Address item) {
        TextView mTvAddress = (TextView)helper.getView(R.id.tv_address);
        TextView mTvName = (TextView)helper.getView(R.id.tv_name);
        TextView mTvPhone = (TextView)helper.getView(R.id.tv_phone);
        ImageView mIvEdit = (ImageView)helper.getView(R.id.iv_edit);
        TextView mTvCountry = (TextView)helper.getView(R.id.tv_country);
        ImageView mIvDefault = (ImageView)helper.getView(R.id.iv_default);
        ImageView mIvChoose = (ImageView)helper.getView(R.id.iv_chose);
        ImageView mIvDelete = (ImageView)helper.getView(R.id.iv_delete);
        TextView mTvZip = (TextView) helper.getView(R.id.tv_zip);

        String address = item.getAddress();
        mTvCountry.setText(item.getCountry_name());
        // Joins address, city and state name, each followed by a space and left out when empty,
        // then renders the result as HTML. For example, "12 Main St", "Lyon" and no state give "12
        // Main St Lyon ".
        mTvAddress.setText(Html.fromHtml((TextUtils.isEmpty(address) ? "" : address + " ")
                + (TextUtils.isEmpty(item.getCity()) ? "" : item.getCity() + " ")
                + (TextUtils.isEmpty(item.getState_name()) ? "" : item.getState_name() + " ")));
        // Shows the last name before the first name, separated by a space.
        mTvName.setText(item.getLastname() + " " + item.getFirstname());
        mTvZip.setText(item.getPostcode());
        mTvPhone.setText(item.getPhone());
        // The position is read when the tap happens, not at bind time, so a row that moved since
        // binding still reports its current layout position.
        mIvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onEditClick(helper.getLayoutPosition());
                }
            }
        });

        mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDeleteClick(helper.getLayoutPosition());
                }
            }
        });

        mIvDefault.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDefaultClick(helper.getLayoutPosition());
                }
            }
        });
        // An is_default of 1 shows the filled default icon; any other value shows the plain one.
        if (item.getIs_default() == 1) {
            mIvDefault.setImageResource(R.drawable.ic_address_default_true);
        } else {
            mIvDefault.setImageResource(R.drawable.ic_address_default);
        }
        String itemId = item.getId();
        // With no checked address, an empty id is compared instead of dereferencing null.
        String checkedId = mCheckedAddress != null? mCheckedAddress.getId() : "";
        if (itemId.equals(checkedId)) {
            mIvChoose.setImageResource(R.drawable.ic_chose);
        } else {
            mIvChoose.setImageResource(R.drawable.ic_address_unchose);
        }
    }

    public void setOnAddressActionListener(OnAddressActionListener l) {
        this.mListener = l;
    }

    /**
     * Each callback receives the tapped row's layout position in the adapter's list.
     */
    interface OnAddressActionListener {
        void onEditClick(int which);
        void onDeleteClick(int which);
        void onDefaultClick(int which);
    }
}
