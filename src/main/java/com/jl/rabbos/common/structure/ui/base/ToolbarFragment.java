/*
 * Content fragment with an AppToolbar on top, whose back button finishes the host activity and
 * whose right-hand button can be given text and a click action.
 */
package com.jl.rabbos.common.structure.ui.base;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.jl.rabbos.R;
import com.jl.rabbos.common.structure.ui.control.AppToolbar;

public abstract class ToolbarFragment extends ContentFragment {
    protected AppToolbar toolbar;

    @Override
    public int getLayoutId() {
        // This layout must also contain content_layout, which ContentFragment.prepareView still
        // looks up.
        return R.layout.activity_apptoolbar;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // super runs every init hook first, so toolbar is still null inside initView, initData and
        // the others; the setters below work only after this method returns.
        super.onViewCreated(view, savedInstanceState);

        // 初始化Toolbar
        toolbar = findView(R.id.toolbar);
        setupToolbar();
    }

    protected void setupToolbar() {
        // AppToolbar忽略-1，标题保持默认颜色
        toolbar.setTitleTextColor(Color.WHITE);

        toolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    protected void setNextButton(String nextText, View.OnClickListener listener) {
        toolbar.setNextText(nextText);
        toolbar.setNextOnClickListener(listener);
    }

    protected void setNextClickListener(View.OnClickListener listener) {
        toolbar.setNextOnClickListener(listener);
    }

    protected void setNextText(String nextText) {
        toolbar.setNextText(nextText);
    }

    public void setTitle(String title) {
        toolbar.setTitle(title);
    }
}
