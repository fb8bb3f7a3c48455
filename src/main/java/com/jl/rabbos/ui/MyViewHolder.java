/*
 * Item holder that looks up an item's delete text and content layout once, at creation, and
 * exposes them as public fields for the adapter.
 */
package com.jl.rabbos.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.R;

/**
 * ViewHolder
 */
public  class MyViewHolder extends BaseViewHolder {

	public TextView delete;
	public RelativeLayout layout;

	public MyViewHolder(View itemView) {
		super(itemView);
		delete = itemView.findViewById(R.id.item_delete);
		layout = itemView.findViewById(R.id.relativeLayout_content);
	}
}
