/*
 * Multi-photo preview in which the user can mark images to send and flag them for original
 * quality. initListeners reads the ImageItem list, the selection limit and the start index from
 * the intent. initData builds the pager and wires the page listener and both checkboxes, which all
 * work on the shared currentItem. The selected and original flags are written straight into the
 * ImageItem objects. finishWithResult returns the whole list with a "send" flag, 1 from the
 * toolbar's next button and 0 from back.
 */
package com.jl.rabbos.app.photo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.jl.rabbos.R;
import com.jl.rabbos.app.photo.model.ImageItem;
import com.jl.rabbos.common.data.utils.SnackBarUtil;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;
import com.jl.rabbos.common.data.utils.ui.LayoutInflaterUtil;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.activity.AppToolbarActivity;
import com.jl.rabbos.common.structure.ui.control.HackyViewPager;

import java.util.ArrayList;

import javax.inject.Inject;

// 多图预览 复选模式
public class PhotoMaxListSelectActivity extends AppToolbarActivity {

    /**
     * Filled in by initView through PhotoMaxListSelectActivityInjector, not by a component inject
     * call.
     */
    @Inject
    ToastUtil toast;

    private HackyViewPager viewPager;
    // 位置属性
    private int currentPosition;

    private ArrayList<ImageItem> images;
    private CheckBox originCheckBox;
    private CheckBox selectCheckBox;
    /**
     * The page currently shown. Only onPageSelected assigns it, and both checkbox listeners write
     * their flags into it.
     */
    private ImageItem currentItem;
    private int selectedMax;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadingView.showContent();

        appToolbar.setNextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // showLoading returns how many images are currently marked selected.
                int selected = showLoading();

                if (selected == 0) {
                    toast.showShort(getString(R.string.please_chose_last_one_photo));
                } else {
                    // Only reached with at least one selection, so the caller receives send = 1
                    // together with the list.
                    finishWithResult(1);
                }

            }
        });

        appToolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                finishWithResult(0);
            }
        });


        // Sets the initial toolbar state: the Send label with the current count and the title for
        // the start page.
        updateSendButton();
        setTitle(currentPosition);

    }

    /**
     * 统计已选中的图片数量
     *
     * @return 已选中的数量
     */
    public int showLoading() {
        // Counts items whose selected flag is set, and returns 0 when the list is null or empty.
        int isLoading = 0;
        if (null != images) {
            for (ImageItem item : images) {
                if (item.isSelected()) {
                    isLoading++;
                }
            }
        }
        return isLoading;
    }


    /**
     * 更新发送按钮状态
     */
    public void updateSendButton() {


        // Does nothing until the toolbar exists.
        if (appToolbar != null) {
            int select = showLoading();
            if (select > 0) {
                // With 3 images selected the label reads "Send(3)"; with none it is plain "Send".
                appToolbar.setNextText(String.format("Send(%d)", select));
            } else {
                appToolbar.setNextText("Send");
            }
        }
    }

    /**
     * 设置title显示
     *
     * @param position
     */
    @Override
    public void setTitle(int position) {
        if (appToolbar != null) {
            String title = null;
            if (images != null) {
                // The position is zero-based, so page 0 of 5 shows "1/5".
                title = String.format("%d/%d", position + 1, images.size());
            } else {
                title = "NO DATAS";
            }
            appToolbar.setTitle(title);
        }
    }


    @Override
    protected void initListeners() {
        images = getIntent().getParcelableArrayListExtra("photos");


        // Defaults to 1 when absent, which means single selection.
        selectedMax = getIntent().getIntExtra("selectedMax", 1);

        currentPosition = getIntent().getIntExtra("currentPosition", 0);

        if (images == null) {
            images = new ArrayList<>();
        }
    }

    @Override
    protected void initData() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images == null ? 0 : images.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page inflates its own copy of the select layout with a PhotoView and
                // progress bar.
                View rootView = LayoutInflaterUtil.inflater(R.layout.activity_photo_max_list_select, container, false);
                PhotoView photoView = rootView.findViewById(R.id.photo_view);
                ProgressBar progressBar = rootView.findViewById(R.id.progressBar);

                ImageItem imageItem = images.get(position);

                String path = imageItem.getPath();

                // Items only have a local path, so the same path fills both the thumbnail slot and
                // the full-image slot.
                loadImage(container, photoView, path, path, progressBar);


                container.addView(rootView);

                return rootView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });

        // Held in a local variable so initData can call it directly after the first
        // setCurrentItem.
        ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // 滚动标题
                setTitle(position);
                // 记录当前图片
                currentItem = images.get(position);

                // 修改图标
                selectCheckBox.setChecked(currentItem.isSelected());
                // setChecked here can fire the checkbox listeners below. Because the value comes
                // from currentItem, they only write the item's own flags back and refresh the Send
                // label.
                originCheckBox.setChecked(currentItem.isOriginal());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageListener);

        // 选择按钮状态改变
        selectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // An unselected item is refused only when it is being checked and the count
                // already reached the limit. For example, with selectedMax 2 and two selected,
                // checking a third shows "MOST:2" and unchecks the box. That uncheck re-enters
                // this listener with false and takes the else branch.
                if (!currentItem.isSelected() && isChecked && showLoading() >= selectedMax) {
                    toast.showShort("MOST:" + selectedMax);
                    buttonView.setChecked(false);
                } else {
                    currentItem.setSelected(isChecked);
                    updateSendButton();
                }
            }
        });


        // 原图按钮状态改变
        originCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The original flag has no limit and is stored per item.
                currentItem.setOriginal(isChecked);
            }
        });
        // 初始化数据并进行渲染
        viewPager.setCurrentItem(currentPosition);
        // setCurrentItem does not report the page already shown, so the first page is selected here.
        if (!images.isEmpty()) {
            // The guard keeps images.get from being called on an empty list.
            pageListener.onPageSelected(viewPager.getCurrentItem());
        }
    }

    /**
     * Same loading flow as the plain list preview: thumbnail then full image, the progress bar
     * hidden either way, and an open-ended retry snackbar on failure.
     */
    private void loadImage(final ViewGroup parent, final PhotoView photoView, final String originUrl, final String compressUrl, final ProgressBar progressBar) {

        GlideUtil.loadThumbnailAddListener(parent.getContext(), compressUrl, originUrl, photoView, new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

                SnackBarUtil.showStatic(parent, "图片加载失败，是否重试?", "重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
        // The bottom bar holding the two checkboxes is made visible for this mode.
        viewPager = findViewById(R.id.vp_view);
        // 切换至底部布局
        findViewById(R.id.layout_bottom_bar).setVisibility(View.VISIBLE);

        originCheckBox = findViewById(R.id.cb_origin);
        selectCheckBox = findViewById(R.id.cb_select);
    }


    @Override
    public void initView() {
        // The method reference serves as the Provider, so each get calls getToastUtil on the
        // application component.
        PhotoMaxListSelectActivityInjector.create(getApplicationComponent()::getToastUtil).injectMembers(this);
    }

    @Override
    protected void onRetry(View view) {

    }

    @Override
    protected int getContentLayoutId() {
        // Uses the same pager layout as the plain multi-photo preview.
        return R.layout.activity_photo_max_list;
    }


    @Override
    public void onBackPressed() {
        // The system back key behaves like the toolbar back button and returns send = 0.
        finishWithResult(0);
    }

    /**
     * 结束当前activity
     */
    public void finishWithResult(int index) {
        // RESULT_OK is set even for back. "path" carries every image, selected or not, so the
        // receiver must read the selection from each item's flags.
        Intent intent = new Intent();
        intent.putExtra("send", index);
        intent.putExtra("path", images);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }


}
