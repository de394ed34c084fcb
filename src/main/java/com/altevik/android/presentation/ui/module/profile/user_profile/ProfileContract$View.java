package com.altevik.android.presentation.ui.module.profile.user_profile;

import com.altevik.android.presentation.ui.module.base.view.BaseInfoPopupView;
import com.altevik.android.presentation.view_model.UserViewModel;

/**
 * What the profile presenter can show on screen.
 */
public interface ProfileContract$View extends BaseInfoPopupView {
  void showProfileData(UserViewModel userViewModel);

  void setAvatar(String avatar);

  void showAddPhotoBtn(boolean isShow, boolean animated);

  /**
   * Also fades the avatar progress wheel out when false and in when true.
   */
  void setAvatarLoading(boolean isShow);

  void showFishkaBalance(float value, float valueInTheRoad);
}
