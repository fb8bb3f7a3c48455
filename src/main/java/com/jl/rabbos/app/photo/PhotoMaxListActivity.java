/*
 * Swipeable full-screen preview of several photos. initListeners reads a PhotoItem list from the
 * "photos" extra, using an empty list when it is absent. initData installs a PagerAdapter that
 * inflates one single-photo layout per page and starts each page's load through loadImage. It then
 * jumps to the "currentPosition" extra. Tapping any photo finishes the activity. A failed load
 * offers a retry snackbar that calls loadImage again with the same arguments.
 */
package com.jl.rabbos.app.photo;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.jl.rabbos.R;
import com.jl.rabbos.app.photo.model.PhotoItem;
import com.jl.rabbos.common.data.utils.SnackBarUtil;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.common.data.utils.ui.DialogUtil;
import com.jl.rabbos.common.data.utils.ui.LayoutInflaterUtil;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.BaseActivity;
import com.jl.rabbos.common.structure.ui.control.HackyViewPager;

import java.util.ArrayList;

// 多图预览 模式
public class PhotoMaxListActivity extends BaseActivity {

    private HackyViewPager viewPager;
    private int maxCount;
    private ArrayList<PhotoItem> photos;
    private int position;
    private ProgressDialog progressDialog;
    private BottomNavigationView designWidget;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        //全屏显示 隐藏statusBar状态
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }



    @Override
    protected void initListeners() {

        // The dialog is only created here, with the title "Saving" and cancelable set to false.
        progressDialog = DialogUtil.createProgressDialog(activity, "Saving", "", false);

        // Null is replaced by an empty list, so the adapter below can size itself and index the
        // list without special cases.
        photos = getIntent().getParcelableArrayListExtra("photos");

        if (photos == null)
            photos = new ArrayList<>();

    }

    @Override
    protected void initData() {

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos == null ? 0 : photos.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {


                // Each page inflates the same layout as the single-photo viewer, so every page has
                // its own PhotoView and progress bar.
                View rootView = LayoutInflaterUtil.inflater(R.layout.activity_photo_max, container, false);
                PhotoView photoView = rootView.findViewById(R.id.photo_view);
                ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
                PhotoItem photoItem = photos.get(position);

                // The origin URL comes first here; loadImage swaps the order when it calls
                // GlideUtil.
                loadImage(container, photoView, photoItem.getOriginUrl(), photoItem.getCompressUrl(), progressBar);

                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The adapter adds the page to the container itself, and the returned view is the
                // key that isViewFromObject later compares by identity.
                container.addView(rootView);

                return rootView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages the pager no longer keeps are detached here, so a page's views live only
                // while it is near the visible one.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });


        // The index defaults to 0. ViewPager clamps an out-of-range value into the adapter's
        // range, so 7 with 3 photos shows the last page.
        int currentPosition = getIntent().getIntExtra("currentPosition", 0);

        viewPager.setCurrentItem(currentPosition);

    }

    /**
     * Loads one page's image with a compressed thumbnail first. Both outcomes hide the progress
     * bar. A failure shows a retry snackbar on the container, and each tap of the retry action
     * repeats the whole request with the same arguments. Both callbacks return false, so Glide
     * still applies its own default result to the target.
     */
    private void loadImage(final ViewGroup parent, final PhotoView photoView, final String originUrl, final String compressUrl, final ProgressBar progressBar) {

        GlideUtil.loadThumbnailAddListener(parent.getContext(), compressUrl, originUrl, photoView, new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

                SnackBarUtil.showStatic(parent, "图片加载失败，是否重试?", "重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A retry is a fresh call, so if it fails it shows a new snackbar and the
                        // user can retry again.
                        loadImage(parent, photoView, originUrl, compressUrl, progressBar);
                    }
                });

                progressBar.setVisibility(View.GONE);

                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {

                progressBar.setVisibility(View.GONE);

                return false;
            }
        });

    }

    @Override
    protected void initParams() {
        viewPager = findViewById(R.id.vp_view);


    }


    @Override
    public void initView() {


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_max_list;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }


}
