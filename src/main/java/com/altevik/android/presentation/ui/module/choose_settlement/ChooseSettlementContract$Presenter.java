package com.altevik.android.presentation.ui.module.choose_settlement;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public interface ChooseSettlementContract$Presenter extends BasePresenter<ChooseSettlementContract$View> {

    void search(String query);

    void settlementChosen(String settlement);
}
