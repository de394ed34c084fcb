/*
 * Drives the screen that moves loyalty card points to a partner service. Each piece of screen
 * state is a private MutableStateFlow exposed as a read-only StateFlow. The card subscription
 * keeps the balance that validation checks against. A send either transfers at once or, when the
 * partner needs sign-in, opens the partner's login page; a later call with the returned auth code
 * authorizes and then transfers. A successful transfer reloads the card before the result is
 * published, and every failure path clears the button loading flag before passing the error to the
 * observer's base handling.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.altevik.android.data.crashlytics.Crashlytics
import com.altevik.android.domain.interactor.FishkaCardInteractor
import com.altevik.android.domain.interactor.InfoMessagesInteractor
import com.altevik.android.domain.interactor.ProfileInteractor
import com.altevik.android.domain.interactor.TransferPointsInteractor
import com.altevik.android.domain.model.FishkaCardModel
import com.altevik.android.domain.model_kt.transfer_points.PointsPartnerDetailsModel
import com.altevik.android.domain.model_kt.transfer_points.TransferPointsModel
import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner
import com.altevik.android.presentation.observer.kt.CompletableObserver
import com.altevik.android.presentation.observer.kt.Observer
import com.altevik.android.presentation.observer.kt.SingleObserver
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseInfoPopupViewModel
import com.altevik.android.presentation.ui.module.new_auth.analytics.ExchangePointsAnalytics

import java.text.NumberFormat

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChangePointsProcessViewModel(
    application: Application,
    infoMessagesInteractor: InfoMessagesInteractor?,
    private val fishkaCardInteractor: FishkaCardInteractor?,
    private val profileInteractor: ProfileInteractor?,
    private val transferPointsInteractor: TransferPointsInteractor?,
    private val exchangeAnalytics: ExchangePointsAnalytics?
) : BaseInfoPopupViewModel(application, infoMessagesInteractor) {

    /**
     * Raw balance from the last card emission. It stays 0 until the first one arrives, so
     * validation treats any positive amount as exceeding until then.
     */
    private var currentBalance: Float = 0f
    /**
     * Lazy formatter for the default locale, used only to render the balance.
     */
    private val numberFormatter: NumberFormat by lazy { NumberFormat.getInstance() }

    // Data
    private val _currentBalance = MutableStateFlow<String?>(null)
    val currentBalanceStateFlow: StateFlow<String?> = _currentBalance.asStateFlow()

    private val _showExceeding = MutableStateFlow(false)
    val showExceedingStateFlow: StateFlow<Boolean> = _showExceeding.asStateFlow()

    private val _setBtLoading = MutableStateFlow(false)  // Set loading mode for button
    val setBtLoadingStateFlow: StateFlow<Boolean> = _setBtLoading.asStateFlow()

    private val _sendTransferSuccess = MutableStateFlow<TransferPointsModel?>(null) // The transfer points to the selected service was successful
    val sendTransferStateFlow: StateFlow<TransferPointsModel?> = _sendTransferSuccess.asStateFlow()

    private val _partnerDetails = MutableStateFlow<PointsPartnerDetailsModel?>(null)  // The partner details has been loaded
    val partnerDetailsStateFlow: StateFlow<PointsPartnerDetailsModel?> = _partnerDetails.asStateFlow()

    //FUNCTIONS
    fun subscribeOnCard() {
        fishkaCardInteractor?.subscribeOnCard(object: Observer<FishkaCardModel>(this) {
            override fun onNext(fishkaCardModel: FishkaCardModel) {
                currentBalance = fishkaCardModel.balance
                // The fraction is dropped by toLong before formatting, so a balance of 1234.7 is
                // shown as 1234 with the locale's grouping separator.
                _currentBalance.value = numberFormatter.format(currentBalance.toLong())
            }
        })
    }

    /**
     * Returns true only for a positive amount within the balance. Zero or a negative value returns
     * false without touching the exceeding flag. Otherwise the flag is set: with a balance of 500,
     * a value of 600 shows the warning and returns false, while 500 clears it and returns true.
     */
    fun validatePointsValue(value: Int): Boolean {
        if (value <= 0) {
            return false
        }
        _showExceeding.value = value > currentBalance
        return !_showExceeding.value
    }

    fun preparingSendTransfer(partner: PointsPartnerDetailsModel, pointsValue: Int) {
        // The loading flag is raised inside the network check, so nothing changes when there is no
        // connection.
        executeIfNetworkPresent {
            _setBtLoading.value = true
            if (!partner.authenticationRequired || partner.authorizationActive) { // If authorization is successful, then move to points transfer
                sendTransfer(partner.pointsPartner, pointsValue)
            } else {
                // Loading is cleared before leaving for the browser because no request is in
                // flight. A null authentication URL leaves the user on the screen with nothing
                // opened.
                _setBtLoading.value = false
                openInBrowser(partner.authenticationUrl)
            }
        }
    }

    /**
     * Second half of the sign-in path. It authorizes the partner with the code returned from the
     * login page and starts the transfer only after that completes.
     */
    fun sendTransferWithAuth(partner: PointsPartner, authCode: String, pointsValue: Int) {
        executeIfNetworkPresent {
            _setBtLoading.value = true
            transferPointsInteractor?.partnerAuth(partner, authCode, object: CompletableObserver(this) {
                override fun onComplete() {
                    sendTransfer(partner, pointsValue)
                }

                override fun onError(exception: Throwable) {
                    sendAnalyticEvent(ExchangePointsAnalytics.PartnerEvent.A_PARTNER_POINTS_TRANSFER_ERROR, partner, false, exception)
                    _setBtLoading.value = false
                    super.onError(exception)
                }
            })
        }
    }

    /**
     * Publishes the partner details. On failure it also clears the button loading flag, which this
     * call never raises itself.
     */
    fun loadPartnerDetails(pointsPartner: PointsPartner) {
        transferPointsInteractor?.loadPartnerDetails(pointsPartner, object: SingleObserver<PointsPartnerDetailsModel>(this) {
            override fun onSuccess(t: PointsPartnerDetailsModel) {
                sendAnalyticEvent(ExchangePointsAnalytics.PartnerEvent.A_GET_PARTNER, pointsPartner, true, null)
                _partnerDetails.value = t
            }

            override fun onError(e: Throwable) {
                sendAnalyticEvent(ExchangePointsAnalytics.PartnerEvent.A_GET_PARTNER, pointsPartner, false, e)
                _setBtLoading.value = false
                super.onError(e)
            }
        })
    }

    //PRIVATE SECTION
    private fun sendTransfer(partner: PointsPartner, pointsValue: Int) {
        // On success the loading flag stays raised, because updateLoyaltyCard clears it only after
        // the card reload.
        transferPointsInteractor?.transferPoints(partner, pointsValue, object : SingleObserver<TransferPointsModel>(this) {
            override fun onSuccess(t: TransferPointsModel) {
                sendAnalyticEvent(ExchangePointsAnalytics.PartnerEvent.A_PARTNER_POINTS_TRANSFER_SUCCESS, partner, true, null)
                updateLoyaltyCard(t)
            }

            override fun onError(exception: Throwable) {
                sendAnalyticEvent(ExchangePointsAnalytics.PartnerEvent.A_PARTNER_POINTS_TRANSFER_ERROR, partner, false, exception)
                _setBtLoading.value = false
                super.onError(exception)
            }
        })
    }

    /**
     * Reloads the card after a transfer. The transfer result is published only when the reload
     * succeeds; a failed reload just clears the loading flag and reports the error.
     */
    private fun updateLoyaltyCard(transferPointsModel: TransferPointsModel) {
        fishkaCardInteractor?.loadFishkaCard(object : SingleObserver<FishkaCardModel>(this) {
            override fun onSuccess(fishkaCardModel: FishkaCardModel) {
                _setBtLoading.value = false
                _sendTransferSuccess.value = transferPointsModel
            }

            override fun onError(e: Throwable) {
                _setBtLoading.value = false
                super.onError(e)
            }
        })
    }

    /**
     * Sends the event for the partner through exchangeAnalytics, and sends nothing when that is
     * null.
     */
    private fun sendAnalyticEvent(event: ExchangePointsAnalytics.PartnerEvent, pointsPartner: PointsPartner, result: Boolean, e: Throwable?) {
        val params = HashMap<String, String?>()
        params["status"] = if (result) "success" else "unsuccess"
        if (!result && e != null) {
            params["details"] = e.message
        }
        exchangeAnalytics?.send(event, pointsPartner)
    }

    private fun openInBrowser(url: String?) {
        url?.let {
            // A URL without http or https gets http prefixed, so a bare host and path still parse
            // as a web link.
            val urlWithScheme = if (it.startsWith("https://") || it.startsWith("http://")) it else "http://$it"

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlWithScheme))
            // Needed because the activity is started from the application context, not from an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // When no app can open the link, nothing is thrown; the case is recorded in
            // Crashlytics with sensitive query values removed from the URL.
            if (intent.resolveActivity(getApplication<Application>().packageManager) != null) {
                getApplication<Application>().startActivity(intent)
            } else {
                val sanitizedUrlForLogging = sanitizeUrl(urlWithScheme)
                Crashlytics.recordException(ActivityNotFoundException("No browser or other app found to handle URL (sanitized): $sanitizedUrlForLogging"))
            }
        }
    }

    /**
     * Rebuilds the URL keeping each query parameter except those named in sensitiveParams, so a
     * query of token=x&lang=uk becomes lang=uk. Each kept name carries only its first value. A
     * parse failure yields a fixed message instead of the URL.
     */
    private fun sanitizeUrl(urlString: String?, sensitiveParams: List<String> = listOf("token", "session_id", "auth_code", "code_challenge", "code_challenge_method")): String {
        if (urlString.isNullOrEmpty()) {
            return "URL is null or empty"
        }
        return try {
            val uri = Uri.parse(urlString)
            val builder = uri.buildUpon()

            builder.clearQuery()

            uri.queryParameterNames.forEach { paramName ->
                // Якщо поточний параметр не є чутливим, то додаємо його назад
                if (!sensitiveParams.contains(paramName)) {
                    builder.appendQueryParameter(paramName, uri.getQueryParameter(paramName))
                }
            }
            builder.build().toString()
        } catch (e: Exception) {
            "Invalid URL format"
        }
    }

    // Сайклс
    override fun onCleared() {
        // Disposes the profile and card interactors before the base class finishes clearing.
        profileInteractor?.dispose()
        fishkaCardInteractor?.dispose()

        super.onCleared()
    }
}
