/*
 * Process-wide event bus built lazily with double-checked locking; post sends any object to
 * current subscribers, and toObservable delivers only events of the requested class.
 */
package com.jl.rabbos.common.structure.event;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {
    /**
     * SerializedSubject serializes onNext calls from several threads; PublishSubject replays
     * nothing to late subscribers.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    private static volatile RxBus instance;

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) instance = new RxBus();
            }
        }
        return instance;
    }

    public RxBus post(Object event) {
        bus.onNext(event);
        return this;
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType).onBackpressureBuffer();
    }
}
