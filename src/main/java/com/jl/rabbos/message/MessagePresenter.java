/*
 * Serves the message screens. Each Contract request subscribes to one ApiClient call and builds an
 * AppSubscriber from the current view. It registers that subscription with the shared
 * DisposableManager. When data arrives, the subscriber casts the untyped payload and calls the
 * matching View callback through the presenter's own view field. attachView has to run before any
 * request, because each subscriber is built from the view at call time. detachView clears the
 * collected subscriptions and drops the view and activity references.
 */
package com.jl.rabbos.message;

import android.app.Activity;

import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.http.AppSubscriber;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.structure.mvp.PagedListBase;
import com.jl.rabbos.models.remote.CommList;
import com.jl.rabbos.models.remote.User;
import com.jl.rabbos.models.remote.message.Message;

import java.util.List;

import javax.inject.Inject;

/**
 * Description:<消息主页P><br>
 */
@PerActivity
public class MessagePresenter extends PagedListBase implements MessageContract.Presenter {
    private Activity activity;
    private ApiClient apiService;
    private MessageContract.View view;
    private DisposableManager subscriptionManager;

    @Inject
    public MessagePresenter(ApiClient apiService, Activity activity, DisposableManager subscriptionManager) {
        this.apiService = apiService;
        this.activity = activity;
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public void attachView(MessageContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Clears every subscription the request methods registered before the view reference is
        // dropped.
        if (subscriptionManager != null) {
            subscriptionManager.clearSubscriptions();
        }
        if (activity != null) {
            activity = null;
        }
        view = null;
    }

    @Override
    public void loadAllMessages() {
        // Adding the subscription to subscriptionManager is what brings this request under
        // detachView's clearSubscriptions.
        subscriptionManager.addSubscriptions(apiService.loadMessages().subscribe(new AppSubscriber<Object>(view) {
            @Override
            public void next(Object data) {
                // The payload arrives as Object and is cast to a list. The element type is not
                // checked at runtime, because of erasure.
                handleMessages((List<Message>) data);
            }

            public void handleMessages(List<Message> messages) {
                // Reads the presenter's view field when the result is delivered, not the reference
                // handed to AppSubscriber.
                MessagePresenter.this.view.onMessagesLoaded(messages);
            }
        }));
    }

    @Override
    public void loadMessages(String cid) {
        subscriptionManager.addSubscriptions(apiService.loadMessageDetail(cid).subscribe(new AppSubscriber<Object>(view) {
            @Override
            public void next(Object data) {
                handleMessageList((CommList<List<Message>>) data);
            }

            public void handleMessageList(CommList<List<Message>> data) {
                // Only the list inside the CommList wrapper reaches the view. Its other fields are
                // not used.
                MessagePresenter.this.view.showMessages(data.getList());
            }
        }));
    }

    @Override
    public void markAsRead(String id) {
        // The returned User is never read. Its arrival alone triggers onMessageRead, and the
        // activities shown respond by reloading the list.
        subscriptionManager.addSubscriptions(apiService.loadUserAccount(id).subscribe(new AppSubscriber<Object>(view) {
            @Override
            public void next(Object data) {
                handleUser((User) data);
            }

            public void handleUser(User user) {
                MessagePresenter.this.view.onMessageRead();
            }
        }));
    }

    @Override
    public void setMessageNumber(String cid) {
        // As in markAsRead, the User result only signals completion and is passed nowhere.
        subscriptionManager.addSubscriptions(apiService.loadUserByCid(cid).subscribe(new AppSubscriber<Object>(view) {
            @Override
            public void next(Object data) {
                handleUser((User) data);
            }

            public void handleUser(User user) {
                MessagePresenter.this.view.onMessageNumberSet();
            }
        }));
    }

    @Override
    public void deleteMessage(String id) {
        // The id goes to loadMemberById, and the User it yields is ignored apart from triggering
        // onMessageDeleted.
        subscriptionManager.addSubscriptions(apiService.loadMemberById(id).subscribe(new AppSubscriber<Object>(view) {
            @Override
            public void next(Object data) {
                handleUser((User) data);
            }

            public void handleUser(User user) {
                MessagePresenter.this.view.onMessageDeleted();
            }
        }));
    }
}
