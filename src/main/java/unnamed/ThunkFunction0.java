/*
 * Supplies deferred values to Kotlin code that takes a no-argument function. The constructor
 * stores one untyped target and a selector. invoke casts the target to the type its branch expects
 * and returns whatever the owning class's static method produces. Nothing runs until invoke is
 * called, and no result is cached here, so each call repeats the work. Most branches ask a screen
 * for its view-model factory; a few call a view-model action or fetch an application-level value.
 */
package unnamed;

import com.altevik.android.chatbot.ui.ChatBotActivity;
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.ImageAttachmentCardKt;
import com.altevik.android.chatbot.ui.success.ApplicationSuccessActivity;
import com.altevik.android.okko_driver.ui.auth.fragment.enter_login.EnterLoginFragment;
import com.altevik.android.okko_driver.ui.cards.fragment.cards.CardsDriverFragment;
import com.altevik.android.okko_driver.ui.cards.fragment.cards.CardsDriverScreenKt;
import com.altevik.android.okko_driver.ui.cards.fragment.cards.CardsDriverViewModel;
import com.altevik.android.okko_driver.ui.cards.fragment.details.CardDetailsFragment;
import com.altevik.android.okko_driver.ui.cashbox.CashBoxPaymentActivity;
import com.altevik.android.okko_driver.ui.cashbox.fragment.card.CashBoxPaymentCardFragment;
import com.altevik.android.okko_driver.ui.cashbox.fragment.payment.CashBoxPaymentProcessFragment;
import com.altevik.android.okko_driver.ui.cashbox.fragment.type.CashBoxPaymentTypeFragment;
import com.altevik.android.okko_driver.ui.coupons.fragment.details.CouponDetailsFragment;
import com.altevik.android.okko_driver.ui.coupons.fragment.details.CouponDetailsScreenKt;
import com.altevik.android.okko_driver.ui.coupons.fragment.details.CouponDetailsViewModel;
import com.altevik.android.okko_driver.ui.crossale.fragment.cards.DriverCrossSaleCardsFragment;
import com.altevik.android.okko_driver.ui.crossale.fragment.payment.DriverCrossSalePaymentProcessFragment;
import com.altevik.android.okko_driver.ui.crossale.fragment.prepayment.DriverCrossSalePrePaymentFragment;
import com.altevik.android.okko_driver.ui.crossale.fragment.receipt.DriverCrossSaleReceiptFragment;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.DriverCrossSaleShopFragment;
import com.altevik.android.okko_driver.ui.dialog.account.ChoseAccountDialog;
import com.altevik.android.okko_driver.ui.payment.fragment.cross_sale_check.CrossSaleCheckFragment;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.dialog.bottom_sheet.add_promocode.AddPromocodeDialog;
import com.altevik.android.presentation.dialog.get_points.GetPointsDialog;
import com.altevik.android.presentation.interactor.FenronorInteractor;
import com.altevik.android.presentation.ui.adapters.rv.GoodsShopAdapter;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.FuelCouponPaymentActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send.ChangePointsProcessActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.ChoosePartnerActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.success.ChangePointsSuccessActivity;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.DescriptionFragment;

import kotlin.jvm.functions.Function0;

public final class ThunkFunction0 implements Function0 {

    public final int type;

    public final Object target;

    /**
     * Selector and target are stored separately, so one screen object can back several thunks that
     * differ only in selector.
     */
    public ThunkFunction0(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Selector and target must be supplied as a matching pair. The cast in each branch is the
        // only type check, so a mismatch fails with ClassCastException at invoke time rather than
        // at construction.
        switch (this.type) {
            // Like most branches up to 27, branch 0 hands the screen passed as target to its own
            // class's view-model factory method.
            case 0:
                return AddPromocodeDialog.provideViewModelFactory((AddPromocodeDialog) this.target);
            // Branches 1 and 28 call lazyInitializer methods of an interactor and an adapter
            // instead of a screen method.
            case 1:
                return FenronorInteractor.lazyInitializer((FenronorInteractor) this.target);
            case 2:
                return ApplicationSuccessActivity.provideViewModelFactory((ApplicationSuccessActivity) this.target);
            case 3:
                return CardDetailsFragment.provideViewModelFactory((CardDetailsFragment) this.target);
            case 4:
                return CardsDriverFragment.provideViewModelFactory((CardsDriverFragment) this.target);
            // Branch 5 takes a view model rather than a screen and calls the cards screen's
            // refresh with it. Branch 16 does the same to close the coupon QR bottom sheet.
            case 5:
                return CardsDriverScreenKt.refresh((CardsDriverViewModel) this.target);
            case 6:
                return CashBoxPaymentActivity.provideViewModelFactory((CashBoxPaymentActivity) this.target);
            case 7:
                return CashBoxPaymentCardFragment.provideViewModelFactory((CashBoxPaymentCardFragment) this.target);
            case 8:
                return CashBoxPaymentProcessFragment.provideViewModelFactory((CashBoxPaymentProcessFragment) this.target);
            case 9:
                return CashBoxPaymentTypeFragment.provideViewModelFactory((CashBoxPaymentTypeFragment) this.target);
            case 10:
                return ChangePointsProcessActivity.provideViewModelFactory((ChangePointsProcessActivity) this.target);
            case 11:
                return ChangePointsSuccessActivity.provideViewModelFactory((ChangePointsSuccessActivity) this.target);
            case 12:
                return ChatBotActivity.provideViewModelFactory((ChatBotActivity) this.target);
            // Branches 13, 21 and 23 use createViewModelFactory and branch 17 uses
            // viewModelFactory. The method name differs, but the target is still the screen
            // itself.
            case 13:
                return ChoosePartnerActivity.createViewModelFactory((ChoosePartnerActivity) this.target);
            case 14:
                return ChoseAccountDialog.provideViewModelFactory((ChoseAccountDialog) this.target);
            case 15:
                return CouponDetailsFragment.provideViewModelFactory((CouponDetailsFragment) this.target);
            case 16:
                return CouponDetailsScreenKt.closeQrCodeBottomSheet((CouponDetailsViewModel) this.target);
            case 17:
                return CrossSaleCheckFragment.viewModelFactory((CrossSaleCheckFragment) this.target);
            case 18:
                return DescriptionFragment.provideViewModelFactory((DescriptionFragment) this.target);
            case 19:
                return DriverCrossSaleCardsFragment.provideViewModelFactory((DriverCrossSaleCardsFragment) this.target);
            case 20:
                return DriverCrossSalePaymentProcessFragment.provideViewModelFactory((DriverCrossSalePaymentProcessFragment) this.target);
            case 21:
                return DriverCrossSalePrePaymentFragment.createViewModelFactory((DriverCrossSalePrePaymentFragment) this.target);
            case 22:
                return DriverCrossSaleReceiptFragment.provideViewModelFactory((DriverCrossSaleReceiptFragment) this.target);
            case 23:
                return DriverCrossSaleShopFragment.createViewModelFactory((DriverCrossSaleShopFragment) this.target);
            case 24:
                return EnterLoginFragment.provideViewModelFactory((EnterLoginFragment) this.target);
            // Branch 25 takes the application object as target and returns its server-error
            // analytics value.
            case 25:
                return FishkaApp.getServerErrorAnalytics((FishkaApp) this.target);
            case 26:
                return FuelCouponPaymentActivity.provideViewModelFactory((FuelCouponPaymentActivity) this.target);
            case 27:
                return GetPointsDialog.provideViewModelFactory((GetPointsDialog) this.target);
            case 28:
                return GoodsShopAdapter.lazyInitializer((GoodsShopAdapter) this.target);
            // Every unlisted selector, including negatives and values above 28, treats target as a
            // boxed Float. A float primitive passed to the constructor is autoboxed and reaches
            // floatValueProvider.
            default:
                return ImageAttachmentCardKt.floatValueProvider((Float) this.target);
        }
    }
}
