/*
 * Serves as one Kotlin Function1 class for thirty unrelated callbacks. The constructor stores a
 * single captured object and a variant. invoke() casts the captured object and its argument to the
 * types that variant expects, passes both to one static handler and returns whatever that handler
 * returns. No state is shared between instances, and nothing changes after construction. The casts
 * run only at invoke() time, so a captured object or argument of the wrong type surfaces as
 * ClassCastException there.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.foundation.lazy.LazyListScope;

import com.altevik.android.chatbot.ui.success.ApplicationSuccessActivity;
import com.altevik.android.common.models.FuelTypeViewModel;
import com.altevik.android.data.fenronor.models.PushDeliveredBean;
import com.altevik.android.data.db.source.CharityDbDataSource;
import com.altevik.android.data.db.source.FaqDbDataSource;
import com.altevik.android.data.db.source.RelatedFishkaCardDbDataSource;
import com.altevik.android.data.entity.UserEntity;
import com.altevik.android.data.entity.charity.CharityCounterRemote;
import com.altevik.android.data.repository.FenronorRepositoryImpl;
import com.altevik.android.data.repository.ConfigureRepositoryImpl;
import com.altevik.android.data.repository.DiscountCardRepositoryImpl;
import com.altevik.android.databinding.ActivityAuthNewBinding;
import com.altevik.android.domain.interactor.base.BaseDriverAuthorizedInteractor;
import com.altevik.android.domain.model_kt.info.InfoMessageModel;
import com.altevik.android.domain.model_kt.transfer_points.TransferPointsModel;
import com.altevik.android.okko_driver.databinding.FragmentCardDetailsBinding;
import com.altevik.android.okko_driver.databinding.FragmentCouponsDetailsBinding;
import com.altevik.android.okko_driver.observer.Errors;
import com.altevik.android.okko_driver.ui.auth.fragment.enter_login.EnterLoginFragment;
import com.altevik.android.okko_driver.ui.base.BaseFragment;
import com.altevik.android.okko_driver.ui.cards.fragment.details.CardDetailsFragment;
import com.altevik.android.okko_driver.ui.cashbox.CashBoxPaymentActivity;
import com.altevik.android.okko_driver.ui.cashbox.fragment.card.CashBoxPaymentCardFragment;
import com.altevik.android.okko_driver.ui.cashbox.fragment.card.model.PaymentCardAction;
import com.altevik.android.okko_driver.ui.cashbox.fragment.payment.CashBoxPaymentProcessFragment;
import com.altevik.android.okko_driver.ui.cashbox.fragment.type.CashBoxPaymentTypeFragment;
import com.altevik.android.okko_driver.ui.coupons.fragment.details.CouponDetailsFragment;
import com.altevik.android.okko_driver.ui.crossale.fragment.cards.DriverCrossSaleCardsFragment;
import com.altevik.android.okko_driver.ui.crossale.fragment.payment.DriverCrossSalePaymentProcessFragment;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.dialog.ExpandedBottomSheetKt;
import com.altevik.android.okko_driver.ui.dialog.account.ChoseAccountDialog;
import com.altevik.android.okko_driver.ui.model.CardUiModel;
import com.altevik.android.okko_driver.ui.model.Check;
import com.altevik.android.okko_driver.ui.model.CrossSaleFiscalUiModel;
import com.altevik.android.okko_driver.ui.payment.fragment.cross_sale_check.CrossSaleCheckFragment;
import com.altevik.android.presentation.ui.module.base.activity.BaseInfoPopupActKt;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragmentKt;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.choose_volume.ChooseFuelCouponVolumeActivity;
import com.altevik.android.presentation.ui.module.navigation.card_holder.add_bonus_program.AddBonusProgramActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send.ChangePointsProcessActivity;
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.list.ChooseAZKListFragment;
import com.altevik.android.presentation.view_model.PartnerAddressViewModel;
import com.altevik.android.presentation.view_model.discount_card.DiscountPartnerViewModel;

import io.realm.Realm;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements Function1 {
    // selects which target function invoke() forwards to
    public final int variant;
    /**
     * Holds the receiver or data the chosen handler needs. Its declared type is Object because it
     * varies by variant, from an activity or fragment to a Set (variant 28) or a
     * CharityCounterRemote (variant 17).
     */
    public final Object captured;

    /**
     * Variant values 0 to 28 select the matching cases; 29 and any other value, including
     * negatives, reach the default FaqDbDataSource branch.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case returns directly, so exactly one handler runs per call and there is no
        // fall-through.
        switch (this.variant) {
            case 0:
                // The argument is passed uncast here, unlike every other case, so any element type
                // is accepted.
                return AbstractCollection.a((AbstractCollection) this.captured, obj);
            case 1:
                return AbstractMap.a((AbstractMap) this.captured, (Map.Entry) obj);
            case 2:
                return AddBonusProgramActivity.handleDiscountPartner((AddBonusProgramActivity) this.captured, (DiscountPartnerViewModel) obj);
            case 3:
                // Handlers such as this one are static, so they take the repository, activity or
                // fragment as an explicit first argument, here supplied from the captured object.
                return FenronorRepositoryImpl.handlePushDelivered((FenronorRepositoryImpl) this.captured, (PushDeliveredBean) obj);
            case 4:
                return ApplicationSuccessActivity.handleBackPressed((ApplicationSuccessActivity) this.captured, (OnBackPressedCallback) obj);
            case 5:
                return AuthNewActivity.setupToolbarBinding((AuthNewActivity) this.captured, (ActivityAuthNewBinding) obj);
            case 6:
                // The argument is cast to Boolean and not unboxed, so a null argument reaches the
                // handler as null rather than failing here.
                return BaseDriverAuthorizedInteractor.handleTokenRefreshedResult((BaseDriverAuthorizedInteractor) this.captured, (Boolean) obj);
            case 7:
                return BaseFragment.handleErrors((BaseFragment) this.captured, (Errors) obj);
            case 8:
                // This Errors is the common.ui.error type, a different class from the
                // okko_driver.observer.Errors used in case 7, so the two cases cannot share an
                // argument.
                return BaseFragmentKt.applyErrorState((BaseFragmentKt) this.captured, (com.altevik.android.common.ui.error.Errors) obj);
            case 9:
                return BaseInfoPopupActKt.handleInfoMessage((BaseInfoPopupActKt) this.captured, (InfoMessageModel) obj);
            case 10:
                return CardDetailsFragment.bindCardDetails((CardDetailsFragment) this.captured, (FragmentCardDetailsBinding) obj);
            case 11:
                return CashBoxPaymentActivity.handleTextUpdate((CashBoxPaymentActivity) this.captured, (String) obj);
            case 12:
                return CashBoxPaymentCardFragment.handlePaymentCardAction((CashBoxPaymentCardFragment) this.captured, (PaymentCardAction) obj);
            case 13:
                return CashBoxPaymentProcessFragment.handleCheck((CashBoxPaymentProcessFragment) this.captured, (Check) obj);
            case 14:
                // Cases 14 and 25 both accept a CardUiModel but route it to different fragments,
                // so the variant decides the handler, not the argument type.
                return CashBoxPaymentTypeFragment.handleCard((CashBoxPaymentTypeFragment) this.captured, (CardUiModel) obj);
            case 15:
                return ChangePointsProcessActivity.handleTransferPoints((ChangePointsProcessActivity) this.captured, (TransferPointsModel) obj);
            case 16:
                // Variants 16, 17 and the default all receive a Realm and differ only in the
                // captured object and the static method they call.
                return CharityDbDataSource.removeCharityTransaction((CharityDbDataSource) this.captured, (Realm) obj);
            case 17:
                // The captured object is the CharityCounterRemote record, not the data source,
                // while the static method still lives on CharityDbDataSource.
                return CharityDbDataSource.saveCharityTransaction((CharityCounterRemote) this.captured, (Realm) obj);
            case 18:
                return ChooseAZKListFragment.handlePartnerAddress((ChooseAZKListFragment) this.captured, (PartnerAddressViewModel) obj);
            case 19:
                return ChooseFuelCouponVolumeActivity.handleFuelType((ChooseFuelCouponVolumeActivity) this.captured, (FuelTypeViewModel) obj);
            case 20:
                return ChoseAccountDialog.handleAccounts((ChoseAccountDialog) this.captured, (List) obj);
            case 21:
                // The UserEntity argument is only cast before the call, so a null user reaches the
                // handler as null.
                return ConfigureRepositoryImpl.applyCrashlyticsUser((ConfigureRepositoryImpl) this.captured, (UserEntity) obj);
            case 22:
                return CouponDetailsFragment.bindCouponDetails((CouponDetailsFragment) this.captured, (FragmentCouponsDetailsBinding) obj);
            case 23:
                return CrossSaleCheckFragment.handleCheckUri((CrossSaleCheckFragment) this.captured, (Uri) obj);
            case 24:
                // Likewise, the captured object is a RelatedFishkaCardDbDataSource even though the
                // method is on DiscountCardRepositoryImpl. The argument is a raw List whose
                // element type the cast does not check.
                return DiscountCardRepositoryImpl.saveRelatedCardsToDb((RelatedFishkaCardDbDataSource) this.captured, (List) obj);
            case 25:
                return DriverCrossSaleCardsFragment.handleCard((DriverCrossSaleCardsFragment) this.captured, (CardUiModel) obj);
            case 26:
                return DriverCrossSalePaymentProcessFragment.handleFiscal((DriverCrossSalePaymentProcessFragment) this.captured, (CrossSaleFiscalUiModel) obj);
            case 27:
                return EnterLoginFragment.handleLoginText((EnterLoginFragment) this.captured, (String) obj);
            case 28:
                // The argument is a Compose LazyListScope and the captured object a raw Set, so
                // the Set's element type is not checked here.
                return ExpandedBottomSheetKt.crossSaleListItems((Set) this.captured, (LazyListScope) obj);
            default:
                return FaqDbDataSource.saveFaqItemTransaction((FaqDbDataSource) this.captured, (Realm) obj);
        }
    }
}
