/*
 * Paging state for list requests: pageIndex starts at 0, pageSize at 20, and userId is read under
 * "USER_ID" when each instance is created.
 */
package com.jl.rabbos.common.structure.mvp;

import com.jl.rabbos.common.data.utils.SpUtil;

public abstract class PagedListBase {
    public int pageIndex= 0;
    public int pageSize= 20;
    public String userId= SpUtil.getInstance().getString("USER_ID");

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
