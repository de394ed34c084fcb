/*
 * Chooses the first question for the fill-user-info card from the user stream of UserInteractor,
 * which it subscribes to once the view is attached. Only the first emission decides, and only when
 * no saved state was restored and the phone is non-empty: a missing name or surname selects
 * position 2, otherwise a missing birthday selects position 1. Every emission, including one
 * without a phone, is cached in user, which closes that first chance.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info;

import android.os.Bundle;
import android.text.TextUtils;

import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;

public class FillUserInfoPresenter extends BasePresenterImpl<FillUserInfoContract.View>
        implements FillUserInfoContract.Presenter {

    private UserModel user;
    /**
     * Set when saved state exists, so that the fragment's restored position is not overridden.
     */
    private boolean restoreState;
    public FillUserInfoPresenter(UserInteractor userInteractor) {
        super(userInteractor);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        restoreState = true;
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        userInteractor.subscribeOnUser(new BasePresentationObserver<UserModel>(this) {
            @Override
            public void onNext(UserModel userModel) {
                if (user == null
                        && !restoreState
                        && !TextUtils.isEmpty(userModel.getPhone())) {
                    if (TextUtils.isEmpty(userModel.getName())
                            || TextUtils.isEmpty(userModel.getSurname())) {
                        // When name, surname and birthday are all present, no position is set.
                        getView().setCurrentQuestion(2, false);
                    } else if (userModel.getBirthday() == null) {
                        getView().setCurrentQuestion(1, false);
                    }
                }

                user = userModel;
            }
        });
    }
}
