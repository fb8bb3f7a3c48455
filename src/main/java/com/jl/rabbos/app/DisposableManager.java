package com.jl.rabbos.app;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds a screen's or presenter's RxJava subscriptions so they can be cancelled together.
 */
public class DisposableManager {

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    public DisposableManager() {
    }

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void addSubscriptions(Subscription subscription) {
        add(subscription);
    }

    /**
     * Cancels every held subscription; the manager stays usable for new ones.
     */
    public void clearSubscriptions() {
        subscriptions.clear();
    }
}
