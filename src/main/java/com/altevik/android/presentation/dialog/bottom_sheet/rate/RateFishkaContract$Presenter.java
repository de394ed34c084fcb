package com.altevik.android.presentation.dialog.bottom_sheet.rate;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public interface RateFishkaContract$Presenter extends BasePresenter<RateFishkaContract$View> {

    /**
     * A starCount of 0 means no stars are selected.
     */
    void rate(int starCount, String feedback);

    /**
     * Taps are counted, and a quick series of them asks the view to share the file log.
     */
    void titleClicked();
}
