/*
 * Fetches the info messages for the view's screen together with the current user, may append a
 * prompt to add a phone number, and shows at most one message as a popup. Choosing that message
 * needs a blocking status check, so it runs on the io scheduler. The chosen message has its status
 * saved and is then shown on the main thread. A saved status dated today lets a once-a-day message
 * be skipped for the rest of that date.
 */
package com.altevik.android.presentation.ui.module.base.presenter.info_popup;

import android.text.TextUtils;

import com.altevik.android.R;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.domain.model.info.InfoMessageStatusModel;
import com.altevik.android.domain.model_kt.info.InfoMessageModel;
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen;
import com.altevik.android.domain.observer.BaseCompletableObserver;
import com.altevik.android.domain.observer.BaseSingleObserver;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.base.view.BaseInfoPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Random;

import kotlin.Pair;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.LocalDate;

import timber.log.Timber;

/**
 * Implementation of presenter for showing info popups.
 */

public abstract class BaseInfoPopupPresenterImpl<View extends BaseInfoPopupView> extends BasePresenterImpl<View>
        implements BaseInfoPopupPresenter<View> {
    protected InfoMessagesInteractor infoMessagesInteractor;

    public BaseInfoPopupPresenterImpl(UserInteractor userInteractor, InfoMessagesInteractor infoMessagesInteractor) {
        super(userInteractor);
        this.infoMessagesInteractor = infoMessagesInteractor;
    }

    /**
     * Appends to the list it receives and returns that same list. Because the prompt goes last, it
     * is shown only when no fetched message qualifies first. It is added when the phone is null or
     * empty and the user is undefined.
     */
    private List<InfoMessageModel> addAddPhoneDialogIfNeed(Pair<List<InfoMessageModel>, UserModel> pair) {
        List<InfoMessageModel> messages = pair.getFirst();
        UserModel user = pair.getSecond();

        if (TextUtils.isEmpty(user.getPhone()) && user.isUndefined()) {
            messages.add(createAddPhoneDialog());
        }

        return messages;
    }

    private boolean canShowInfoMessage(InfoMessageModel infoMessage) {
        DateTime dateShowFrom = infoMessage.getShowFrom();
        DateTime dateShowUp = infoMessage.getShowTo();

        // A message without both bounds has no time window and is always allowed.
        if (dateShowFrom == null || dateShowUp == null) return true;

        // Checked first because a Joda Interval whose end precedes its start throws on
        // construction.
        if (dateShowUp.isBefore(dateShowFrom)) return false;
        Interval infoMessageInterval = new Interval(dateShowFrom, dateShowUp);

        // Joda intervals include the start and exclude the end: for a window from 10:00 to 12:00,
        // a check at 12:00 returns false, and equal bounds never match.
        return infoMessageInterval.containsNow();
    }

    private InfoMessageModel createAddPhoneDialog() {
        InfoMessageModel infoMessage = new InfoMessageModel();

        infoMessage.setUrlImage("add_phone");
        // Uses getContext(), so the view must be attached when this prompt is built.
        infoMessage.setTitle(getContext().getString(R.string.fill_phone_number));
        infoMessage.setContent(getContext().getString(R.string.fill_phone_number_description));
        infoMessage.setTextButton2(getContext().getString(R.string.fill_phone_number_button));
        infoMessage.setTypeSectionRedirectButton2("#PUSH_PROFILE_ADD_PHONE_NUMBER_NEW_LOGIN");

        // A random id is set because runPickFirstUnseen skips any message with a null id.
        infoMessage.setIdMessage(new Random().nextInt());
        infoMessage.setOnceDay(false);

        return infoMessage;
    }

    private boolean isInfoMessageSeenToday(InfoMessageModel infoMessage) {
        // Blocks the calling thread; the date is today's LocalDate in ISO form.
        return infoMessagesInteractor.checkInfoMessageStatusBlocking(
                new InfoMessageStatusModel(infoMessage.getIdMessage(), LocalDate.now().toString()));
    }

    private void saveAndShowInfoMessage(final InfoMessageModel infoMessage) {
        // Only a message flagged once-a-day is saved with today's date, which is the record
        // isInfoMessageSeenToday looks up; a null flag is treated like false.
        saveInfoMessageStatus(Boolean.TRUE.equals(infoMessage.getOnceDay()) ?
                new InfoMessageStatusModel(infoMessage.getIdMessage(), LocalDate.now().toString()) :
                new InfoMessageStatusModel(infoMessage.getIdMessage(), ""));
        getView().showInfoMessage(infoMessage);
    }

    private void showFirstUnseenInfoMessage(final List<InfoMessageModel> messages) {
        Schedulers.io().scheduleDirect(() -> runPickFirstUnseen(messages));
    }

    // Runs on the io scheduler (blocking status check); the chosen message is shown on the main thread.
    private void runPickFirstUnseen(List<InfoMessageModel> messages) {
        InfoMessageModel toShow = null;

        // Takes the first message in list order that has an id, an open time window and no record
        // for today; later messages are not checked.
        for (InfoMessageModel message : messages) {
            if (message.getIdMessage() == null) continue;
            if (!canShowInfoMessage(message)) continue;
            if (isInfoMessageSeenToday(message)) continue;
            toShow = message;
            break;
        }

        if (toShow != null) {
            InfoMessageModel messageToShow = toShow;
            // Copied into an effectively final local so the lambda can capture it.
            AndroidSchedulers.mainThread().scheduleDirect(() -> runSaveAndShow(messageToShow));
        }
    }

    private void runSaveAndShow(InfoMessageModel infoMessageModel) {
        saveAndShowInfoMessage(infoMessageModel);
    }

    @Override
    public void getInfoMessages() {
        BaseSingleObserver<Pair<List<InfoMessageModel>, UserModel>> infoMessagesObserver = new BaseSingleObserver<Pair<List<InfoMessageModel>, UserModel>>() {

            @Override
            public void onSuccess(Pair<List<InfoMessageModel>, UserModel> pair) {
                List<InfoMessageModel> messages = addAddPhoneDialogIfNeed(pair);
                showFirstUnseenInfoMessage(messages);
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Error fetching info messages");
            }
        };

        final InfoMessageScreen infoMessageScreen = getView().getScreen();
        // When the view returns no screen, nothing is fetched and no popup appears.
        if (infoMessageScreen != null) {
            infoMessagesInteractor.getInfoMessage(infoMessageScreen, infoMessagesObserver);
        }
    }

    @Override
    public void onDetach() {
        // Disposes this interactor before the base class disposes the user interactor and clears
        // the view.
        infoMessagesInteractor.dispose();
        super.onDetach();
    }

    public void saveInfoMessageStatus(final InfoMessageStatusModel infoMessageStatusModel) {
        // A failed save is only logged, and the caller still shows the popup.
        infoMessagesInteractor.saveInfoMessageStatus(infoMessageStatusModel,
                new BaseCompletableObserver() {
                    @Override
                    public void onComplete() {
                        infoMessageStatusModel.getIdMessage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Error saving info message status");
                    }
                });
    }
}
