/*
 * Loads the insurance screen's section and the user's card number, and picks at most one info
 * message for that screen, exposing all three as read-only state flows. The constructor starts
 * both loads at once. The screen has to call getInfoMessages to fetch messages, and each call
 * appends an add-phone dialog when needed. The first message with an id, an active date window and
 * a negative seen-today check is then recorded and published. onCleared disposes all three
 * interactors.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.insurance

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.altevik.android.R
import com.altevik.android.domain.interactor.FishkaCardInteractor
import com.altevik.android.domain.interactor.InfoMessagesInteractor
import com.altevik.android.domain.interactor.SectionsInteractor
import com.altevik.android.domain.model.FishkaCardModel
import com.altevik.android.domain.model.UserModel
import com.altevik.android.domain.model.info.InfoMessageStatusModel
import com.altevik.android.domain.model.sections.SectionEnum
import com.altevik.android.domain.model.sections.SectionsModel
import com.altevik.android.domain.model_kt.info.InfoMessageModel
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.presentation.FishkaApp
import com.altevik.android.presentation.observer.BasePresentationSingleObserver
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.LocalDate
import java.util.Random

class InsuranceChooserViewModel(
    application: Application,
    private val sectionsInteractor: SectionsInteractor,
    private val infoMessagesInteractor: InfoMessagesInteractor,
    private val fishkaCardInteractor: FishkaCardInteractor
) : BaseViewModel(application) {
    /**
     * Holds an empty SectionsModel until getSection succeeds, and keeps it if that call fails.
     */
    private val _section: MutableStateFlow<SectionsModel> = MutableStateFlow(SectionsModel(null, null))
    val section: StateFlow<SectionsModel> = _section.asStateFlow()

    /**
     * Stays an empty string until the card has loaded.
     */
    private val _cardNumber: MutableStateFlow<String> = MutableStateFlow("")
    val cardNumber: StateFlow<String> = _cardNumber.asStateFlow()

    /**
     * Collectors get a default InfoMessageModel until showFirstUnseenInfoMessage picks a message.
     * If no message qualifies, this value does not change.
     */
    private val _infoMessage : MutableStateFlow<InfoMessageModel> = MutableStateFlow(InfoMessageModel())
    val infoMessage: StateFlow<InfoMessageModel> = _infoMessage.asStateFlow()

    init {
        sectionsInteractor.getSection(
            SectionEnum.INSURANCE_SCREEN,
            object : BasePresentationSingleObserver<SectionsModel>() {
                override fun onSuccess(sectionsModel: SectionsModel) {
                    _section.value = sectionsModel
                }

                override fun onError(exception: Throwable) {}
            }
        )
        fishkaCardInteractor.getFishkaCard(object : BasePresentationSingleObserver<FishkaCardModel>() {
            override fun onSuccess(fishkaCardModel: FishkaCardModel) {
                _cardNumber.value = fishkaCardModel.number
            }
        })
    }

    /**
     * The phone test also passes for a null user, but isUndefined() == true needs a non-null user,
     * so a null user never gets the dialog. The dialog goes at the end of the list. For example,
     * messages [a, b] become [a, b, addPhone], and it is shown only if neither a nor b qualifies.
     */
    private fun addAddPhoneDialogIfNeed(pair: Pair<List<InfoMessageModel>, UserModel?>): List<InfoMessageModel> {
        val infoMessages = pair.first.toMutableList()
        val user = pair.second
        //Если есть пользователь и его телефон пустой, значит он авторизовался впервые
        if ((user?.phone.isNullOrBlank()) && user?.isUndefined() == true) infoMessages.add(createAddPhoneDialog())

        return infoMessages.toList()
    }

    /**
     * The window counts only when both bounds are set; a missing bound means the message is always
     * in range. Joda's Interval includes its start and excludes its end: with a window from 10:00
     * to 12:00, the message shows at 10:00 but not at 12:00.
     */
    private fun canShowInfoMessage(infoMessageModel: InfoMessageModel): Boolean {
        val from: DateTime? = infoMessageModel.showFrom
        val to: DateTime? = infoMessageModel.showTo
        return if (from != null && to != null) {
            // An end before the start would make Interval throw, so such a message is not shown.
            !to.isBefore(from) && Interval(from, to).containsNow()
        } else true
    }

    //Диалоговое окно для добавления телефонного номера
    private fun createAddPhoneDialog(): InfoMessageModel {
        // The strings come from FishkaApp.INSTANCE, not from the Application passed to the
        // constructor.
        val context = FishkaApp.INSTANCE
        return InfoMessageModel(
            idMessage = Random().nextInt(),
            title = context.getString(R.string.fill_phone_number),
            content = context.getString(R.string.fill_phone_number_description),
            urlImage = "add_phone",
            textButton2 = context.getString(R.string.fill_phone_number_button),
            typeSectionRedirectButton2 = "#PUSH_PROFILE_ADD_PHONE_NUMBER_NEW_LOGIN",
            onceDay = false
        )
    }

    /**
     * Sends the id with today's date as yyyy-MM-dd, the format LocalDate.toString produces. A true
     * result makes the selection loop skip the message.
     */
    private suspend fun isInfoMessageSeenToday(idMessage: Int): Boolean {
        return infoMessagesInteractor.checkInfoMessageStatus(
            InfoMessageStatusModel(idMessage, LocalDate.now().toString())
        )
    }

    /**
     * The save is not awaited, so the message is published before the save finishes.
     */
    private fun saveInfoMessageStatus(infoMessageStatusModel: InfoMessageStatusModel) {
        infoMessagesInteractor.saveInfoMessageStatus(
            infoMessageStatusModel,
            object : BaseCompletableObserver() {
                override fun onComplete() {
                    val idmessage = infoMessageStatusModel.idMessage
                }

                override fun onError(e: Throwable) {
                    var message = e.message
                }
            }
        )
    }

    //Может показываться несколько окон поэтому выбираем всегда первое
    private suspend fun showFirstUnseenInfoMessage(infoMessageModels: List<InfoMessageModel>) {
        // Messages are checked one at a time in list order, suspending on each seen-today query.
        // Skipping on a null idMessage also means a message without an id is never recorded.
        infoMessageModels.forEach { infoMessageModel ->
            //Проверяем что у диалога есть id
            infoMessageModel.idMessage?.let { idMessage ->
                //Проверяем, что текущая дата попадает в дату показа\закрытия
                if (canShowInfoMessage(infoMessageModel)) {
                    //Проверяем, что диалог с таким ID не был показан сегодня
                    if (!isInfoMessageSeenToday(idMessage)) {
                        //Сохраняем статус диалога
                        val today = if (infoMessageModel.onceDay == true) LocalDate.now()
                            .toString() else ""
                        // Only a message with onceDay == true is saved with today's date, the same
                        // value the seen-today query uses.
                        saveInfoMessageStatus(InfoMessageStatusModel(idMessage, today))
                        // Передаём информационное сообщение, которое можно показывать
                        _infoMessage.value = infoMessageModel
                        // Returning here publishes only the first qualifying message and leaves
                        // the rest of the list unchecked.
                        return
                    }
                }
            }
        }
    }

    /**
     * Getting infoMessages
    */
    fun getInfoMessages() {
        infoMessagesInteractor.getInfoMessage(
            InfoMessageScreen.INSURANCE,
            object : BaseSingleObserver<Pair<List<InfoMessageModel>, UserModel>>() {
                override fun onSuccess(pair: Pair<List<InfoMessageModel>, UserModel>) {
                    // The coroutine is needed because the seen-today check suspends.
                    // viewModelScope cancels the coroutine once the view model is cleared.
                    viewModelScope.launch {
                        val allInfoMessages = addAddPhoneDialogIfNeed(pair)
                        showFirstUnseenInfoMessage(allInfoMessages)
                    }
                }
                override fun onError(e: Throwable) { }
            }
        )
    }

    /**
     * Disposing the interactors after the base cleanup ends their pending subscriptions, so no
     * callback writes to the flows afterwards.
     */
    override fun onCleared() {
        super.onCleared()
        sectionsInteractor.dispose()
        infoMessagesInteractor.dispose()
        fishkaCardInteractor.dispose()
    }
}
