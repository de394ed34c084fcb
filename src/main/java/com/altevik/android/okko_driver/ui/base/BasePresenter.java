/*
 * Presenter contract: it exposes its bound view, handles an ApiException for an expired token, and
 * receives dialog click and dismiss callbacks.
 */
package com.altevik.android.okko_driver.ui.base;

import com.altevik.android.data.exception.ApiException;

public interface BasePresenter<View extends BaseView> extends BaseDialogInterface.OnDialogClickListener, BaseDialogInterface.OnDialogDismissListener {

    View getView();

    void tokenExpired(ApiException e);
}
