/*
 * Full-screen viewer for a single photo that the caller passes as two URL extras, "compressUrl"
 * and "originUrl". The window is made full screen before the base activity is created. initParams
 * looks up the PhotoView and progress bar, and initListeners needs both to be set before it hands
 * the two URLs to GlideUtil. Tapping the photo closes the activity. No presenter is used.
 */
package com.jl.rabbos.app.photo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.github.chrisbanes.photoview.PhotoView;
import com.jl.rabbos.R;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.BaseActivity;

public class PhotoMaxActivity extends BaseActivity {

    private PhotoView photoView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Hides the status bar; the flag is applied before super.onCreate runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListeners() {
        Intent intent = getIntent();
        // Missing extras come back as null from getStringExtra; the compressed URL is passed in
        // the thumbnail slot ahead of the original.
        GlideUtil.loadThumbnail(this, intent.getStringExtra("compressUrl"), intent.getStringExtra("originUrl"), photoView, progressBar);
    }

    @Override
    protected void initData() {
        // Any tap on the photo ends the viewer.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initParams() {
        photoView = findViewById(R.id.photo_view);
        progressBar = findViewById(R.id.progressBar);
    }


    @Override
    public void initView() {


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_max;
    }

    @Override
    protected Presenter createPresenter() {
        // No presenter backs this screen.
        return null;
    }


}
