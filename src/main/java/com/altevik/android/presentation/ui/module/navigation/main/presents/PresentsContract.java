package com.altevik.android.presentation.ui.module.navigation.main.presents;

import androidx.annotation.Nullable;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.PresentViewModel;

import java.util.List;

public interface PresentsContract {

    /**
     * Updates pushed from the presenter. Goods volume may be null, while fuel volume is always a
     * number.
     */
    interface View extends BaseView {
        void setRefreshing(boolean refreshing);
        void setPresents(List<PresentViewModel> presents);
        void setFuelVolume(double volume);
        void setGoodsVolume(@Nullable Double volume);
        void updateGoodsCoupons();
        void showFuelForHuawei();
    }

    /**
     * Screen actions. isUserWithPhone and isUserWithFio decide whether a type 3 present goes to
     * charityClicked.
     */
    interface Presenter extends BasePresenter<PresentsContract.View> {
        void refresh();
        void presentClicked(PresentViewModel present);
        void charityClicked(PresentViewModel present);
        void fuelClicked();
        void goodsClicked();
        boolean isUserWithPhone();
        boolean isUserWithFio();
    }
}
