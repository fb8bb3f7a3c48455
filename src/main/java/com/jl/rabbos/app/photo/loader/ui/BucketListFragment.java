/*
 * Lists image folders and, when one is tapped, opens a grid of that folder's images in the host
 * activity's container. The folder list is handed in through newInstance and becomes the adapter's
 * data in initData. initEvents needs both the RecyclerView from initView and the adapter from
 * initData to be set before it runs. The host must be PhotoLoaderActivity, because the tap handler
 * casts to it and hides its bucketFragment.
 */
package com.jl.rabbos.app.photo.loader.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.R;
import com.jl.rabbos.app.photo.loader.BucketAdapter;
import com.jl.rabbos.app.photo.model.ImageBucket;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.base.BaseFragment;

import java.util.List;

/**
 * 图片目录
 *
 */
public class BucketListFragment extends BaseFragment {
    /**
     * Assigned only by newInstance and not stored in the arguments Bundle, so a fragment rebuilt
     * through the empty constructor has no list.
     */
    private List<ImageBucket> buckets;

    private BucketAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * Holds the grid opened by the most recent tap; each tap replaces it, and getImageFragment
     * returns it.
     */
    private PhotoGridFragment imageFragment;

    @Override
    protected void initData() {
        adapter = new BucketAdapter(buckets);
    }

    @Override
    protected void initEvents() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap builds a new grid fragment from the tapped folder's own item list.
                imageFragment = PhotoGridFragment.newInstance(buckets.get(position).getItems());
                PhotoLoaderActivity activity = (PhotoLoaderActivity) getActivity();
                // The grid is added on top of the shared container and the folder list is hidden
                // in one transaction; the back-stack entry lets Back undo both and show the list
                // again.
                activity.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, imageFragment)
                        .show(imageFragment).hide(activity.bucketFragment)
                        .addToBackStack(getClass().getSimpleName()).commit();
            }
        });
    }

    @Override
    protected void initView() {
        recyclerView = findView(R.id.recycler_view);

    }

    @Override
    public void initConfig() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    /**
     * 创建一个fragment
     */
    public static BucketListFragment newInstance(List<ImageBucket> buckets) {
        Bundle args = new Bundle();
        BucketListFragment fragment = new BucketListFragment();
        // The list is set directly on the field while the Bundle stays empty.
        fragment.buckets = buckets;
        fragment.setArguments(args);
        return fragment;
    }

    public PhotoGridFragment getImageFragment() {
        return imageFragment;
    }
}
