/*
 * Keeps a StatusLayoutManager in step with list data shown by a BaseQuickAdapter. The checkEmpty
 * overloads decide emptiness and switch the layout. setDataOrEmpty uses that result to decide
 * whether the adapter gets the data. The remove and check helpers inspect the adapter's own data
 * after a change.
 */
package com.jl.rabbos.common.structure;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jl.rabbos.common.data.utils.ui.ToastUtil;
import com.jl.rabbos.common.structure.ui.control.helper.StatusLayoutManager;

import java.util.List;

public class ListStateUtil {
    /**
     * Null and empty lists both count as empty and call showError only when disableLoadMore is
     * true; a non-empty list calls showEmpty.
     */
    public static boolean checkEmpty(List data, StatusLayoutManager layoutManager,boolean disableLoadMore) {
        boolean empty;
        if (data == null || data.isEmpty()) {
            empty = true;
            if (disableLoadMore){
                layoutManager.showError();
            }
        } else {
            layoutManager.showEmpty();
            empty = false;
        }
        return empty;
    }

    public static boolean checkEmpty(List data, StatusLayoutManager layoutManager) {
        return checkEmpty(data, layoutManager, true);
    }

    /**
     * Non-empty data replaces the adapter contents; empty data leaves the adapter's old items in
     * place.
     */
    public static void setDataOrEmpty(BaseQuickAdapter adapter, List data, StatusLayoutManager layoutManager) {
        boolean empty = checkEmpty(data, layoutManager);
        if (!empty) {
            adapter.setNewData(data);
        }
    }
    /**
     * pos must be a valid adapter position; the emptiness check runs on the data left after
     * removal.
     */
    public static void removeItemAndCheckEmpty(BaseQuickAdapter adapter, int pos, StatusLayoutManager layoutManager) {
        adapter.remove(pos);
        if (adapter.getData() == null || adapter.getData().isEmpty()) {
            layoutManager.showError();
        }
    }
    public static void checkEmptyAdapter(BaseQuickAdapter adapter, StatusLayoutManager layoutManager) {
        if (adapter.getData() == null || adapter.getData().isEmpty()) {
            layoutManager.showError();
        }
    }

    /**
     * Returns true only when the current layout id equals 2; then the message goes to a short
     * toast instead of the layout.
     */
    public static boolean handleError(StatusLayoutManager layoutManager,String msg) {
        boolean handled;
        if (layoutManager.getCurrentLayoutId()!=2){
            layoutManager.showErrorMessage(msg);
            handled = false;
        }else{
            layoutManager.showEmpty();
            ToastUtil.getToastUtil().showShort(msg);
            handled = true;
        }

        return handled;
    }
}
