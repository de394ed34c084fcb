package com.altevik.android.presentation.ui.module.profile.user_profile;

import android.net.Uri;

import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;

/**
 * Actions the profile screen sends on clicks, photo picking and dialog confirmations.
 */
public interface ProfileContract$Presenter extends BaseInfoPopupPresenter<ProfileContract$View> {
  void editProfilePhoto();

  void onSettingClicked();

  void onBtnToolbarSupportClicked();

  void transactionClicked();

  void securitySettingsClicked();

  void fishkaCardsClicked();

  void performPointsAvailableInfoDialog();

  void performPointsInTheRoadInfoDialog();

  void betaProgram();

  void onOrderHistoryClicked();

  /**
   * Receives only the image URI, never the picker's tag string.
   */
  void onSingleImageSelected(Uri uri);

  void openOkkoDriver();
}
