/*
 * Writes the presenter into a BaseActivity's protected field. BaseActivity reads it from onCreate
 * onward and allows it to stay null.
 */
package com.altevik.android.presentation.ui.module.base.activity;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

import dagger.MembersInjector;

public abstract class BaseActivity_MembersInjector<Presenter extends BasePresenter> implements MembersInjector<BaseActivity<Presenter>> {
  public static <Presenter extends BasePresenter> void injectPresenter(
      BaseActivity<Presenter> instance, Presenter presenter) {
    instance.presenter = presenter;
  }
}
