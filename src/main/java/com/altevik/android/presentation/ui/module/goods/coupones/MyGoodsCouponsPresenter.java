/*
 * Drives the coupons screen: on attach it checks a section, applies the buy-button setting and
 * subscribes to coupon updates, while refresh does a one-shot load. Both data paths map the
 * categories model through MyGoodsCouponsMapperKt.getMyGoodsCoupons into the view's setCoupons and
 * log a success request event. showBuyGoodsBtn is written by obtainTransaction and read in
 * onPostAttach, so the launch extra only takes effect if obtainTransaction runs first. onDetach
 * calls dispose on the goods interactor after the base detach. Click handlers log an analytics
 * event, then start the next screen from the presenter's context.
 */
package com.altevik.android.presentation.ui.module.goods.coupones;

import android.os.Bundle;

import com.altevik.android.domain.interactor.GoodsInteractor;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.SectionsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.MyGoodsCouponsCategoriesModel;
import com.altevik.android.domain.model.sections.SectionEnum;
import com.altevik.android.domain.model.sections.SectionsModel;
import com.altevik.android.domain.model_kt.goods.MyGoodsCouponsMapperKt;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.ui.adapters.rv.presents.PresentsWithFuelAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenterImpl;
import com.altevik.android.presentation.ui.module.goods.chose.GoodsShopActivity;
import com.altevik.android.presentation.ui.module.goods.how_use.HowUseGoodsCouponsActivity;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.ActionEvent;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.RequestEvent;

public class MyGoodsCouponsPresenter extends BaseInfoPopupPresenterImpl<GoodsCouponsContract.View> implements GoodsCouponsContract.Presenter {
    private final GoodsAnalytics goodsAnalytics;
    private final GoodsInteractor goodsInteractor;
    private final SectionsInteractor sectionsInteractor;
    /**
     * Defaults to true, so the button is shown when the bundle is null or lacks SHOW_ACTION_BTN.
     */
    private boolean showBuyGoodsBtn = true;

    /**
     * Shared by the subscription callback and refresh success, so both paths log the same request
     * event.
     */
    private void logCouponsSuccess() {
        goodsAnalytics.requestEvent(RequestEvent.A_NEPAL_MY_COUP_SUCCESS);
    }

    public MyGoodsCouponsPresenter(UserInteractor userInteractor, InfoMessagesInteractor infoMessagesInteractor, GoodsInteractor goodsInteractor, GoodsAnalytics goodsAnalytics, SectionsInteractor sectionsInteractor) {
        super(userInteractor, infoMessagesInteractor);
        this.goodsInteractor = goodsInteractor;
        this.goodsAnalytics = goodsAnalytics;
        this.sectionsInteractor = sectionsInteractor;
    }

    @Override
    public void buyGoodsClicked() {
        goodsAnalytics.event(ActionEvent.A_NEPAL_MY_BUY_CLICK);
        getContext().startActivity(GoodsShopActivity.getLaunchIntent(getContext(), false, 6));
    }

    @Override
    public void infoClicked() {
        goodsAnalytics.event(ActionEvent.A_NEPAL_MY_INFO_CLICK);
        BaseActivity.startActivity(getContext(), HowUseGoodsCouponsActivity.class);
    }

    @Override
    public boolean obtainTransaction(Bundle bundle) {
        // A null bundle keeps the current value, and a missing key yields true; the method returns
        // true in every case.
        if (bundle != null) {
            showBuyGoodsBtn = bundle.getBoolean("SHOW_ACTION_BTN", true);

        }
        return true;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        goodsInteractor.dispose();
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        // Runs alongside the coupon subscription. The static isGoodsExists flag is read right
        // after sectionLogic has processed the section data, and when it is false the activity is
        // finished.
        sectionsInteractor.getSection(SectionEnum.OKKO_PAY, new BasePresentationSingleObserver<SectionsModel>() {
            @Override
            public void onSuccess(SectionsModel data) {
                PresentsWithFuelAdapter.sectionLogic(data);
                if (!PresentsWithFuelAdapter.isGoodsExists) getView().getActivityContext().finish();

            }
        });

        // Called at once with the stored flag, before any coupon data arrives.
        getView().showBuyGoodsButton(showBuyGoodsBtn);
        // Each onNext replaces the whole list in the view. The lambda passed as the last argument
        // logs the success event, and the interactor decides when it runs.
        goodsInteractor.subscribeOnCoupons(true, new BasePresentationObserver<MyGoodsCouponsCategoriesModel>(this) {
            @Override
            public void onNext(MyGoodsCouponsCategoriesModel categoriesModel) {
                getView().setCoupons(MyGoodsCouponsMapperKt.getMyGoodsCoupons(categoriesModel));
            }

            @Override
            public void onError(Throwable th) {
                // Only the base observer handling runs here; unlike refresh, there is no fail
                // request event and no setRefreshing call.
                super.onError(th);
            }
        }, () -> logCouponsSuccess());
    }

    @Override
    public void refresh() {
        // When offline, the spinner is stopped and the lost-connection dialog is shown, with no
        // request made.
        if (isNetworkUnAvailable()) {
            getView().setRefreshing(false);
            getView().showLostConnectionDialog();
            return;
        }
        goodsInteractor.loadCoupons(new BasePresentationSingleObserver<MyGoodsCouponsCategoriesModel>(this) {

            @Override
            public void onSuccess(MyGoodsCouponsCategoriesModel categoriesModel) {
                // The spinner is stopped before setCoupons, which may redirect and finish the
                // activity; the success event is logged last.
                getView().setRefreshing(false);
                getView().setCoupons(MyGoodsCouponsMapperKt.getMyGoodsCoupons(categoriesModel));
                logCouponsSuccess();
            }

            @Override
            public void onError(Throwable th) {
                // The base handling runs first, then the spinner is stopped and the fail request
                // event is logged.
                super.onError(th);
                getView().setRefreshing(false);
                goodsAnalytics.requestEvent(RequestEvent.A_NEPAL_MY_COUP_FAIL);
            }
        });
    }
}
