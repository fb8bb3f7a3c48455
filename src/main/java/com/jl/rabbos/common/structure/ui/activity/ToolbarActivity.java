/*
 * Activity base with a standard support Toolbar. After the base onCreate sets activity_toolbar,
 * the toolbar is installed as the action bar with the home-as-up button, and pressing home
 * finishes the activity.
 */
package com.jl.rabbos.common.structure.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.jl.rabbos.R;

public abstract class ToolbarActivity extends LoadingActivity {
    
    protected Toolbar toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_toolbar;
    }

    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned only after super.onCreate, so the init hooks that BaseActivity runs see toolbar
        // as null.
        toolbar = findViewById(R.id.toolbar);
        initToolbar(toolbar);
    }

    protected void initToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // Not null here, because setSupportActionBar has just installed a toolbar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Needs toolbar, so call it only after onCreate. The title is set first, then the toolbar is
     * installed again as the action bar.
     */
    public void setToolbarTitle(String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
    }
}
