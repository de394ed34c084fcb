/*
 * Sets the presenter's injected helper fields by direct assignment, one static method per field,
 * for a dependency injection component to call after construction. The user interactor is not here
 * because the constructor takes it; all four fields must be filled before onAttach, which uses the
 * logout listener at once.
 */
package com.altevik.android.presentation.ui.module.base.presenter;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

import dagger.MembersInjector;

public abstract class BasePresenterImpl_MembersInjector<View extends BaseView> implements MembersInjector<BasePresenterImpl<View>> {
  public static <View extends BaseView> void injectPermissionsHelper(
      BasePresenterImpl<View> instance, PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }

  public static <View extends BaseView> void injectSharedPrefsDataManager(
      BasePresenterImpl<View> instance, SharedPrefsDataManager sharedPrefsDataManager) {
    instance.sharedPrefsDataManager = sharedPrefsDataManager;
  }

  public static <View extends BaseView> void injectTrustedDeviceUtil(
      BasePresenterImpl<View> instance, TrustedDeviceUtil trustedDeviceUtil) {
    instance.trustedDeviceUtil = trustedDeviceUtil;
  }

  /**
   * This works because logoutListener is package-private and both classes share a package.
   */
  public static <View extends BaseView> void injectLogoutListener(
      BasePresenterImpl<View> instance, LogoutListener logoutListener) {
    instance.logoutListener = logoutListener;
  }
}
