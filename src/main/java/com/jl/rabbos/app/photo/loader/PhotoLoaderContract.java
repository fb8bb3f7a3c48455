/*
 * Pairs the photo loader's view, which receives one PhotoLoadResult to display, with a presenter
 * whose load starts the query.
 */
package com.jl.rabbos.app.photo.loader;

import com.jl.rabbos.app.photo.model.PhotoLoadResult;
import com.jl.rabbos.common.structure.mvp.BaseView;

public interface PhotoLoaderContract {
    interface View extends BaseView {

        void showSelection(PhotoLoadResult result);
    }

    interface Presenter extends com.jl.rabbos.common.structure.mvp.Presenter<View> {
        void load();
    }
}
