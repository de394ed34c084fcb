package com.altevik.android.presentation.ui.module.navigation.payments.charity;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.CharitiesViewModel;
import com.altevik.android.presentation.view_model.CharityViewModel;

public interface CharityContract {

    interface View extends BaseView {

        void setCharities(CharitiesViewModel charities);

        void showFullScreenProgress(boolean visible);

        void showEmptyView(boolean visible);
    }

    interface Presenter extends BasePresenter<CharityContract.View> {

        void openCharity(CharityViewModel charity);
    }
}
