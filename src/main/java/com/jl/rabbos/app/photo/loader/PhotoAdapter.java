/*
 * Shows ImageItem rows, each with a selection checkbox, and keeps a running count of selected
 * items. Selection state lives on each ImageItem. selectedCount caches the total: getSelectedCount
 * computes it lazily by scanning, and callers update it afterwards through adjustSelectedCount or
 * setSelectedCount. The cache therefore stays in step only if every toggle is reported.
 */
package com.jl.rabbos.app.photo.loader;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.rabbos.Logger;
import com.jl.rabbos.R;
import com.jl.rabbos.app.photo.model.ImageItem;
import com.jl.rabbos.common.data.utils.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {
    /**
     * A value above zero shows the checkbox on every row; zero or less hides it.
     */
    int selectionMode;
    // -1 means the count has not been computed yet
    private int selectedCount = -1;

    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
        convertItem(helper, item);
    }

    public PhotoAdapter(List<ImageItem> data, int selectionMode) {
        super(R.layout.item_photo_image_layout, data);
        this.selectionMode = selectionMode;
    }

    protected void convertItem(BaseViewHolder helper, ImageItem item) {
        GlideUtil.load(mContext, item.getPath(), (ImageView) helper.getView(R.id.image));
        // The checkbox click is routed to the adapter's child-click listener, so the host toggles
        // the item. This method only mirrors item.isSelected().
        helper.setVisible(R.id.cb_selected, selectionMode > 0)
                .addOnClickListener(R.id.cb_selected)
                .setChecked(R.id.cb_selected, item.isSelected());
    }

    public int getSelectedCount() {
        // The cached value is logged before the lazy scan, so it can print -1.
        Logger.log("select:\n" + selectedCount);
        if (this.selectedCount == -1) {
            this.selectedCount = getSelectedItems().size();
        }
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public void adjustSelectedCount(boolean up) {
        // An uncomputed cache starts at 0 rather than from a scan. Two calls with up=true from -1
        // therefore give 2, whatever flags the items already carry.
        if (selectedCount == -1) {
            this.selectedCount = 0;
        }
        if (up) {
            selectedCount++;
        } else {
            selectedCount--;
        }
    }

    /**
     * Builds a new list on each call, in data order. It holds the same item objects the adapter
     * holds.
     */
    public ArrayList<ImageItem> getSelectedItems() {
        ArrayList<ImageItem> selected = new ArrayList<>();
        List<ImageItem> data = getData();
        for (int i = 0; i < data.size(); i++) {
            ImageItem item = data.get(i);
            if (item.isSelected()) {
                selected.add(data.get(i));
            }
        }
        return selected;
    }

    /**
     * Returns early only when the count is exactly 0; -1 still scans. Only rows that change are
     * redrawn, and the cached count is reset to 0.
     */
    public void clearSelection() {
        if (selectedCount == 0) return;
        for (int i = 0; i < getData().size(); i++) {
            ImageItem item = getData().get(i);
            if (item.isSelected()) {
                item.setSelected(false);
                notifyItemChanged(i);
            }
        }
        this.selectedCount = 0;
    }
}
