/*
 * Unchecked error whose message tells callers to attach a view to the presenter before requesting
 * data from it.
 */
package com.altevik.android.okko_driver.ui.base;

public class BasePresenterImpl$ViewNotAttachedException extends RuntimeException {
    public BasePresenterImpl$ViewNotAttachedException() {
        super("Please call Presenter.onAttach(BaseView) before" +
                " requesting data to the Presenter");
    }
}
