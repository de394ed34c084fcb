package com.altevik.android.presentation.ui.module.choose_settlement;

import com.altevik.android.presentation.ui.module.base.view.BaseView;

import java.util.List;

public interface ChooseSettlementContract$View extends BaseView {

    void showSettlements(List<String> settlements, String checked);
}
