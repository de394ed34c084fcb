/*
 * Packs two captured values and a case number into one Function1, so that many unrelated helpers
 * can be passed where a one-argument function is expected: Realm transactions, repository
 * callbacks, and Compose list, grid and effect builders. invoke picks the helper by caseIndex. It
 * casts the captured values and the argument to the types that helper takes, and returns the
 * helper's result. The case number and the order of first and second must match what the chosen
 * branch casts.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations

import com.huawei.hms.maps.MapView
import com.altevik.android.chatbot.ui.servicedesk.route.category.ServiceDescCategoryViewModel
import com.altevik.android.chatbot.ui.servicedesk.route.category.onCategoryPicked
import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.dialog.onPermissionResult
import com.altevik.android.chatbot.ui.servicedesk.route.map.compose.buildLocationItems
import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDescMapUiState
import com.altevik.android.chatbot.ui.servicedesk.route.map.registerMapLifecycle
import com.altevik.android.data.api.models_kt.okko_driver.main.CrossSaleSessionResponse
import com.altevik.android.data.api.models_kt.okko_driver.payment.FiscalResponse
import com.altevik.android.data.api.models_kt.okko_driver.payment.PaymentPayResponse
import com.altevik.android.data.db.source.PartnerAddressDbDataSource
import com.altevik.android.data.db.source.PartnerDbDataSource
import com.altevik.android.data.db.source.PhoneContactDbDataSource
import com.altevik.android.data.db.source.TransactionDbDataSource
import com.altevik.android.data.db.source.UnreadMessagesDbDataSource
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDao_Impl
import com.altevik.android.data.db_kt.promo_codes.PromoCodesDbDataSource
import com.altevik.android.data.repository.TransactionRepositoryImpl
import com.altevik.android.data.repository_kt.OkkoDriverCrossSaleRepositoryImpl
import com.altevik.android.data.repository_kt.OkkoDriverPaymentRepositoryImpl
import com.altevik.android.domain.interactor.RewardInteractor
import com.altevik.android.domain.model.TransactionsFilter
import com.altevik.android.domain.model_kt.chatbot.category.ChatBotCategoryDomain
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeType
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.databinding.FragmentPaymentCheckBinding
import com.altevik.android.okko_driver.ui.model.Check
import com.altevik.android.okko_driver.ui.payment.fragment.check.PaymentCheckFragment
import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.ConnectorListener
import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.connectorItems
import com.altevik.android.okko_driver.ui.toka.payment.fragment.selection.CardSelectionListener
import com.altevik.android.okko_driver.ui.toka.payment.fragment.selection.populateCardList
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsViewModel
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model.FilterOptions
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.onFilterConfirmed
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.setSourceEffect
import com.altevik.android.presentation.ui.module.messages.survey.player.VideoPlayerController
import com.altevik.android.presentation.ui.module.navigation.main.rewards.categories.populateRow
import com.altevik.android.presentation.ui.module.navigation.main.rewards.filter.TopFilterListener
import com.altevik.android.presentation.ui.module.new_auth.fragments.relogin.ReloginPinCodeScreen

import io.realm.Realm

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// Routes a single-argument call to one of many helpers, picked by caseIndex, with two captured values.
class CallDispatcher(
    val first: Any?,
    val second: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Stores screen as first and pin as second with case 10, the reverse of the parameter order,
     * because branch 10 reads second as the String and first as the screen; swapping them here
     * would make that branch throw a ClassCastException.
     */
    constructor(pin: String, screen: ReloginPinCodeScreen) : this(screen, pin, 10)

    /**
     * Nothing is checked before the casts: a first or second of the wrong type for the case, or a
     * null p1 where a non-null type is cast, throws at the cast instead of reaching the helper.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> OkkoDriverCrossSaleRepositoryImpl.handleLoginResponse(
            first as OkkoDriverCrossSaleRepositoryImpl, second as String, p1 as CrossSaleSessionResponse
        )
        // p1 is cast with a star projection, so the Continuation's result type is not checked
        // here.
        1 -> OkkoDriverDao_Impl.executeWithId(first as OkkoDriverDao_Impl, second as String, p1 as Continuation<*>)
        // Unlike its neighbours, first is the payment response rather than a repository, and the
        // fiscal response arrives as p1.
        2 -> OkkoDriverPaymentRepositoryImpl.mergeFiscalResponse(
            first as PaymentPayResponse, second as String, p1 as FiscalResponse
        )
        // The Realm branches (3, 4, 5, 7, 8, 9, 20, 21, 26, 27) take the open Realm as p1 and use
        // the two captured values as their inputs.
        3 -> PartnerAddressDbDataSource.transactionForId(first as PartnerAddressDbDataSource, second as String, p1 as Realm)
        // Here the list is first and the data source second, the reverse of case 3, so the
        // constructing call site must keep this order.
        4 -> PartnerAddressDbDataSource.transactionForAddresses(
            first as List<*>, second as PartnerAddressDbDataSource, p1 as Realm
        )
        // The map is cast to HashMap<*, *>, so any other Map implementation captured in second
        // fails the cast.
        5 -> PartnerDbDataSource.transactionForPartnerMap(first as PartnerDbDataSource, second as HashMap<*, *>, p1 as Realm)
        6 -> PaymentCheckFragment.bindCheck(first as Check, second as PaymentCheckFragment, p1 as FragmentPaymentCheckBinding)
        7 -> PhoneContactDbDataSource.transactionForContacts(first as PhoneContactDbDataSource, second as List<*>, p1 as Realm)
        8 -> PhoneContactDbDataSource.transactionForContactLists(first as List<*>, second as List<*>, p1 as Realm)
        9 -> PromoCodesDbDataSource.transactionForPromoCodes(first as PromoCodeType, second as List<*>, p1 as Realm)
        // The only branch that passes second before first, matching the layout the secondary
        // constructor sets up.
        10 -> ReloginPinCodeScreen.pinPadItems(second as String, first as ReloginPinCodeScreen, p1 as LazyGridScope)
        // p1 is the Throwable delivered on failure, passed with the String captured at the call
        // site.
        11 -> RewardInteractor.onRewardError(first as RewardInteractor, second as String, p1 as Throwable)
        // Cases 12 and 16 to 19 take a LazyListScope or LazyGridScope as p1, so they serve as the
        // content lambda of a lazy list or grid.
        12 -> buildLocationItems(first as ServiceDescMapUiState, second as Function1<*, *>, p1 as LazyListScope)
        13 -> onCategoryPicked(first as ServiceDescCategoryViewModel, second as MutableState<*>, p1 as ChatBotCategoryDomain)
        // Both captured values are Function0 callbacks, and the Boolean in p1 is passed along with
        // them; a null p1 fails the Boolean cast.
        14 -> onPermissionResult(first as Function0<*>, second as Function0<*>, p1 as Boolean)
        // This case and the fall-through branch take a DisposableEffectScope as p1, so they serve
        // as DisposableEffect bodies.
        15 -> registerMapLifecycle(first as LifecycleOwner, second as MapView, p1 as DisposableEffectScope)
        16 -> populateCardList(first as List<*>, second as CardSelectionListener, p1 as LazyListScope)
        17 -> connectorItems(first as List<*>, second as ConnectorListener, p1 as LazyGridScope)
        18 -> populateRow(first as List<*>, second as TopFilterListener, p1 as LazyListScope)
        // Fully qualified because this TopFilterListener has the same simple name as the one
        // imported for case 18.
        19 -> com.altevik.android.presentation.ui.module.messages.notifications_list.populateNotificationFilterRow(
            first as List<*>,
            second as com.altevik.android.presentation.ui.module.messages.notifications_list.TopFilterListener,
            p1 as LazyListScope
        )
        20 -> TransactionDbDataSource.transactionForFilter(
            first as TransactionDbDataSource, second as TransactionsFilter, p1 as Realm
        )
        21 -> TransactionDbDataSource.transactionForId(first as TransactionDbDataSource, second as String, p1 as Realm)
        // Here p1 is the list to filter, with the filter captured in first and the repository in
        // second.
        22 -> TransactionRepositoryImpl.applyFilter(first as TransactionsFilter, second as TransactionRepositoryImpl, p1 as List<*>)
        23 -> onFilterConfirmed(first as OkkoDriverAnalytics, second as TransactionsViewModel, p1 as FilterOptions)
        // Cases 24 and 25 pass p1 without a cast, so any value, null included, reaches the
        // Transformations helper.
        24 -> Transformations.a(first as MediatorLiveData<*>, second as Function1<*, *>, p1)
        25 -> Transformations.b(first as MediatorLiveData<*>, second as Ref.BooleanRef, p1)
        26 -> UnreadMessagesDbDataSource.transactionForMessages(
            first as List<*>, second as UnreadMessagesDbDataSource, p1 as Realm
        )
        // Any caseIndex other than 0 to 27, negative values included, falls through to the
        // setSourceEffect branch below.
        27 -> UnreadMessagesDbDataSource.transactionForId(first as UnreadMessagesDbDataSource, second as String, p1 as Realm)
        else -> setSourceEffect(first as VideoPlayerController, second as String, p1 as DisposableEffectScope)
    }
}
