/*
 * Adds switchable status views to activities. initWidgets, called by BaseActivity.onCreate after
 * setContentView, wraps the subclass content layout in a StatusLayoutManager attached to
 * content_layout. The manager is given stub layouts for the empty, error, loading and
 * network-error states.
 */
package com.jl.rabbos.common.structure.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.jl.rabbos.R;
import com.jl.rabbos.common.structure.ui.control.helper.StatusLayoutManager;

/**
 * 关于loadingview 状态更新的ui
 */
public abstract class LoadingActivity extends BaseActivity {

    /**
     * Built in initWidgets; it stays null until BaseActivity.onCreate reaches that call.
     */
    protected StatusLayoutManager loadingView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content;
    }

    @Override
    protected void initWidgets() {
        // AppToolbarActivity and ToolbarActivity override getLayoutId but still pass through here,
        // so their layouts must also contain content_layout.
        LinearLayout contentLayout = findViewById(R.id.content_layout);
        loadingView = new StatusLayoutManager.Builder(this)
                .contentViewId(getContentLayoutId())
                .emptyStub(R.layout.layout_empty)
                .errorStub(R.layout.layout_error)
                .loadingStub(R.layout.layout_loading)
                .networkErrorStub(R.layout.layout_network_error)
                .retryViewId(R.id.rerty)
                .build()
                .setInflateListener(new StatusLayoutManager.OnInflateListener() {
                    @Override
                    public void onInflate(View view) {
                        // Each inflated stub view is handed to onRetry, where subclasses can wire
                        // the view with id rerty.
                        onRetry(view);
                    }
                }).attachTo(contentLayout);

    }

    /**
     * 重试按钮点击事件
     */
    protected abstract void onRetry(View view);


    /**
     * view 布局
     */
    protected abstract int getContentLayoutId();

}
