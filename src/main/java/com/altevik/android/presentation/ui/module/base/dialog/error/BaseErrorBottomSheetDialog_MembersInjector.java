/*
 * Dagger member injector for BaseErrorBottomSheetDialog whose static helper sets the dialog's
 * presenter field.
 */
package com.altevik.android.presentation.ui.module.base.dialog.error;

import com.altevik.android.presentation.ui.module.base.presenter.error.BaseErrorPresenter;

import dagger.MembersInjector;

public abstract class BaseErrorBottomSheetDialog_MembersInjector<Presenter extends BaseErrorPresenter> implements MembersInjector<BaseErrorBottomSheetDialog<Presenter>> {
  /**
   * Writes the field directly, so it must run before the dialog uses its presenter.
   */
  public static <Presenter extends BaseErrorPresenter> void injectPresenter(
      BaseErrorBottomSheetDialog<Presenter> instance, Presenter presenter) {
    instance.presenter = presenter;
  }
}
