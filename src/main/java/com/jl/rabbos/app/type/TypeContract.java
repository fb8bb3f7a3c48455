package com.jl.rabbos.app.type;

import com.jl.rabbos.common.structure.mvp.ErrorView;
import com.jl.rabbos.models.remote.type.FirstCategroy;

import java.util.List;

/**
 * Presenter和View定义
 */
public interface TypeContract {
    /**
     * Adds the category callback to the shared error handling.
     */
    interface View extends ErrorView {
        void showCategories(List<FirstCategroy> list);
    }

    /**
     * A presenter of this kind works only with a View.
     */
    interface Presenter extends com.jl.rabbos.common.structure.mvp.Presenter<View> {
        void loadCategories();
    }
}
