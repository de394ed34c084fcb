/*
 * A static setter that assigns an injected presenter to BaseFragment's package-private presenter
 * field. It lives in the same package so Dagger-style member injection can write that field
 * directly.
 */
package com.altevik.android.presentation.ui.module.base.fragment;

import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

import dagger.MembersInjector;

public abstract class BaseFragment_MembersInjector<Presenter extends BasePresenter, Activity extends BaseActivity>
    implements MembersInjector<BaseFragment<Presenter, Activity>> {

  public static <Presenter extends BasePresenter, Activity extends BaseActivity> void injectPresenter(
      BaseFragment<Presenter, Activity> instance, Presenter presenter) {
    instance.presenter = presenter;
  }
}
