/*
 * Pairs a view and a presenter for three loads. In DesnigerPresenterImpl each load method reports
 * its DesingerMain result to the show method with the same suffix, and the view, as an ErrorView,
 * is passed to each request's subscriber.
 */
package com.jl.rabbos.app.main.desniger.desniger;

import com.jl.rabbos.common.structure.mvp.ErrorView;
import com.jl.rabbos.common.structure.mvp.Presenter;
import com.jl.rabbos.models.remote.main.DesingerMain;

public interface DesnigerContract {
    interface DesnigerView extends ErrorView {
        void showRecommended(DesingerMain desingerMain);

        void showByCategory(DesingerMain desingerMain);

        void showByRegion(DesingerMain desingerMain);
    }

    interface DesnigerPresenter extends Presenter<DesnigerView> {
        void loadRecommended(String curr, String l);

        void loadByCategory(String categoryid, String curr, String pageNum);

        void loadByRegion(String storeid, String categoryId, String curr, String l);
    }
}
