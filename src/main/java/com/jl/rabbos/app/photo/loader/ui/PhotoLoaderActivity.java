/*
 * Hosts the photo picker. It builds its Dagger component and injects itself in initView, then
 * attaches the presenter and loads in initListeners. When showSelection receives the folders and
 * images, it stacks a folder list and an all-images grid in one container. The grid starts on top,
 * with the folder list hidden behind a back-stack entry, so Back reveals the folders. The limit
 * read from the "selectedMax" extra is shared with both fragments through getSelectedMax.
 */
package com.jl.rabbos.app.photo.loader.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.jl.rabbos.R;
import com.jl.rabbos.app.photo.loader.DaggerPhotoLoaderComponent;
import com.jl.rabbos.app.photo.loader.PhotoLoaderComponent;
import com.jl.rabbos.app.photo.loader.PhotoLoaderContract;
import com.jl.rabbos.app.photo.loader.PhotoLoaderPresenter;
import com.jl.rabbos.app.photo.model.PhotoLoadResult;
import com.jl.rabbos.common.data.injector.HasComponent;
import com.jl.rabbos.common.data.utils.ui.ResourcesUtil;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;

import javax.inject.Inject;

/**
 * 选择图片页面
 *
 */
public class PhotoLoaderActivity extends AppToolbarActivity implements PhotoLoaderContract.View, HasComponent<PhotoLoaderComponent> {
    /**
     * 请求码
     */
    public static final int REQUEST_CODE = 0x301;
    /**
     * Filled with the resourcesUtil field by PhotoLoaderActivityMembersInjector when
     * loaderComponent.inject runs; both are null before initView.
     */
    @Inject
    PhotoLoaderPresenter presenter;
    @Inject
    ResourcesUtil resourcesUtil;
    /**
     * Defaults to 0 when the extra is absent, which puts the grid in single-pick mode.
     */
    private int selectedMax;

    /**
     * Public so BucketListFragment can hide it when it opens a folder's grid.
     */
    public BucketListFragment bucketFragment;
    /**
     * Only the grid created at load time is kept here; grids opened from a folder are held by
     * bucketFragment.
     */
    private PhotoGridFragment imageFragment;
    private PhotoLoaderComponent loaderComponent;

    @Override
    public PhotoLoaderComponent getComponent() {
        return getLoaderComponent();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.bucket));
        appToolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // selectedMax must already have been read from the intent in initListeners by this point,
        // or the cancel button is never added.
        if (selectedMax > 0) {
            setNextButton(getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 图片列表可能尚未加载
                    if (imageFragment != null) {
                        // Clears only the selection of the grid created at load time.
                        imageFragment.clearSelection();
                    }
                    finish();
                }
            });
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        loadingView.showErrorMessage(message);
    }

    @Override
    public void showSelection(PhotoLoadResult result) {
        // A null result or an empty folder list shows the empty state and adds no fragments.
        if (result == null || result.getBuckets().isEmpty()) {
            loadingView.showEmpty();
            return;
        }
        loadingView.showContent();
        bucketFragment = BucketListFragment.newInstance(result.getBuckets());
        // There are two transactions. The first adds the folder list with no back-stack entry, so
        // it stays as the base. The second puts the grid on top and hides the list with an entry,
        // so one Back press returns to the folders.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, bucketFragment).show(bucketFragment).commit();
        imageFragment = PhotoGridFragment.newInstance(result.getItems());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, imageFragment).show(imageFragment)
                .hide(bucketFragment).addToBackStack(getClass().getSimpleName()).commit();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_photo_loader;
    }

    @Override
    protected Presenter createPresenter() {
        return presenter;
    }

    @Override
    protected void onRetry(View view) {
        // Retry repeats the same load; each successful load adds new fragments through
        // showSelection.
        presenter.load();
    }

    @Override
    protected void initListeners() {
        // The limit is read before load so that the fragments built from the result see it, and
        // the view is attached before load so the result can reach showSelection.
        selectedMax = getIntent().getIntExtra("selectedMax", 0);
        presenter.attachView(this);
        presenter.load();
    }

    @Override
    protected void initParams() {
    }

    @Override
    public void initView() {
        // The component must exist before inject, and getComponent returns null until this has
        // run.
        loaderComponent = DaggerPhotoLoaderComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        loaderComponent.inject(this);
    }

    public PhotoLoaderComponent getLoaderComponent() {
        return loaderComponent;
    }

    public int getSelectedMax() {
        return selectedMax;
    }
}
