/*
 * Shows images in a three-column grid and returns the chosen ones as the host activity's result
 * under the "path" extra. The host's selectedMax picks the mode. With 0, a tap returns that one
 * image at once. Otherwise a tap opens a full-size preview through Navigator, a child click
 * toggles an item up to the limit, and a bottom bar offers preview and send. Selection lives in
 * each ImageItem's selected flag plus a counter in PhotoAdapter; toggleItem changes both together,
 * and onResume recounts from the flags.
 */
package com.jl.rabbos.app.photo.loader.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.R;
import com.jl.rabbos.app.Navigator;
import com.jl.rabbos.app.photo.loader.PhotoAdapter;
import com.jl.rabbos.app.photo.model.ImageItem;
import com.jl.rabbos.app.photo.model.PhotoItem;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.common.structure.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有图片
 */
public class PhotoGridFragment extends BaseFragment {
    /**
     * Assigned by newInstance only; it is not kept in the arguments Bundle.
     */
    private List<ImageItem> items;

    private PhotoAdapter adapter;
    private RecyclerView recyclerView;

    private LinearLayout bottomBar;
    private TextView previewText;
    private CheckBox originCheckBox;
    private Button sendButton;
    private PhotoLoaderActivity activity;

    private ToastUtil toastUtil;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_photo_image;
    }

    @Override
    protected void initData() {
        // The cast needs a PhotoLoaderActivity host, and bottomBar must already be found by
        // initView before this runs.
        toastUtil = new ToastUtil(getActivity());
        activity = (PhotoLoaderActivity) getActivity();
        int selectedMax = activity.getSelectedMax();
        adapter = new PhotoAdapter(items, selectedMax);
        // The bar is made visible only when the limit is above 1; for 0 or 1 it keeps the
        // visibility the layout gives it.
        if (selectedMax > 1) {
            bottomBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initEvents() {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A limit of 0 means single-pick mode.
                if (activity.getSelectedMax() == 0) {
                    //未设置选择数量,点击后直接返回
                    Intent intent = getActivity().getIntent();
                    // The single image is wrapped in a one-element list so the caller reads the
                    // same "path" key as in multi-select.
                    ArrayList<ImageItem> item = new ArrayList<>();
                    item.add(items.get(position));
                    intent.putExtra("path", item);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    //选择模式: 大图预览中选择, 结果回到onActivityResult
                    Navigator.openPhotoMaxListSelect(PhotoGridFragment.this, new ArrayList<>(PhotoGridFragment.this.adapter.getData()),
                            position, activity.getSelectedMax(), PhotoLoaderActivity.REQUEST_CODE);
                }
            }
        });

        recyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child view click, the item's selection control, flips that item's selection.
                toggleItem(position);
            }
        });

        previewText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview and send both need at least one selected image and show a toast
                // otherwise.
                if (adapter.getSelectedCount() < 1) {
                    toastUtil.showShort(getString(R.string.please_chose_photo));
                } else {
                    ArrayList<PhotoItem> list = new ArrayList<>();
                    ArrayList<ImageItem> selectedItems = adapter.getSelectedItems();
                    for (int i = 0; i < selectedItems.size(); i++) {
                        ImageItem item = selectedItems.get(i);
                        // Each PhotoItem is built with the file path passed for both of its
                        // arguments.
                        list.add(new PhotoItem(item.getPath(), item.getPath()));
                    }
                    // The preview is opened from the activity with no request code, so nothing
                    // comes back to this fragment.
                    Navigator.openPhotoMaxList(activity, list, 0);
                }
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.getSelectedCount() < 1) {
                    toastUtil.showShort(getString(R.string.please_chose_photo));
                } else {
                    ArrayList<ImageItem> imageItems = adapter.getSelectedItems();
                    //直接发送原图？
                    for (ImageItem imageItem : imageItems) {
                        // Every selected item is flagged original before the list is returned.
                        imageItem.setOriginal(true);
                    }
                    finishWithResult(imageItems);
                }
            }
        });

    }

    /**
     * 处理选择框状态
     *
     * @param position
     */
    private void toggleItem(int position) {
        ImageItem item = adapter.getData().get(position);
        boolean state = item.isSelected();
        // A new selection is refused only when the count already equals the limit. For example,
        // with a limit of 9 and 9 selected, tapping an unselected item shows "MOST:9", while
        // tapping a selected one still deselects it.
        boolean exceed = !state && getSelectedItems().size() == activity.getSelectedMax();
        if (exceed) {
            toastUtil.showShort("MOST:" + activity.getSelectedMax());
        } else {
            // The flag and the adapter's counter move together by one, so the counter stays equal
            // to the number of flagged items.
            item.setSelected(!state);
            if (!item.isSelected()) {
                adapter.adjustSelectedCount(false);
            } else {
                adapter.adjustSelectedCount(true);
            }
            sendButton.setText(String.format("Sure(%d)",
                    adapter.getSelectedCount()));
            // The same object is set back, and notifyItemChanged redraws only that cell.
            adapter.getData().set(position, item);
            adapter.notifyItemChanged(position);
        }
    }

    private void finishWithResult(ArrayList<ImageItem> path) {
        Intent intent = getActivity().getIntent();
        // This uses the Parcelable list form; the caller gets only each item's name, path,
        // selected and original values.
        intent.putParcelableArrayListExtra("path", path);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    protected void initView() {
        recyclerView = findView(R.id.recycler_view);
        bottomBar = findView(R.id.layout_bottom_bar);
        previewText = findView(R.id.tv_preview);
        originCheckBox = findView(R.id.cb_origin);
        sendButton = findView(R.id.but_send);

    }

    @Override
    public void initConfig() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is null until initData has run. Recounting from the flags here resyncs the
        // counter and the label after returning from the preview.
        if (adapter != null) {
            int size = adapter.getSelectedItems().size();
            sendButton.setText(String.format("send(%d)", size));
            adapter.setSelectedCount(size);
        }
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    /**
     * 创建一个fragment
     */
    public static PhotoGridFragment newInstance(List<ImageItem> items) {
        Bundle args = new Bundle();
        PhotoGridFragment fragment = new PhotoGridFragment();
        fragment.items = items;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delegates to the adapter, so it must not be called before initData.
     */
    public ArrayList<ImageItem> getSelectedItems() {
        return adapter.getSelectedItems();
    }

    public void clearSelection() {
        adapter.clearSelection();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and every request code is treated the same.
        if (resultCode == Activity.RESULT_OK) {
            int send = data.getIntExtra("send", 0);
            ArrayList<ImageItem> list = data.getParcelableArrayListExtra("path");
            // The grid is replaced with the preview's list and its selected flags. Items rebuilt
            // from a parcel have imageId 0 and null thumbnailPath and bucket.
            adapter.setNewData(list);
            // A "send" of 1 finishes at once with the current selection; if the extra is absent it
            // defaults to 0 and the picker stays open.
            if (send == 1) {
                finishWithResult(adapter.getSelectedItems());
            }
        }
    }
}
