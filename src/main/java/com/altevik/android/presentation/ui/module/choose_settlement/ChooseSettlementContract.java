package com.altevik.android.presentation.ui.module.choose_settlement;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

import java.util.List;

public interface ChooseSettlementContract {

    interface View extends BaseView {

        void showSettlements(List<String> settlements, String checked);
    }

    interface Presenter extends BasePresenter<ChooseSettlementContract.View> {

        void search(String query);

        void settlementChosen(String settlement);
    }
}
