package com.altevik.android.presentation.ui.module.navigation.main.presents;

import androidx.annotation.Nullable;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.PresentViewModel;

import java.util.List;

/**
 * Updates pushed from the presenter. Goods volume may be null, while fuel volume is always a
 * number.
 */
public interface PresentsContract$View extends BaseView {
    void setRefreshing(boolean refreshing);
    void setPresents(List<PresentViewModel> presents);
    void setFuelVolume(double volume);
    void setGoodsVolume(@Nullable Double volume);
    void updateGoodsCoupons();
    void showFuelForHuawei();
}
