/*
 * Single Function1 class that replaces thirty one-argument static callbacks. The index given at
 * construction is its only state, and invoke casts its argument to the type the indexed method
 * needs and returns that method's result. Targets range over navigation, data sources,
 * interactors, presenters, Compose drawing and coroutine dispatcher keys. Passing an argument of
 * the wrong class for the index throws ClassCastException before the target runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.fragment.FragmentNavigator;

import com.bumptech.glide.RequestBuilder;
import com.google.gson.JsonObject;
import com.altevik.android.chatbot.ui.chat.ChatBotScreenKt;
import com.altevik.android.common.navigation.FeatureRouteKt;
import com.altevik.android.data.api.source.AdmitadApiDataSource;
import com.altevik.android.data.api.source.DictionariesApiDataSource;
import com.altevik.android.data.api.source.FishkaCardApiDataSource;
import com.altevik.android.data.db.source.CharityDbDataSource;
import com.altevik.android.data.entity.PartnerAddressSyncEntity;
import com.altevik.android.data.models.BiometryToken;
import com.altevik.android.data.models.CardNumber;
import com.altevik.android.data.repository.AuthV2RepositoryImpl;
import com.altevik.android.domain.interactor.DiscountCardInteractor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor;
import com.altevik.android.domain.interactor.base.BaseDriverAuthorizedInteractor;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.okko_driver.ui.crossale.fragment.receipt.DriverCrossSaleReceiptFragment;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.DriverCrossSaleShopScreenKt;
import com.altevik.android.okko_driver.ui.payment.fragment.cross_sale_check.CrossSaleCheckFragment;
import com.altevik.android.presentation.ui.module.check_activity.CheckPresenter;
import com.altevik.android.presentation.ui.module.confirm_fuel_transfer.CheckFuelToFriendPresenter;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.AudioBlockKt;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.ChoosePartnerScreenKt;

import io.privonor.sdk.internal.PrivonorActivity;
import io.realm.Realm;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/**
 * Single-method dispatcher that routes to a pre-selected static target method.
 */
public final class StaticArgDispatcher implements Function1 {

    /**
     * Chosen once; 0 to 28 name a target, and every other value, negative or above 28, takes the
     * default branch.
     */
    public final int index;

    public StaticArgDispatcher(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object seed) {
        // A null seed passes every cast, so whether null is accepted depends on the target method
        // alone.
        switch (index) {
            // For example, new StaticArgDispatcher(0).invoke(context) casts the Context and
            // returns whatever ActivityNavigator.c returns.
            case 0:
                return ActivityNavigator.c((Context) seed);
            case 1:
                return PrivonorActivity.a((Exception) seed);
            case 2:
                return AdmitadApiDataSource.firstAdmitadUrl((List) seed);
            case 3:
                return AudioBlockKt.useOffscreenCompositing((GraphicsLayerScope) seed);
            case 4:
                return AuthV2RepositoryImpl.extractCardNo((CardNumber) seed);
            case 5:
                return AuthV2RepositoryImpl.extractBiometryToken((BiometryToken) seed);
            case 6:
                return BaseAuthorizeInteractor.handleAuthorizeError((Throwable) seed);
            // Cases 6 to 8 feed authorization results: an error, a user model or a Boolean, each
            // with its own cast.
            case 7:
                return BaseAuthorizeInteractor.userToTrue((UserModel) seed);
            case 8:
                return BaseDriverAuthorizedInteractor.isAuthorizedValue((Boolean) seed);
            case 9:
                return CharityDbDataSource.readCharityCounterFromRealm((Realm) seed);
            // Cases 10 and 11 both take the chat input String but call different targets.
            case 10:
                return ChatBotScreenKt.invokeInputChanged((String) seed);
            case 11:
                return ChatBotScreenKt.invokeInputIgnored((String) seed);
            // Cases 12, 13, 16 and 23 all take a Uri, each routed to a different screen's handler.
            case 12:
                return CheckFuelToFriendPresenter.unitForUri((Uri) seed);
            case 13:
                return CheckPresenter.ignoreUri((Uri) seed);
            case 14:
                return ChoosePartnerScreenKt.applyFitCenter((RequestBuilder) seed);
            // Cases 15 and 26 both receive a coroutine context element, for the plain and executor
            // dispatcher keys respectively.
            case 15:
                return CoroutineDispatcher.Key.a((CoroutineContext.Element) seed);
            case 16:
                return CrossSaleCheckFragment.onSaveUriReceived((Uri) seed);
            // Indices 2, 17, 18, 20, 21 and 22 all cast to List, so the cast cannot tell them
            // apart; the index alone decides which list step runs.
            case 17:
                return DictionariesApiDataSource.distinctSortedSettlements((List) seed);
            case 18:
                return DictionariesApiDataSource.assignPartnerPriorities((List) seed);
            case 19:
                return DictionariesApiDataSource.removeEmptyAddresses((PartnerAddressSyncEntity) seed);
            case 20:
                return DiscountCardInteractor.sortSubscribedCards((List) seed);
            case 21:
                return DiscountCardInteractor.sortLoadedCards((List) seed);
            case 22:
                return DiscountCardInteractor.sortSearchedCards((List) seed);
            case 23:
                return DriverCrossSaleReceiptFragment.onCheckSaved((Uri) seed);
            // Cases 24 and 25 both take a DrawScope, for the plus and minus counter backgrounds.
            case 24:
                return DriverCrossSaleShopScreenKt.drawCounterPlusBackground((DrawScope) seed);
            case 25:
                return DriverCrossSaleShopScreenKt.drawCounterMinusBackground((DrawScope) seed);
            case 26:
                return ExecutorCoroutineDispatcher.Key.a((CoroutineContext.Element) seed);
            case 27:
                return FeatureRouteKt.noOpIntentConfigure((Intent) seed);
            // The seed must be a Gson JsonObject here.
            case 28:
                return FishkaCardApiDataSource.readAuthCodeRequired((JsonObject) seed);
            // Index 29 and any out-of-range index arrive here, so the seed must then be a Pair.
            default:
                return FragmentNavigator.f((Pair) seed);
        }
    }
}
