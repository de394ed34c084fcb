package com.altevik.android.presentation.ui.module.goods.coupones;

import com.altevik.android.domain.model_kt.goods.GoodsBuyItemWrapper;
import com.altevik.android.presentation.ui.module.base.view.BaseInfoPopupView;

import java.util.List;

public interface GoodsCouponsContract$View extends BaseInfoPopupView {
    /**
     * May receive null or an empty list; the activity treats both as having no coupons.
     */
    void setCoupons(List<GoodsBuyItemWrapper> list);
    void setRefreshing(boolean isRefreshing);
    void showBuyGoodsButton(boolean isShow);
}
