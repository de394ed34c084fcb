package com.altevik.android.presentation.ui.module.settings.socials;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public interface SocialsContract$Presenter extends BasePresenter<SocialsContract$View> {

  /**
   * Links Google when the user has no Google id, otherwise asks to unbind.
   */
  void googleClicked();

  boolean isGoogleAuthEnabled();

  void eventOnBackPressed();

}
