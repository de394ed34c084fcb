/*
 * Runs the goods store screen. On attach it starts three things at once: a section check that
 * closes the screen when `PresentsWithFuelAdapter` reports no goods, a goods load shown behind a
 * loading indicator, and, only if `showCouponWallet` is still true, a coupon total that becomes
 * the balance label. `obtainTransaction` sets that flag from the launch bundle, so it has to run
 * before `onPostAttach` for the flag to matter. The next step opens either the contacts screen
 * (request 44) or the payment screen (request 43). Only a successful result for request 43 closes
 * this screen. Clicks and load outcomes are reported through `goodsAnalytics`.
 */
package com.altevik.android.presentation.ui.module.goods.chose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.GoodsInteractor;
import com.altevik.android.domain.interactor.SectionsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.sections.SectionEnum;
import com.altevik.android.domain.model.sections.SectionsModel;
import com.altevik.android.domain.model_kt.goods.GoodsBuyItemWrapper;
import com.altevik.android.domain.model_kt.goods.GoodsItem;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.ui.adapters.rv.presents.PresentsWithFuelAdapter;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.goods.contacts.GoodsContactsActivity;
import com.altevik.android.presentation.ui.module.goods.contacts.GoodsFlow;
import com.altevik.android.presentation.ui.module.goods.coupones.MyGoodsCouponsActivity;
import com.altevik.android.presentation.ui.module.goods.payment.GoodsPaymentActivity;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.ActionEvent;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.RequestEvent;

import java.util.List;
import java.util.Set;

public class GoodsShopPresenter extends BasePresenterImpl<GoodsShopContract.View>
        implements GoodsShopContract.Presenter {

    private final GoodsInteractor goodsInteractor;
    private final GoodsAnalytics goodsAnalytics;
    private final SectionsInteractor sectionsInteractor;

    /**
     * Starts as true, is changed only by `obtainTransaction` and is read once in `onPostAttach` to
     * decide whether the coupon total is requested.
     */
    private boolean showCouponWallet = true;

    public GoodsShopPresenter(UserInteractor userInteractor,
                              GoodsInteractor goodsInteractor,
                              GoodsAnalytics goodsAnalytics,
                              SectionsInteractor sectionsInteractor) {
        super(userInteractor);
        this.goodsInteractor = goodsInteractor;
        this.goodsAnalytics = goodsAnalytics;
        this.sectionsInteractor = sectionsInteractor;
    }

    @Override
    public void goodsBalanceClicked() {
        goodsAnalytics.event(ActionEvent.A_NEPAL_STORE_WALLET_CLICK);
        // Opens the coupon list with `false` as its second launch argument. This screen stays in
        // the back stack.
        getContext().startActivity(MyGoodsCouponsActivity.getLaunchIntent(getContext(), false));
    }

    @Override
    public void nextClicked(Set<GoodsItem> goods, boolean forFriend) {
        goodsAnalytics.event(ActionEvent.A_NEPAL_STORE_NEXT_CLICK);
        // The two branches use different request codes, and `onActivityResult` only reacts to 43.
        // Whatever the contacts screen returns under 44 leaves this screen open.
        if (forFriend) {
            getView().startViewForResult(
                    GoodsContactsActivity.getLaunchIntent(getContext(), goods, GoodsFlow.BYU_GOODS_FOR_FRIEND),
                    44);
        } else {
            getView().startViewForResult(
                    GoodsPaymentActivity.getLaunchIntent(getContext(), goods),
                    43);
        }
    }

    @Override
    public boolean obtainTransaction(Bundle transaction) {
        if (transaction != null) {
            // A bundle without the key falls back to true, so the wallet stays visible. A null
            // bundle keeps the current value. The method returns true in every case.
            showCouponWallet = transaction.getBoolean("SHOW_ACTION_BTN", true);
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled payment, or any other request code, is ignored and the store stays on
        // screen.
        if (requestCode == 43 && Activity.RESULT_OK == resultCode) {
            getView().getActivityContext().finish();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The goods interactor is disposed after the base detach logic has run, since both goods
        // requests in `onPostAttach` go through it.
        goodsInteractor.dispose();
    }

    @Override
    public void onDialogDismiss(BaseDialogInterface dialog) {
        // Dismissing any dialog shown for this presenter closes the whole screen, not just the
        // dialog.
        getView().getActivityContext().finish();
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();


        // `sectionLogic` updates the static `isGoodsExists` flag from the section model, and the
        // flag is read right after. This check runs alongside the goods load below, so the list
        // may be filled before the screen closes.
        sectionsInteractor.getSection(SectionEnum.OKKO_PAY,
                new BasePresentationSingleObserver<SectionsModel>() {
                    @Override
                    public void onSuccess(SectionsModel sectionsModel) {
                        PresentsWithFuelAdapter.sectionLogic(sectionsModel);
                        if (!PresentsWithFuelAdapter.isGoodsExists) {
                            getView().getActivityContext().finish();
                        }
                    }

                }
        );


        // The loading indicator is turned off in `onSuccess` and `onError`. The `onApiError`
        // override adds only the failure analytics event on top of the base handling.
        getView().showLoading(true, true);
        goodsInteractor.getAndLoadGoodsShop(
                new BasePresentationSingleObserver<List<GoodsBuyItemWrapper>>(this) {
                    @Override
                    public void onSuccess(List<GoodsBuyItemWrapper> goodsBuyItemWrappers) {
                        getView().showLoading(false, true);
                        getView().setGoods(goodsBuyItemWrappers);

                        // Success is recorded only after the list has been handed to the view.
                        goodsAnalytics.requestEvent(RequestEvent.A_NEPAL_STORE_SUCCESS);
                    }

                    @Override
                    public void onApiError(ApiException ex) {
                        super.onApiError(ex);
                        goodsAnalytics.requestEvent(RequestEvent.A_NEPAL_STORE_FAIL);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showLoading(false, true);
                        super.onError(e);
                    }
                });

        if (showCouponWallet) {
            goodsInteractor.getAndLoadCouponsTotalVolume(
                    new BasePresentationObserver<Double>(this) {
                        @Override
                        public void onNext(@NonNull Double volume) {
                            // The title shows the floored whole number, so 7.9 is shown as 7. A
                            // volume of zero or less hides the balance and passes null text.
                            if (volume > 0) {
                                getView().showBalance(
                                        true,
                                        getContext().getString(R.string.title_x_goods, (int) Math.floor(volume)));
                            } else {
                                getView().showBalance(false, null);
                            }
                        }

                        @Override
                        public boolean showDefaultErrorDialogs() {
                            return false;
                        }
                    });
        }
    }
}
