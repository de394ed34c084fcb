/*
 * Turns one captured object plus a selector into a Kotlin Function1, so screens, data sources,
 * view models and serialization descriptors can hand out a one-argument callback that forwards to
 * a static method. invoke casts the captured receiver and the argument to the types the selected
 * target expects and returns the target's result. The receiver is usually the object that owns the
 * target, but several selectors capture plain values instead, such as a Map, a Long, a State or an
 * entity. Creator and caller must agree on selector, receiver type and argument type, because
 * nothing checks them before the casts.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.huawei.hms.maps.MapView;
import com.altevik.android.chatbot.ui.servicedesk.route.category.ServiceDescCategoryRouteKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.ServiceDescCategoryViewModel;
import com.altevik.android.chatbot.ui.servicedesk.route.category.model.ServiceDescCategoryUiState;
import com.altevik.android.chatbot.ui.servicedesk.route.category.util.ServiceDeskAttachment;
import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.ServiceDescInputContentKt;
import com.altevik.android.chatbot.ui.servicedesk.route.map.ServiceDescMapRouteKt;
import com.altevik.android.chatbot.ui.servicedesk.route.map.ServiceDescMapViewModel;
import com.altevik.android.chatbot.ui.servicedesk.route.map.ServiceDeskMapViewKt;
import com.altevik.android.data.db.source.PhoneContactDbDataSource;
import com.altevik.android.data.db.source.TransactionDbDataSource;
import com.altevik.android.data.db_kt.promo_codes.PromoCodesDbDataSource;
import com.altevik.android.data.entity.transaction.TransactionEntity;
import com.altevik.android.databinding.FragmentTabsBinding;
import com.altevik.android.domain.interactor.RelatedFishkaCardsInteractor;
import com.altevik.android.domain.interactor.RewardInteractor;
import com.altevik.android.domain.model.reward.RewardPriceRangeModel;
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel;
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeType;
import com.altevik.android.okko_driver.databinding.FragmentTokaFiscalBinding;
import com.altevik.android.okko_driver.ui.model.CardUiModel;
import com.altevik.android.okko_driver.ui.model.TokaConnectResultUiModel;
import com.altevik.android.okko_driver.ui.model.TokaFiscalUiModel;
import com.altevik.android.okko_driver.ui.payment.fragment.total_check.TotalCheckFragment;
import com.altevik.android.okko_driver.ui.payment.fragment.type.PaymentTypeFragment;
import com.altevik.android.okko_driver.ui.payment.fragment.type.model.PaymentTypeAction;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process.RequestScheduler;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process.TokaChargingProcessFragment;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.payment_success.TokaPaymentSuccessFragment;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.receipt.TokaReceiptFragment;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.TokaChoseConnectorFragment;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.payment_process.TokaPaymentProcessFragment;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.selection.TokaCardSelectionFragment;
import com.altevik.android.presentation.ui.module.messages.polls_list.PollsListFragment;
import com.altevik.android.presentation.ui.module.navigation.main.offers.preview.PreviewOffersFragment;
import com.altevik.android.presentation.ui.module.new_auth.fragments.pin.PinScreen;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.TabsFragment;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.PromoCodeDetailsActivity;
import com.altevik.android.presentation.view_model.SurveyViewModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ViewDispatcher implements Function1 {
    /**
     * Typed as Object because each selector casts it differently; it may be a fragment, a data
     * source, a view model, a promo code type, a Map, a Long, an ArrayList, a MapView or a
     * TransactionEntity.
     */
    public final Object receiver;
    /**
     * Branches 0 to 28 are explicit; every other value, negative or larger, takes the default
     * branch.
     */
    public final int selector;

    public ViewDispatcher(Object obj, int i) {
        this.selector = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            // Cases 0, 4, 6, 20 and 22 to 28 pass a fragment as receiver, and the emitted value,
            // such as an action, a chosen model, a binding or a share Uri, as argument.
            case 0:
                return PaymentTypeFragment.handleAction((PaymentTypeFragment) this.receiver, (PaymentTypeAction) obj);
            case 1:
                // The data source is the receiver and the list is the argument; cases 9, 10 and 11
                // follow the same owner-plus-value shape.
                return PhoneContactDbDataSource.mapNotActualizedContacts((PhoneContactDbDataSource) this.receiver, (List) obj);
            case 2:
                return PinScreen.addKeypadItems((PinScreen) this.receiver, (LazyGridScope) obj);
            case 3:
                // Cases 3, 5 and 12 serve kotlinx.serialization, with the descriptor or serializer
                // as receiver; 3 and 12 take an Integer argument and 5 takes a
                // ClassSerialDescriptorBuilder.
                return PluginGeneratedSerialDescriptor.a((PluginGeneratedSerialDescriptor) this.receiver, (Integer) obj);
            case 4:
                return PollsListFragment.onSurveyToShow((PollsListFragment) this.receiver, (SurveyViewModel) obj);
            case 5:
                return PolymorphicSerializer.b((PolymorphicSerializer) this.receiver, (ClassSerialDescriptorBuilder) obj);
            case 6:
                return PreviewOffersFragment.bindPromocodeSelected((PreviewOffersFragment) this.receiver, (PromoCodeModel) obj);
            case 7:
                // The receiver here is an Activity, not a fragment, and the argument is a Boolean.
                return PromoCodeDetailsActivity.handleSubscribeResult((PromoCodeDetailsActivity) this.receiver, (Boolean) obj);
            case 8:
                // The receiver is the PromoCodeType, not the data source, and the Realm arrives as
                // the argument, so the instance fixes the type to query while the caller supplies
                // the Realm.
                return PromoCodesDbDataSource.queryPromoCodesByType((PromoCodeType) this.receiver, (Realm) obj);
            case 9:
                return RelatedFishkaCardsInteractor.addCardOrLoadSource((RelatedFishkaCardsInteractor) this.receiver, (Boolean) obj);
            case 10:
                return RequestScheduler.handleRequestError((RequestScheduler) this.receiver, (Throwable) obj);
            case 11:
                return RewardInteractor.createRewardFilter((RewardInteractor) this.receiver, (RewardPriceRangeModel) obj);
            case 12:
                return SerialDescriptorImpl.b((SerialDescriptorImpl) this.receiver, (Integer) obj);
            case 13:
                // Cases 13 and 18 capture a view model and take a Map argument, and both go to
                // route-level functions rather than to the view model itself.
                return ServiceDescCategoryRouteKt.onLocationPermissionResult((ServiceDescCategoryViewModel) this.receiver, (Map) obj);
            case 14:
                // Cases 14 to 16 capture a value to pair with each ServiceDeskAttachment: a Map in
                // 14, the whole UI state in 15 and a Long in 16. For example, selector 16 built
                // with 42L passes 42L and each attachment to isAttachmentWithId.
                return ServiceDescCategoryViewModel.isAttachmentInMap((Map) this.receiver, (ServiceDeskAttachment) obj);
            case 15:
                return ServiceDescCategoryViewModel.isAttachmentInState((ServiceDescCategoryUiState) this.receiver, (ServiceDeskAttachment) obj);
            case 16:
                return ServiceDescCategoryViewModel.isAttachmentWithId((Long) this.receiver, (ServiceDeskAttachment) obj);
            case 17:
                // Compose supplies the GraphicsLayerScope, and the captured State goes with it to
                // applyPanelScaleX.
                return ServiceDescInputContentKt.applyPanelScaleX((State) this.receiver, (GraphicsLayerScope) obj);
            case 18:
                return ServiceDescMapRouteKt.locationPermissionResult((ServiceDescMapViewModel) this.receiver, (Map) obj);
            case 19:
                // The receiver is an existing MapView and the argument is a Context.
                return ServiceDeskMapViewKt.createMapView((MapView) this.receiver, (Context) obj);
            case 20:
                return TabsFragment.onBindingReady((TabsFragment) this.receiver, (FragmentTabsBinding) obj);
            case 21:
                // The receiver is one ArrayList, and each call hands in one String, so the same
                // list is shared across every invoke of this instance.
                return TextStreamsKt.a((ArrayList) this.receiver, (String) obj);
            case 22:
                return TokaCardSelectionFragment.onSelectedCardChanged((TokaCardSelectionFragment) this.receiver, (CardUiModel) obj);
            case 23:
                return TokaChargingProcessFragment.showPaymentSuccess((TokaChargingProcessFragment) this.receiver, (TokaFiscalUiModel) obj);
            case 24:
                return TokaChoseConnectorFragment.onConnectResult((TokaChoseConnectorFragment) this.receiver, (TokaConnectResultUiModel) obj);
            case 25:
                return TokaPaymentProcessFragment.handleChargingState((TokaPaymentProcessFragment) this.receiver, (Boolean) obj);
            case 26:
                return TokaPaymentSuccessFragment.initButtons((TokaPaymentSuccessFragment) this.receiver, (FragmentTokaFiscalBinding) obj);
            case 27:
                return TokaReceiptFragment.startShareIntent((TokaReceiptFragment) this.receiver, (Uri) obj);
            case 28:
                return TotalCheckFragment.onShareUriReady((TotalCheckFragment) this.receiver, (Uri) obj);
            default:
                // Reached by any selector outside 0 to 28; the receiver must be a
                // TransactionEntity and the argument a Realm, the reverse of the owner-plus-value
                // shape.
                return TransactionDbDataSource.fillAndSaveTransactionInRealm((TransactionEntity) this.receiver, (Realm) obj);
        }
    }
}
