package com.jl.rabbos.common.structure.event;

import rx.e_2;
import rx.i.c;
import rx.i.e;
import rx.i.f;

public class RxBus {
    private final f<Object, Object> bus = new e<>(c.K());

    /**
     * volatile so that, with the double check below, no thread sees a partly built instance.
     */
    private static volatile RxBus instance;

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) instance = new RxBus();
            }
        }
        return instance;
    }

    /**
     * Returns the bus so posts can be chained.
     */
    public RxBus post(Object event) {
        bus.onNext(event);
        return this;
    }

    public <T> e_2<T> toObservable(Class<T> eventType) {
        return bus.b(eventType).r();
    }
}
