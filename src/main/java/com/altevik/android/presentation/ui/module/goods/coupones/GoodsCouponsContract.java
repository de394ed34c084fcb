package com.altevik.android.presentation.ui.module.goods.coupones;

import com.altevik.android.domain.model_kt.goods.GoodsBuyItemWrapper;
import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseInfoPopupView;

import java.util.List;

public interface GoodsCouponsContract {

    interface View extends BaseInfoPopupView {
        /**
         * May receive null or an empty list; the activity treats both as having no coupons.
         */
        void setCoupons(List<GoodsBuyItemWrapper> list);
        void setRefreshing(boolean isRefreshing);
        void showBuyGoodsButton(boolean isShow);
    }

    interface Presenter extends BaseInfoPopupPresenter<GoodsCouponsContract.View> {
        public abstract void buyGoodsClicked();

        public abstract void infoClicked();

        /**
         * The implementation stops the view's refresh indicator on success, on failure and when
         * offline.
         */
        public abstract void refresh();
    }
}
