/*
 * Puts thirty call sites behind one Kotlin one-argument function. The selector picks a static
 * lambda or helper, the stored target is cast to the type that call expects, and the invocation
 * argument is cast to its other parameter type. Targets range from repositories and Realm data
 * sources to fragments, activities, navigation and serialization classes, so each instance is
 * built for a single call site. Results are returned unchanged.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.internal.NavGraphImpl;

import com.altevik.android.data.db.source.FishkaCardDbDataSource;
import com.altevik.android.data.db.source.FuelDiscountDbDataSource;
import com.altevik.android.data.db.source.InfoMessageStatusDbDataSource;
import com.altevik.android.data.db.source.PartnerAddressDbDataSource;
import com.altevik.android.data.db_kt.notifications.NotificationsDbDataSource;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDao_Impl;
import com.altevik.android.data.entity.PartnerAddressEntity;
import com.altevik.android.data.entity.info.InfoMessageStatusEntity;
import com.altevik.android.data.entity.mapper.faq.FaqEntityDataMapper;
import com.altevik.android.data.repository.FaqRepositoryImpl;
import com.altevik.android.data.repository.FuelCouponsRepositoryImpl;
import com.altevik.android.data.repository.FuelTypesRepositoryImpl;
import com.altevik.android.data.repository.OnlinePartnersRepositoryImpl;
import com.altevik.android.data.repository.PartnersAddressesRepositoryImpl;
import com.altevik.android.databinding.ActivityPartnerRulesBinding;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.GoodsInteractor;
import com.altevik.android.domain.model.MyGoodsCouponsCategoriesModel;
import com.altevik.android.domain.model.fenronor.PushDeliveredModel;
import com.altevik.android.okko_driver.ui.auth.fragment.login.model.LoginResult;
import com.altevik.android.okko_driver.ui.auth.fragment.new_login.NewLoginFragment;
import com.altevik.android.okko_driver.ui.auth.fragment.otp.OtpFragment;
import com.altevik.android.okko_driver.ui.model.Check;
import com.altevik.android.okko_driver.ui.payment.PaymentActivity;
import com.altevik.android.okko_driver.ui.payment.fragment.card.PaymentCardFragment;
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardAction;
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.PaymentCouponFragment;
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.PaymentCouponScreenKt;
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.model.PaymentCouponAction;
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.model.PaymentCouponState;
import com.altevik.android.okko_driver.ui.payment.fragment.payment.PaymentProcessFragment;
import com.altevik.android.presentation.dialog.bottom_sheet.offer_filter.OffersFilterDialog;
import com.altevik.android.presentation.service.sync.fenronor.OnPushDeliveredWorker;
import com.altevik.android.presentation.ui.module.navigation.map.filter.MapFilterActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.partner_rules.PartnerRulesActivity;
import com.altevik.android.presentation.ui.module.new_auth.fragments.login_phone.LoginPhoneFragment;
import com.altevik.android.presentation.ui.module.new_auth.fragments.meet.LetsMeetFragment;

import io.realm.Realm;

import java.util.HashSet;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatcherMatchResult$groups$1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ResultConsumer implements Function1 {
    // Selects which wrapped call is made.
    public final int type;
    public final Object target;

    /**
     * The target is stored as Object and cast only in invoke, so the selector must be chosen for
     * the target's type. For example, selector 1 expects a card data source target and a Realm
     * argument, and anything else throws ClassCastException on the first call.
     */
    public ResultConsumer(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selectors 0 to 28 each have a case; 29 and any other value, negative ones included,
        // reach the default branch, which expects a payment process fragment target and a Check
        // argument.
        switch (this.type) {
            case 0:
                return FaqRepositoryImpl.getLocalFaqs$lambda3((FaqEntityDataMapper) this.target, (List) obj);
            case 1:
                // The Realm cases (1, 5, 8, 15, 22) receive an open Realm as the argument, and
                // Realm instances can only be used on the thread that opened them, so these
                // functions must run on that thread.
                return FishkaCardDbDataSource.queryFishkaCard$lambda0((FishkaCardDbDataSource) this.target, (Realm) obj);
            case 2:
                return FishkaCardInteractor.loadFishkaCardOnlineSource$lambda6((FishkaCardInteractor) this.target, (Throwable) obj);
            case 3:
                // The navigator, regex group, graph and serializer cases pass the target and the
                // argument unchanged to the library methods with short names.
                return FragmentNavigator.i((FragmentNavigator) this.target, (NavBackStackEntry) obj);
            case 4:
                return FuelCouponsRepositoryImpl.getMyFuelCoupons$lambda9((FuelCouponsRepositoryImpl) this.target, (List) obj);
            case 5:
                return FuelDiscountDbDataSource.queryAllDiscounts$lambda2((FuelDiscountDbDataSource) this.target, (Realm) obj);
            case 6:
                return FuelTypesRepositoryImpl.getOnlineFuelTypes$lambda0((FuelTypesRepositoryImpl) this.target, (List) obj);
            case 7:
                return GoodsInteractor.loadOfflineMyGoodsCoupons$lambda4((GoodsInteractor) this.target, (MyGoodsCouponsCategoriesModel) obj);
            case 8:
                // Here the target is an entity, not a data source; the entity and the Realm are
                // passed to the status save lambda.
                return InfoMessageStatusDbDataSource.saveStatusTransaction$lambda1((InfoMessageStatusEntity) this.target, (Realm) obj);
            case 9:
                // The screen view model cases (9, 10, 14, 25) receive a Boolean or a String from
                // the caller and forward it with the fragment or activity that owns them.
                return LetsMeetFragment.viewModel$lambda2((LetsMeetFragment) this.target, (Boolean) obj);
            case 10:
                return LoginPhoneFragment.viewModel$lambda0((LoginPhoneFragment) this.target, (Boolean) obj);
            case 11:
                return MapFilterActivity.setupFilters$lambda1$lambda0((MapFilterActivity) this.target, (List) obj);
            case 12:
                return MatcherMatchResult$groups$1.b((MatcherMatchResult$groups$1) this.target, (Integer) obj);
            case 13:
                // This is the only case that passes the target without a cast, so any object
                // reaches the library method as it is.
                return NavGraphImpl.a(this.target, (NavDestination) obj);
            case 14:
                return NewLoginFragment.viewModel$lambda3((NewLoginFragment) this.target, (String) obj);
            case 15:
                return NotificationsDbDataSource.queryNotifications$lambda5((NotificationsDbDataSource) this.target, (Realm) obj);
            case 16:
                return ObjectSerializer.a((ObjectSerializer) this.target, (ClassSerialDescriptorBuilder) obj);
            case 17:
                return OffersFilterDialog.viewModel$lambda0((OffersFilterDialog) this.target, (List) obj);
            case 18:
                // The argument must be a coroutine Continuation; the DAO target and the
                // continuation are passed to the logout lambda.
                return OkkoDriverDao_Impl.logoutDelegate$lambda11((OkkoDriverDao_Impl) this.target, (Continuation) obj);
            case 19:
                return OnPushDeliveredWorker.doWork$lambda5((OnPushDeliveredWorker) this.target, (PushDeliveredModel) obj);
            case 20:
                return OnlinePartnersRepositoryImpl.getOnlinePartnersByCategories$lambda0((OnlinePartnersRepositoryImpl) this.target, (List) obj);
            case 21:
                return OtpFragment.subscribeToViewModel$lambda0((OtpFragment) this.target, (LoginResult) obj);
            case 22:
                return PartnerAddressDbDataSource.queryAddresses$lambda4((PartnerAddressDbDataSource) this.target, (Realm) obj);
            case 23:
                return PartnerRulesActivity.configureToolbar$lambda2((PartnerRulesActivity) this.target, (ActivityPartnerRulesBinding) obj);
            case 24:
                // The target is a HashSet, not a repository, and the same set goes to every call
                // on this instance, so any change the lambda makes to it carries over from one
                // address entity to the next.
                return PartnersAddressesRepositoryImpl.getAddressesByPartner$lambda2$lambda1((HashSet) this.target, (PartnerAddressEntity) obj);
            case 25:
                return PaymentActivity.viewModel$lambda0((PaymentActivity) this.target, (String) obj);
            case 26:
                return PaymentCardFragment.binding$lambda0((PaymentCardFragment) this.target, (PaymentCardAction) obj);
            case 27:
                return PaymentCouponFragment.binding$lambda0((PaymentCouponFragment) this.target, (PaymentCouponAction) obj);
            case 28:
                // The target is the coupon screen state and the argument the lazy list scope, so
                // this instance serves as a list-building block for that one state value.
                return PaymentCouponScreenKt.buildMiddleSectionItems$lambda3((PaymentCouponState) this.target, (LazyListScope) obj);
            default:
                return PaymentProcessFragment.subscribeToLiveData$lambda0((PaymentProcessFragment) this.target, (Check) obj);
        }
    }
}
