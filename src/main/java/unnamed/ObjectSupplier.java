/*
 * Turns one of thirty static calls into a no-argument Kotlin function by pairing it with a single
 * captured receiver. The id, fixed at construction, decides both which call runs and what type the
 * receiver must have. The receiver is stored as an Object and cast only inside invoke(). The
 * branches differ only in the static method they call and the type they cast to, and invoke()
 * returns whatever that call produces each time it is run.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavHostKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.internal.NavDestinationImpl;

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.altevik.android.okko_driver.ui.auth.fragment.new_login.NewLoginFragment;
import com.altevik.android.okko_driver.ui.auth.fragment.new_password.NewPasswordFragment;
import com.altevik.android.okko_driver.ui.auth.fragment.otp.OtpFragment;
import com.altevik.android.okko_driver.ui.auth.fragment.otp.OtpScreen;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverFragment;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverScreenKt;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverViewModel;
import com.altevik.android.okko_driver.ui.main.NavigationOkkoDriverActivity;
import com.altevik.android.okko_driver.ui.main.fragment.main.MainDriverFragment;
import com.altevik.android.okko_driver.ui.main.fragment.main.MainDriverScreenKt;
import com.altevik.android.okko_driver.ui.main.fragment.main.MainDriverViewModel;
import com.altevik.android.okko_driver.ui.main.fragment.menu.MenuDriverFragment;
import com.altevik.android.okko_driver.ui.payment.PaymentActivity;
import com.altevik.android.okko_driver.ui.payment.fragment.card.PaymentCardFragment;
import com.altevik.android.okko_driver.ui.payment.fragment.check.PaymentCheckFragment;
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.PaymentCouponFragment;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.OffersAllActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.OffersAllViewModel;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.partner_rules.PartnerRulesActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.insurance.InsuranceChooserActivity;
import com.altevik.android.presentation.ui.module.new_auth.fragments.login_phone.LoginPhoneFragment;
import com.altevik.android.presentation.ui.module.new_auth.fragments.login_phone.LoginPhoneScreen;
import com.altevik.android.presentation.ui.module.new_auth.fragments.meet.LetsMeetFragment;
import com.altevik.android.presentation.ui.module.new_auth.fragments.meet.LetsMeetScreen;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.OrderRewardSuccessActivity;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.OrderRewardSuccessScreenKt;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.callbacks.OrderRewardSuccessCallback;

import kotlin.jvm.functions.Function0;

import net.lingala.zip4j.exception.ZipException;

public final class ObjectSupplier implements Function0 {
    // Selects which target invoke() forwards to; the receiver's type depends on it.
    public final int id;
    public final Object receiver;

    /**
     * The receiver comes first and the id last. Nothing here checks that they fit together; a
     * mismatch only shows up as ClassCastException when invoke() runs.
     */
    public ObjectSupplier(Object obj, int i) {
        this.id = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        // Casting null succeeds in every branch, so a null receiver reaches the chosen call
        // unchanged.
        switch (this.id) {
            case 0:
                return InsuranceChooserActivity.provideViewModelFactory((InsuranceChooserActivity) this.receiver);
            // Ids 1 and 2 call the same wrapper class but cast differently. Id 1 needs a
            // ZipException, while id 2 accepts any Throwable, so a ZipException receiver works
            // with either id.
            case 1:
                return JedAIApiWrapperThreadSafe.s0((ZipException) this.receiver);
            case 2:
                return JedAIApiWrapperThreadSafe.F((Throwable) this.receiver);
            case 3:
                return LetsMeetFragment.provideViewModelFactory((LetsMeetFragment) this.receiver);
            case 4:
                return LetsMeetScreen.sendUserData((LetsMeetScreen) this.receiver);
            case 5:
                return LoginPhoneFragment.viewModelFactoryOf((LoginPhoneFragment) this.receiver);
            case 6:
                return LoginPhoneScreen.onFingerprintClick((LoginPhoneScreen) this.receiver);
            case 7:
                return MainDriverFragment.provideViewModelFactory((MainDriverFragment) this.receiver);
            // Ids 8, 11 and 20 take a view model as the receiver rather than a fragment or
            // activity. Building one with the neighbouring ids 7, 10 or 19 and a view model would
            // fail the cast.
            case 8:
                return MainDriverScreenKt.refreshViewModel((MainDriverViewModel) this.receiver);
            case 9:
                return MenuDriverFragment.viewModelFactory((MenuDriverFragment) this.receiver);
            case 10:
                return MyCouponsDriverFragment.viewModelFactory((MyCouponsDriverFragment) this.receiver);
            case 11:
                return MyCouponsDriverScreenKt.refreshCoupons((MyCouponsDriverViewModel) this.receiver);
            // Ids 12 to 15 take navigation or Compose receivers rather than app screens.
            case 12:
                return NavBackStackEntry.a((NavBackStackEntry) this.receiver);
            // Id 13 is the only branch whose receiver is a String.
            case 13:
                return NavDestinationImpl.b((String) this.receiver);
            case 14:
                return NavHostFragment.d((NavHostFragment) this.receiver);
            // Id 15 expects a Compose State, not a navigation object, even though it calls into
            // the navigation host code.
            case 15:
                return NavHostKt.p((State) this.receiver);
            case 16:
                return NavigationOkkoDriverActivity.createViewModelFactory((NavigationOkkoDriverActivity) this.receiver);
            case 17:
                return NewLoginFragment.provideViewModelFactory((NewLoginFragment) this.receiver);
            case 18:
                return NewPasswordFragment.viewModelFactory((NewPasswordFragment) this.receiver);
            case 19:
                return OffersAllActivity.viewModelFactoryOf((OffersAllActivity) this.receiver);
            case 20:
                return OffersAllViewModel.refreshOffers((OffersAllViewModel) this.receiver);
            case 21:
                return OrderRewardSuccessActivity.viewModelFactoryOf((OrderRewardSuccessActivity) this.receiver);
            // Id 22 takes a callback object as the receiver, not the activity used by id 21.
            case 22:
                return OrderRewardSuccessScreenKt.closeCallback((OrderRewardSuccessCallback) this.receiver);
            case 23:
                return OtpFragment.provideViewModelFactory((OtpFragment) this.receiver);
            case 24:
                return OtpScreen.resendOtpAction((OtpScreen) this.receiver);
            case 25:
                return PartnerRulesActivity.createViewModelFactory((PartnerRulesActivity) this.receiver);
            case 26:
                return PaymentActivity.viewModelFactoryOf((PaymentActivity) this.receiver);
            case 27:
                return PaymentCardFragment.provideViewModelFactory((PaymentCardFragment) this.receiver);
            case 28:
                return PaymentCheckFragment.provideViewModelFactory((PaymentCheckFragment) this.receiver);
            // Id 29 and any id above 29 or below 0 fall through to here. An out-of-range id is
            // therefore not rejected; the receiver is treated as a PaymentCouponFragment, and the
            // cast throws ClassCastException unless it is one.
            default:
                return PaymentCouponFragment.provideViewModelFactory((PaymentCouponFragment) this.receiver);
        }
    }
}
