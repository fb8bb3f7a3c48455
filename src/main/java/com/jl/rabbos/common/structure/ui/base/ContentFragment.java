/*
 * Base fragment whose layout holds a content_layout container managed by a StatusLayoutManager,
 * which switches between the subclass content and the empty, error, loading and network-error
 * layouts.
 */
package com.jl.rabbos.common.structure.ui.base;

import android.view.View;
import android.widget.LinearLayout;

import com.jl.rabbos.R;
import com.jl.rabbos.common.structure.ui.control.helper.StatusLayoutManager;

/**
 * ContextView的Fragment,此类使用一个通用的{@link StatusLayoutManager}管理页面状态
 */
public abstract class ContentFragment extends BaseFragment {

    protected StatusLayoutManager stateLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_content;
    }

    @Override
    protected void prepareView() {
        // Runs between inflation and ButterKnife binding, so content_layout can already be found
        // through contentView.
        LinearLayout contentLayout = findView(R.id.content_layout);
        stateLayout = new StatusLayoutManager.Builder(getActivity())
                .contentViewId(getContentLayoutId())
                .emptyStub(R.layout.layout_empty)
                .errorStub(R.layout.layout_error)
                .loadingStub(R.layout.layout_loading)
                .networkErrorStub(R.layout.layout_network_error)
                .retryViewId(R.id.rerty).build()
                .setInflateListener(new StatusLayoutManager.OnInflateListener() {
                    // Receives a layout the manager inflates, letting the subclass bind the retry
                    // click on the view with id rerty.
                    @Override
                    public void onInflate(View view) {
                        // 绑定重新获取数据的点击事件
                        onRetry(view);
                    }
                }).attachTo(contentLayout);
    }

    /**
     * 当错误层出现时点击重新获取事件
     *
     * @param view
     */
    protected abstract void onRetry(View view);

    /**
     * 获取内容布局的资源id
     *
     * @return
     */
    protected abstract int getContentLayoutId();
}
