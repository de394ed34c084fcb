/*
 * Backs the rating dialog. On attach it refills the view with any feedback that was not sent.
 * rate() records an analytics event and sends the feedback through the profile interactor.
 * titleClicked() counts taps and triggers sharing of the file log. The view shows loading while a
 * send is in flight and is dismissed through success() whether the send completes or fails.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.rate;

import com.altevik.android.common.util.AppUtil;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.FeedbackModel;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;

import io.reactivex.Completable;

import java.util.concurrent.TimeUnit;

public class RateFishkaPresenter extends BasePresenterImpl<RateFishkaContract.View> implements RateFishkaContract.Presenter {

    private final ProfileInteractor profileInteractor;

    private int logoClickCounter;

    public RateFishkaPresenter(UserInteractor userInteractor,
                               ProfileInteractor profileInteractor) {
        super(userInteractor);
        this.profileInteractor = profileInteractor;
    }

    @Override
    public void onDetach() {
        // The profile interactor is disposed before the base class detaches the view.
        profileInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();

        FeedbackModel notSendFeedback = profileInteractor.getNotSendFeedback();
        if (notSendFeedback != null) {
            getView().setFeedback(notSendFeedback.getStarCount(), notSendFeedback.getComment());
        }
    }

    @Override
    public void rate(int starCount, String comment) {
        AnalyticUtilsImpl.getInstance().sendEvent("e_sett_appreciate",
                                                  "mark",
                                                  starCount);
        FeedbackModel model = new FeedbackModel();
        model.setStarCount(starCount);
        model.setComment(comment);

        getView().setLoading(true);
        profileInteractor.sendFeedback(model,
                                       new BasePresentationCompletableObserver(this) {
                                           @Override
                                           public void onComplete() {
                                               // A rating above 3 stars also opens the app's store
                                               // page after a successful send.
                                               if (starCount > 3) {
                                                   AppUtil.openFishkaAppOnMarket(getContext());
                                               }

                                               getView().success();
                                           }

                                           @Override
                                           public void onApiError(ApiException e) {
                                               super.onApiError(e);
                                           }

                                           @Override
                                           public void onError(Throwable e) {
                                               // On failure, loading is cleared and the dialog is
                                               // still closed through success() before the base
                                               // observer handles the error.
                                               getView().setLoading(false);

                                               getView().success();

                                               super.onError(e);
                                           }
                                       });
    }

    @Override
    public void titleClicked() {
        int clicks;
        synchronized (this) {
            // Post-increment returns the count from before this tap, so the first tap reads 0.
            clicks = logoClickCounter++;
        }
        // The first tap opens a 3 second window, after which the counter returns to 0. Taps must
        // land inside that window to reach 5.
        if (clicks == 0) {
            //Reset
            Completable.complete()
                       .delay(3,
                              TimeUnit.SECONDS)
                       .subscribe(() -> {
                           synchronized (this) {
                               logoClickCounter = 0;
                           }
                       });
        } else if (clicks + 1 == 5) {
            // Reached on the fifth tap in the window, where clicks is 4 and 4 + 1 == 5. A sixth
            // tap reads 5 and does nothing.
            getView().shareFileLog();
        }
    }
}
