/*
 * Static helper that assigns a presenter to the package-visible presenter field of
 * BaseBottomSheetDialog, letting Dagger inject the field from outside the class.
 */
package com.altevik.android.presentation.ui.module.base.dialog;

import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

import dagger.MembersInjector;

public abstract class BaseBottomSheetDialog_MembersInjector<Presenter extends BasePresenter, Activity extends BaseActivity> implements MembersInjector<BaseBottomSheetDialog<Presenter, Activity>> {

  public static <Presenter extends BasePresenter, Activity extends BaseActivity> void injectPresenter(BaseBottomSheetDialog<Presenter, Activity> instance, Presenter presenter) {
    instance.presenter = presenter;
  }
}
