/*
 * Implements Kotlin's Function1 as a single class whose behaviour is chosen by an integer kind.
 * invoke casts its one argument to the type the chosen target expects and returns that target's
 * result. The targets are static methods on navigation, Compose UI, repository and interactor
 * classes. No state is kept apart from kind, so an instance can be called any number of times with
 * the same result for the same input.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.Navigation;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostKt;

import com.altevik.android.data.api.models_kt.okko_driver.main.TransactionsResponse;
import com.altevik.android.data.api.models_kt.okko_driver.payment.OrderResponse;
import com.altevik.android.data.api.sorce_kt.NotificationsApiDataSource;
import com.altevik.android.data.models.CrossSaleOrderResponse;
import com.altevik.android.data.repository_kt.OkkoDriverCrossSaleRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverPaymentRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverTokaRepositoryImpl;
import com.altevik.android.databinding.ActivityOfferNewBinding;
import com.altevik.android.domain.interactor.OnlinePartnersInteractor;
import com.altevik.android.domain.model_kt.driver.DriverModel;
import com.altevik.android.okko_driver.databinding.FragmentPaymentCheckBinding;
import com.altevik.android.okko_driver.ui.auth.fragment.otp.OtpScreen;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.dialog.OrderDialogKt;
import com.altevik.android.okko_driver.ui.payment.fragment.check.PaymentCheckFragment;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.OffersAllSkeletonKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.list.OffersAllItemImageKt;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferActivity;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DelegatingFunction1 implements Function1 {
    /**
     * Chooses the invoke branch. Each value from 0 through 28 maps to one target, and any other
     * value, including negative ones, falls to the default branch.
     */
    public final int kind;

    /**
     * The caller must pass the kind that matches the argument type it will later supply. invoke
     * checks nothing beyond the cast, so a wrong pairing throws ClassCastException.
     */
    public DelegatingFunction1(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Cases 0 to 8 pass the argument straight to navigation library helpers and return
                // whatever those produce.
                return NavGraphBuilder.a((NavDestination) obj);
            case 1:
                return NavHostKt.g((AnimatedContentTransitionScope) obj);
            case 2:
                return NavHostKt.j((AnimatedContentTransitionScope) obj);
            case 3:
                return NavHostKt.l((AnimatedContentTransitionScope) obj);
            case 4:
                return NavHostKt.b((NavBackStackEntry) obj);
            case 5:
                return NavHostKt.i((AnimatedContentTransitionScope) obj);
            case 6:
                return Navigation.a((View) obj);
            case 7:
                return Navigation.b((View) obj);
            case 8:
                return Navigator.a((NavOptionsBuilder) obj);
            case 9:
                // The raw List, Observable and Pair casts here and below are unchecked, so their
                // element types are not verified at this point.
                return NotificationsApiDataSource.initNotificationIds((List) obj);
            case 10:
                return OfferActivity.bindOfferLayout((ActivityOfferNewBinding) obj);
            case 11:
                return OffersAllItemImageKt.createBannerTextureView((Context) obj);
            case 12:
                return OffersAllSkeletonKt.buildSkeletonList((LazyListScope) obj);
            case 13:
                // Some repositories appear under several kinds (13–15, 17–20, 21–24), and each
                // kind keeps its own argument type, for example a Throwable for 13 and an
                // Observable for 14.
                return OkkoDriverCrossSaleRepositoryImpl.retryOnHttpError((Throwable) obj);
            case 14:
                return OkkoDriverCrossSaleRepositoryImpl.retryErrors((Observable) obj);
            case 15:
                return OkkoDriverCrossSaleRepositoryImpl.storeOrderId((CrossSaleOrderResponse) obj);
            case 16:
                return OkkoDriverPaymentRepositoryImpl.mapOrderResponse((OrderResponse) obj);
            case 17:
                return OkkoDriverRepositoryImpl.mapDriver((DriverModel) obj);
            case 18:
                return OkkoDriverRepositoryImpl.saveDriver((DriverModel) obj);
            case 19:
                return OkkoDriverRepositoryImpl.mapTransactions((TransactionsResponse) obj);
            case 20:
                return OkkoDriverRepositoryImpl.clearDriverSession((Unit) obj);
            case 21:
                return OkkoDriverTokaRepositoryImpl.mapChargingPair((Pair) obj);
            case 22:
                return OkkoDriverTokaRepositoryImpl.retryTokaRequests((Observable) obj);
            case 23:
                return OkkoDriverTokaRepositoryImpl.mapTokaResult((Pair) obj);
            case 24:
                return OkkoDriverTokaRepositoryImpl.handleTokaErrors((Observable) obj);
            case 25:
                return OnlinePartnersInteractor.filterAndSortCategories((List) obj);
            case 26:
                return OrderDialogKt.createSheetTransition((AnimatedContentTransitionScope) obj);
            case 27:
                return OtpScreen.drawFilledRing((DrawScope) obj);
            case 28:
                return OtpScreen.drawEmptyRing((DrawScope) obj);
            // Reached for kind 29 and for any value outside 0–28. It throws ClassCastException if
            // the argument is not a FragmentPaymentCheckBinding.
            default:
                return PaymentCheckFragment.hideCheckButton((FragmentPaymentCheckBinding) obj);
        }
    }
}
