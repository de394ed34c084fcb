/*
 * Static helper used by dependency injection to assign a ViewModelProvider.Factory to the
 * viewModelFactory field of a BaseBottomSheetDialogKt instance.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.encode_password_dialog.kt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public abstract class BaseBottomSheetDialogKt_MembersInjector implements MembersInjector<BaseBottomSheetDialogKt> {

  public static void injectViewModelFactory(BaseBottomSheetDialogKt instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
