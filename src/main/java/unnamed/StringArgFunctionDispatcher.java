/*
 * Turns one captured string and a kind into a Function1 whose argument type depends on the kind.
 * The argument is a Realm for the FAQ and partner queries, a FuelCouponUiModel for kind 0, an
 * ActivityOfferNewBinding for kinds 5 and 6, a Pair for kinds 3 and 11 to 13, and a String for
 * kinds 4, 9 and 10. Each invoke casts the argument to the type its case expects and returns that
 * method's result. Kinds 0 to 13 have explicit cases; any other value reaches g4.a with a
 * PackageInfo.
 */
package unnamed;

import android.content.pm.PackageInfo;

import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.internal.NavControllerImpl;

import com.altevik.android.data.db.source.FaqDbDataSource;
import com.altevik.android.data.db.source.PartnerDbDataSource;
import com.altevik.android.data.db.source.UserDbDataSource;
import com.altevik.android.data.repository_kt.OkkoDriverPaymentRepositoryImpl;
import com.altevik.android.databinding.ActivityOfferNewBinding;
import com.altevik.android.domain.model_kt.driver_payment.ScanResultModel;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.delegate.CouponFilterDelegate;
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel;
import com.altevik.android.presentation.ui.module.new_auth.fragments.pin.PinCodeViewModel;
import com.altevik.android.presentation.ui.module.new_auth.fragments.relogin.ReloginPinCodeViewModel;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferActivity;

import io.realm.Realm;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class StringArgFunctionDispatcher implements Function1 {
    public final int kind;
    /**
     * This string always goes first. For kinds 4, 9 and 10 the received argument is also a String,
     * and it always goes second.
     */
    public final String text;

    public StringArgFunctionDispatcher(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                return CouponFilterDelegate.matchesSearchText(this.text, (FuelCouponUiModel) p1);
            case 1:
                return FaqDbDataSource.queryAnswersBySubThemeId(this.text, (Realm) p1);
            case 2:
                return FaqDbDataSource.queryAnswerById(this.text, (Realm) p1);
            case 3:
                return FragmentNavigator.d(this.text, (Pair) p1);
            case 4:
                return NavControllerImpl.b(this.text, (String) p1);
            case 5:
                return OfferActivity.setTextOnBinding(this.text, (ActivityOfferNewBinding) p1);
            case 6:
                return OfferActivity.showTextOnBinding(this.text, (ActivityOfferNewBinding) p1);
            case 7:
                return OkkoDriverPaymentRepositoryImpl.mapScanResult(this.text, (ScanResultModel) p1);
            case 8:
                return PartnerDbDataSource.hasAddressInRealm(this.text, (Realm) p1);
            case 9:
                return PinCodeViewModel.appendDigit(this.text, (String) p1);
            case 10:
                return ReloginPinCodeViewModel.addDigit(this.text, (String) p1);
            case 11:
                return UserDbDataSource.setSocialIdAction(this.text, (Pair) p1);
            case 12:
                return UserDbDataSource.setPhotoAction(this.text, (Pair) p1);
            case 13:
                return UserDbDataSource.setPhoneAction(this.text, (Pair) p1);
            default:
                return io.privonor.core.net.g4.a(this.text, (PackageInfo) p1);
        }
    }
}
