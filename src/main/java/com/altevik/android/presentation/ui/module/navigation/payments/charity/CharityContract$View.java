package com.altevik.android.presentation.ui.module.navigation.payments.charity;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.CharitiesViewModel;

public interface CharityContract$View extends BaseView {

    void setCharities(CharitiesViewModel charities);

    void showFullScreenProgress(boolean visible);

    void showEmptyView(boolean visible);
}
