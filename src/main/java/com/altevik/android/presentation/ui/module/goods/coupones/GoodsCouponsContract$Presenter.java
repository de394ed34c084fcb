package com.altevik.android.presentation.ui.module.goods.coupones;

import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;

public interface GoodsCouponsContract$Presenter extends BaseInfoPopupPresenter<GoodsCouponsContract$View> {
    public abstract void buyGoodsClicked();

    public abstract void infoClicked();

    /**
     * The implementation stops the view's refresh indicator on success, on failure and when
     * offline.
     */
    public abstract void refresh();
}
