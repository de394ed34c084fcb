/*
 * Drives the presents screen, which shows a list of presents alongside fuel and goods coupon
 * totals. On attach it subscribes to streaming presents and fuel totals, then reads a section to
 * decide whether goods totals are loaded at all. The stored totals and a deep-link id read from
 * the launch bundle are state shared by click handlers and stream callbacks, so a bundle value of
 * "fuel" or "goods" triggers the matching click once that total arrives. Refresh is refused until
 * the first presents stream ends; after that it reloads presents and fuel in parallel and saves
 * sections before reloading goods.
 */
package com.altevik.android.presentation.ui.module.navigation.main.presents;

import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.ActionEvent;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.RequestEvent;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.FuelCouponsPaymentInteractor;
import com.altevik.android.domain.interactor.FuelInteractor;
import com.altevik.android.domain.interactor.GoodsInteractor;
import com.altevik.android.domain.interactor.PresentsInteractor;
import com.altevik.android.domain.interactor.SectionsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model.FuelCouponModel;
import com.altevik.android.domain.model.MyGoodsCouponsCategoriesModel;
import com.altevik.android.domain.model.MyGoodsCouponsCategoryModel;
import com.altevik.android.domain.model.PresentModel;
import com.altevik.android.domain.model.easy_pay.FuelCouponOrderModel;
import com.altevik.android.domain.model.sections.SectionEnum;
import com.altevik.android.domain.model.sections.SectionsModel;
import com.altevik.android.presentation.dialog.bottom_sheet.PresentDialog;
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
import com.altevik.android.presentation.ui.module.navigation.payments.charity.CharityActivity;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;
import com.altevik.android.presentation.ui.module.profile.how_to_use.HowToUseActivity;
import com.altevik.android.presentation.view_model.PresentViewModel;
import com.altevik.android.presentation.view_model.fuel.FuelCouponOrderViewModel;
import com.altevik.android.presentation.view_model.mapper.PresentsViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelCouponOrderViewModelMapper;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter whose totals and pending deep-link id persist across attach, refresh and click
 * callbacks, all of which report through observers from the base presentation package.
 */
public class PresentsPresenter extends BasePresenterImpl<PresentsContract.View> implements PresentsContract.Presenter {

    private final PresentsInteractor presentsInteractor;
    private final FuelInteractor fuelInteractor;
    private final PresentsViewModelMapper presentsViewModelMapper;
    private final GoodsInteractor goodsInteractor;
    private final FuelCouponsPaymentInteractor fuelCouponsPaymentInteractor;
    private final FishkaCardInteractor cardInteractor;
    private final FuelCouponOrderViewModelMapper fuelCouponOrderViewModelMapper;
    private final SectionsInteractor sectionsInteractor;
    private final GoodsAnalytics goodsAnalytics;

    /**
     * Last present list shown; the attach stream's onError checks it so no error dialog appears
     * when something is already on screen.
     */
    private List<PresentModel> currentPresents;
    /**
     * Starts true and only turns false when the attach-time presents stream completes or fails, so
     * refresh() does nothing before then.
     */
    private boolean isPresentsUpdateActive = true;

    /**
     * Pending deep-link target from the launch bundle: a present id, or the literal "fuel" or
     * "goods"; cleared once acted on so later emissions don't repeat the action.
     */
    private String presentId;
    /**
     * -1 means not yet loaded; the click handlers test > 0, so both -1 and 0 take the no-coupons
     * path.
     */
    private double totalVolume = -1;
    /**
     * Same convention as totalVolume, but during refresh it holds a coupon count summed across
     * goods categories.
     */
    private double totalGoodsVolume = -1;

    public PresentsPresenter(UserInteractor userInteractor,
                             PresentsInteractor presentsInteractor,
                             FuelInteractor fuelInteractor,
                             PresentsViewModelMapper presentsViewModelMapper,
                             GoodsInteractor goodsInteractor,
                             FuelCouponsPaymentInteractor fuelCouponsPaymentInteractor,
                             FishkaCardInteractor cardInteractor, FuelCouponOrderViewModelMapper fuelCouponOrderViewModelMapper,
                             SectionsInteractor sectionsInteractor, GoodsAnalytics goodsAnalytics) {
        // The base presenter keeps userInteractor, which isUserWithFio and isUserWithPhone read
        // later.
        super(userInteractor);
        this.presentsInteractor = presentsInteractor;
        this.fuelInteractor = fuelInteractor;
        this.presentsViewModelMapper = presentsViewModelMapper;
        this.goodsInteractor = goodsInteractor;
        this.cardInteractor = cardInteractor;
        this.fuelCouponsPaymentInteractor = fuelCouponsPaymentInteractor;
        this.fuelCouponOrderViewModelMapper = fuelCouponOrderViewModelMapper;
        this.sectionsInteractor = sectionsInteractor;
        this.goodsAnalytics = goodsAnalytics;
    }

    @Override
    public void charityClicked(PresentViewModel present) {
        CharityActivity.performTransaction(getContext(), "other");
    }

    @Override
    public void fuelClicked() {
        // The spinner stays on across two chained requests; the card is fetched first because its
        // number keys the held-order lookup.
        getView().setRefreshing(true);
        cardInteractor.getFishkaCard(new BasePresentationSingleObserver<FishkaCardModel>() {
            @Override
            public void onSuccess(@NonNull FishkaCardModel cardModel) {
                fuelCouponsPaymentInteractor.getCouponOnHold(cardModel.getNumber(), new BasePresentationSingleObserver<FuelCouponOrderModel>() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onSuccess(@NonNull FuelCouponOrderModel fuelCouponOrderModel) {
                        getView().setRefreshing(false);
                        // An order with an empty or null id counts as no held order and falls
                        // through to the same routing as an API error.
                        if (!TextUtils.isEmpty(fuelCouponOrderModel.getOrderId())) {
                            FuelCouponOrderViewModel fuelCouponOrderViewModel = fuelCouponOrderViewModelMapper.transformFrom(fuelCouponOrderModel);
                            // A held order goes straight to the payment screen, using the quantity
                            // from the mapped view model.
                            getContext().startActivity(FuelCouponPaymentActivity.getLaunchIntentForDialog(getContext(), fuelCouponOrderViewModel.getQuantity(), fuelCouponOrderViewModel));
                        } else {
                            onApiError(null);
                        }
                    }

                    @Override
                    public void onApiError(ApiException apiException) {
                        getView().setRefreshing(false);
                        // With a positive fuel total the user sees their coupons; with -1 (not
                        // loaded) or 0 they are sent to choose a volume, or, when the boolean
                        // resource is false, the view handles it instead.
                        if (totalVolume > 0) {
                            getView().getActivityContext().startActivity(FuelCouponsActivity.getLaunchIntent(getContext(), true));
                        } else {
                            if (getContext().getResources().getBoolean(R.bool.isGoogle)) {
                                getView().getActivityContext().startActivity(ChooseFuelCouponVolumeActivity.getLaunchIntent(getContext(), false, 4));
                            } else {
                                getView().showFuelForHuawei();
                            }
                        }
                    }

                    @Override
                    public void onNetworkConnectionError(Throwable t) {
                        // Network failures are routed like a missing held order, so the user still
                        // lands on a fuel screen.
                        onApiError(null);
                    }
                });
            }
        });
    }

    @Override
    public void goodsClicked() {
        // The click is logged before routing, whichever screen follows.
        goodsAnalytics.event(ActionEvent.A_WALLET_NEPAL_CLICK);
        // Mirrors the fuel routing without a held-order check: a positive goods total opens the
        // user's coupons; otherwise the shop opens, or the view's fallback runs when the resource
        // is false.
        if (totalGoodsVolume > 0) {
            getView().getActivityContext().startActivity(MyGoodsCouponsActivity.getLaunchIntent(getContext(), true));
        } else {
            if (getContext().getResources().getBoolean(R.bool.isGoogle)) {
                getView().getActivityContext().startActivity(GoodsShopActivity.getLaunchIntent(getContext(), false, 1));
            } else {
                getView().showFuelForHuawei();
            }
        }
    }

    @Override
    public boolean isUserWithFio() {
        return !userInteractor.isUserWithoutFio();
    }

    @Override
    public boolean isUserWithPhone() {
        return userInteractor.isUserWithPhone();
    }

    @Override
    public boolean obtainTransaction(Bundle bundle) {
        // A null bundle leaves any earlier presentId in place; the method reports true either way.
        if (bundle != null) {
            presentId = bundle.getString("id");
        }
        return true;
    }

    @Override
    public void onDetach() {
        // Disposes each listed interactor, then lets the base class finish detaching.
        presentsInteractor.dispose();
        fuelInteractor.dispose();
        goodsInteractor.dispose();
        cardInteractor.dispose();
        fuelCouponsPaymentInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onDialogClick(BaseDialogInterface dialogInterface, android.view.View v, int code) {
        // Only the dialog with request code 256 is handled: code 10 opens how-to-use help built
        // from string resources, code 1 opens card details, and other codes are ignored.
        if (dialogInterface.getRequestCode() == 256) {
            if (code == 10) {
                getContext().startActivity(HowToUseActivity.getLaunchIntent(getContext(), getContext().getString(R.string.title_how_to_use_promocode), getContext().getString(R.string.title_promocode), getContext().getString(R.string.text_how_to_use_promocode)));
            } else if (code == 1) {
                BaseActivity.startActivity(getContext(), FishkaCardDetailsActivity.class);
            }
        }
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        // Presents may be emitted more than once; each emission is filtered and rendered, and the
        // first is treated as coming from the local store.
        presentsInteractor.getAndLoadPresents(new BasePresentationObserver<List<PresentModel>>(this) {
            // True only for the first onNext, so the spinner decision below looks at the first
            // emission alone.
            boolean fromDb = true;

            @Override
            public void onNext(@NotNull List<PresentModel> presentModels) {
                // Stores the same list instance that is then filtered in place, so currentPresents
                // reflects the filtering too.
                currentPresents = presentModels;
                PresentModel premiumStatus = null;
                Iterator<PresentModel> iterator = presentModels.iterator();
                while (iterator.hasNext()) {
                    PresentModel presentModel = iterator.next();
                    // Drops type-1 presents whose dateTo has passed (a dateTo of 0 or less is
                    // kept) and remembers the last type-3 present, which is removed after
                    // iteration. Example: [type 1 expired, type 3, type 2] leaves only the type-2
                    // present.
                    if (presentModel.getType() == 1 && presentModel.getDateTo() > 0 && System.currentTimeMillis() > presentModel.getDateTo()) iterator.remove();
                    else if (presentModel.getType() == 3) premiumStatus = presentModel;
                }
                if (premiumStatus != null) presentModels.remove(premiumStatus);

                List<PresentViewModel> models = presentsViewModelMapper.transformFrom(presentModels);
                getView().setPresents(models);

                // An empty first emission means nothing is cached yet, so the spinner is shown
                // while the network result is awaited; onComplete turns it off.
                if (fromDb && presentModels.isEmpty()) {
                    getView().setRefreshing(true);
                }
                fromDb = false;

                // A matching deep-link id opens that present's dialog, then presentId is cleared
                // so later emissions do not reopen it.
                for (PresentViewModel presentViewModel : models) {
                    if (presentViewModel.getId().equals(presentId)) {
                        presentId = null;
                        getView().showDialog(PresentDialog.newInstance(presentViewModel, "offers-service/gifts"));
                    }
                }
            }

            @Override
            public void onComplete() {
                getView().setRefreshing(false);
                // From here on, refresh() is allowed to run.
                isPresentsUpdateActive = false;
            }

            @Override
            public void onError(Throwable e) {
                // Shows the default error only when nothing is on screen, then completes so the
                // spinner stops and refresh is unlocked.
                if (currentPresents == null || currentPresents.isEmpty()) super.onError(e);
                onComplete();
            }

            // Connection failures are ignored here; whatever was already shown stays.
            @Override
            public void onNetworkConnectionError(Throwable e) {
            }
        });
        // The fuel total arrives independently of presents; storing it before the deep-link check
        // lets fuelClicked route on the fresh value.
        fuelInteractor.getAndLoadCouponsTotalVolume(new BasePresentationObserver<Double>(this) {
            @Override
            public void onNext(Double aDouble) {
                totalVolume = aDouble;
                getView().setFuelVolume(aDouble);
                if ("fuel".equals(presentId)) {
                    presentId = null;
                    fuelClicked();
                }
            }

            // Errors for this total are not shown as default dialogs; totalVolume then keeps its
            // last value.
            @Override
            public boolean showDefaultErrorDialogs() {
                return false;
            }
        });

        // sectionLogic must run before isGoodsExists is read, because it sets that static flag on
        // the adapter class; goods totals are only loaded when the flag is true.
        sectionsInteractor.getSection(SectionEnum.OKKO_PAY, new BasePresentationSingleObserver<SectionsModel>() {
            @Override
            public void onSuccess(SectionsModel model) {
                PresentsWithFuelAdapter.sectionLogic(model);
                if (PresentsWithFuelAdapter.isGoodsExists) {
                    goodsInteractor.getAndLoadCouponsTotalVolume(new BasePresentationObserver<Double>(PresentsPresenter.this) {
                        @Override
                        public void onNext(Double aDouble) {
                            // Same deep-link handling as fuel, for the "goods" target.
                            totalGoodsVolume = aDouble;
                            getView().setGoodsVolume(aDouble);
                            if ("goods".equals(presentId)) {
                                presentId = null;
                                goodsClicked();
                            }
                        }

                        @Override
                        public boolean showDefaultErrorDialogs() {
                            return false;
                        }
                    });
                }
            }

            // A failed section lookup is silent, so on first attach the goods total stays at -1.
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void presentClicked(PresentViewModel presentViewModel) {
        // Logs the tap with parameters derived by the dialog class, then shows the same dialog a
        // deep link would open.
        AnalyticUtilsImpl.getInstance().sendEvent("a_wallet_compliment_click", PresentDialog.getParams(presentViewModel));
        getView().showDialog(PresentDialog.newInstance(presentViewModel, "offers-service/gifts"));
    }

    @Override
    public void refresh() {
        // Ignored while the attach-time presents stream is still running.
        if (!isPresentsUpdateActive) {
            // Existing fuel and goods work is disposed before new one-shot loads start on the same
            // interactors.
            fuelInteractor.dispose();
            goodsInteractor.dispose();
            // Without a network, the spinner is stopped at once and the lost-connection dialog is
            // shown, with no requests made.
            if (isNetworkUnAvailable()) {
                getView().setRefreshing(false);
                getView().showLostConnectionDialog();
            } else {
                // Counts the presents and fuel requests; whichever finishes last, on success or
                // error, stops the spinner. For example, fuel succeeds (2 to 1), then presents
                // fails (1 to 0), and the spinner stops.
                AtomicInteger atomicInteger = new AtomicInteger(2);
                // Separate counter, decremented only by the goods request below.
                AtomicInteger goodsAtomicInteger = new AtomicInteger(2);
                presentsInteractor.loadPresents(new BasePresentationSingleObserver<List<PresentModel>>() {
                    @Override
                    public void onSuccess(List<PresentModel> presentModels) {
                        // Same filtering as the attach stream, but here the list is filtered
                        // before it is stored in currentPresents.
                        PresentModel premiumStatus = null;
                        Iterator<PresentModel> iterator = presentModels.iterator();
                        while (iterator.hasNext()) {
                            PresentModel presentModel = iterator.next();
                            if (presentModel.getType() == 1 && presentModel.getDateTo() > 0 && System.currentTimeMillis() > presentModel.getDateTo())
                                iterator.remove();
                            else if (presentModel.getType() == 3)
                                premiumStatus = presentModel;
                        }
                        if (premiumStatus != null)
                            presentModels.remove(premiumStatus);
                        currentPresents = presentModels;
                        getView().setPresents(presentsViewModelMapper.transformFrom(presentModels));
                        if (atomicInteger.decrementAndGet() == 0) {
                            getView().setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (atomicInteger.decrementAndGet() == 0) {
                            getView().setRefreshing(false);
                        }
                    }
                });

                fuelInteractor.loadCoupons(new BasePresentationSingleObserver<List<FuelCouponModel>>(this) {
                    @Override
                    public void onSuccess(List<FuelCouponModel> fuelCouponModels) {
                        // Recomputes the total from scratch as the sum of coupon volumes; coupons
                        // of 20 and 30 give 50, and an empty list gives 0.
                        totalVolume = 0;
                        for (FuelCouponModel fuelCouponModel : fuelCouponModels) {
                            totalVolume += fuelCouponModel.getVolume();
                        }
                        getView().setFuelVolume(totalVolume);
                        if (atomicInteger.decrementAndGet() == 0) {
                            getView().setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (atomicInteger.decrementAndGet() == 0) {
                            getView().setRefreshing(false);
                        }
                    }
                });
                //GOODS
                sectionsInteractor.saveSections("saveSections1", "8.8.93(huawei)", new BasePresentationCompletableObserver(this) {
                    // The section is read only after the save completes, so its lookup follows the
                    // save.
                    @Override
                    public void onComplete() {
                        sectionsInteractor.getSection(SectionEnum.OKKO_PAY, new BasePresentationSingleObserver<SectionsModel>() {
                            @Override
                            public void onSuccess(SectionsModel model) {
                                // Recomputes the static goods flag before branching, as
                                // onPostAttach does.
                                PresentsWithFuelAdapter.sectionLogic(model);
                                if (PresentsWithFuelAdapter.isGoodsExists) {
                                    goodsInteractor.loadCoupons(new BasePresentationSingleObserver<MyGoodsCouponsCategoriesModel>(PresentsPresenter.this) {
                                        @Override
                                        public void onSuccess(MyGoodsCouponsCategoriesModel myGoodsCouponsCategoryModels) {
                                            // The goods total is a coupon count, not a volume:
                                            // categories holding 3 and 1 coupons give 4.
                                            totalGoodsVolume = 0;
                                            for (MyGoodsCouponsCategoryModel model : myGoodsCouponsCategoryModels.getCategories()) {
                                                totalGoodsVolume += model.getCoupons().size();
                                            }
                                            getView().setGoodsVolume(totalGoodsVolume);
                                            if (goodsAtomicInteger.decrementAndGet() == 0) {
                                                getView().setRefreshing(false);
                                            }
                                            // Success and failure each send their own request
                                            // analytics event after updating the view.
                                            goodsAnalytics.requestEvent(RequestEvent.A_NEPAL_MY_COUP_SUCCESS);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            if (goodsAtomicInteger.decrementAndGet() == 0) {
                                                getView().setRefreshing(false);
                                            }
                                            goodsAnalytics.requestEvent(RequestEvent.A_NEPAL_MY_COUP_FAIL);
                                        }
                                    });
                                } else {
                                    // When goods are absent, the view updates its goods coupons
                                    // instead of a total being loaded.
                                    getView().updateGoodsCoupons();
                                }
                            }

                            // Section lookup errors are ignored, leaving the goods total as it
                            // was.
                            @Override
                            public void onError(Throwable e) {
                            }
                        });
                    }
                });
            }
        }
    }
}
