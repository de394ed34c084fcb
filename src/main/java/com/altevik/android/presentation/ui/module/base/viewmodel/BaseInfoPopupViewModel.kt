/*
 * Fetches info messages for a screen, may append a locally built add-phone prompt, and emits the
 * first message that is inside its date window and not marked seen today. getInfoMessages requests
 * the list through the interactor; on success a coroutine runs addAddPhoneDialogIfNeed and then
 * showFirstUnseenInfoMessage, which stops at the first eligible message. Picking a message saves
 * its status, dated today when onceDay is true and with an empty date otherwise, and emits it on
 * showInfoMessageStateFlow. With a null interactor nothing is fetched or saved and no message
 * counts as seen.
 */
package com.altevik.android.presentation.ui.module.base.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.altevik.android.R
import com.altevik.android.domain.interactor.InfoMessagesInteractor
import com.altevik.android.domain.model.UserModel
import com.altevik.android.domain.model.info.InfoMessageStatusModel
import com.altevik.android.domain.model_kt.info.InfoMessageModel
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.joda.time.Interval
import org.joda.time.LocalDate
import timber.log.Timber
import java.util.Random

abstract class BaseInfoPopupViewModel(
    application: Application,
    private var infoMessagesInteractor: InfoMessagesInteractor?
) : BaseViewModel(application) {

    /**
     * There is no replay, so a message emitted while nothing collects is lost; the single buffer
     * slot lets one value wait for a slow collector without suspending the emitter.
     */
    private val _showInfoMessage = MutableSharedFlow<InfoMessageModel>(extraBufferCapacity = 1)
    val showInfoMessageStateFlow: SharedFlow<InfoMessageModel> = _showInfoMessage

     fun getInfoMessages(screen: InfoMessageScreen?) {
        val observer = object : BaseSingleObserver<Pair<List<InfoMessageModel>, UserModel>>() {
            override fun onSuccess(pair: Pair<List<InfoMessageModel>, UserModel>) {
                viewModelScope.launch {
                    val infoMessages = addAddPhoneDialogIfNeed(pair)
                    showFirstUnseenInfoMessage(infoMessages)
                }
            }

            override fun onError(e: Throwable) {
                Timber.e(e, "Error fetching info messages")
            }
        }

        // A null screen sends no request, and the observer is never used.
        screen?.let {
            infoMessagesInteractor?.getInfoMessage(it, observer)
        }
    }

    fun addAddPhoneDialogIfNeed(pair: Pair<List<InfoMessageModel>, UserModel?>): List<InfoMessageModel> {
        val infoMessages = pair.first.toMutableList()
        val user = pair.second

        // The prompt is added only when the phone is null or empty and isUndefined() is true. A
        // null user adds nothing, because the safe call yields null, which is not equal to true.
        if (TextUtils.isEmpty(user?.phone) && user?.isUndefined() == true) {
            infoMessages.add(createAddPhoneDialog())
        }
        return infoMessages
    }

    suspend fun showFirstUnseenInfoMessage(infoMessageModels: List<InfoMessageModel>) {
        for (message in infoMessageModels) {
            // List order sets priority, so the appended add-phone prompt appears only if no
            // fetched message qualifies. Messages without an id are always skipped.
            if (message.idMessage != null &&
                canShowInfoMessage(message) &&
                !isInfoMessageSeenToday(message)) {
                saveAndShowInfoMessage(message)
                break
            }
        }
    }

    private fun canShowInfoMessage(infoMessage: InfoMessageModel): Boolean {
        val showFrom = infoMessage.showFrom
        val showTo = infoMessage.showTo
        // The window applies only when both bounds are set; Joda's Interval throws if showTo is
        // before showFrom, so such a message is not shown.
        return if (showFrom != null && showTo != null) {
            !showTo.isBefore(showFrom) && Interval(showFrom, showTo).containsNow()
        } else {
            true
        }
    }

    private suspend fun isInfoMessageSeenToday(infoMessage: InfoMessageModel): Boolean {
        // Without an interactor, every message counts as unseen.
        val interactor = infoMessagesInteractor ?: return false

        // The lookup key is the id plus today's date as an ISO string such as 2024-05-01, so the
        // check depends on a record saved under that same id and date.
        val status = InfoMessageStatusModel(
            infoMessage.idMessage,
            LocalDate.now().toString()
        )
        return interactor.checkInfoMessageStatus(status)
    }

    private fun saveAndShowInfoMessage(infoMessage: InfoMessageModel) {
        val status = if (infoMessage.onceDay == true) {
            InfoMessageStatusModel(
                infoMessage.idMessage,
                LocalDate.now().toString()
            )
        } else {
            InfoMessageStatusModel(infoMessage.idMessage, "")
        }

        saveInfoMessageStatus(status)
        // The status save runs asynchronously and is not awaited, so the message can be emitted
        // before the save completes.
        viewModelScope.launch {
            _showInfoMessage.emit(infoMessage)
        }

    }

     fun saveInfoMessageStatus(infoMessageStatusModel: InfoMessageStatusModel) {
        infoMessagesInteractor?.saveInfoMessageStatus(infoMessageStatusModel, object : BaseCompletableObserver() {
            override fun onComplete() {
                infoMessageStatusModel.idMessage
            }

            override fun onError(e: Throwable) {
                Timber.e(e, "Error saving info message status")
            }
        })
    }

     fun createAddPhoneDialog(): InfoMessageModel {
        return InfoMessageModel().apply {
            urlImage = "add_phone"
            title = getApplication<Application>().getString(R.string.fill_phone_number)
            content = getApplication<Application>().getString(R.string.fill_phone_number_description)
            textButton2 = getApplication<Application>().getString(R.string.fill_phone_number_button)
            typeSectionRedirectButton2 = "#PUSH_PROFILE_ADD_PHONE_NUMBER_NEW_LOGIN"
            // A random id lets the prompt pass the idMessage null check in
            // showFirstUnseenInfoMessage; each call produces a different id.
            idMessage = Random().nextInt()
            // With onceDay false, showing the prompt saves its status with an empty date instead
            // of today's.
            onceDay = false
        }
    }



    override fun onCleared() {
        // The interactor is disposed before the base class cleanup runs.
        infoMessagesInteractor?.dispose()
        super.onCleared()
    }
}
