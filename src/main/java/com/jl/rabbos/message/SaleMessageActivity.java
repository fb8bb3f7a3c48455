/*
 * Shows the message list for the category given by the cid intent extra, and lets the user open,
 * mark as read or delete entries. initView injects MessagePresenter. initParams attaches this
 * view, reads cid and wires the adapter, and initListeners sends the first list request. The
 * presenter replies through showMessages, which fills the adapter and sets the unread badge in the
 * toolbar. A tap marks a row read and routes by its location_url. Each read, delete or count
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
import com.jl.rabbos.message.adapter.SaleMessageAdapter;
import com.jl.rabbos.models.remote.message.Message;

import java.util.List;

import javax.inject.Inject;

/**
 * Description:<营销消息列表><br>
 */
public class SaleMessageActivity extends AppToolbarActivity implements MessageContract.View {

    @BindView(R.id.recycler_message)
    RecyclerView mRecyclerView;
    @Inject
    MessagePresenter presenter;
    /**
     * cid is read once in initParams and reused for every reload. If the extra is absent, it stays
     * null and null is what loadMessages receives.
     */
    private String cid;
    private SaleMessageAdapter adapter;

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        appToolbar.setTitle(getString(R.string.youuhi_message));

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_sale_message;
    }

    @Override
    protected void onRetry(View view) {

    }

    @Override
    protected void initParams() {
        // presenter is dereferenced here, so initView must already have injected it. attachView
        // comes before any request, because each request's subscriber is built from the attached
        // view.
        presenter.attachView(this);
        cid = getIntent().getStringExtra("cid");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // The adapter starts with no data. showMessages supplies the list later.
        adapter = new SaleMessageAdapter(null);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Binding gives the adapter its RecyclerView, which setEmptyView with a layout id needs in
        // order to inflate the empty layout.
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        // The first load is sent here and uses the cid that initParams stored.
        presenter.loadMessages(cid);
    }

    @Override
    protected void initData() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The list is read at tap time, so position indexes the data most recently set by
                // showMessages.
                List<Message> data = SaleMessageActivity.this.adapter.getData();
                if (data == null)
                    return;
                Message msgObject = data.get(position);
                // Every tapped row is marked read before any routing, whatever its location_url.
                // The presenter's reply then reloads the list.
                presenter.markAsRead(msgObject.getId());
                String locationUrl = msgObject.getLocation_url();
                // The http test comes first, so any location_url containing that text opens a web
                // page. The remaining values must match exactly, and an unmatched value only marks
                // the row read.
                if (locationUrl.contains("http")) {
                    Navigator.openCommonWebNewTask(activity, "", locationUrl);
                } else if ("AccountBalanceChange".equals(locationUrl)) {
                    // 不跳转
                } else if ("RedEnvelopeChange".equals(locationUrl)) {
                    // 不跳转
                } else if ("TheCouponHasArrived".equals(locationUrl)) {
                    // 不跳转
                } else if ("CouponsAreAboutToExpire".equals(locationUrl)) {
                    // 不跳转
                } else if ("CartPriceReduced".equals(locationUrl)) {
                    // Hands goHome 2 back to the caller with RESULT_OK and closes this screen.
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
                    // Opens the order status screen with status unpaid and the unpaid string as
                    // its name.
                    Intent intent = new Intent(activity, OrderStatusActivity.class);
                    intent.putExtra("status", "unpaid");
                    intent.putExtra("name", activity.getString(R.string.unpaid));
                    activity.startActivity(intent);
                } else if ("HasSendGood".equals(locationUrl)) {
                    // Same screen, but with status paid and the paid string.
                    Intent intent = new Intent(activity, OrderStatusActivity.class);
                    intent.putExtra("status", "paid");
                    intent.putExtra("name", activity.getString(R.string.paid));
                    activity.startActivity(intent);
                } else if ("WishlistPriceReduced".equals(locationUrl)) {
                    // Started for a result with REQUEST_CODE_GO_HOME, which onActivityResult
                    // passes on to this screen's own caller.
                    Navigator.openCollectForResult(activity, MainActivity.REQUEST_CODE_GO_HOME);
                }
            }
        });
        // Deletion happens only when the confirm button is pressed. The row's id is read at the long
        // press and used when confirm is pressed.
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                final String id = SaleMessageActivity.this.adapter.getData().get(position).getId();
                DialogUtil.createDialog(activity, getString(R.string.tips), getString(R.string.is_delete_message), null, getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.deleteMessage(id);
                    }
                });

                // Returning true consumes the long press, so it does not also act as a tap.
                return true;
            }
        });
    }

    @Override
    public void initView() {
        // Builds the activity component from the application component and the activity module,
        // then injects presenter. Every later step that touches presenter relies on this.
        ActivityComponentImpl.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected Presenter createPresenter() {
        // No presenter is passed to the base class. The screen works only through the injected
        // field.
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
        // The message text is not shown. Both this method and onError only swap in the empty
        // layout.
        adapter.setEmptyView(R.layout.layout_empty);
    }

    @Override
    public void onError(int code, String message) {
        adapter.setEmptyView(R.layout.layout_empty);
    }

    @Override
    public void onMessagesLoaded(List<Message> data) {
    }

    /**
     * A null data counts no unread entries and shows the empty view.
     */
    @Override
    public void showMessages(List<Message> data) {
        loadingView.showContent();
        // x counts unread rows, those whose getRead() is 0. Example: read values 0, 1, 0 give x =
        // 2, so the icon is shown with 2. A null or empty list leaves x at 0, hides the icon and
        // sets the empty layout.
        int x = 0;
        for (int i = 0; data != null && i < data.size(); i++) {
            if (data.get(i).getRead() == 0)
                x += 1;
        }
        // The title is reset on every load, before the badge is updated.
        appToolbar.setTitle(getString(R.string.youuhi_message));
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
        // Reloading the same cid refreshes the list and badge after the delete. The RxBus post
        // reaches any listener for that string.
        presenter.loadMessages(cid);

        RxBus.getInstance().post("set_message_number_success");
    }

    @Override
    public void onMessageRead() {
        // A successful read triggers the same reload and the same RxBus post.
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
        // Only a non-null result for REQUEST_CODE_GO_HOME is acted on, whatever the resultCode. It
        // is passed up unchanged as RESULT_OK, and then the screen finishes.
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
