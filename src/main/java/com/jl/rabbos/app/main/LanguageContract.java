/*
 * Links loadLanguages to showLanguages. Both nested interfaces have no access modifier, so they
 * are visible only inside this package.
 */
package com.jl.rabbos.app.main;

import com.jl.rabbos.common.structure.mvp.ErrorView;
import com.jl.rabbos.models.remote.main.Language;

import java.util.List;

public class LanguageContract{

  interface View extends ErrorView {

    public void showLanguages(List<Language> languages);

  }

  interface Presenter extends com.jl.rabbos.common.structure.mvp.Presenter<View>{
    public void loadLanguages();
  }


}
