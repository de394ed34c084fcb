/*
 * Presenter for the main offers preview screen: it loads top, private and general offers, fuel
 * discounts, promo codes, fuel coupon volume, goods coupon count, charity counters, personal fuel
 * limit and sections, pushes each to the view, and turns taps into navigation. onPostAttach starts
 * streaming observers with network errors suppressed; they share one AtomicInteger so that one of
 * the decrements, the one that reaches zero, picks between enabling pull-to-refresh and showing
 * full-screen progress. Each of these loads clears its activeLoading flag through
 * checkCompleteLoading, and showEmptyViewIfNeeded acts only once sections 0 to 3 are clear.
 * refresh reruns single-shot loads, sharing a counter of five, only while those sections are idle.
 * The last received data and the -1 volume sentinels are read by isEmpty and by the click
 * handlers, and onDetach disposes the bus subscriptions and interactors.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.preview;

import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.RequestEvent;
import com.altevik.android.presentation.ui.module.new_auth.analytics.PromoCodesAnalytics.Companion.ActionEvent;
import static com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.ActionEvent.A_MAIN_NEPAL_CLICK;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altevik.android.R;
import com.altevik.android.common.bus.MainBannerEvent;
import com.altevik.android.common.bus.RxBus;
import com.altevik.android.common.models.FeatureItemModel;
import com.altevik.android.common.util.AppUtil;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.CharityInteractor;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.FuelCouponsPaymentInteractor;
import com.altevik.android.domain.interactor.FuelInteractor;
import com.altevik.android.domain.interactor.GoodsInteractor;
import com.altevik.android.domain.interactor.OffersInteractor;
import com.altevik.android.domain.interactor.PartnersInteractor;
import com.altevik.android.domain.interactor.PromoCodesInteractor;
import com.altevik.android.domain.interactor.SectionsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model.FuelCouponModel;
import com.altevik.android.domain.model.MyGoodsCouponsCategoriesModel;
import com.altevik.android.domain.model.MyGoodsCouponsCategoryModel;
import com.altevik.android.domain.model.charity.CharityCounterModel;
import com.altevik.android.domain.model.easy_pay.FuelCouponOrderModel;
import com.altevik.android.domain.model.fuel_limit.FuelPersonalLimitModel;
import com.altevik.android.domain.model.offer.TopOffersModel;
import com.altevik.android.domain.model.offer.fuel.AllFuelDiscounts;
import com.altevik.android.domain.model.sections.SectionEnum;
import com.altevik.android.domain.model.sections.SectionsModel;
import com.altevik.android.domain.model_kt.discounts.PersonalDiscount;
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel;
import com.altevik.android.presentation.dialog.bottom_sheet.PresentDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.add_promocode.AddPromocodeDialog;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.presents.PresentsWithFuelAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.fuel_coupons.FuelCouponsActivity;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.FuelCouponPaymentActivity;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.choose_volume.ChooseFuelCouponVolumeActivity;
import com.altevik.android.presentation.ui.module.goods.chose.GoodsShopActivity;
import com.altevik.android.presentation.ui.module.goods.coupones.MyGoodsCouponsActivity;
import com.altevik.android.presentation.ui.module.navigation.card_holder.fishka_card_details.FishkaCardDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.OffersAllActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.models.OffersAllTab;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.AllFuelDiscountsActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.discount_details.DiscountDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.main.presents.PresentsActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.CharityActivity;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;
import com.altevik.android.presentation.ui.module.new_auth.analytics.PromoCodesAnalytics;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferActivity;
import com.altevik.android.presentation.ui.module.profile.how_to_use.HowToUseActivity;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.PromoCodeDetailsActivity;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.PromoCodesActivity;
import com.altevik.android.presentation.ui.util.NavigationKt;
import com.altevik.android.presentation.ui.util.OfferViewEventKt;
import com.altevik.android.presentation.view_model.DialogCallback;
import com.altevik.android.presentation.view_model.PresentViewModel;
import com.altevik.android.presentation.view_model.fuel.FuelCouponOrderViewModel;
import com.altevik.android.presentation.view_model.mapper.PersonalFuelLimitModelMapper;
import com.altevik.android.presentation.view_model.mapper.PresentsViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelCouponOrderViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.offer.OfferViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.offer.fuel.FuelDiscountViewModelMapper;
import com.altevik.android.presentation.view_model.offer.FuelDiscountView;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

import unnamed.MiscUtils;

/**
 * Each loader reports to the view through getView() from its callbacks, so the view must stay
 * attached while those callbacks can arrive; several callbacks check isViewAttached first, and the
 * others do not.
 */
public class PreviewOffersPresenter extends BasePresenterImpl<PreviewOffersContract.View> implements PreviewOffersContract.Presenter {

    /**
     * Interactors supply the data and mappers turn domain models into view models; all are
     * injected through the constructor and never reassigned.
     */
    private final OffersInteractor offersInteractor;
    private final PromoCodesInteractor promocodeInteractor;
    private final FuelInteractor fuelInteractor;
    private final GoodsInteractor goodsInteractor;
    private final PresentsViewModelMapper presentsViewModelMapper;
    private final OfferViewModelMapper offerViewModelMapper;
    private final FuelDiscountViewModelMapper fuelDiscountViewModelMapper;
    private final FishkaCardInteractor cardInteractor;
    private final FuelCouponsPaymentInteractor fuelCouponsPaymentInteractor;
    private final FuelCouponOrderViewModelMapper fuelCouponOrderViewModelMapper;
    private final PersonalFuelLimitModelMapper personalFuelLimitModelMapper;

    private final SectionsInteractor sectionsInteractor;
    private final CharityInteractor charityInteractor;
    private final PartnersInteractor partnersInteractor;
    private final GoodsAnalytics goodsAnalytics;

    /**
     * Last top offers model applied by setOffers, setPrivateOffers or setGeneralOffers; null until
     * the first one arrives, which the getAndLoadsTopOffers guard relies on and isEmpty(0) treats
     * as empty.
     */
    private TopOffersModel topOffers;
    /**
     * Last fuel discount list passed to setFuelDiscounts; null means none received yet, and
     * isEmpty(1) treats null and an empty list the same.
     */
    private List<PersonalDiscount> currentFuelDiscounts;
    /**
     * Last promo code list shown; null until the first emission, which both the first-arrival
     * guard in getAndLoadPromoCodes and isEmpty(2) depend on.
     */
    private List<PromoCodeModel> currentPromocodes;

    /**
     * Bus subscriptions made by subscribeOnBanner, released by dispose() during onDetach so banner
     * events stop reaching a detached view.
     */
    private final List<Disposable> disposables = new ArrayList<>();

    /**
     * -1 marks a volume that has not been received; isEmpty(3) and the first-arrival guards test
     * for exactly -1, while 0 counts as a loaded value meaning no coupons.
     */
    private double fuelVolume = -1;
    /**
     * Same -1 sentinel for the goods coupon count; goodsClicked treats both -1 and 0 as having no
     * coupons because it only checks for a value above zero.
     */
    private double goodsVolume = -1;

    // Loading flags per section: 0 top offers, 1 fuel discounts, 2 promo codes, 3 fuel volume, 4 goods volume
    private final boolean[] activeLoading = new boolean[]{true, true, true, true, true};

    /**
     * Only userInteractor goes to the base presenter, which exposes it as userInteractor for the
     * phone and name checks and for navigation below.
     */
    public PreviewOffersPresenter(UserInteractor userInteractor,
                                  PromoCodesInteractor promocodeInteractor,
                                  OffersInteractor offersInteractor,
                                  FuelInteractor fuelInteractor, GoodsInteractor goodsInteractor,
                                  PresentsViewModelMapper presentsViewModelMapper,
                                  OfferViewModelMapper offerViewModelMapper,
                                  FuelDiscountViewModelMapper fuelDiscountViewModelMapper,
                                  FuelCouponsPaymentInteractor fuelCouponsPaymentInteractor,
                                  FishkaCardInteractor cardInteractor,
                                  FuelCouponOrderViewModelMapper fuelCouponOrderViewModelMapper,
                                  PersonalFuelLimitModelMapper personalFuelLimitModelMapper,
                                  CharityInteractor charityInteractor,
                                  SectionsInteractor sectionsInteractor,
                                  PartnersInteractor partnersInteractor,
                                  GoodsAnalytics goodsAnalytics) {
        super(userInteractor);
        this.offersInteractor = offersInteractor;
        this.promocodeInteractor = promocodeInteractor;
        this.fuelInteractor = fuelInteractor;
        this.goodsInteractor = goodsInteractor;
        this.presentsViewModelMapper = presentsViewModelMapper;
        this.offerViewModelMapper = offerViewModelMapper;
        this.fuelDiscountViewModelMapper = fuelDiscountViewModelMapper;
        this.cardInteractor = cardInteractor;
        this.fuelCouponsPaymentInteractor = fuelCouponsPaymentInteractor;
        this.fuelCouponOrderViewModelMapper = fuelCouponOrderViewModelMapper;
        this.personalFuelLimitModelMapper = personalFuelLimitModelMapper;
        this.sectionsInteractor = sectionsInteractor;
        this.charityInteractor = charityInteractor;
        this.partnersInteractor = partnersInteractor;
        this.goodsAnalytics = goodsAnalytics;
    }

    /**
     * Every MainBannerEvent posted on the bus after this subscription replaces the top banner
     * state.
     */
    private void subscribeOnBanner() {
        disposables.add(RxBus.INSTANCE
                .listen(MainBannerEvent.class)
                .subscribe(event -> {
                    FeatureItemModel mainScreenBanner = event.getMainScreenBanner();
                    // The banner is shown only when the event carries a model that is enabled; a
                    // null model or a disabled one both hide it, so a later event can switch the
                    // banner off again.
                    if (mainScreenBanner != null && mainScreenBanner.isEnabled()) {
                        getView().showTopBanner(mainScreenBanner, true);
                        return;
                    }
                    getView().showTopBanner(null, false);
                }));
    }

    /**
     * Disposes each bus subscription collected in disposables; it is called from onDetach before
     * the interactors are disposed.
     */
    private void dispose() {
        for (final Disposable disposable : disposables) {
            disposable.dispose();
        }
    }

    /**
     * Called by each streaming loader when its section finishes or fails, so the flag for that
     * section is cleared before the checks below read it.
     */
    private void checkCompleteLoading(int section) {
        activeLoading[section] = false;

        // True when any of top offers, fuel discounts or fuel volume is still loading and has
        // nothing to show yet; promo codes are left out of this test.
        boolean emptySectionLoading = (isEmpty(0) && activeLoading[0]) || (isEmpty(1) && activeLoading[1])
                || (isEmpty(3) && activeLoading[3]);
        boolean currentIsEmpty = isEmpty(section);
        // When this section brought content while another section is still empty and loading, the
        // full-screen progress gives way to the pull-to-refresh spinner. Example: promo codes
        // arrive non-empty while top offers are still loading with topOffers null, so refreshing
        // is enabled and shown and the full-screen progress hides.
        if (!currentIsEmpty && emptySectionLoading) {
            getView().enableRefreshing(true);
            getView().showRefreshing(true);
            getView().showFullScreenProgress(false);
        }
        // Runs after every completion, but showEmptyViewIfNeeded returns early until sections 0 to
        // 3 are all done.
        showEmptyViewIfNeeded();
    }

    /**
     * Fetches the main screen section layout and passes it to the view; the empty onError leaves
     * the view as it was when the fetch fails.
     */
    private void loadMainSections() {
        sectionsInteractor.getSection(SectionEnum.MAIN_SCREEN, new BasePresentationSingleObserver<SectionsModel>() {
            @Override
            public void onSuccess(SectionsModel sectionsModel) {
                getView().setSections(sectionsModel);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Fetches the payment section layout, gives it to the static
     * PresentsWithFuelAdapter.sectionLogic, then asks the view to redraw the goods coupons that
     * depend on it; failures are ignored here.
     */
    private void loadPaymentSections() {
        sectionsInteractor.getSection(SectionEnum.OKKO_PAY, new BasePresentationSingleObserver<SectionsModel>() {
            @Override
            public void onSuccess(SectionsModel sectionsModel) {
                PresentsWithFuelAdapter.sectionLogic(sectionsModel);
                getView().updateGoodsCoupons();
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Streams promo codes for the main screen; bdLoadCount is the counter shared with the other
     * onPostAttach loaders, and ignoreInternetError silences network errors for this load.
     */
    private void getAndLoadPromoCodes(boolean ignoreInternetError, final AtomicInteger bdLoadCount) {
        promocodeInteractor.getAndLoadPromoCodesForMain(new BasePresentationObserver<List<PromoCodeModel>>(
                PreviewOffersPresenter.this) {
            @Override
            public void onNext(List<PromoCodeModel> promocodes) {
                // currentPromocodes is still null only before the first emission, and &&
                // short-circuits, so this source decrements the shared counter at most once
                // however many lists it emits.
                if (currentPromocodes == null && bdLoadCount.decrementAndGet() == 0) {
                    // If this decrement reached zero and there is anything to show here or in top
                    // offers, fuel discounts or fuel volume, pull-to-refresh is enabled; only when
                    // all of those are empty does the full-screen progress appear. A null list
                    // also counts as something to show.
                    if (promocodes == null || !promocodes.isEmpty() || !isEmpty(0) || !isEmpty(1) || !isEmpty(3)) {
                        getView().enableRefreshing(true);
                    } else {
                        getView().showFullScreenProgress(true);
                    }
                }
                getView().setPromocodes(promocodes);
                currentPromocodes = promocodes;
                // Each emission marks section 2 done through onComplete, so the flag is cleared
                // from the first list onward.
                onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // The section flag is cleared before default error handling, so a failed load
                // cannot leave section 2 blocking showEmptyViewIfNeeded or refresh.
                onComplete();
                super.onError(e);
            }

            @Override
            public void onComplete() {
                checkCompleteLoading(2);
            }

            @Override
            public boolean showDefaultErrorDialogs() {
                // Returning false turns off the base class default error dialogs for this load.
                return false;
            }

            @Override
            public void onNetworkConnectionError(Throwable ignored) {
                // On the silent attach-time load the base network error handling is skipped
                // entirely; the same pattern recurs in every loader that takes
                // ignoreInternetError.
                if (!ignoreInternetError) {
                    super.onNetworkConnectionError(ignored);
                }
            }
        });
    }

    /**
     * Streams the top offers model and, on each emission, chains the private and general offer
     * loads with the same ignoreInternetError setting.
     */
    private void getAndLoadsTopOffers(boolean ignoreInternetError, final AtomicInteger bdLoadCount) {
        offersInteractor.getAndLoadTopOffers(new BasePresentationObserver<TopOffersModel>(PreviewOffersPresenter.this) {
            @Override
            public void onNext(TopOffersModel topOffersModel) {
                // First-arrival check like the promo code one, keyed on topOffers being null; if
                // getTopOffers already stored a model, this source does not decrement the shared
                // counter.
                if (topOffers == null && bdLoadCount.decrementAndGet() == 0) {
                    if (!topOffersModel.isEmpty() || !isEmpty(1) || !isEmpty(2) || !isEmpty(3)) {
                        getView().enableRefreshing(true);
                    } else {
                        getView().showFullScreenProgress(true);
                    }
                }
                // setOffers stores topOffers, so isEmpty(0) reflects this model from here on.
                setOffers(topOffersModel);
                loadTopPrivateOffers(ignoreInternetError);
                loadTopGeneralOffers(ignoreInternetError);
                onComplete();
            }

            @Override
            public void onError(Throwable ignored) {
                // Section 0 is marked complete first; the default error response then runs only
                // while the view is shown, so a hidden screen does not react to the failure.
                onComplete();
                if (getView().isShown()) {
                    super.onError(ignored);
                }
            }

            @Override
            public void onComplete() {
                checkCompleteLoading(0);
            }

            @Override
            public void onNetworkConnectionError(Throwable e) {
                if (!ignoreInternetError) {
                    super.onNetworkConnectionError(e);
                }
            }
        });
    }

    /**
     * Reads charity counters and applies them through showDonate; any error clears both donate
     * counters in the view.
     */
    private void getAndShowCharityDonate() {
        Timber.i("loadAndShowCharityDonate");
        charityInteractor.getCharityCounter(new BasePresentationSingleObserver<List<CharityCounterModel>>() {
            @Override
            public void onSuccess(List<CharityCounterModel> charityCounterModels) {
                showDonate(charityCounterModels);
            }

            @Override
            public void onError(Throwable e) {
                e.toString();
                getView().setCharityBigDonateEye(null);
                getView().setCharityBigDonateEyeActive(null);
            }
        });
    }

    /**
     * Linear scan that returns the first counter with the given id, or null when none matches or
     * the list is empty.
     */
    private static CharityCounterModel getCharityCounterById(List<CharityCounterModel> charityCounterModels, int id) {
        for (CharityCounterModel charityCounterModel : charityCounterModels) {
            if (charityCounterModel.getId() == id) return charityCounterModel;
        }
        return null;
    }

    /**
     * Reads top offers without touching counters or activeLoading flags, so it can run beside the
     * counted loads; an empty model is ignored and leaves the current offers on screen.
     */
    private void getTopOffers(boolean ignoreInternetError) {
        offersInteractor.getTopOffers(new BasePresentationObserver<TopOffersModel>(PreviewOffersPresenter.this) {
            @Override
            public void onNext(TopOffersModel topOffersModel) {
                // Only a model with content replaces the offers and triggers the private and
                // general loads, so an empty result cannot wipe out offers already shown.
                if (!topOffersModel.isEmpty()) {
                    setOffers(topOffersModel);
                    loadTopPrivateOffers(ignoreInternetError);
                    loadTopGeneralOffers(ignoreInternetError);
                }
            }

            @Override
            public void onNetworkConnectionError(Throwable e) {
                if (!ignoreInternetError) {
                    super.onNetworkConnectionError(e);
                }
            }
        });
    }

    /**
     * Streams the total fuel coupon volume and stores it in fuelVolume, which isEmpty(3) and
     * fuelClicked both read.
     */
    private void getAndLoadFuelCouponsTotalVolume(boolean ignoreInternetError, final AtomicInteger bdLoadCount) {
        fuelInteractor.getAndLoadCouponsTotalVolume(new BasePresentationObserver<Double>(PreviewOffersPresenter.this) {
            @Override
            public void onNext(Double volume) {
                // fuelVolume is still -1 only before the first value, so this loader decrements
                // the shared counter once; a received volume other than -1 counts as content when
                // choosing refresh over full-screen progress.
                if (fuelVolume == -1 && bdLoadCount.decrementAndGet() == 0) {
                    if (volume != -1 || !isEmpty(2) || !isEmpty(0) || !isEmpty(1)) {
                        getView().enableRefreshing(true);
                    } else {
                        getView().showFullScreenProgress(true);
                    }
                }
                fuelVolume = volume;
                getView().setFuelVolume(fuelVolume);
                onComplete();
            }

            @Override
            public void onError(Throwable ignored) {
                // On failure the view shows zero while fuelVolume keeps its earlier value, then
                // section 3 is marked done before default handling.
                getView().setFuelVolume(0);
                onComplete();
                super.onError(ignored);
            }

            @Override
            public void onComplete() {
                checkCompleteLoading(3);
            }

            @Override
            public boolean showDefaultErrorDialogs() {
                return false;
            }

            @Override
            public void onNetworkConnectionError(Throwable e) {
                if (!ignoreInternetError) {
                    super.onNetworkConnectionError(e);
                }
            }
        });
    }

    /**
     * Streams the personal fuel discounts, storing and showing them through setFuelDiscounts and
     * clearing section 1 on each emission.
     */
    private void getAndLoadFuelDiscounts(boolean ignoreInternetError, final AtomicInteger bdLoadCount) {
        offersInteractor.getAndLoadFuelDiscounts(new BasePresentationObserver<AllFuelDiscounts>(PreviewOffersPresenter.this) {
            @Override
            public void onNext(AllFuelDiscounts allFuelDiscounts) {
                // First-arrival check keyed on currentFuelDiscounts being null; an empty discount
                // list and empty promo codes, top offers and fuel volume lead to full-screen
                // progress.
                if (currentFuelDiscounts == null && bdLoadCount.decrementAndGet() == 0) {
                    if (!allFuelDiscounts.getFuelDiscounts().isEmpty() || !isEmpty(2) || !isEmpty(0) || !isEmpty(3)) {
                        getView().enableRefreshing(true);
                    } else {
                        getView().showFullScreenProgress(true);
                    }
                }
                setFuelDiscounts(allFuelDiscounts.getFuelDiscounts());
                onComplete();
            }

            @Override
            public void onApiError(ApiException apiException) {
                // Only an HTTP 401 whose code is NOT_AUTHORIZED goes to tokenExpired; any other
                // API error, including a 401 with a different code, goes to the default API error
                // handling.
                if (apiException.httpCode == 401 && "NOT_AUTHORIZED".equals(apiException.code)) {
                    tokenExpired(apiException);
                } else {
                    super.onApiError(apiException);
                }
            }

            @Override
            public void onError(Throwable ignored) {
                onComplete();
                super.onError(ignored);
            }

            @Override
            public void onComplete() {
                checkCompleteLoading(1);
            }

            @Override
            public boolean showDefaultErrorDialogs() {
                return false;
            }

            @Override
            public void onNetworkConnectionError(Throwable e) {
                if (!ignoreInternetError) {
                    super.onNetworkConnectionError(e);
                }
            }
        });
    }

    /**
     * Streams the total goods coupon count into goodsVolume, which goodsClicked reads to choose
     * between the owned coupons list and the shop.
     */
    private void getAndLoadGoodsCouponsTotalVolume(boolean ignoreInternetError, final AtomicInteger bdLoadCount) {
        goodsInteractor.getAndLoadCouponsTotalVolume(new BasePresentationObserver<Double>(PreviewOffersPresenter.this) {
            @Override
            public void onNext(Double volume) {
                // First-arrival check keyed on goodsVolume still being -1; like the fuel volume
                // check, a received value other than -1 counts as content.
                if (goodsVolume == -1 && bdLoadCount.decrementAndGet() == 0) {
                    if (volume != -1 || !isEmpty(2) || !isEmpty(0) || !isEmpty(1)) {
                        getView().enableRefreshing(true);
                    } else {
                        getView().showFullScreenProgress(true);
                    }
                }
                goodsVolume = volume;
                getView().setGoodsCouponsCount(goodsVolume);
            }

            @Override
            public void onError(Throwable ignored) {
                // On failure the view shows zero coupons and section 4 is marked done; isEmpty has
                // no case for section 4, and the empty-view and refresh checks only read flags 0
                // to 3.
                getView().setGoodsCouponsCount(0);
                onComplete();
                super.onError(ignored);
            }

            @Override
            public void onComplete() {
                checkCompleteLoading(4);
            }

            @Override
            public boolean showDefaultErrorDialogs() {
                return false;
            }

            @Override
            public void onNetworkConnectionError(Throwable e) {
                if (!ignoreInternetError) {
                    super.onNetworkConnectionError(e);
                }
            }
        });
    }

    /**
     * Fetches personalised offers once; the local counter starts at 1, so the first callback,
     * success or error, brings it to zero.
     */
    private void loadTopPrivateOffers(boolean ignoreInternetError) {
        final AtomicInteger loadPrivateCount = new AtomicInteger(1);
        offersInteractor.getTopPrivateOffers(new BasePresentationSingleObserver<TopOffersModel>(
                PreviewOffersPresenter.this) {
            @Override
            public void onSuccess(TopOffersModel topOffersModel) {
                // Results arriving after the view detached are dropped; otherwise the model
                // updates both the presents through setOffers and the private offer list.
                if (isViewAttached()) {
                    setOffers(topOffersModel);
                    setPrivateOffers(topOffersModel);
                    if (loadPrivateCount.decrementAndGet() == 0) {
                        showEmptyViewIfNeeded();
                    }
                }
            }

            @Override
            public void onError(Throwable ignored) {
                if (isViewAttached()) {
                    if (loadPrivateCount.decrementAndGet() == 0) {
                        // A failed private load stops the refresh spinner, and the default error
                        // response runs only while the view is shown.
                        getView().showRefreshing(false);
                        if (getView().isShown()) {
                            super.onError(ignored);
                        }
                    }
                }
            }

            @Override
            public void onNetworkConnectionError(Throwable e) {
                if (!ignoreInternetError) {
                    super.onNetworkConnectionError(e);
                }
            }
        });
    }

    /**
     * Fetches general offers the same way as the private ones, with its own counter of 1, and only
     * replaces the general offer list.
     */
    private void loadTopGeneralOffers(boolean ignoreInternetError) {
        final AtomicInteger loadGeneralCount = new AtomicInteger(1);
        offersInteractor.getTopGeneralOffers(new BasePresentationSingleObserver<TopOffersModel>(PreviewOffersPresenter.this) {
            @Override
            public void onSuccess(TopOffersModel topOffersModel) {
                if (isViewAttached()) {
                    setGeneralOffers(topOffersModel);
                    if (loadGeneralCount.decrementAndGet() == 0) {
                        showEmptyViewIfNeeded();
                    }
                }
            }

            @Override
            public void onError(Throwable ignored) {
                if (isViewAttached()) {
                    if (loadGeneralCount.decrementAndGet() == 0) {
                        getView().showRefreshing(false);
                        if (getView().isShown()) {
                            super.onError(ignored);
                        }
                    }
                }
            }

            @Override
            public void onNetworkConnectionError(Throwable e) {
                if (!ignoreInternetError) {
                    super.onNetworkConnectionError(e);
                }
            }
        });
    }

    /**
     * Answers whether a section has nothing to show: 0 top offers, 1 fuel discounts, 2 promo
     * codes, 3 fuel volume; any other index, including 4, is reported as empty.
     */
    private boolean isEmpty(int section) {
        switch (section) {
            case 0:
                // Empty unless a model is present and its isEmpty reports content, so a null model
                // counts as empty.
                return !(topOffers != null && !topOffers.isEmpty());
            case 1:
                return currentFuelDiscounts == null || currentFuelDiscounts.isEmpty();
            case 2:
                return currentPromocodes == null || currentPromocodes.isEmpty();
            case 3:
                // Fuel counts as loaded for any value except -1, so a volume of 0 is not empty;
                // for example after loadFuelCoupons sums an empty coupon list, fuelVolume is 0 and
                // isEmpty(3) returns false.
                return !(fuelVolume != -1);
            default:
                return true;
        }
    }

    /**
     * Network-only top offers load used by refresh; it shares the refresh counter and then chains
     * the private and general offer loads.
     */
    private void loadTopOffers(boolean ignoreInternetError, final AtomicInteger loadCount) {
        offersInteractor.loadTopOffers(new BasePresentationSingleObserver<TopOffersModel>(PreviewOffersPresenter.this) {
            @Override
            public void onSuccess(TopOffersModel topOffersModel) {
                if (!isViewAttached()) {
                    return;
                }
                setOffers(topOffersModel);
                // The load that takes the shared counter to zero is the last of the five refresh
                // loads, so it runs the empty-view check; the private and general loads started
                // next use their own counters.
                if (loadCount.decrementAndGet() == 0) {
                    showEmptyViewIfNeeded();
                }
                loadTopPrivateOffers(ignoreInternetError);
                loadTopGeneralOffers(ignoreInternetError);
            }

            @Override
            public void onError(Throwable ignored) {
                if (isViewAttached()) {
                    // A failure still decrements the shared counter, so the batch can finish; when
                    // it is last, it stops the spinner and shows the default error only if the
                    // view is shown.
                    if (loadCount.decrementAndGet() == 0) {
                        getView().showRefreshing(false);
                        if (getView().isShown()) {
                            super.onError(ignored);
                        }
                    }
                }
            }

            @Override
            public void onNetworkConnectionError(Throwable e) {
                if (!ignoreInternetError) {
                    super.onNetworkConnectionError(e);
                }
            }
        });
    }

    /**
     * Syncs partners before reading top offers; when the network is unavailable the sync is
     * skipped and the offers are read straight away.
     */
    private void syncPartners(boolean ignoreInternetError, AtomicInteger bdLoadCount) {
        if (isNetworkUnAvailable()) {
            getAndLoadsTopOffers(ignoreInternetError, bdLoadCount);
            return;
        }
        partnersInteractor.syncPartners(new BasePresentationCompletableObserver(PreviewOffersPresenter.this) {
            @Override
            public void onComplete() {
                // Top offers load only after the sync completes, so they are read after the
                // partner data it brings.
                getAndLoadsTopOffers(ignoreInternetError, bdLoadCount);
            }

            @Override
            public void onError(Throwable e) {
                // A failed sync still calls onComplete, so the top offers load and section 0 can
                // finish, before the error reaches default handling.
                onComplete();
                super.onError(e);
            }

            @Override
            public void onNetworkConnectionError(Throwable e) {
                if (!ignoreInternetError) {
                    super.onNetworkConnectionError(e);
                }
            }
        });
    }

    /**
     * Network-only fuel coupon load for refresh; it derives the total volume itself from the
     * coupon list.
     */
    private void loadFuelCoupons(boolean ignoreInternetError, final AtomicInteger loadCount) {
        fuelInteractor.loadCoupons(new BasePresentationSingleObserver<List<FuelCouponModel>>(PreviewOffersPresenter.this) {
            @Override
            public void onSuccess(List<FuelCouponModel> fuelCouponModels) {
                if (isViewAttached()) {
                    // The sum restarts from 0 rather than -1, so a successful load always marks
                    // fuel as loaded. Example: coupons of 20 and 15 give fuelVolume 35, and an
                    // empty list gives 0.
                    fuelVolume = 0;
                    for (FuelCouponModel fuelCouponModel : fuelCouponModels) {
                        fuelVolume += fuelCouponModel.getVolume();
                    }
                    getView().setFuelVolume(fuelVolume);
                    if (loadCount.decrementAndGet() == 0) {
                        showEmptyViewIfNeeded();
                    }
                }
            }

            @Override
            public void onError(Throwable ignored) {
                if (isViewAttached()) {
                    // On failure the view shows zero while fuelVolume keeps its previous value,
                    // and the shared counter is still decremented.
                    getView().setFuelVolume(0);
                    if (loadCount.decrementAndGet() == 0) {
                        getView().showRefreshing(false);
                        if (getView().isShown()) {
                            super.onError(ignored);
                        }
                    }
                }
            }

            @Override
            public void onNetworkConnectionError(Throwable e) {
                if (!ignoreInternetError) {
                    super.onNetworkConnectionError(e);
                }
            }
        });
    }

    /**
     * Network-only goods coupon load for refresh; the count is the number of coupons across all
     * categories.
     */
    private void loadGoodsCoupons(boolean ignoreInternetError, final AtomicInteger loadCount) {
        goodsInteractor.loadCoupons(new BasePresentationSingleObserver<MyGoodsCouponsCategoriesModel>(
                PreviewOffersPresenter.this) {
            @Override
            public void onSuccess(MyGoodsCouponsCategoriesModel categoriesModel) {
                if (!isViewAttached()) {
                    return;
                }
                // Counting restarts from 0. Example: two categories holding 2 and 3 coupons give
                // goodsVolume 5, which makes goodsClicked open the owned coupons list.
                goodsVolume = 0;
                for (MyGoodsCouponsCategoryModel categoryModel : categoriesModel.getCategories()) {
                    goodsVolume += categoryModel.getCoupons().size();
                }
                getView().setGoodsCouponsCount(goodsVolume);
                if (loadCount.decrementAndGet() == 0) {
                    showEmptyViewIfNeeded();
                }
                // The success analytics event is sent after the view update and only when the view
                // was still attached, since the early return skips it.
                goodsAnalytics.requestEvent(RequestEvent.A_NEPAL_MY_COUP_SUCCESS);
            }

            @Override
            public void onError(Throwable ignored) {
                // The failure event is sent before the attach check, so it is recorded even when
                // the view is gone.
                goodsAnalytics.requestEvent(RequestEvent.A_NEPAL_MY_COUP_FAIL);
                if (isViewAttached()) {
                    getView().setGoodsCouponsCount(0);
                    if (loadCount.decrementAndGet() == 0) {
                        getView().showRefreshing(false);
                        if (getView().isShown()) {
                            super.onError(ignored);
                        }
                    }
                }
            }

            @Override
            public void onNetworkConnectionError(Throwable e) {
                if (!ignoreInternetError) {
                    super.onNetworkConnectionError(e);
                }
            }
        });
    }

    /**
     * Network-only fuel discount load for refresh; it shares the refresh counter and applies
     * results through setFuelDiscounts.
     */
    private void loadFuelDiscounts(boolean ignoreInternetError, final AtomicInteger loadCount) {
        offersInteractor.loadFuelDiscounts(new BasePresentationSingleObserver<AllFuelDiscounts>(
                PreviewOffersPresenter.this) {
            @Override
            public void onSuccess(AllFuelDiscounts allFuelDiscounts) {
                if (isViewAttached()) {
                    setFuelDiscounts(allFuelDiscounts.getFuelDiscounts());
                    if (loadCount.decrementAndGet() == 0) {
                        showEmptyViewIfNeeded();
                    }
                }
            }

            @Override
            public void onError(Throwable ignored) {
                if (isViewAttached()) {
                    if (loadCount.decrementAndGet() == 0) {
                        getView().showRefreshing(false);
                        if (getView().isShown()) {
                            super.onError(ignored);
                        }
                    }
                }
            }

            @Override
            public void onNetworkConnectionError(Throwable e) {
                if (!ignoreInternetError) {
                    super.onNetworkConnectionError(e);
                }
            }
        });
    }

    /**
     * Promo code load used by refresh and by the add-promocode dialog; it stores the list in
     * currentPromocodes so isEmpty(2) matches what is shown.
     */
    private void loadPromoCodes(boolean ignoreInternetError, final AtomicInteger loadCount) {
        promocodeInteractor.loadPromoCodesForMain(new BasePresentationObserver<List<PromoCodeModel>>(
                PreviewOffersPresenter.this) {
            @Override
            public void onNext(List<PromoCodeModel> promocodes) {
                if (!isViewAttached()) {
                    return;
                }
                getView().setPromocodes(promocodes);
                currentPromocodes = promocodes;
                // With the refresh counter of five, only the last finisher runs the empty-view
                // check; the dialog passes a counter of -1, which becomes -2 and never reaches
                // zero, so reloading after an add does not run it.
                if (loadCount.decrementAndGet() == 0) {
                    showEmptyViewIfNeeded();
                }
                onComplete();
            }

            @Override
            public void onError(Throwable ignored) {
                // onComplete runs first, then the counter rules match the other refresh loaders:
                // the last failure stops the spinner and shows the default error only when the
                // view is shown.
                onComplete();
                if (isViewAttached()) {
                    if (loadCount.decrementAndGet() == 0) {
                        getView().showRefreshing(false);
                        if (getView().isShown()) {
                            super.onError(ignored);
                        }
                    }
                }
            }

            @Override
            public void onNetworkConnectionError(Throwable e) {
                if (!ignoreInternetError) {
                    super.onNetworkConnectionError(e);
                }
            }
        });
    }

    @Override
    public void charityClicked(PresentViewModel charity) {
        // Opens the charity screen with the fixed "other" argument; the clicked model is not used.
        CharityActivity.performTransaction(getContext(), "other");
    }

    @Override
    public boolean isUserWithPhone() {
        return userInteractor.isUserWithPhone();
    }

    @Override
    public boolean isUserWithFio() {
        // Inverts the interactor's without-name check so the view can ask a positive question.
        return !userInteractor.isUserWithoutFio();
    }

    /**
     * isUserAction separates a pull by the user from a programmatic refresh; only the former gets
     * the lost connection dialog when offline.
     */
    @Override
    public void refresh(boolean isUserAction) {
        if (isNetworkUnAvailable()) {
            getView().showRefreshing(false);
            if (isUserAction) {
                getView().showLostConnectionDialog();
            }
            return;
        }
        // The data reload starts only when sections 0 to 3 have all finished, so a refresh cannot
        // overlap a running load; the goods flag, section 4, is not checked.
        if (!activeLoading[0] && !activeLoading[1] && !activeLoading[2] && !activeLoading[3]) {
            // Dispose is called on these three interactors before the new requests are made
            // through them.
            offersInteractor.dispose();
            promocodeInteractor.dispose();
            fuelInteractor.dispose();
            // Five loads share this counter: top offers, fuel discounts, fuel coupons, goods
            // coupons and promo codes. Whichever finishes last takes it to zero and either runs
            // showEmptyViewIfNeeded or stops the spinner. getTopOffers runs alongside without
            // touching it.
            final AtomicInteger bdLoadCount = new AtomicInteger(5);
            getTopOffers(false);
            loadTopOffers(false, bdLoadCount);
            loadFuelDiscounts(false, bdLoadCount);
            loadFuelCoupons(false, bdLoadCount);
            loadGoodsCoupons(false, bdLoadCount);
            loadPromoCodes(false, bdLoadCount);
        }
        // These three reloads run on every online refresh, even when the data reload above was
        // skipped because a section was still loading.
        loadPersonalFuelLimit(false);
        loadAndShowCharityDonate(false);
        reloadSections(false);
    }

    /**
     * Fetches the personal fuel limit and passes the mapped result to the view.
     */
    public void loadPersonalFuelLimit(boolean ignoreInternetError) {
        fuelInteractor.getPersonalFuelLimit(new BasePresentationSingleObserver<FuelPersonalLimitModel>(PreviewOffersPresenter.this) {
            @Override
            public void onSuccess(FuelPersonalLimitModel limitModel) {
                getView().setPersonalFuelLimits(personalFuelLimitModelMapper.transformFrom(limitModel));
            }

            @Override
            public void onApiError(ApiException apiException) {
                // Both NOT_AUTHORIZED and TOKEN_EXPIRED codes go to tokenExpired regardless of
                // HTTP status; any other code gets the default API error handling.
                if (!"NOT_AUTHORIZED".equals(apiException.code) && !"TOKEN_EXPIRED".equals(apiException.code)) {
                    super.onApiError(apiException);
                    return;
                }
                tokenExpired(apiException);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNetworkConnectionError(Throwable e) {
                if (!ignoreInternetError) {
                    super.onNetworkConnectionError(e);
                }
            }
        });
    }

    /**
     * Saves sections through the interactor and only after that completes reads the payment and
     * main sections, so both reads happen after the save finishes.
     */
    public void reloadSections(boolean ignoreInternetError) {
        sectionsInteractor.saveSections("saveSections2", "8.8.93(huawei)", new BasePresentationCompletableObserver(PreviewOffersPresenter.this) {
            @Override
            public void onComplete() {
                PreviewOffersPresenter.this.loadPaymentSections();
                PreviewOffersPresenter.this.loadMainSections();
            }

            @Override
            public void onNetworkConnectionError(Throwable e) {
                if (!ignoreInternetError) {
                    super.onNetworkConnectionError(e);
                }
            }
        });
    }

    /**
     * Keeps the raw list for isEmpty(1) and gives the view its mapped form; both always change
     * together.
     */
    private void setFuelDiscounts(List<PersonalDiscount> fuelDiscounts) {
        currentFuelDiscounts = fuelDiscounts;
        getView().setFuelDiscount(fuelDiscountViewModelMapper.transformFrom(fuelDiscounts));
    }

    /**
     * Maps the presents to view models, drops the first fuel entry with no volume, moves a charity
     * entry into its own view slot, removes expired type 1 presents and shows the rest.
     */
    private void setOffers(TopOffersModel topOffers) {
        List<PresentViewModel> presentViewModels = presentsViewModelMapper.transformFrom(topOffers.getPresents());
        @Nullable PresentViewModel fuelModel = null;
        @Nullable PresentViewModel charity = null;
        for (PresentViewModel viewModel : presentViewModels) {
            PresentsWithFuelAdapter.PresentOrFuel presentOrFuel = new PresentsWithFuelAdapter.PresentOrFuel(viewModel);
            // The loop stops at the first type 2 entry with zero or negative volume, so a charity
            // entry listed after it is not picked up; among charity entries before it, the last
            // one wins.
            if (presentOrFuel.getItemType() == 2 && presentOrFuel.fuelVolume <= 0) {
                fuelModel = viewModel;
                break;
            }
            if (presentOrFuel.present != null && presentOrFuel.present.getType() == 3) {
                charity = viewModel;
            }
        }
        if (fuelModel != null) {
            presentViewModels.remove(fuelModel);
        }
        if (charity != null) {
            // The charity entry is removed from the list and shown on its own, so it does not
            // appear twice.
            presentViewModels.remove(charity);
            getView().showCharity(charity);
        }
        Iterator<PresentViewModel> iterator = presentViewModels.iterator();
        while (iterator.hasNext()) {
            PresentViewModel presentViewModel = iterator.next();
            // Expiry is compared with System.currentTimeMillis, so dateTo is in milliseconds; only
            // type 1 presents with a positive dateTo are dropped. Example: dateTo 1000 with a
            // current time of 2000 removes the present, while dateTo 0 always keeps it.
            if (presentViewModel.getType() == 1 && presentViewModel.getDateTo() > 0 && System.currentTimeMillis() > presentViewModel.getDateTo()) {
                iterator.remove();
            }
        }
        getView().setOffers(presentViewModels);
        // topOffers is stored after the view update, so isEmpty(0) then reflects this model.
        this.topOffers = topOffers;
    }

    /**
     * Shows the mapped offers as the private list and records the model as topOffers, which
     * isEmpty(0) reads.
     */
    private void setPrivateOffers(TopOffersModel topOffers) {
        List<OfferViewModel> offerViewModels = offerViewModelMapper.transformFrom(topOffers.getOffers());
        List<PresentViewModel> presentViewModels = presentsViewModelMapper.transformFrom(topOffers.getPresents());
        @Nullable PresentViewModel fuelModel = null;
        for (PresentViewModel viewModel : presentViewModels) {
            PresentsWithFuelAdapter.PresentOrFuel presentOrFuel = new PresentsWithFuelAdapter.PresentOrFuel(viewModel);
            if (presentOrFuel.getItemType() == 2 && presentOrFuel.fuelVolume <= 0) {
                fuelModel = viewModel;
                break;
            }
        }
        if (fuelModel != null) {
            presentViewModels.remove(fuelModel);
        }
        getView().setPrivateOffers(offerViewModels);
        this.topOffers = topOffers;
    }

    /**
     * Shows the mapped offers as the general list and, like the private variant, records the model
     * as topOffers.
     */
    private void setGeneralOffers(TopOffersModel topOffers) {
        List<OfferViewModel> offerViewModels = offerViewModelMapper.transformFrom(topOffers.getOffers());
        List<PresentViewModel> presentViewModels = presentsViewModelMapper.transformFrom(topOffers.getPresents());
        @Nullable PresentViewModel fuelModel = null;
        for (PresentViewModel viewModel : presentViewModels) {
            PresentsWithFuelAdapter.PresentOrFuel presentOrFuel = new PresentsWithFuelAdapter.PresentOrFuel(viewModel);
            if (presentOrFuel.getItemType() == 2 && presentOrFuel.fuelVolume <= 0) {
                fuelModel = viewModel;
                break;
            }
        }
        if (fuelModel != null) {
            presentViewModels.remove(fuelModel);
        }
        getView().setGeneralOffers(offerViewModels);
        this.topOffers = topOffers;
    }

    @Override
    public void promocodeClicked(PromoCodeModel promocode) {
        // The analytics parameters are filled only for a non-null promo code; the click event is
        // sent and the details screen opened in either case.
        HashMap<String, Object> params = new HashMap<>();
        if (promocode != null) {
            params.put("id", promocode.getId());
            params.put("promoCodeId", promocode.getPromoCodeId());
            params.put("name", promocode.getName());
        }
        AnalyticUtilsImpl.getInstance().sendEvent(ActionEvent.A_MAIN_PROMOCODE_CLICK.getEvent(), params);
        PromoCodeDetailsActivity.show(getView().getActivityContext(), promocode);
    }

    @Override
    public void allPresentsClicked() {
        BaseActivity.startActivity(getContext(), PresentsActivity.class);
    }

    @Override
    public void showAllPromocodesClicked() {
        AnalyticUtilsImpl.getInstance().sendEvent(ActionEvent.A_MAIN_PROMOCODES_ALL_CLICK.getEvent());
        PromoCodesActivity.show(getContext());
    }

    @SuppressLint("WrongConstant")
    @Override
    public void addPromocodeClicked() {
        AnalyticUtilsImpl.getInstance().sendEvent(ActionEvent.A_MAIN_PROMOCODE_ADD.getEvent());
        AddPromocodeDialog dialog = AddPromocodeDialog.Companion.newInstance();
        // After a promo code is added the list is reloaded with a counter of -1, so the reload
        // never counts as the end of a load batch.
        dialog.setListener(() -> loadPromoCodes(false, new AtomicInteger(-1)));
        getView().showDialog(dialog);
    }

    @Override
    public void showAllFuelDiscountsClicked() {
        AnalyticUtilsImpl.getInstance().sendEvent("a_alldiscounts_click");
        BaseActivity.startActivity(getContext(), AllFuelDiscountsActivity.class);
    }

    @Override
    public void showMoreOffersClicked(boolean oneTimeOffers) {
        // The flag picks the tab opened on the all-offers screen: personal for one-time offers,
        // general otherwise.
        OffersAllActivity.show(getContext(), false, oneTimeOffers ? OffersAllTab.PERSONAL : OffersAllTab.GENERAL);
    }

    @Override
    public void navigateByTypeSection(String type, String id) {
        // Builds a link from the section type and id with MiscUtils.concatFour, then passes it to
        // navigateInternal with the phone check and dialogCallback for any dialog that navigation
        // needs.
        String url = MiscUtils.concatFour("#", type, "=", id);
        NavigationKt.navigateInternal(getContext(), url, userInteractor.isUserWithPhone(), "", dialogCallback, "offers");
    }

    /**
     * Starting point for all data on attach: pull-to-refresh stays disabled until a first-arrival
     * decision or a finished section enables it, and every counted load suppresses network errors.
     */
    @Override
    public void onPostAttach() {
        super.onPostAttach();
        subscribeOnBanner();
        getView().enableRefreshing(false);
        // The streaming loaders share this counter; syncPartners passes it on to the top offers
        // load, and each first emission decrements it once, with the emission that reaches zero
        // choosing between refresh and full-screen progress.
        AtomicInteger bdLoadCount = new AtomicInteger(4);
        getTopOffers(true);
        syncPartners(true, bdLoadCount);
        getAndLoadFuelDiscounts(true, bdLoadCount);
        getAndLoadFuelCouponsTotalVolume(true, bdLoadCount);
        getAndLoadGoodsCouponsTotalVolume(true, bdLoadCount);
        getAndLoadPromoCodes(true, bdLoadCount);
        getAndShowCharityDonate();
        loadPaymentSections();
        loadMainSections();
    }

    /**
     * Looks up the view when a dialog is shown rather than when the presenter is created, so
     * dialogs go to the activity attached at that moment.
     */
    DialogCallback dialogCallback = dialog -> getView().getActivityContext().showDialog(dialog);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Request code 17 is the one navigateToOffer uses to open an offer; the result can
            // mark an offer id as activated and ask the list to scroll to the top.
            if (requestCode == 17) {
                // The extras are read only for RESULT_OK with request 17, and data is assumed
                // non-null there.
                if (data.getBooleanExtra("activated", false)) {
                    getView().setActivated(data.getStringExtra("id"));
                }
                if (data.getBooleanExtra("top", false)) {
                    getView().scrollToTop();
                }
            }
        }
    }

    /**
     * Refresh variant of the charity counter load; it applies counters through showDonate and
     * clears both donate counters on any error.
     */
    private void loadAndShowCharityDonate(boolean ignoreInternetError) {
        charityInteractor.loadCharityCounter(new BasePresentationSingleObserver<List<CharityCounterModel>>() {
            @Override
            public void onSuccess(List<CharityCounterModel> items) {
                showDonate(items);
            }

            @Override
            public void onError(Throwable e) {
                getView().setCharityBigDonateEye(null);
                getView().setCharityBigDonateEyeActive(null);
            }

            @Override
            public void onNetworkConnectionError(Throwable e) {
                if (!ignoreInternetError) {
                    super.onNetworkConnectionError(e);
                }
            }
        });
    }

    /**
     * Both counters are cleared first, so a counter missing from the new list does not keep an old
     * value on screen; then ids 5 and 6 fill the eye and eye-active slots when present.
     */
    private void showDonate(List<CharityCounterModel> items) {
        getView().setCharityBigDonateEye(null);
        getView().setCharityBigDonateEyeActive(null);
        CharityCounterModel charityCounterEye = getCharityCounterById(items, 5);
        CharityCounterModel charityCounterEyeActive = getCharityCounterById(items, 6);
        if (charityCounterEye != null) {
            getView().setCharityBigDonateEye(charityCounterEye);
        }
        if (charityCounterEyeActive != null) {
            getView().setCharityBigDonateEyeActive(charityCounterEyeActive);
        }
    }

    /**
     * Bus subscriptions and interactor work are released before the base presenter detaches.
     */
    @Override
    public void onDetach() {
        dispose();
        offersInteractor.dispose();
        promocodeInteractor.dispose();
        fuelInteractor.dispose();
        goodsInteractor.dispose();
        cardInteractor.dispose();
        fuelCouponsPaymentInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void presentClicked(PresentViewModel present) {
        getView().showDialog(PresentDialog.newInstance(present, "main"));
    }

    @Override
    public void onDialogClick(BaseDialogInterface dialog, android.view.View view, int which) {
        // Handles buttons of the dialog with request code 256: button 10 opens the how-to-use
        // screen for presents, and button 1 opens the card details; other buttons do nothing.
        if (dialog.getRequestCode() == 256) {
            if (which == 10) {
                getContext().startActivity(HowToUseActivity.getLaunchIntent(getContext(),
                        getContext().getString(R.string.title_about_present), getContext().getString(R.string.title_present), R.drawable.ic_logo_okko_large,
                        getContext().getString(R.string.text_how_to_use_present)));
            } else if (which == 1) {
                BaseActivity.startActivity(getContext(), FishkaCardDetailsActivity.class);
            }
        }
    }

    /**
     * Chain of two calls: fetch the card, then look up a coupon order on hold for its number;
     * progress stays on screen until one of the callbacks below hides it.
     */
    @Override
    public void fuelClicked() {
        getView().showFullScreenProgress(true);
        cardInteractor.getFishkaCard(new BasePresentationSingleObserver<FishkaCardModel>() {
            @Override
            public void onSuccess(@NonNull FishkaCardModel cardModel) {
                fuelCouponsPaymentInteractor.getCouponOnHold(cardModel.getNumber(),
                        new BasePresentationSingleObserver<FuelCouponOrderModel>() {
                            @SuppressLint("WrongConstant")
                            @Override
                            public void onSuccess(@NonNull FuelCouponOrderModel fuelCouponOrderModel) {
                                getView().showFullScreenProgress(false);
                                // An order with a non-empty id resumes payment for that order; an
                                // empty id falls back to the same path as an API error.
                                if (!TextUtils.isEmpty(fuelCouponOrderModel.getOrderId())) {
                                    FuelCouponOrderViewModel fuelCouponOrderViewModel
                                            = fuelCouponOrderViewModelMapper.transformFrom(fuelCouponOrderModel);
                                    getContext().startActivity(FuelCouponPaymentActivity.getLaunchIntentForDialog(
                                            getContext(), fuelCouponOrderViewModel.getQuantity(), fuelCouponOrderViewModel));
                                } else {
                                    // Passing null to onApiError reuses the fallback routing; the
                                    // fallback does not read the exception.
                                    onApiError(null);
                                }
                            }

                            @Override
                            public void onApiError(ApiException exception) {
                                getView().showFullScreenProgress(false);
                                // Fallback routing: any stored fuel volume above zero opens the
                                // owned coupons list. A volume of 0 or the unloaded -1 leads to
                                // choosing a volume to buy when the R.bool.isGoogle flag is true,
                                // and to showFuelForHuawei otherwise.
                                if (fuelVolume > 0) {
                                    getView().getActivityContext().startActivity(FuelCouponsActivity.getLaunchIntent(getContext(), true));
                                } else if (getContext().getResources().getBoolean(R.bool.isGoogle)) {
                                    getView().getActivityContext().startActivity(ChooseFuelCouponVolumeActivity.getLaunchIntent(getContext(), false, 1));
                                } else {
                                    getView().showFuelForHuawei();
                                }
                            }

                            @Override
                            public void onNetworkConnectionError(Throwable throwable) {
                                // Network failures on the order lookup take the same fallback
                                // route instead of showing a network error.
                                onApiError(null);
                            }
                        });
            }

            @Override
            public void onError(Throwable e) {
                // A failed card fetch hides the progress before default error handling, so the
                // screen does not stay blocked.
                getView().showFullScreenProgress(false);
                super.onError(e);
            }
        });
    }

    @Override
    public void goodsClicked() {
        goodsAnalytics.event(A_MAIN_NEPAL_CLICK);
        // Only a count above zero opens the owned goods coupons; 0 and the unloaded -1 lead to the
        // shop, or to showHuaweiGoodsError when the R.bool.isGoogle flag is false.
        if (goodsVolume > 0) {
            getView().getActivityContext().startActivity(MyGoodsCouponsActivity.getLaunchIntent(getContext(), true));
        } else {
            if (getContext().getResources().getBoolean(R.bool.isGoogle)) {
                getView().getActivityContext().startActivity(GoodsShopActivity.getLaunchIntent(getContext(), false, 1));
            } else {
                getView().showHuaweiGoodsError();
            }
        }
    }

    @Override
    public void fuelDiscountClicked(FuelDiscountView fuelDiscount) {
        // The discount details screen receives only the discount id under the "id" extra.
        Intent intent = new Intent(getContext(), DiscountDetailsActivity.class);
        intent.putExtra("id", fuelDiscount.getId());
        getContext().startActivity(intent);
    }

    private void showEmptyViewIfNeeded() {
        // Nothing happens until sections 0 to 3 have all finished; after that the spinner stops,
        // pull-to-refresh is enabled and full-screen progress hides.
        if (activeLoading[0] || activeLoading[1] || activeLoading[2] || activeLoading[3]) {
            return;
        }
        getView().showRefreshing(false);
        getView().enableRefreshing(true);
        getView().showFullScreenProgress(false);
        // The empty view depends on offers, discounts and promo codes only. Example: with no
        // offers, discounts or promo codes but a fuel volume of 35, the empty view is still shown.
        getView().showEmptyView(isEmpty(0) && isEmpty(1) && isEmpty(2));
    }

    @Override
    public void navigateToOffer(OfferViewModel offer) {
        // Online offers log a view and open their link; type 5 offers log a view and open their
        // related URL only when it is non-empty; any other offer opens the offer screen with
        // request code 17, handled in onActivityResult.
        if (offer.isOnline()) {
            OfferViewEventKt.sendOfferViewEvent(offer, "main");
            AppUtil.openLink(getContext(), offer.getLink());
        } else if (offer.getType() == 5) {
            OfferViewEventKt.sendOfferViewEvent(offer, "main");
            if (!TextUtils.isEmpty(offer.getRelatedUrl())) {
                AppUtil.openLink(getContext(), offer.getRelatedUrl());
            }
        } else {
            Intent intent = OfferActivity.Companion.getIntent(getContext(), offer.getId(), "main");
            getView().startViewForResult(intent, 17);
        }
    }
}
