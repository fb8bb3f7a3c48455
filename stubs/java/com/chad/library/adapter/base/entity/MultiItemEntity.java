// Stand-in for BaseRecyclerViewAdapterHelper 2.x's entity.MultiItemEntity (not served here): an item that says
// which row type (and so which layout) BaseMultiItemQuickAdapter gives it.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
