/*
 * Backs the name step: on attach it loads the current user and prefills both fields, and each
 * field is checked by shared validation helpers that push error text back to the view. saveAnswer
 * sends both names through the profile interactor while parent scrolling is locked and loading is
 * shown. Success unlocks the view and either moves the parent to question 1 or removes the current
 * question, depending on the saved user's birthday. The profile interactor is disposed on detach,
 * before the base class detaches.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.fio_question;

import com.altevik.android.R;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.ValidationsUtils;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;

import java.util.regex.Pattern;

public class FioQuestionPresenter
        extends BasePresenterImpl<FioQuestionContract.View>
        implements FioQuestionContract.Presenter {

    /**
     * Used only by saveAnswer and disposed in onDetach.
     */
    private final ProfileInteractor profileInteractor;

    private final Pattern pattern_ua;
    private final Pattern pattern_en;

    public FioQuestionPresenter(
            UserInteractor userInteractor,
            ProfileInteractor profileInteractor
    ) {
        super(userInteractor);
        pattern_ua = Pattern.compile(FishkaApp.Companion.getINSTANCE().getString(R.string.regexp_name_ua));
        pattern_en = Pattern.compile(FishkaApp.Companion.getINSTANCE().getString(R.string.regexp_name_en));

        this.profileInteractor = profileInteractor;
    }


    private void showFirstNameError(String errorMsg){
        getView().setFirstNameError(errorMsg);
    }

    private void showSurnameError(String errorMsg){
        getView().setSurnameError(errorMsg);
    }

    @Override
    public void onDetach() {
        // Disposed before super.onDetach, while the base class is still attached.
        profileInteractor.dispose();

        super.onDetach();
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();

        userInteractor
                .getUser(new BasePresentationSingleObserver<UserModel>() {
                    @Override
                    public void onSuccess(UserModel userModel) {
                        getView().setFirstName(userModel.getName());
                        getView().setSurname(userModel.getSurname());
                    }
                });
    }

    @Override
    public void saveAnswer(String name, String surname) {
        // When offline only the dialog is shown: loading, scrolling and the parent's button are
        // left as they were and nothing is sent.
        if(isNetworkUnAvailable()){
            getView().showLostConnectionDialog();
            return;
        }

        getView().setLoading(true);
        // Scrolling stays locked while the request runs, and both the success and the error
        // callback unlock it.
        getView().getParentView().setScrollEnabled(false);
        profileInteractor.setFIO(name, surname,
                new BasePresentationSingleObserver<UserModel>(this) {
                    @Override
                    public void onSuccess(UserModel userModel) {
                        getView().getParentView().setScrollEnabled(true);
                        getView().setLoading(false);
                        // The parent's next button is disabled after each successful save before
                        // the flow moves on.
                        getView().getParentView().setNextBtnEnabled(false);
                        // A birthday of -1 sends the parent to question index 1 with the flag
                        // true; any other value removes the current question instead.
                        if(userModel.getBirthday() == -1){
                            getView().getParentView().setCurrentQuestion(1, true);
                        } else {
                            getView().getParentView().removeQuestion();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().getParentView().setScrollEnabled(true);
                        getView().setLoading(false);

                        // After restoring scroll and loading, the error goes to the base observer
                        // only when the parent view is shown; otherwise it is dropped.
                        if(getView().getParentView().isShown())
                            super.onError(e);
                    }
                });
    }

    @Override
    public boolean validateFirstName(String name) {
        // Returns the helper's verdict, and its error callback routes the text to the first-name
        // widget; validateSurname does the same for the surname.
        return ValidationsUtils.validateName(
                name,
                getContext(),
                error -> showFirstNameError(error)
        );
    }

    @Override
    public boolean validateSurname(String name) {
        return ValidationsUtils.validateSurname(
                name,
                getContext(),
                error -> showSurnameError(error)
        );
    }
}
