package com.altevik.android.presentation.ui.module.settings.socials;

import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface SocialsContract$View extends BaseView {

  /**
   * While this is true, the Google state label ignores clicks.
   */
  void setGoogleLoading(boolean isLoading);

  void setGoogleConnected(boolean isConnected);

}
