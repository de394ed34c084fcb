/*
 * Extends the base presenter contract with one call that fetches and shows an info popup for the
 * view.
 */
package com.altevik.android.presentation.ui.module.base.presenter.info_popup;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseInfoPopupView;

public interface BaseInfoPopupPresenter<View extends BaseInfoPopupView> extends BasePresenter<View> {
    void getInfoMessages();
}
