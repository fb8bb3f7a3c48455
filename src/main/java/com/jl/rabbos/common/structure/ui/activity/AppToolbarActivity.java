/*
 * Activity base with a custom AppToolbar. BaseActivity.onCreate sets activity_apptoolbar as the
 * layout; the toolbar is then found, styled and installed as the support action bar before
 * subclasses get onAfterToolbarInit. Helpers let subclasses toggle the back control, set a next
 * button and set the title. On API 23 and above the window is laid out behind the status bar with
 * a fixed status bar colour.
 */
package com.jl.rabbos.common.structure.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;

import com.githang.statusbar.StatusBarCompat;
import com.jl.rabbos.R;
import com.jl.rabbos.common.structure.ui.control.AppToolbar;

public abstract class AppToolbarActivity extends LoadingActivity {

    protected AppToolbar appToolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apptoolbar;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This lookup works because super.onCreate has already set the content view. Any subclass
        // that overrides getLayoutId must keep R.id.toolbar in its layout.
        appToolbar = findViewById(R.id.toolbar);

        // Hooks such as initView and initData run inside super.onCreate, before this point, while
        // appToolbar is still null. The activity field used in showLoading is already set by then.
        showLoading();
        // Subclasses see a fully configured toolbar here, unlike in the base init hooks.
        onAfterToolbarInit(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        /* 设置状态栏颜色 */
        setStatusBarColor();

    }



    /* AppToolbar */
    private void showLoading() {
        // Gives the title white text and routes back clicks to onBackClicked so subclasses can
        // override them, then registers the toolbar as the support action bar.
        appToolbar.setTitleTextColor(activity.getResources().getColor(R.color.white));
        appToolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked();
            }
        });
        setSupportActionBar(appToolbar);

    }

    protected void onAfterToolbarInit(Bundle savedInstanceState) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the activity and reports the event as handled; all other items go
        // to the superclass.
        if (item.getItemId() == android.R.id.home) {

            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    protected void setNextButton(String text, View.OnClickListener listener) {
        appToolbar.setNextText(text);
        appToolbar.setNextOnClickListener(listener);
    }

    protected void hideNextButton(){
        appToolbar.hideNextButton();
    }

    protected void setNormalToolbar() {
        // Both toolbar modes first drop the current back listener. They differ only in visibility:
        // the back control is hidden here and shown in setTransparentToolbar.
        appToolbar.clearBackListener();
        appToolbar.setBackVisible(false);
    }

    protected void setTransparentToolbar() {
        appToolbar.clearBackListener();
        appToolbar.setBackVisible(true);
    }

    protected void setNextClickListener(View.OnClickListener listener) {
        appToolbar.setNextOnClickListener(listener);
    }

    protected String getTitleText() {
        return getString(R.string.title);
    }

    public void setNextText(String selectedRegion) {
        appToolbar.setNextText(selectedRegion);
    }


    protected void setTitleText(String title) {
        // The null check lets a title set before onCreate has found the toolbar be silently
        // ignored instead of throwing.
        if (appToolbar != null) {
            appToolbar.setTitle(title);
        }
    }

    /**
     * Default back action just closes the activity.
     */
    protected void onBackClicked() {
        finish();
    }



    /**
     * 设置状态栏颜色
     */
    protected void setStatusBarColor(){
        // Both checks require API 23; below that, the window flags and status bar colour are left
        // unchanged. The colour comes from a fixed hex string.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, Color.parseColor("#0F0F33"), false);
        }
    }
}
