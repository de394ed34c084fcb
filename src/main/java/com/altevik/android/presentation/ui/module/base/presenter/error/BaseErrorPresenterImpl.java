/*
 * Default BaseErrorPresenter that stores the attached view and leaves the other callbacks empty,
 * so subclasses override only what they need.
 */
package com.altevik.android.presentation.ui.module.base.presenter.error;

import android.os.Bundle;

import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.dialog.error.BaseView;

public abstract class BaseErrorPresenterImpl<View extends BaseView> implements BaseErrorPresenter<View> {

    protected UserInteractor userInteractor;
    /**
     * Null until onAttach and again after onDetach, so getView returns null outside that window.
     */
    private View baseView;

    public BaseErrorPresenterImpl(UserInteractor userInteractor) {
        this.userInteractor = userInteractor;
    }

    public View getView() {
        return baseView;
    }

    @Override
    public void onAttach(View baseView) {
        this.baseView = baseView;
    }

    @Override
    public void onPostAttach() {

    }

    @Override
    public void onDialogDismiss(BaseDialogInterface dialog) {

    }

    @Override
    public void onDialogClick(BaseDialogInterface dialog, android.view.View clickedView, int buttonType) {

    }

    @Override
    public void restoreInstanceState(Bundle restoreState) {

    }

    @Override
    public boolean obtainTransaction(Bundle params) {
        // Returns true by default and ignores params.
        return true;
    }

    @Override
    public void onDetach() {
        // Disposes the interactor before dropping the view reference.
        userInteractor.dispose();
        baseView = null;
    }

}
