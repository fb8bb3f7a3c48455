/*
 * Sets out the category screen's presenter and view pair: loadTopCategories answers through
 * showTopCategories, loadSubCategories through showSubCategories, loadUserCount through
 * showSelectedCount, and View also extends ErrorView.
 */
package com.jl.rabbos.app.main;

import com.jl.rabbos.common.structure.mvp.ErrorView;
import com.jl.rabbos.models.remote.home.Cate;

import java.util.List;

public interface HomeCategoryContract {

  interface View extends ErrorView {
    void showTopCategories(List<Cate> list);

    void showSubCategories(List<Cate> list);

    void showSelectedCount(int num);
  }

  interface Presenter extends com.jl.rabbos.common.structure.mvp.Presenter<View> {
    void loadTopCategories();

    void loadSubCategories();

    void loadUserCount();
  }

}
