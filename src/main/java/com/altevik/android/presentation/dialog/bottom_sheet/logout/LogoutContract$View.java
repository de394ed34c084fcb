package com.altevik.android.presentation.dialog.bottom_sheet.logout;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.settings.SettingsActivity;

public interface LogoutContract$View extends BaseView<SettingsActivity> {

    /**
     * When true, the dialog is locked and can't be declined, cancelled or hidden.
     */
    void setLoading(boolean isLoading);

}
