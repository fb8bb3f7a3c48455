/*
 * Loads the device's images off the main thread and passes them to the view as one
 * PhotoLoadResult, holding both the bucket list and every image in a single flat list. attachView
 * must run before load, because the result and error callbacks call the view directly. detachView
 * cancels a pending load and drops the view.
 */
package com.jl.rabbos.app.photo.loader;

import android.content.Context;

import com.jl.rabbos.app.photo.loader.storage.ImageStorage;
import com.jl.rabbos.app.photo.model.ImageBucket;
import com.jl.rabbos.app.photo.model.ImageItem;
import com.jl.rabbos.app.photo.model.PhotoLoadResult;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.execption.ApiException;
import com.jl.rabbos.common.execption.handle.ExceptionHandle;
import com.jl.rabbos.common.structure.mvp.PagedListBase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

@PerActivity
public class PhotoLoaderPresenter extends PagedListBase implements PhotoLoaderContract.Presenter {
    PhotoLoaderContract.View view;
    ImageStorage storage;
    Context context;
    private Subscription subscription;

    @Inject
    public PhotoLoaderPresenter(ImageStorage storage, Context context) {
        this.storage = storage;
        this.context = context;
    }

    @Override
    public void attachView(PhotoLoaderContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        if (this.subscription != null)
            this.subscription.unsubscribe();
        this.view = null;
    }

    @Override
    public void load() {
        // items and result are new on each call and are captured by the callbacks below. items is
        // filled on the main thread as the buckets arrive.
        List<ImageItem> items = new ArrayList<>();
        PhotoLoadResult result = new PhotoLoadResult();
        subscription = Observable.create(new Observable.OnSubscribe<List<ImageBucket>>() {
            @Override
            public void call(Subscriber<? super List<ImageBucket>> subscriber) {
                // The whole storage query runs inside this call, which subscribeOn moves to the io
                // scheduler.
                subscriber.onNext(storage.loadBuckets(context));
                subscriber.onCompleted();
            }
        }).flatMap(new Func1<List<ImageBucket>, Observable<ImageBucket>>() {
            @Override
            public Observable<ImageBucket> call(List<ImageBucket> imageBuckets) {
                // The full bucket list is stored on the result before it is split up. Each bucket
                // is then emitted alone, so three buckets give three onNext calls.
                result.setBuckets(imageBuckets);
                return Observable.from(imageBuckets);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onNext(Object o) {
                // Images are appended in the order the buckets arrive, so the flat list groups
                // images by bucket.
                addItems((ImageBucket) o);
            }

            @Override
            public void onCompleted() {
                result.setItems(items);
                // Runs only after every bucket has been added, so the view gets the complete
                // result in one call.
                view.showSelection(result);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // ExceptionHandle maps any failure to an ApiException, and its message is what the
                // user sees.
                ApiException exception = ExceptionHandle.handle(e);
                view.showMessage(exception.getMessage());
            }

            public void addItems(ImageBucket bucket) {
                items.addAll(bucket.getItems());
            }
        });

    }
}
