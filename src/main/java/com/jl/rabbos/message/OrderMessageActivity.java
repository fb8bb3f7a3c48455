/*
 * Lists the messages of one category, chosen by the "cid" intent extra, and shows the unread count
 * on the toolbar. initParams reads cid and binds the adapter, then onAfterToolbarInit calls
 * loadMessages(cid), and the rows come back through showMessages. A tap marks the message read and
 * routes by its location_url, and a long press asks before deleting. After a read, a delete or a
 * number change, the screen reloads and posts "set_message_number_success" so MessageActivity
 * refreshes its counts.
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
import com.jl.rabbos.message.adapter.OrderMessageAdapter;
import com.jl.rabbos.models.remote.message.Message;

import java.util.List;

import javax.inject.Inject;

public class OrderMessageActivity extends AppToolbarActivity implements  MessageContract.View {

    @Inject
    MessagePresenter messagePresenter;
    @BindView(R.id.recycler_message)
    RecyclerView mRecyclerView;
    private OrderMessageAdapter adapter;
    /**
     * Null if the intent has no "cid" extra.
     */
    private String cid;

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        appToolbar.setTitle(getString(R.string.order_message));
        // Depends on initParams having already set cid; otherwise null is passed.
        messagePresenter.loadMessages(cid);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.acitivity_order_message;
    }

    @Override
    protected void onRetry(View container) {

    }

    @Override
    protected void initParams() {
        messagePresenter.attachView(this);
        cid = getIntent().getStringExtra("cid");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new OrderMessageAdapter(null);
        mRecyclerView.setLayoutManager(layoutManager);
        // Binding lets setEmptyView later inflate the empty layout by resource id.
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
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                List<Message> list = adapter.getData();
                if (list != null) {
                    Message message = list.get(i);
                    // Marking starts before navigation; its success in onMessageRead reloads the
                    // list.
                    messagePresenter.markAsRead(message.getId());
                    // The "http" test runs first, so any url containing it opens a web page with
                    // an empty title and never reaches the name checks. The next four names only
                    // mark the message read. Names not listed also do nothing more.
                    String type = message.getLocation_url();
                    if(type.contains("http")){
                        Navigator.openCommonWebNewTask(activity,"",type);
                    }else if("AccountBalanceChange".equals(type)){
                    }else if("RedEnvelopeChange".equals(type)){
                    }else if("TheCouponHasArrived".equals(type)){
                    }else if("CouponsAreAboutToExpire".equals(type)){
                    }else if("CartPriceReduced".equals(type)){
                        // Returns goHome=2 and closes. If the caller started this screen with
                        // REQUEST_CODE_GO_HOME, MessageActivity's onActivityResult passes the
                        // intent on and closes too.
                        Intent intent = new Intent();
                        intent.putExtra("goHome",2);
                        setResult(RESULT_OK,intent);
                        finish();
                    }else if("CartUnpaid".equals(type)){
                        Intent intent = new Intent();
                        intent.putExtra("goHome",2);
                        setResult(RESULT_OK,intent);
                        finish();
                    }else if("OrderUnpaid".equals(type)){
                        // Opened with startActivity, so no result comes back here; "unpaid"
                        // selects the status and the unpaid string is its title.
                        Intent intent = new Intent(activity,OrderStatusActivity.class);
                        intent.putExtra("status","unpaid");
                        intent.putExtra("name",activity.getString(R.string.unpaid));
                        activity.startActivity(intent);
                    }else if("HasSendGood".equals(type)){
                        Intent intent = new Intent(activity,OrderStatusActivity.class);
                        intent.putExtra("status","paid");
                        intent.putExtra("name",activity.getString(R.string.paid));
                        activity.startActivity(intent);
                    }else if("WishlistPriceReduced".equals(type)){
                        // Opened for a result; a non-null reply lands in onActivityResult below
                        // and is forwarded up.
                        Navigator.openCollectForResult(activity, MainActivity.REQUEST_CODE_GO_HOME);
                    }
                }
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                final String id = adapter.getData().get(i).getId();
                DialogUtil.createDialog(activity, getString(R.string.tips), getString(R.string.is_delete_message), null, getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The row's id is read when the dialog opens, so a reload in between does
                        // not change which message is deleted.
                        messagePresenter.deleteMessage(id);
                    }
                });
                // True marks the long press as handled.
                return true;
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
        // Unlike MessageActivity, it returns the injected presenter, so initView must run before
        // this for the value to be non-null.
        return messagePresenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // The text is ignored; only the empty layout is shown.
        adapter.setEmptyView(R.layout.layout_empty);
    }

    @Override
    public void onError(int status, String info) {
        // Status and info are ignored; any error shows the empty layout.
        adapter.setEmptyView(R.layout.layout_empty);
    }

    @Override
    public void onMessagesLoaded(List<Message> messages) {

    }

    @Override
    public void showMessages(List<Message> messages) {
        loadingView.showContent();
        // Counts messages whose read flag is 0; flags 0, 1, 0 give 2, which is then shown on the
        // title icon.
        int unreadNumber = 0;
        for (int i = 0; messages != null && i < messages.size(); i++) {
            Message message = messages.get(i);
            if (message.getRead() == 0) {//未读
                unreadNumber = unreadNumber + 1;
            }
        }
        appToolbar.setTitle(getString(R.string.order_message));
        adapter.setNewData(messages);
        if (unreadNumber > 0) {
            appToolbar.getTitleIcon().setVisibility(View.VISIBLE);
            appToolbar.setIconTitle(unreadNumber);
        } else {
            appToolbar.getTitleIcon().setVisibility(View.GONE);
        }
        // A null or empty list shows the empty layout; the toolbar icon is already hidden because
        // the count is 0.
        if (messages == null || messages.size() == 0) {
            adapter.setEmptyView(R.layout.layout_empty);
        }
    }

    /**
     * Reloads the same cid and posts the event so MessageActivity reloads its counts; the two
     * callbacks below do the same.
     */
    @Override
    public void onMessageDeleted() {
        messagePresenter.loadMessages(cid);
        RxBus.getInstance().post("set_message_number_success");
    }

    @Override
    public void onMessageRead() {
        messagePresenter.loadMessages(cid);
        RxBus.getInstance().post("set_message_number_success");
    }

    @Override
    public void onMessageNumberSet() {
        messagePresenter.loadMessages(cid);
        RxBus.getInstance().post("set_message_number_success");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards non-null results for REQUEST_CODE_GO_HOME, such as the one from the wishlist
        // screen, and closes this screen.
        if (data != null) {
            switch (requestCode) {
                case MainActivity.REQUEST_CODE_GO_HOME:
                    setResult(RESULT_OK, data);
                    finish();
                    break;
            }
        }
    }
}
