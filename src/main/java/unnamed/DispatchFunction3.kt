/*
 * Packs one of thirty three-argument calls into a single one-argument function object: the
 * constructor stores two values and a kind, and invoke casts them and its argument to the types
 * that kind's target needs before calling it. One class can therefore stand in for many lambdas,
 * such as LazyListScope content blocks, DisposableEffect bodies, Realm-taking callbacks and
 * Throwable handlers. The kind must match the stored values' types, or invoke fails with a
 * ClassCastException; nothing else is checked.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.NavHostKt
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.compose.buildAttributeList
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.models.AttributesUiState
import com.altevik.android.data.db.source.CharityDbDataSource
import com.altevik.android.data.db.source.FaqDbDataSource
import com.altevik.android.data.db.source.FuelDiscountDbDataSource
import com.altevik.android.data.db.source.OfferOnlineDbDataSource
import com.altevik.android.data.db_kt.notifications.NotificationsDbDataSource
import com.altevik.android.data.entity.NotificationEntity
import com.altevik.android.data.entity.UnreadMessagesEntity
import com.altevik.android.data.entity.charity.CharitiesEntity
import com.altevik.android.data.repository.ContactBookRepositoryImpl
import com.altevik.android.data.repository.DiscountCardRepositoryImpl
import com.altevik.android.data.repository_kt.NotificationRepositoryImpl
import com.altevik.android.data.repository_kt.OkkoDriverCrossSaleRepositoryImpl
import com.altevik.android.databinding.ActivityOfferNewBinding
import com.altevik.android.domain.interactor.AuthV2Interactor
import com.altevik.android.domain.interactor.FuelInteractor
import com.altevik.android.domain.interactor.base.BaseDriverAuthorizedInteractor
import com.altevik.android.domain.model.UserModel
import com.altevik.android.domain.model.auth_new.RegistrationModel
import com.altevik.android.domain.model.notification.BalanceNotification
import com.altevik.android.domain.model.reward.MarkerDomain
import com.altevik.android.okko_driver.databinding.FragmentCrossSaleCheckBinding
import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginScreen
import com.altevik.android.okko_driver.ui.cards.fragment.cards.populateCardsList
import com.altevik.android.okko_driver.ui.crossale.fragment.cards.CardSelectionListener
import com.altevik.android.okko_driver.ui.crossale.fragment.cards.buildCardList
import com.altevik.android.okko_driver.ui.crossale.fragment.prepayment.buildProductList
import com.altevik.android.okko_driver.ui.crossale.fragment.receipt.DriverCrossSaleReceiptFragment
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.setCountAndNotify
import com.altevik.android.okko_driver.ui.model.CrossSaleFiscalUiModel
import com.altevik.android.okko_driver.ui.view.compose.CardsListener
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.preparePlaybackEffect
import com.altevik.android.presentation.ui.module.messages.survey.player.AudioPlayerManager
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferActivity
import com.altevik.android.presentation.view_model.mapper.reward.isMarkerSelected
import io.realm.Realm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.android.HandlerContext

// Forwards the invocation argument, together with two captured values, to the function selected by kind.
class DispatchFunction3 : Function1<Any?, Any?> {
    /**
     * Selects the target in invoke: 0 to 28 pick a listed call, and any other value, negative ones
     * included, falls to the else branch.
     */
    val kind: Int
    /**
     * Captured values; which types they must hold depends on kind, as the casts in invoke show.
     */
    val first: Any?
    val second: Any?

    constructor(first: Any?, second: Any?, kind: Int, ) {
        // Unlike in PaymentDispatchFunction, kind comes after the two captured values in the
        // constructor.
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The result is whatever the target returns, so Unit-returning targets yield Unit; a null
     * third fails any cast to a non-null type.
     */
    override fun invoke(third: Any?, ): Any? {
        // Any kind outside 0..28 runs the else branch, which needs Unit as argument and a
        // Ref.ObjectRef as second, so a kind pointing there with other values fails with a
        // ClassCastException.
        return when (this.kind) {
            // Kinds 0, 4, 10 and 11 take the LazyListScope as argument, matching a
            // LazyListScope.() -> Unit content block.
            0 -> buildAttributeList(this.first as AttributesUiState, this.second as Function1<Any?, Any?>, third as LazyListScope)
            // Kinds 1, 21 and 22 take the DisposableEffectScope, the receiver of a
            // DisposableEffect body.
            1 -> preparePlaybackEffect(this.first as AudioPlayerManager, this.second as String, third as DisposableEffectScope)
            2 -> AuthV2Interactor.registrationWithUser(this.first as AuthV2Interactor, this.second as RegistrationModel, third as UserModel)
            // Kinds 3, 17 and 18 receive the Throwable as argument, so they fit error callbacks.
            3 -> BaseDriverAuthorizedInteractor.handleTokenRefreshError(this.first as BaseDriverAuthorizedInteractor, this.second as String, third as Throwable)
            4 -> populateCardsList(this.first as State<List<*>>, this.second as CardsListener, third as LazyListScope)
            5 -> isMarkerSelected(this.first as Set<Long?>, this.second as List<String?>, third as MarkerDomain)
            // Kinds 6, 14, 15, 16, 25, 26 and 28 receive the Realm instance as argument, alongside
            // the captured data source.
            6 -> CharityDbDataSource.updateCharitiesInRealm(this.first as CharityDbDataSource, this.second as CharitiesEntity, third as Realm)
            7 -> ContactBookRepositoryImpl.actualizeContactsFromServer(this.first as ContactBookRepositoryImpl, this.second as List<com.altevik.android.data.api.models.push_dialogs.PushDialogContact?>, third as List<com.altevik.android.data.api.models.push_dialogs.PushDialogPhone?>)
            // Kinds 8 and 9 both call into the discount card repository, but 8 captures the
            // repository while 9 captures only two lists.
            8 -> DiscountCardRepositoryImpl.searchCardsAfterFilter(this.first as DiscountCardRepositoryImpl, this.second as String, third as List<*>)
            // Kind 9 needs first to be an ArrayList in particular, not just any List.
            9 -> DiscountCardRepositoryImpl.mergeMatchingCards(this.first as ArrayList<*>, this.second as List<*>, third as List<String?>)
            10 -> buildCardList(this.first as List<*>, this.second as CardSelectionListener, third as LazyListScope)
            11 -> buildProductList(this.first as Set<*>, this.second as Function1<*, Any?>, third as LazyListScope)
            12 -> DriverCrossSaleReceiptFragment.populateItemsSection(this.first as DriverCrossSaleReceiptFragment, this.second as CrossSaleFiscalUiModel, third as FragmentCrossSaleCheckBinding)
            // The Int cast unboxes third, so null or a non-Int value throws.
            13 -> setCountAndNotify(this.first as MutableIntState, this.second as Function1<Int, Unit>, third as Int)
            14 -> FaqDbDataSource.querySubThemesById(this.first as FaqDbDataSource, this.second as String, third as Realm)
            15 -> FaqDbDataSource.saveAndRemoveOtherInRealm(this.first as FaqDbDataSource, this.second as List<*>, third as Realm)
            16 -> FuelDiscountDbDataSource.replaceDiscounts(this.first as FuelDiscountDbDataSource, this.second as List<*>, third as Realm)
            17 -> FuelInteractor.recoverCard(this.first as FuelInteractor, this.second as String, third as Throwable)
            18 -> HandlerContext.c(this.first as HandlerContext, this.second as DispatchRunnable, third as Throwable)
            // first is a MutableState<Boolean> and second the LoginScreen; the new Boolean arrives
            // as argument and is unboxed by the cast.
            19 -> LoginScreen.onRememberMeToggled(this.first as MutableState<Boolean>, this.second as LoginScreen, third as Boolean)
            20 -> NavController.c(this.first as NavDestination, this.second as NavController, third as NavOptionsBuilder)
            21 -> NavHostKt.k(this.first as State<Function2<AnimatedContentScope, NavBackStackEntry, Unit>?>, this.second as ComposeNavigator, third as DisposableEffectScope)
            22 -> NavHostKt.m(this.first as NavHostController, this.second as LifecycleOwner, third as DisposableEffectScope)
            23 -> Navigator.b(this.first as Navigator<*>, this.second as NavOptions, third as NavBackStackEntry)
            // Kind 24 holds the BalanceNotification first and the repository second, and kind 26
            // does the same with NotificationEntity, so constructor calls must follow each
            // branch's order.
            24 -> NotificationRepositoryImpl.pairBalanceWithUnread(this.first as BalanceNotification, this.second as NotificationRepositoryImpl, third as UnreadMessagesEntity)
            25 -> NotificationsDbDataSource.queryNotificationsByKey(this.first as NotificationsDbDataSource, this.second as String, third as Realm)
            26 -> NotificationsDbDataSource.saveEntity(this.first as NotificationEntity, this.second as NotificationsDbDataSource, third as Realm)
            27 -> OfferActivity.showOfferAction(this.first as OfferActivity, this.second as String, third as ActivityOfferNewBinding)
            28 -> OfferOnlineDbDataSource.saveOffersInTransaction(this.first as OfferOnlineDbDataSource, this.second as List<*>, third as Realm)
            else -> OkkoDriverCrossSaleRepositoryImpl.pollTransactionByRef(this.first as OkkoDriverCrossSaleRepositoryImpl, this.second as Ref.ObjectRef<String?>, third as Unit)
        }
    }
}
