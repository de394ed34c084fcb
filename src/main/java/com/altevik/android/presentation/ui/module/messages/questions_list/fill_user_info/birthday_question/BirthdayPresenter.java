/*
 * Checks and saves the birthday answer for the fill-user-info card. validateBirthday hands the
 * check to ValidationsUtils, which reports errors to the field. saveAnswer stops with a
 * lost-connection dialog when offline; otherwise it sets the parent's button to loading, locks the
 * parent list's scrolling and sends the date to ProfileInteractor. On success it unlocks
 * scrolling, disables the button and has the parent remove the card; on error it clears the
 * loading state and reports the error only if the card is shown.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.birthday_question;

import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.ValidationsUtils;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;

import java.util.Date;

public class BirthdayPresenter extends BasePresenterImpl<BirthdayContract.View> implements BirthdayContract.Presenter {

    private final ProfileInteractor profileInteractor;

    public BirthdayPresenter(UserInteractor userInteractor, ProfileInteractor profileInteractor) {
        super(userInteractor);
        this.profileInteractor = profileInteractor;
    }

    @Override
    public void onDetach() {
        // Releases the interactor's work before the base detach so that no callback reaches a
        // detached view.
        profileInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void saveAnswer(Date date) {
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
        } else {
            BasePresentationSingleObserver<UserModel> observer = new BasePresentationSingleObserver<UserModel>(this) {
                @Override
                public void onSuccess(UserModel userModel) {
                    // Scrolling is unlocked before the card is removed, because the list was
                    // locked when the save started.
                    getView().getParentView().setScrollEnabled(true);
                    getView().getParentView().setNextBtnEnabled(false);

                    getView().getParentView().removeQuestion();
                }

                @Override
                public void onError(Throwable e) {
                    // Loading is cleared in all error cases, but the error is shown only while the
                    // parent card is visible.
                    getView().getParentView().setNextBtnLoading(false);
                    if (getView().getParentView().isShown()) {
                        super.onError(e);
                    }
                }
            };

            // The parent's loading state and scroll lock are set before the request starts, so a
            // fast result cannot arrive first and be overwritten.
            getView().getParentView().setNextBtnLoading(true);
            getView().getParentView().setScrollEnabled(false);

            // The date must be non-null; it is sent as milliseconds since the epoch.
            profileInteractor.setBirthday(date.getTime(), observer);
        }
    }

    @Override
    public boolean validateBirthday(String inputText, Date birthday) {
        // The lambda is the error sink, so a failed check writes its message straight into the
        // birthday field.
        return ValidationsUtils.validateBirthday(inputText, birthday, getContext(),
                error -> getView().setBirthdayFieldError(error));
    }
}
