/*
 * Compares two lists for DiffUtil and treats a null list as empty. The identity check and the
 * content check both use equals, so an item whose equals result changes counts as removed and
 * inserted rather than changed. Each check logs its result.
 */
package com.jl.rabbos.common.structure;

import android.support.v7.util.DiffUtil;

import com.jl.rabbos.Logger;

import java.util.List;

public class ListDiffCallback<T> extends DiffUtil.Callback {

    private List<T> newList;
    private List<T> oldList;

    /**
     * Takes the new list first and the old one second, the reverse of DiffUtil's old/new order.
     */
    public ListDiffCallback(List<T> newList, List<T> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
        return null == oldList ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        boolean same = newList.get(newItemPosition).equals(oldList.get(oldItemPosition));
        Logger.debug("areItemsTheSame " + same);
        return same;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        boolean same = newList.get(newItemPosition).equals(oldList.get(oldItemPosition));
        Logger.debug("areContentsTheSame " + same);
        return same;
    }
}
