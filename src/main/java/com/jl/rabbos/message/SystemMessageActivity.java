/*
 * Shows the message list for the category given by the cid intent extra, and lets the user open,
 * mark as read or delete entries. initView injects MessagePresenter. initParams attaches this
 * view, reads cid, requests the list and wires the adapter. The presenter answers through
 * showMessages, which fills the adapter and sets the unread badge. A tap marks a row read and
 * routes by its location_url, and a long press asks before deleting. Each read, delete or count
 * callback reloads the same cid and posts set_message_number_success on RxBus.
 */
package com.jl.rabbos.message;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.account.order.OrderStatusActivity;
import com.jl.rabbos.common.data.utils.ui.DialogUtil;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.message.adapter.SystemMessageAdapter;
import com.jl.rabbos.models.remote.message.Message;

import java.util.List;

import javax.inject.Inject;

/**
 * Description:<系统消息列表><br>
 */
public class SystemMessageActivity extends AppToolbarActivity implements MessageContract.View {

    @BindView(R.id.recycler_message)
    RecyclerView mRecyclerView;
    @Inject
    MessagePresenter presenter;
    /**
     * cid comes from the intent extra in initParams and is reused for every reload. A missing
     * extra leaves it null.
     */
    private String cid;
    private SystemMessageAdapter adapter;

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        // Requests the list with whatever cid holds at this point. initParams sends another
        // request after it reads the extra.
        presenter.loadMessages(cid);
        appToolbar.setTitle(getString(R.string.system_message));

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_system_msg;
    }

    @Override
    protected void onRetry(View v) {

    }

    @Override
    protected void initParams() {
        // attachView comes before the request below, because each request's subscriber is built
        // from the attached view.
        presenter.attachView(this);
        cid = getIntent().getStringExtra("cid");
        presenter.loadMessages(cid);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // The adapter starts empty, and showMessages later replaces its data.
        adapter = new SystemMessageAdapter(null);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Binding gives the adapter the RecyclerView it needs to inflate the empty layout by id.
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps index the data most recently set by showMessages.
                List<Message> data = SystemMessageActivity.this.adapter.getData();
                if (data == null)
                    return;
                Message msgObject = data.get(position);
                // The row is marked read before any routing, so even an unmatched location_url
                // triggers a reload.
                presenter.markAsRead(msgObject.getId());
                String locationUrl = msgObject.getLocation_url();
                // The substring test runs before the exact matches, so any location_url containing
                // http opens a web page.
                if (locationUrl.contains("http")) {
                    Navigator.openCommonWebNewTask(activity, "", locationUrl);
                } else if ("AccountBalanceChange".equals(locationUrl)) {
                    // A balance change opens the business record list.
                    Navigator.openBuinessRecordList(activity);
                } else if ("RedEnvelopeChange".equals(locationUrl)) {
                    // 不跳转
                } else if ("TheCouponHasArrived".equals(locationUrl)) {
                    // 不跳转
                } else if ("CouponsAreAboutToExpire".equals(locationUrl)) {
                    // 不跳转
                } else if ("CartPriceReduced".equals(locationUrl)) {
                    // Returns goHome 2 to the caller with RESULT_OK and closes this screen.
                    Intent intent = new Intent();
                    intent.putExtra("goHome", 2);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if ("CartUnpaid".equals(locationUrl)) {
                    Intent intent = new Intent();
                    intent.putExtra("goHome", 2);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if ("OrderUnpaid".equals(locationUrl)) {
                    // Opens order status with status unpaid and the unpaid string as its name.
                    Intent intent = new Intent(activity, OrderStatusActivity.class);
                    intent.putExtra("status", "unpaid");
                    intent.putExtra("name", activity.getString(R.string.unpaid));
                    activity.startActivity(intent);
                } else if ("HasSendGood".equals(locationUrl)) {
                    // Opens order status with status paid and the paid string.
                    Intent intent = new Intent(activity, OrderStatusActivity.class);
                    intent.putExtra("status", "paid");
                    intent.putExtra("name", activity.getString(R.string.paid));
                    activity.startActivity(intent);
                } else if ("WishlistPriceReduced".equals(locationUrl)) {
                    // The REQUEST_CODE_GO_HOME result from this launch is forwarded to the caller
                    // by onActivityResult.
                    Navigator.openCollectForResult(activity, MainActivity.REQUEST_CODE_GO_HOME);
                }
            }
        });
        // Deletion happens only on confirm. The row's id is read at long press and used when
        // confirm is pressed.
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                final String id = SystemMessageActivity.this.adapter.getData().get(position).getId();
                DialogUtil.createDialog(activity, getString(R.string.tips), getString(R.string.is_delete_message), null, getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.deleteMessage(id);
                    }
                });

                // true consumes the long press, so the tap handler does not run as well.
                return true;
            }
        });
    }

    @Override
    public void initView() {
        // Injects presenter into this activity. initParams and onAfterToolbarInit both dereference
        // it.
        ActivityComponentImpl.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected Presenter createPresenter() {
        // The base class gets no presenter. The injected field is used directly.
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
        // The message text is not shown. Both this method and onError just show the empty layout.
        adapter.setEmptyView(R.layout.layout_empty);
    }

    @Override
    public void onError(int code, String message) {
        adapter.setEmptyView(R.layout.layout_empty);
    }

    @Override
    public void onMessagesLoaded(List<Message> data) {
        // The overall load leaves the list alone and only posts set_message_number_success on
        // RxBus.
        RxBus.getInstance().post("set_message_number_success");
    }

    /**
     * A null data counts no unread entries and shows the empty view.
     */
    @Override
    public void showMessages(List<Message> data) {
        loadingView.showContent();
        // x counts rows with getRead() equal to 0. Example: values 1, 0, 0, 0 give x = 3, so the
        // icon shows 3. A null list gives x = 0, which hides the icon and shows the empty layout.
        int x = 0;
        for (int i = 0; data != null && i < data.size(); i++) {
            if (data.get(i).getRead() == 0)
                x += 1;
        }
        // The title is set again on every load, ahead of the badge update.
        appToolbar.setTitle(getString(R.string.system_message));
        adapter.setNewData(data);
        if (x > 0) {
            appToolbar.getTitleIcon().setVisibility(View.VISIBLE);
            appToolbar.setIconTitle(x);
        } else {
            appToolbar.getTitleIcon().setVisibility(View.GONE);
        }
        if (null == data || data.size() == 0) {
            adapter.setEmptyView(R.layout.layout_empty);
        }
    }

    @Override
    public void onMessageDeleted() {
        // Reloading the same cid refreshes the list and badge after the delete. The post reaches
        // any RxBus listener for that string.
        presenter.loadMessages(cid);
        RxBus.getInstance().post("set_message_number_success");
    }

    @Override
    public void onMessageRead() {
        // A successful read causes the same reload and post.
        presenter.loadMessages(cid);
        RxBus.getInstance().post("set_message_number_success");
    }

    @Override
    public void onMessageNumberSet() {
        // Responds to setMessageNumber with the same reload and post.
        presenter.loadMessages(cid);
        RxBus.getInstance().post("set_message_number_success");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result for REQUEST_CODE_GO_HOME is handled, with any resultCode. It is
        // returned unchanged as RESULT_OK, and then the screen finishes.
        if (data != null) {
            switch (requestCode) {
                case MainActivity.REQUEST_CODE_GO_HOME:
                    setResult(RESULT_OK, data);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
