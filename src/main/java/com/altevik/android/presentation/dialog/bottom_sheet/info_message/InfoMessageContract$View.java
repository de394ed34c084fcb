package com.altevik.android.presentation.dialog.bottom_sheet.info_message;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;

/**
 * Adds nothing to BaseView; InfoMessageDialog implements it.
 */
public interface InfoMessageContract$View extends BaseView<NavigationActivity> {
}
