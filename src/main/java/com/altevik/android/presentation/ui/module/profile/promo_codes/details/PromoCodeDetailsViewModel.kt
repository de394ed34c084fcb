/*
 * Backs a promo code detail screen. It keeps a UI state flow that is filled either from a model
 * handed in through setPromoCode or from a load by id, and after that it follows the card balance.
 * Buying a code and switching its used flag go through interactors with callback observers. Every
 * outcome is reported to analytics, and one-shot shared flows tell the screen when a purchase
 * succeeded or when it should go back to the full list. The user is loaded on its own so the
 * purchase can send a phone number and the add-phone check has data; all four interactors are
 * disposed when the model is cleared.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.FishkaCardInteractor
import com.altevik.android.domain.interactor.PromoCodesInteractor
import com.altevik.android.domain.interactor.RewardInteractor
import com.altevik.android.domain.interactor.UserInteractor
import com.altevik.android.domain.model.FishkaCardModel
import com.altevik.android.domain.model.UserModel
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel
import com.altevik.android.presentation.analytics.PromoCodesAnalyticsImpl
import com.altevik.android.presentation.observer.kt.CompletableObserver
import com.altevik.android.presentation.observer.kt.Observer
import com.altevik.android.presentation.observer.kt.SingleObserver
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseInfoPopupViewModel
import com.altevik.android.presentation.ui.module.new_auth.analytics.PromoCodesAnalytics.Companion.ActionEvent
import com.altevik.android.presentation.ui.module.new_auth.analytics.PromoCodesAnalytics.Companion.RequestEvent
import com.altevik.android.presentation.ui.module.new_auth.analytics.PromoCodesAnalytics.Companion.ViewPage
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.models.PromoCodeDetailsUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PromoCodeDetailsViewModel(
    application: Application,
    private val promoCodesInteractor: PromoCodesInteractor,
    private val fishkaCardInteractor: FishkaCardInteractor,
    private val rewardInteractor: RewardInteractor,
    private val userInteractor: UserInteractor,
    private val promoCodesAnalytics: PromoCodesAnalyticsImpl,
) : BaseInfoPopupViewModel(application, null) {
    private val _uiState = MutableStateFlow(PromoCodeDetailsUiState())
    val uiState: StateFlow<PromoCodeDetailsUiState> = _uiState.asStateFlow()
    /**
     * With a buffer of one, tryEmit from the non-suspending callbacks succeeds even when the
     * collector is busy; with no collector and no replay, the event is dropped.
     */
    private val _buyPromoCodeSuccess =
        MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val buyPromoCodeSuccess: SharedFlow<Boolean> = _buyPromoCodeSuccess

    private val _goToAll =
        MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val goToAll: SharedFlow<Boolean> = _goToAll

    /**
     * Stays null until loadUser succeeds; until then buyPromoCode sends a null phone and
     * showAddPhoneDialogIfNeed treats the phone as missing.
     */
    private var userModel: UserModel? = null
    /**
     * Holds the used flag as first received; toggleUsedState changes only the state copy, so the
     * two can be compared later.
     */
    var originalUsed = false
        private set

    /**
     * Null state fields are skipped because the map holds non-null values; each call returns a
     * fresh map, so callers may add their own keys to it.
     */
    private fun getTrackingParams(): HashMap<String, Any> {
        val state = uiState.value
        return hashMapOf<String, Any>().apply {
            state.id?.let { put("id", it) }
            state.promoCodeId?.let { put("promoCodeId", it) }
            state.name?.let { put("name", it) }
        }
    }

    private fun sendAnalyticRequestEvent(
        requestEvent: RequestEvent,
        status: Boolean,
        exception: Throwable?
    ) {
        // The details key is added only on failure with an exception; its message may be null,
        // which is why the map allows null values before the cast.
        val params = hashMapOf<String, Any?>("status" to if (status) "success" else "unsuccess")
        if (!status && exception != null) {
            params["details"] = exception.message
        }
        @Suppress("UNCHECKED_CAST")
        promoCodesAnalytics.requestEvent(requestEvent, params as HashMap<String, Any>)
    }

    /**
     * Called after setPromoCode and after a successful load; every call registers one more
     * observer on the card stream.
     */
    private fun subscribeOnCard() {
        fishkaCardInteractor.subscribeOnCard(object : Observer<FishkaCardModel>(this@PromoCodeDetailsViewModel) {
            override fun onNext(fishkaCard: FishkaCardModel) {
                _uiState.update { it.copy(currentUserBalance = fishkaCard.balance) }
            }
        })
    }

    /**
     * Does nothing while the state has no id; note that ordering uses id, while marking as used
     * uses promoCodeId.
     */
    fun buyPromoCode() {
        _uiState.value.id?.let {
            rewardInteractor.orderPromoCode(it, userModel?.phone, object : CompletableObserver(this@PromoCodeDetailsViewModel) {
                override fun onComplete() {
                    sendAnalyticRequestEvent(
                        RequestEvent.A_PROMOCODEDETAILS_BUY_SUCCESS,
                        true,
                        null
                    )
                    _buyPromoCodeSuccess.tryEmit(true)
                }

                override fun onError(exception: Throwable) {
                    sendAnalyticRequestEvent(RequestEvent.A_PROMOCODEDETAILS_BUY_FAIL, false, exception)
                    // Analytics is sent first, then the base observer's error handling runs.
                    super.onError(exception)
                }
            })
        }
    }

    /**
     * Both failure paths log the failure and emit goToAll, so the screen leaves a code it could
     * not load.
     */
    fun getPromoCodeById(id: String) {
        promoCodesInteractor.loadPromoCode(id, object : SingleObserver<PromoCodeModel>(this@PromoCodeDetailsViewModel) {
            override fun onSuccess(promoCode: PromoCodeModel) {
                originalUsed = promoCode.used
                _uiState.update { it.copy(promoCode) }
                subscribeOnCard()
                sendAnalyticRequestEvent(RequestEvent.A_PROMOCODEDETAILS_GET_SUCCESS, true, null)
            }

            override fun onApiError(error: ApiException?) {
                sendAnalyticRequestEvent(RequestEvent.A_PROMOCODEDETAILS_GET_FAIL, false, error)
                _goToAll.tryEmit(true)
            }

            override fun onError(exception: Throwable) {
                sendAnalyticRequestEvent(RequestEvent.A_PROMOCODEDETAILS_GET_FAIL, false, exception)
                _goToAll.tryEmit(true)
            }
        })
    }

    fun loadUser() {
        // Unlike the other observers, this one is built with null and overrides only success, so a
        // failure leaves userModel unchanged.
        userInteractor.getUser(object : SingleObserver<UserModel>(null) {
            override fun onSuccess(user: UserModel) {
                userModel = user
            }
        })
    }

    fun setPromoCode(promoCode: PromoCodeModel) {
        originalUsed = promoCode.used
        _uiState.update { it.copy(promoCode) }
        subscribeOnCard()
    }

    /**
     * Interactors are disposed before the base cleanup runs.
     */
    override fun onCleared() {
        promoCodesInteractor.dispose()
        fishkaCardInteractor.dispose()
        rewardInteractor.dispose()
        userInteractor.dispose()
        super.onCleared()
    }

    fun showAddPhoneDialogIfNeed(): Boolean {
        // TextUtils.isEmpty is true for both null and "", so a user not yet loaded also triggers
        // the dialog; true tells the caller to stop, and the dialog is shown later from a
        // coroutine.
        if (TextUtils.isEmpty(userModel?.phone) || userModel?.isUndefined == true) {
            viewModelScope.launch {
                showFirstUnseenInfoMessage(listOf(createAddPhoneDialog()))
            }
            return true
        }
        return false
    }

    /**
     * Example: used=false may always be marked used, but used=true with an invalid date is left as
     * is and nothing is logged.
     */
    fun toggleUsedState() {
        // A used promo code with an expired date can't be toggled back
        if (uiState.value.isValidDate() || !uiState.value.used) {
            // The new value is computed up front, but state changes only in onComplete, so the
            // screen keeps the old flag until the request succeeds.
            val used = !uiState.value.used
            promoCodesAnalytics.event(
                ActionEvent.A_PROMOCODEDETAILS_MARK_USED_CLICK,
                getTrackingParams().apply {
                    // The tracking map is typed non-null, so the Boolean fits as is.
                    put("used", used)
                }
            )
            // The click is logged even when promoCodeId is null and no request is sent.
            uiState.value.promoCodeId?.let { id ->
                promoCodesInteractor.maskAsUsed(id, used, object : CompletableObserver(this@PromoCodeDetailsViewModel) {
                    override fun onComplete() {
                        _uiState.update { it.copy(used = used) }
                        sendAnalyticRequestEvent(
                            RequestEvent.A_PROMOCODEDETAILS_MARK_USED_SUCCESS,
                            true,
                            null
                        )
                    }

                    override fun onError(exception: Throwable) {
                        sendAnalyticRequestEvent(
                            RequestEvent.A_PROMOCODEDETAILS_MARK_USED_FAIL,
                            false,
                            exception
                        )
                        super.onError(exception)
                    }
                })
            }
        }
    }

    /**
     * Each tracker attaches the shared id, promoCodeId and name parameters taken from the current
     * state.
     */
    fun trackEvent(event: ActionEvent) =
        promoCodesAnalytics.event(event, getTrackingParams())

    /**
     * The clicked link is added under url on top of the shared parameters.
     */
    fun trackLinkEvent(link: String) = promoCodesAnalytics.event(
        ActionEvent.A_PROMOCODEDETAILS_HYPERLINKCLICK,
        getTrackingParams().apply { put("url", link) }
    )

    fun trackPage(page: ViewPage) = promoCodesAnalytics.page(page, getTrackingParams())

}
