/*
 * Declares the two sides of the advert screen: the view shows a BigAdver and reports errors, and
 * the presenter requests an advert for a given pixel width and height.
 */
package com.jl.rabbos.app.splash;

import com.jl.rabbos.models.remote.home.BigAdver;

public interface WelcomeContract {
    interface View extends com.jl.rabbos.common.structure.mvp.ErrorView {

        void showAdvert(BigAdver advert);
    }

    interface Presenter extends com.jl.rabbos.common.structure.mvp.Presenter<View> {
        void requestAdvert(String width, String height);
    }
}
