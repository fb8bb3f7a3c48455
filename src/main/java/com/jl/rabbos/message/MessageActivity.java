/*
 * Message hub screen: it shows the message categories twice, as a three-column grid on top and a
 * list below, with an unread count in the header. initView injects both presenters, and initParams
 * attaches them, starts the loads and creates the adapters. Results come back through
 * onMessagesLoaded, which fills both adapters, and through showSelectedCount. A tap opens the
 * system, order or sale screen by position, and results those screens send back with
 * REQUEST_CODE_GO_HOME are passed up by onActivityResult. Any screen posting
 * "set_message_number_success" on RxBus makes this one reload.
 */
package com.jl.rabbos.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.MainActivity;
import com.jl.rabbos.ActivityComponentImpl;
import com.jl.rabbos.R;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.main.HomeCategoryContract;
import com.jl.rabbos.app.main.HomeCategoryPresenter;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.event.RxBus;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.message.adapter.BottomSystemMessageAdapter;
import com.jl.rabbos.message.adapter.TopMessageAdapter;
import com.jl.rabbos.models.remote.home.Cate;
import com.jl.rabbos.models.remote.message.Message;
import com.jl.rabbos.utils.CommonUtils;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class MessageActivity extends AppToolbarActivity implements HomeCategoryContract.View, MessageContract.View {
    @Inject
    MessagePresenter messagePresenter;
    @Inject
    HomeCategoryPresenter categoryPresenter;
    @BindView(R.id.view_point)
    View mViewPoint;
    @BindView(R.id.tv_unred_number)
    TextView mTvUnredNumber;
    @BindView(R.id.recycler_top)
    RecyclerView mRecyclerTop;
    @BindView(R.id.recycelr_bottom)
    RecyclerView mRecycelrBottom;
    @BindView(R.id.relativeLayout_msg)
    RelativeLayout mRelativeLayoutMsg;
    /**
     * Holds the RxBus subscription that initData adds.
     */
    @Inject
    DisposableManager subscriptions;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    private TopMessageAdapter topAdapter;
    private BottomSystemMessageAdapter bottomAdapter;

    @Override
    protected void onAfterToolbarInit(Bundle savedInstanceState) {
        super.onAfterToolbarInit(savedInstanceState);
        // Goes straight to the content layout; showLoading and hideLoading below are empty, so no
        // loading state is shown for these requests.
        loadingView.showContent();
        appToolbar.setTitle(getString(R.string.message));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void onRetry(View container) {
    }

    @Override
    protected void initParams() {
        messagePresenter.attachView(this);
        categoryPresenter.attachView(this);
        // Both loads start before the adapters below exist, so their results must arrive after
        // initParams returns; a reply that came synchronously would reach onMessagesLoaded while
        // the adapters are still null.
        messagePresenter.loadAllMessages();
        categoryPresenter.loadUserCount();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRecycelrBottom.setLayoutManager(linearLayoutManager);
        // Starts with no data; onMessagesLoaded fills it.
        bottomAdapter = new BottomSystemMessageAdapter(null);
        mRecycelrBottom.setAdapter(bottomAdapter);
        // Three columns, matching the three icons and the three click cases in initData.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        mRecyclerTop.setLayoutManager(gridLayoutManager);
        topAdapter = new TopMessageAdapter(null);
        mRecyclerTop.setAdapter(topAdapter);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        // Uses topAdapter and bottomAdapter, so it needs initParams to have run first.
        mRelativeLayoutMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends "all" to setMessageNumber; the result is handled in onMessageNumberSet.
                messagePresenter.setMessageNumber("all");
            }
        });
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The destination is chosen by position, not by the message: 0 opens the system
                // screen, 1 the order screen, 2 the sale screen, and any later position does
                // nothing. Each passes the row's cid with REQUEST_CODE_GO_HOME, so a result comes
                // back to onActivityResult.
                Message message = topAdapter.getData().get(position);
                switch (position){
                    case 0:
                        Navigator.openSystemMessage(activity,message.getCid(), MainActivity.REQUEST_CODE_GO_HOME);
                        break;
                    case 1:
                        Navigator.openOrderMessage(activity,message.getCid(), MainActivity.REQUEST_CODE_GO_HOME);
                        break;
                    case 2:
                        Navigator.openSaleMessage(activity,message.getCid(), MainActivity.REQUEST_CODE_GO_HOME);
                        break;
                }
            }
        });
        bottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same mapping as the top grid, since both adapters hold the same list.
                Message message = bottomAdapter.getData().get(position);
                switch (position){
                    case 0:
                        Navigator.openSystemMessage(activity,message.getCid(), MainActivity.REQUEST_CODE_GO_HOME);
                        break;
                    case 1:
                        Navigator.openOrderMessage(activity,message.getCid(), MainActivity.REQUEST_CODE_GO_HOME);
                        break;
                    case 2:
                        Navigator.openSaleMessage(activity,message.getCid(), MainActivity.REQUEST_CODE_GO_HOME);
                        break;
                }
            }
        });

        // The subscription is kept through subscriptions. Only the exact string
        // "set_message_number_success" reloads the count and the list.
        subscriptions.addSubscriptions(
                RxBus.getInstance()
                        .toObservable(String.class)
                        .subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object o) {
                                // The cast holds because the observable is typed by String.class.
                                handleEvent((String) o);
                            }
                            public void handleEvent(String event) {
                                if ("set_message_number_success".equals(event)){
                                    categoryPresenter.loadUserCount();
                                    messagePresenter.loadAllMessages();
                                }
                            }
                        }));
    }

    @Override
    public void initView() {
        // Injects messagePresenter, categoryPresenter and subscriptions; this must happen before
        // initParams uses them.
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected Presenter createPresenter() {
        // Returns null; both presenters are attached directly in initParams instead.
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

    }

    @Override
    public void onError(int status, String info) {

    }

    @Override
    public void onMessagesLoaded(List<Message> messages) {
        // Categories come in a fixed order. The first three get the three bundled icons, matching
        // the click positions above.
        int[] icons = {R.drawable.ic_sysmsg, R.drawable.ic_ordermsg, R.drawable.ic_youhuimsg};
        // With two categories only the first two icons are set; with more than three, the extra
        // ones keep the image they already had.
        for (int i = 0; i < messages.size() && i < icons.length; i++) {
            messages.get(i).setImg(CommonUtils.getResourceUri(icons[i]));
        }
        // The same list goes to both adapters, so the grid and the list show the same categories
        // in the same order.
        bottomAdapter.setNewData(messages);
        topAdapter.setNewData(messages);
    }

    @Override
    public void showMessages(List<Message> messages) {
    }

    @Override
    public void onMessageDeleted() {

    }

    @Override
    public void onMessageRead() {

    }

    @Override
    public void onMessageNumberSet() {
        // After the toast, it reloads here and then posts the event. That event also reaches this
        // screen's own subscription in initData, which calls loadUserCount and loadAllMessages
        // once more.
        ToastUtil.getToastUtil().showShort(getString(R.string.clean_msg_success));
        messagePresenter.loadAllMessages();
        categoryPresenter.loadUserCount();
        RxBus.getInstance().post("set_message_number_success");
    }

    @Override
    public void showTopCategories(List<Cate> topCategories) {

    }

    @Override
    public void showSubCategories(List<Cate> subCategories) {

    }

    @Override
    public void showSelectedCount(int count) {
        // Zero hides both the clean icon and the dot, and any other count shows them. The text is
        // set either way; for example, 3 gives "3" followed by the unread_msg string.
        if(count==0){
            ivClean.setVisibility(View.GONE);
            mViewPoint.setVisibility(View.GONE);
        }else{
            ivClean.setVisibility(View.VISIBLE);
            mViewPoint.setVisibility(View.VISIBLE);
        }
        mTvUnredNumber.setText(count+getString(R.string.unread_msg));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result for REQUEST_CODE_GO_HOME is passed up unchanged as RESULT_OK and
        // this screen closes, whatever resultCode was; null data and other request codes are
        // ignored.
        if(data!=null){
            switch (requestCode){
                case MainActivity.REQUEST_CODE_GO_HOME:
                    setResult(RESULT_OK,data);
                    finish();
                    break;
            }
        }
    }
}
