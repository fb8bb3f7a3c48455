/*
 * Compresses an image file with Luban for a FileProcessView. processFile checks the file and shows
 * loading. It then compresses on the io scheduler and delivers results on the Android main thread.
 * The subscription is registered with the injected DisposableManager, which detachView clears
 * before dropping the view.
 */
package com.jl.rabbos.common.structure.fileprocess;

import android.content.Context;

import com.jl.rabbos.Logger;
import com.jl.rabbos.api.ApiClient;
import com.jl.rabbos.app.DisposableManager;
import com.jl.rabbos.common.data.injector.PerActivity;
import com.jl.rabbos.common.execption.handle.ExceptionHandle;

import java.io.File;

import javax.inject.Inject;

import rx.Subscriber;

@PerActivity
public class FileProcessPresenterImpl implements FileProcessContract.FileProcessPresenter {

    private ApiClient dataManager;
    /**
     * Injected rather than created here; detachView clears it only when it is non-null.
     */
    private DisposableManager subscriptions;
    private FileProcessContract.FileProcessView view;
    private Context context;

    @Inject
    public FileProcessPresenterImpl(Context context, ApiClient dataManager, DisposableManager subscriptions) {
        this.context = context;
        this.dataManager = dataManager;
        this.subscriptions = subscriptions;
    }

    @Override
    public void detachView() {
        if (subscriptions != null) subscriptions.clearSubscriptions();
        view = null;
    }

    @Override
    public void attachView(FileProcessContract.FileProcessView view) {
        this.view = view;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void processFile(final File file) {

        // Every branch calls view, so attachView must come first. A null file shows a fixed
        // message; a path that doesn't exist is passed to showError.
        if (file == null) {
            view.showMessage("文件为空");
        } else if (!file.exists()) {
            view.showError(file.getPath());
        } else {

            // Kept as a fallback: if compression of, say, /sdcard/a.jpg fails, onError hands
            // /sdcard/a.jpg back to the view unchanged.
            final File resultFile = new File(file.getPath());

            view.showLoading();
            // The subscription goes to subscriptions, so detachView can cancel it while work is still
            // running.
            subscriptions.addSubscriptions(top.zibin.luban.Luban.get(context)
                    .load(file)
                    .asObservable()
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onNext(Object o) {
                            // The raw Subscriber receives Object, so each emitted item is cast to
                            // File and shown.
                            handleResult((File) o);
                        }

                        @Override
                        public void onCompleted() {
                            view.hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Loading is hidden on both completion and error, so either way the
                            // stream ends the indicator is removed.
                            view.hideLoading();
                            view.showResult(resultFile);
                            // Only the log gets the handled exception message; the view just
                            // receives the original file.
                            Logger.error(ExceptionHandle.handle(e).getMessage());
                        }

                        public void handleResult(File compressResult) {
                            view.showResult(compressResult);
                        }
                    }));
        }
    }

    @Override
    public void processFileWithOptions(File file, int compress, String rename) {

    }
}
