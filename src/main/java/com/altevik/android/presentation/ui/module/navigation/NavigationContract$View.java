package com.altevik.android.presentation.ui.module.navigation;

import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface NavigationContract$View extends BaseView {
    /**
     * Receives a notification's type section and its extra data, in that order.
     */
    void navigateToTab(String typeSection, String connectedItem);
}
