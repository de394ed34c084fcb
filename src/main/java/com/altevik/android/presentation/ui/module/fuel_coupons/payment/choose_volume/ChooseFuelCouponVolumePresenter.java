/*
 * Runs a screen where the user picks a fuel type and enters either a volume in liters or an amount
 * in UAN, then starts payment for themselves or for a friend. On attach it sets the title and
 * input state from the selected fuel type, and it may load the coupon balance. It then streams
 * fuel types, sends an analytics event chosen by entry point, and loads coupon info, all through
 * the fuel interactor. The liters and UAN fields are kept in sync by validateLiters and
 * validateUans, each of which writes the other's field, while two boolean flags guard against
 * writing back. Both payment launches use request code 39, and an OK result closes the host
 * activity.
 */
package com.altevik.android.presentation.ui.module.fuel_coupons.payment.choose_volume;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.altevik.android.R;
import com.altevik.android.common.models.FuelTypeViewModel;
import com.altevik.android.common.util.AppUtil;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.domain.interactor.FuelInteractor;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.FuelCouponInfoModel;
import com.altevik.android.domain.model.offer.FuelTypeModel;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.TextUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenterImpl;
import com.altevik.android.presentation.ui.module.fuel_coupons.FuelCouponsActivity;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.FuelCouponPaymentActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer.FuelContactsActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer.FuelFlow;
import com.altevik.android.presentation.ui.util.FuelPersonalDiscountKt;
import com.altevik.android.presentation.view_model.mapper.FuelCouponInfoViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelTypeViewModelMapper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ChooseFuelCouponVolumePresenter extends BaseInfoPopupPresenterImpl<ChooseFuelCouponVolumeContract.View>
        implements ChooseFuelCouponVolumeContract.Presenter {

    /**
     * Every load in onPostAttach goes through this interactor, and onDetach disposes it.
     */
    private final FuelInteractor fuelInteractor;
    private final FuelTypeViewModelMapper mapper;
    private final FuelCouponInfoViewModelMapper fuelCouponInfoViewModelMapper;

    /**
     * Null means no fuel type is chosen yet. It drives the title, whether input is enabled and
     * whether the description shows, and its price is used for every liters/UAN conversion.
     */
    private FuelTypeViewModel selectedFuelType;
    /**
     * Read from "SHOW_ACTION_BTN" with a default of true. When false, the coupon balance is never
     * loaded and stays hidden.
     */
    private boolean showCouponWallet = true;
    /**
     * Read from "FUEL_OPENED_FROM". Values 1 to 5 each send one analytics event in onPostAttach,
     * and 0 or any other value sends none.
     */
    private int openedFrom = 0;

    //for validation
    private boolean validateLiters = true;
    /**
     * Each flag is cleared only around a single write to the other field. validateUans rewrites
     * liters only while validateUAN is true, and validateLiters rewrites UAN only while
     * validateLiters is true, so a write that calls back into the other validator does not write
     * back again.
     */
    private boolean validateUAN = true;

    @Inject
    public ChooseFuelCouponVolumePresenter(UserInteractor userInteractor,
                                           InfoMessagesInteractor infoMessagesInteractor,
                                           FuelInteractor fuelInteractor,
                                           FuelTypeViewModelMapper mapper,
                                           FuelCouponInfoViewModelMapper fuelCouponInfoViewModelMapper) {
        super(userInteractor, infoMessagesInteractor);
        this.fuelInteractor = fuelInteractor;
        this.mapper = mapper;
        this.fuelCouponInfoViewModelMapper = fuelCouponInfoViewModelMapper;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The interactor is disposed together with detach because it owns all three loads started
        // in onPostAttach.
        fuelInteractor.dispose();
    }

    @Override
    public void onDialogDismiss(BaseDialogInterface dialogInterface) {
        // Dismissing any info dialog shown by this presenter closes the whole screen.
        getView().getActivityContext().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 39 is the request code that nextClicked uses for both the friend flow and the self flow.
        // Only a successful result closes this screen, so a cancelled payment returns the user to
        // the form.
        if (requestCode == 39 && resultCode == Activity.RESULT_OK) {
            getView().getActivityContext().finish();
        }
    }

    @Override
    public boolean obtainTransaction(Bundle params) {
        if(params!=null) {
            // With null params the defaults stay in place. The method always returns true.
            showCouponWallet = params.getBoolean("SHOW_ACTION_BTN", true);
            openedFrom = params.getInt("FUEL_OPENED_FROM", 0);
        }
        return true;
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        // selectedFuelType can already be non-null here if it was set earlier, for example by
        // restoreInstanceState, and in that case the volume input opens ready for use.
        getView().setTitle(getContext().getString(selectedFuelType != null
                        ? R.string.title_enter_fuel_volume_or_sum
                        : R.string.title_choose_fuel_type), false);

        getView().setInputEnabled(selectedFuelType != null);
        getView().showDescription(selectedFuelType == null);
        // The balance stays hidden until the load below reports a positive total.
        getView().showBalance(false, null);

        if (showCouponWallet) {
            fuelInteractor.getAndLoadCouponsTotalVolume(new BasePresentationObserver<Double>(this) {
                @Override
                public void onNext(Double times) {

                    // A total of 0 or less hides the balance. Any positive total is shown
                    // formatted as liters.
                    if (times > 0) {
                        getView().showBalance(
                                true,
                                getContext().getString(R.string.title_x_liter,
                                        FormatUtils.formatRoundedValue(times, false, true)));
                    } else {
                        getView().showBalance(false, null);
                    }
                }

                @Override
                public boolean showDefaultErrorDialogs() {
                    // Balance load failures do not raise the default error dialogs.
                    return false;
                }
            });
        }

        // The timeout argument is 30 seconds converted to 30000 ms. The observer can receive
        // several lists, so its state is kept across emissions.
        fuelInteractor.getAndLoadFuelTypes(TimeUnit.SECONDS.toMillis(30), new BasePresentationObserver<List<FuelTypeModel>>(this) {

            // The last emitted list, null before the first emission. It tells the first result
            // apart from later ones and decides how errors are handled.
            List<FuelTypeModel> types;

            @Override
            public void onNext(List<FuelTypeModel> types) {
                // On the first emission, an empty list gives showLoading(true, false, false) and a
                // non-empty list gives (false, true, false). A later emission that follows an
                // empty list gives (false, true, true), and one that follows a non-empty list
                // leaves the loading state unchanged.
                if (this.types == null) {
                    getView().showLoading(types.isEmpty(), !types.isEmpty(), false);
                } else if (this.types.isEmpty()) {
                    getView().showLoading(false, true, true);
                }
                this.types = types;
                getView().setFuelTypes(mapper.transformFrom(this.types));

                // The type list was just rebuilt, so the kept selection is applied again.
                if (selectedFuelType != null) {
                    getView().setSelectedFuelType(selectedFuelType.getType());
                }

            }

            @Override
            public void onComplete() {
                // If the stream finishes with an empty list, the loading state ends and a server
                // error dialog appears.
                if (types.isEmpty()) {
                    getView().showLoading(false, false, true);
                    getView().showUnidentifiedServerErrorDialog("getFuelTypes()");
                }
            }

            @Override
            public void onError(Throwable e) {
                // If types are already on screen, the error keeps that content and skips the
                // default error handling. The default handling runs only when nothing was shown.
                getView().showLoading(false, types != null && !types.isEmpty(), false);
                if (types == null || types.isEmpty()) {
                    super.onError(e);
                }
            }
        });


        // The analytics event depends only on the entry point read in obtainTransaction.
        switch (openedFrom){
            case 1:
                AnalyticUtilsImpl.getInstance().sendEvent("a_buy_fuel_event_main_screen");
                break;
            case 2:
                AnalyticUtilsImpl.getInstance().sendEvent("a_buy_fuel_event_fishka_pay_screen");
                break;
            case 3:
                AnalyticUtilsImpl.getInstance().sendEvent("a_nav_push_fuel_coupon_view");
                break;
            case 4:
                AnalyticUtilsImpl.getInstance().sendEvent("a_buy_fuel_event_presents_screen");
                break;
            case 5:
                AnalyticUtilsImpl.getInstance().sendEvent("a_buy_fuel_event_fuel_list_screen");
                break;
        }

        fuelInteractor.getFuelCouponInfo(new BasePresentationSingleObserver<FuelCouponInfoModel>() {

            @Override
            public void onSuccess(FuelCouponInfoModel fuelCouponInfoModel) {
                getView().setFuelCouponInfo(fuelCouponInfoViewModelMapper.transformFrom(fuelCouponInfoModel));
            }

            @Override
            public void onNetworkConnectionError(Throwable throwable) {
                // Network errors reach the default handling only while the network is reported as
                // available.
                if (isNetworkAvailable()) {
                    super.onNetworkConnectionError(throwable);
                }
            }
        });
    }

    @Override
    public void agreementClicked() {
        AppUtil.openLink(getContext(), "https://hl.altevik.com/talony/talony.pdf");
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        super.saveInstanceState(outState);
        // Saved under the same key that restoreInstanceState reads.
        outState.putParcelable("selected_item", selectedFuelType);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        //noinspection ConstantConditions
        selectedFuelType = savedInstanceState.getParcelable("selected_item");
    }

    @Override
    public void fuelBalanceClicked() {
        getContext().startActivity(FuelCouponsActivity.getLaunchIntent(getContext(), false));
    }

    @Override
    public void nextClicked(String volume, boolean buyToFriend) {
        // Both branches parse the volume as a float and use request code 39, which
        // onActivityResult checks.
        if (buyToFriend) {
            getView().startViewForResult(FuelContactsActivity.getLaunchIntent(getContext(), TextUtil.parseFloat(volume),
                    selectedFuelType, FuelFlow.BYU_FUEL_FOR_FRIEND), 39);
        } else {
            getView().startViewForResult(FuelCouponPaymentActivity.getLaunchIntent(getContext(),
                    TextUtil.parseFloat(volume), selectedFuelType), 39);
        }
    }

    @Override
    public void fuelTypeChanged(FuelTypeViewModel selectedFuelTypeItem) {
        this.selectedFuelType = selectedFuelTypeItem;

        // Clearing the type disables input and empties liters. Choosing a type requests validation
        // so that the existing values are checked against the new price.
        if (selectedFuelType == null) {
            getView().setTitle(getContext().getString(R.string.title_choose_fuel_type), true);
            getView().setInputEnabled(false);
            getView().setLiters(null);
        } else {
            getView().setTitle(getContext().getString(R.string.title_enter_fuel_volume_or_sum), true);
            getView().setInputEnabled(true);
            getView().requestFieldValidation();
        }
    }

    @Override
    public boolean validateLiters(String liters) {
        // The discount is recomputed on every change, before the range checks, so it updates even
        // for volumes that are out of range.
        double litersDouble = TextUtil.parseDouble(liters);

        getView().setCurrentDiscount(
                FuelPersonalDiscountKt.calculateDiscount(selectedFuelType, litersDouble)
        );

        // The valid range is 2 to 1000 liters, inclusive. For example, 1.5 shows the minimum error
        // and clears UAN, 1200 shows the maximum error but still fills UAN, and 50 fills UAN with
        // litersToPriceRounding(50, price) and returns true.
        if (litersDouble == 0) {
            getView().setLitersError(null);
            // When the flag is false, this call came from validateUans setting liters, so UAN is
            // left as the user typed it.
            if (validateLiters) {
                validateUAN = false;
                getView().setUans(null);
                validateUAN = true;
            }
            return false;
        }

        if (litersDouble < 2) {
            getView().setLitersError(getContext().getString(R.string.error_min_2_liters));
            if (validateLiters) {
                validateUAN = false;
                getView().setUans(null);
                validateUAN = true;
            }
            return false;
        }

        if (litersDouble > 1000) {
            getView().setLitersError(getContext().getString(R.string.error_max_1000_liters));
            if (validateLiters) {
                validateUAN = false;
                getView().setUans(FormatUtils.litersToPriceRounding(litersDouble, selectedFuelType.getPrice()));
                validateUAN = true;
            }
            return false;
        }

        getView().setLitersError(null);
        if (validateLiters) {
            validateUAN = false;
            getView().setUans(FormatUtils.litersToPriceRounding(litersDouble, selectedFuelType.getPrice()));
            validateUAN = true;
        }
        return true;
    }

    @Override
    public boolean validateUans(String fuelPrice) {
        double priceDouble = TextUtil.parseDouble(fuelPrice);

        // The 60000 cap only sets the error text here. The liters conversion below still runs for
        // larger amounts.
        if (priceDouble > 60000) {
            getView().setUanError(getContext().getString(R.string.title_no_more_then, 60000));
        } else {
            getView().setUanError(null);
        }

        // A zero amount clears both the liters value and its error.
        if (priceDouble == 0) {
            if (validateUAN) {
                getView().setLitersError(null);
                validateLiters = false;
                getView().setLiters(null);
                validateLiters = true;
            }
            return false;
        } else {
            if (validateUAN) {
                validateLiters = false;
                // The liters value is truncated to two decimals only to test for zero. For
                // example, price 50 and 0.4 UAN gives 0.008, which becomes 0, so the liters field
                // is cleared. Otherwise the field shows priceToLitersRounding.
                double liters = Math.floor(priceDouble / selectedFuelType.getPrice() * 100d) / 100d;
                getView().setLiters(liters != 0 ? FormatUtils.priceToLitersRounding(priceDouble, selectedFuelType.getPrice()) : null);
                validateLiters = true;
            }
            // Returns true only for a nonzero amount up to 60000 inclusive. The 2 to 1000 liter
            // range is not checked here.
            return priceDouble <= 60000d;
        }
    }
}
