/*
 * Opens the beta-testing link from a string resource when the button is clicked. On attach it
 * always tells the view the user has not joined, so the button shows the join label.
 */
package com.altevik.android.presentation.ui.module.settings.beta_testing;

import com.altevik.android.R;
import com.altevik.android.common.util.AppUtil;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;

public class BetaTestingPresenter extends BasePresenterImpl<BetaTestingContract.View> implements BetaTestingContract.Presenter {
    
    public BetaTestingPresenter(UserInteractor userInteractor) {
        super(userInteractor);
    }
    
    @Override
    public void betaClicked() {
        AppUtil.openLink(getContext(), getContext().getString(R.string.beta_testing_url));
    }
    
    @Override
    public void onPostAttach() {
        super.onPostAttach();
        getView().showBetaUI(false);
    }
}
