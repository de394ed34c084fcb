/*
 * Default presenter that holds the attached view and a UserInteractor and accepts any arguments.
 * Post-attach, state restore and dismiss handling are left empty for subclasses.
 */
package com.altevik.android.okko_driver.ui.base;

import android.os.Bundle;

import com.altevik.android.domain.interactor.UserInteractor;

public abstract class BaseErrorPresenterImpl<View extends BaseViewDialog> implements BaseErrorPresenter<View> {
    protected UserInteractor userInteractor;

    public BaseErrorPresenterImpl(UserInteractor userInteractor) {
        this.userInteractor = userInteractor;
    }

    private View baseView;

    /**
     * Returns null before onAttach and again after onDetach.
     */
    public View getView() {
        return baseView;
    }

    @Override
    public boolean obtainTransaction(Bundle arguments) {
        return true;
    }

    @Override
    public void onAttach(View baseView) {
        this.baseView = baseView;
    }

    @Override
    public void onPostAttach() {

    }

    @Override
    public void onDetach() {
        // The interactor is disposed first and the view reference is then cleared, so getView
        // returns null afterwards.
        userInteractor.dispose();
        baseView = null;
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }


    @Override
    public void onDialogDismiss(BaseDialogInterface baseDialog) {

    }
}
