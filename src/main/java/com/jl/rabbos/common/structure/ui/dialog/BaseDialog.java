/*
 * Base for dialog fragments. onCreateView inflates getLayoutId, binds ButterKnife to the root
 * view, then calls initViews, initData and initListeners in that order. onStart sizes the window
 * to 90 percent of the screen width with wrapped height, and onDestroyView releases the bindings.
 */
package com.jl.rabbos.common.structure.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jl.rabbos.common.data.injector.HasComponent;
import com.jl.rabbos.common.data.utils.DensityUtil;

public abstract class BaseDialog extends DialogFragment {

    protected View rootView;
    private Unbinder unbinder;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar; theme 0 keeps the default dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        // 绑定ButterKnife
        unbinder = ButterKnife.bind(this,rootView);
        // 初始化views
        initViews();
        // 初始化data
        initData();
        // 初始化监听
        initListeners();


        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onStart() {
        super.onStart();

        // Example: with a screen x of 1080 the width is 972; the int cast drops any fraction.
        int width = (int) (DensityUtil.getScreenSize().x * 0.9);

        getDialog().getWindow().setLayout(
                width,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 初始化views
     */
    public abstract void initViews();

    /**
     * 初始化data
     */
    protected abstract void initData();

    /**
     * 初始化监听
     */
    protected abstract void initListeners();

    /**
     * 获取根布局ID
     */
    public abstract int getLayoutId();


    /**
     * 查找view
     *
     * @param id view id
     * @param <T> view 类型
     */
    protected <T extends View> T findView(int id) {
        // Unchecked cast: a wrong T throws ClassCastException where the result is assigned. It
        // returns null if the id is not under rootView and works only after onCreateView.
        return (T) rootView.findViewById(id);
    }

    protected <C> C getComponent(Class<C> componentType) {
        // The host activity must implement HasComponent and its component must be a componentType;
        // otherwise a ClassCastException is thrown.
        return componentType.cast(((HasComponent) getActivity()).getComponent());
    }



}
