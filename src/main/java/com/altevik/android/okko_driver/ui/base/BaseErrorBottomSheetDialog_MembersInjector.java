/*
 * Writes the injected presenter straight into the dialog's presenter field. Until this runs, the
 * dialog's null checks let it work without a presenter.
 */
package com.altevik.android.okko_driver.ui.base;

import dagger.MembersInjector;

/**
 * A {@link MembersInjector} for {@link BaseErrorBottomSheetDialog}
 */
public abstract class BaseErrorBottomSheetDialog_MembersInjector<Presenter extends BaseErrorPresenter> implements MembersInjector<BaseErrorBottomSheetDialog<Presenter>> {

  public static <Presenter extends BaseErrorPresenter> void injectPresenter(
      BaseErrorBottomSheetDialog<Presenter> instance, Presenter presenter) {
    instance.presenter = presenter;
  }
}
