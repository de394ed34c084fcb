/*
 * Pairs the view and presenter contracts of the goods shop screen. The presenter pushes the goods
 * list, the loading state and the balance to the view. The view reports the balance tap and the
 * next action, along with the chosen goods and an instantly flag.
 */
package com.altevik.android.presentation.ui.module.goods.chose;

import com.altevik.android.domain.model_kt.goods.GoodsBuyItemWrapper;
import com.altevik.android.domain.model_kt.goods.GoodsItem;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

import java.util.List;
import java.util.Set;

public interface GoodsShopContract {

    interface View extends BaseView {
        void setGoods(List<GoodsBuyItemWrapper> goods);

        void showLoading(boolean show, boolean androidTransition);

        void showBalance(boolean show, String balance);
    }

    interface Presenter extends BasePresenter<View> {
        void nextClicked(Set<GoodsItem> goods, boolean instantly);

        void goodsBalanceClicked();
    }
}
