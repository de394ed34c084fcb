package com.altevik.android.presentation.ui.module.profile.user_profile;

import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseInfoPopupView;
import com.altevik.android.presentation.view_model.UserViewModel;

import android.net.Uri;

public interface ProfileContract {

  /**
   * What the profile presenter can show on screen.
   */
  interface View extends BaseInfoPopupView {
    void showProfileData(UserViewModel userViewModel);

    void setAvatar(String avatar);

    void showAddPhotoBtn(boolean isShow, boolean animated);

    /**
     * Also fades the avatar progress wheel out when false and in when true.
     */
    void setAvatarLoading(boolean isShow);

    void showFishkaBalance(float value, float valueInTheRoad);
  }

  /**
   * Actions the profile screen sends on clicks, photo picking and dialog confirmations.
   */
  interface Presenter extends BaseInfoPopupPresenter<ProfileContract.View> {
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
}
