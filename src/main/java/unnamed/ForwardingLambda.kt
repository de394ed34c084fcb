/*
 * Wraps three captured values and a mode number into a single-argument function. On each invoke it
 * casts the captures and the argument to the types the selected target expects, then returns that
 * target's result. The targets cover layout sizing, screen input handlers, lazy-list content
 * builders, fragment navigation, view binding setup and repository response handlers. Nothing is
 * checked at construction, so a capture or argument that doesn't fit its kind throws only when
 * invoked. Kinds above 22 or below 0 reach the transaction-list branch.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import com.altevik.android.chatbot.ui.chat.ChatBotOption
import com.altevik.android.chatbot.ui.chat.invokeOptionRouting
import com.altevik.android.chatbot.ui.servicedesk.route.category.ServiceDescCategoryViewModel
import com.altevik.android.chatbot.ui.servicedesk.route.category.onAttributeValuePicked
import com.altevik.android.chatbot.ui.servicedesk.route.category.util.onCameraCaptureResult
import com.altevik.android.data.api.models_kt.okko_driver.payment.OrderResponse
import com.altevik.android.data.api.models_kt.okko_driver.payment.SessionResponse
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverUserEntity
import com.altevik.android.data.models.CrossSaleInvoiceResponse
import com.altevik.android.data.models.CrossSaleUpdateResponse
import com.altevik.android.data.repository_kt.OkkoDriverCrossSaleRepositoryImpl
import com.altevik.android.data.repository_kt.OkkoDriverPaymentRepositoryImpl
import com.altevik.android.data.repository_kt.OkkoDriverTokaRepositoryImpl
import com.altevik.android.databinding.ActivityChangePointsProcessBinding
import com.altevik.android.databinding.ActivityOfferNewBinding
import com.altevik.android.domain.callback.PaymentScanError
import com.altevik.android.domain.model_kt.chatbot.category.CategoryAttributeDomain
import com.altevik.android.domain.model_kt.chatbot.category.CategoryAttributeValueDomain
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleByProductDomain
import com.altevik.android.domain.model_kt.offer.OfferDomainModel
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.databinding.FragmentTokaTotalCheckBinding
import com.altevik.android.okko_driver.databinding.FragmentTotalCheckBinding
import com.altevik.android.okko_driver.ui.auth.fragment.otp.OtpScreen
import com.altevik.android.okko_driver.ui.coupons.fragment.list.populateCouponsList
import com.altevik.android.okko_driver.ui.crossale.fragment.prepayment.setCountAndNotify
import com.altevik.android.okko_driver.ui.model.FuelCardType
import com.altevik.android.okko_driver.ui.model.ProductUI
import com.altevik.android.okko_driver.ui.model.ReceiptUi
import com.altevik.android.okko_driver.ui.payment.fragment.total_check.TotalCheckFragment
import com.altevik.android.okko_driver.ui.toka.charging.fragment.receipt.TokaReceiptFragment
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionListener
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.onSheetHideCompleted
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.populateTransactionList
import com.altevik.android.okko_driver.ui.view.DottedShape
import com.altevik.android.okko_driver.ui.view.compose.CouponsListener
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.updateOverlaySize
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.list.playVideoBanner
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send.ChangePointsProcessActivity
import com.altevik.android.presentation.ui.module.new_auth.fragments.meet.LetsMeetScreen
import com.altevik.android.presentation.ui.module.new_auth.fragments.pin.PinCodeViewModel
import com.altevik.android.presentation.ui.module.new_auth.fragments.sms.SmsScreen
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferActivity
import com.altevik.android.presentation.ui.widget.aspect_ratio.OfferBannerTextureView
import com.altevik.android.presentation.view_model.offer.OfferViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow

// kind selects the target the captured arguments and the invocation argument are forwarded to
class ForwardingLambda(
    val firstArg: Any?,
    val thirdArg: Any?,
    val secondArg: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * This is the only typed constructor, and it builds kind 0. It stores density in secondArg and
     * refreshCallback in thirdArg, so updateOverlaySize gets them back in parameter order.
     */
    constructor(intState: MutableIntState, density: Density, refreshCallback: MutableIntState) : this(intState, refreshCallback, density, 0)

    /**
     * Casts to a class are checked here. Type arguments such as those of Function1 or
     * MutableState<String> are erased, so a wrong one fails only later, inside the target.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kind 0 is the only branch that passes secondArg before thirdArg. For every other
            // kind, the primary constructor's second parameter (thirdArg) becomes the target's
            // second argument.
            0 -> updateOverlaySize(firstArg as MutableIntState, secondArg as Density, thirdArg as MutableIntState, p1 as IntSize)
            // For example, ForwardingLambda(text, flagRef, activity, 1) invoked with a binding
            // calls validateInputBinding(text, flagRef, activity, binding).
            1 -> ChangePointsProcessActivity.validateInputBinding(firstArg as String, thirdArg as Ref.BooleanRef, secondArg as ChangePointsProcessActivity, p1 as ActivityChangePointsProcessBinding)
            // The three captured no-argument callbacks are passed on in constructor order,
            // together with the chosen option.
            2 -> invokeOptionRouting(firstArg as () -> Unit, thirdArg as () -> Unit, secondArg as () -> Unit, p1 as ChatBotOption)
            // p1 is cast to Int, so a null or non-Int argument throws before setCountAndNotify
            // runs.
            3 -> setCountAndNotify(firstArg as MutableIntState, thirdArg as Function1<Int, Unit?>, secondArg as ProductUI, p1 as Int)
            4 -> FragmentNavigator.e(firstArg as FragmentNavigator, thirdArg as Fragment, secondArg as NavBackStackEntry, p1 as LifecycleOwner)
            5 -> onCameraCaptureResult(firstArg as MutableState<*>, thirdArg as MutableState<*>, secondArg as Function1<Any?, Unit?>, p1 as Boolean)
            6 -> LetsMeetScreen.onGenderSelected(firstArg as LetsMeetScreen, thirdArg as String, secondArg as String, p1 as String)
            // Kind 7 and the default branch both take a LazyListScope as the argument, so those
            // instances receive the list scope to fill.
            7 -> populateCouponsList(firstArg as State<*>, thirdArg as DottedShape, secondArg as CouponsListener, p1 as LazyListScope)
            8 -> OfferActivity.bindOfferDetails(firstArg as List<*>, thirdArg as OfferDomainModel, secondArg as OfferActivity, p1 as ActivityOfferNewBinding)
            9 -> playVideoBanner(firstArg as Context, thirdArg as OfferViewModel, secondArg as MutableState<*>, p1 as OfferBannerTextureView)
            // Kinds 10 to 15 pass a response object to repository helpers. The repository sits in
            // a different slot for each kind: thirdArg for 10 and 14, secondArg for 11, firstArg
            // for 12, 13 and 15.
            10 -> OkkoDriverCrossSaleRepositoryImpl.payForInvoice(firstArg as Ref.ObjectRef<*>, thirdArg as OkkoDriverCrossSaleRepositoryImpl, secondArg as CrossSaleByProductDomain, p1 as CrossSaleInvoiceResponse)
            11 -> OkkoDriverCrossSaleRepositoryImpl.findPaymentTransaction(firstArg as String, thirdArg as String, secondArg as OkkoDriverCrossSaleRepositoryImpl, p1 as CrossSaleUpdateResponse)
            // p1 must be a Pair, but its element types are not checked here.
            12 -> OkkoDriverPaymentRepositoryImpl.onPaymentScanResult(firstArg as OkkoDriverPaymentRepositoryImpl, thirdArg as String, secondArg as PaymentScanError, p1 as Pair<*, *>)
            13 -> OkkoDriverPaymentRepositoryImpl.payWithCallback(firstArg as OkkoDriverPaymentRepositoryImpl, thirdArg as String, secondArg as Function2<*, *, Unit?>, p1 as String)
            14 -> OkkoDriverTokaRepositoryImpl.onOrderResponse(firstArg as Ref.ObjectRef<*>, thirdArg as OkkoDriverTokaRepositoryImpl, secondArg as String, p1 as OrderResponse)
            15 -> OkkoDriverTokaRepositoryImpl.onSessionResponse(firstArg as OkkoDriverTokaRepositoryImpl, thirdArg as OkkoDriverUserEntity, secondArg as String, p1 as SessionResponse)
            // Kinds 16 and 19 have the same shape: a screen, a Compose String state, a String
            // StateFlow and the new text. Only the screen cast tells them apart.
            16 -> OtpScreen.handleValueChange(firstArg as OtpScreen, thirdArg as MutableState<String>, secondArg as MutableStateFlow<String>, p1 as String)
            // p1 is cast to Long, so a boxed Int argument throws ClassCastException.
            17 -> PinCodeViewModel.onMoveToConfirmTick(firstArg as PinCodeViewModel, thirdArg as String, secondArg as Ref.ObjectRef<*>, p1 as Long)
            18 -> onAttributeValuePicked(firstArg as ServiceDescCategoryViewModel, thirdArg as CategoryAttributeDomain, secondArg as MutableState<*>, p1 as CategoryAttributeValueDomain)
            19 -> SmsScreen.handleCodeChange(firstArg as SmsScreen, thirdArg as MutableState<String>, secondArg as MutableStateFlow<String>, p1 as String)
            20 -> TokaReceiptFragment.bindPlaceSection(firstArg as TokaReceiptFragment, thirdArg as String, secondArg as String, p1 as FragmentTokaTotalCheckBinding)
            21 -> TotalCheckFragment.bindPromptVisibility(firstArg as FuelCardType, thirdArg as TotalCheckFragment, secondArg as ReceiptUi, p1 as FragmentTotalCheckBinding)
            // p1 is cast to a non-null Throwable, so a null argument throws before
            // onSheetHideCompleted runs.
            22 -> onSheetHideCompleted(firstArg as SheetState, thirdArg as Function1<Boolean?, Unit?>, secondArg as MutableState<Boolean>, p1 as Throwable)
            else -> populateTransactionList(firstArg as List<*>, thirdArg as TransactionListener, secondArg as OkkoDriverAnalytics, p1 as LazyListScope)
        }
    }
}
