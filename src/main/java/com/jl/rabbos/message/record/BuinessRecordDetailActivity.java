/*
 * Shows the details of one trade record passed in through the launching Intent. initParams reads
 * the Record from the "name" extra and copies its title, order number, amount, note, payment id
 * and time into the bound text views. No presenter or network call is involved, so the content is
 * shown as soon as the toolbar is set up. initView must inject before the views are used, like the
 * other activities in this package.
 */
package com.jl.rabbos.message.record;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.R;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.models.remote.message.Record;

public class BuinessRecordDetailActivity extends AppToolbarActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_ordersn)
    TextView mTvOrdersn;
    @BindView(R.id.tv_way)
    TextView mTvWay;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_tips)
    TextView mTvTips;

    private Record record;

    @Override
    protected void onAfterToolbarInit( Bundle savedInstanceState ) {
        super.onAfterToolbarInit(savedInstanceState);
        // The data is already local, so the loading view switches straight to content.
        loadingView.showContent();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_buiness_record_detail;
    }

    @Override
    protected void onRetry( View v ) {

    }

    @Override
    protected void initParams() {
        // The caller must put the Record as a Serializable extra under the key "name"; if it is
        // absent, record is null and the setText calls below throw NullPointerException.
        record = (Record) getIntent().getSerializableExtra("name");

        mTvTitle.setText(record.getTitle());
        mTvOrdersn.setText(record.getOrder_sn());
        mTvPrice.setText(record.getAmount());
        mTvTips.setText(record.getNote());
        mTvWay.setText(record.getPm_id());
        mTvTime.setText(record.getAddtime());

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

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
        // Returns no presenter, because the screen only displays the Record from its Intent.
        return null;
    }
}
