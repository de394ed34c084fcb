/*
 * Links and unlinks the current user's Google account. onPostAttach subscribes to the user stream,
 * caching each emitted user and pushing its Google link state to the view and to the analytics
 * model. googleClicked reads the cached user: with no Google id it starts the sign-in intent,
 * whose result arrives in onActivityResult and is sent on through attachSocial; with an id it
 * shows a confirmation dialog, whose answer arrives in onDialogClick and triggers the unbind call.
 * The loading state is turned on before each asynchronous step and cleared in the completion and
 * error callbacks.
 */
package com.altevik.android.presentation.ui.module.settings.socials;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.altevik.android.R;
import com.altevik.android.domain.constant.Social;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.UserAnalyticsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.toolbox.helper.GoogleAuthHelper;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics;
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics.Companion.ActionEvent;
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics.Companion.ViewPage;

import java.util.HashMap;

public class SocialsPresenter extends BasePresenterImpl<SocialsContract.View>
    implements SocialsContract.Presenter {

  // Request code shared by the Google sign-in flow and the unbind confirmation dialog
  private static final int REQUEST_GPLUS = 400;

  private final ProfileInteractor profileInteractor;
  private final GoogleAuthHelper googleAuthHelper;
  private final Analytics analytics;

  /**
   * Holds the latest user from the subscription. It stays null until the first onNext, and
   * googleClicked ignores clicks until then.
   */
  private UserModel user;

  public SocialsPresenter(UserInteractor userInteractor,
      ProfileInteractor profileInteractor, GoogleAuthHelper googleAuthHelper, Analytics analytics) {
    super(userInteractor);
    this.profileInteractor = profileInteractor;
    this.googleAuthHelper = googleAuthHelper;
    this.analytics = analytics;
  }

  @Override
  public void onPostAttach() {
    analytics.page(ViewPage.ADD_SOCIALS_SHOWN);
    userInteractor.subscribeOnUser(new BasePresentationObserver<UserModel>() {
      @Override
      public void onNext(UserModel userModel) {
        user = userModel;
        // TextUtils.isEmpty treats both null and "" as not linked. The Facebook flag goes only to
        // the analytics model, because this screen shows Google alone.
        final boolean hasFb = !TextUtils.isEmpty(userModel.getFacebookId());
        final boolean hasGoogle = !TextUtils.isEmpty(userModel.getGoogleId());
        UserAnalyticsInteractor.getUserAnalyticsModel().setLinkedFacebook(hasFb);
        UserAnalyticsInteractor.getUserAnalyticsModel().setLinkedGoogle(hasGoogle);
        getView().setGoogleConnected(hasGoogle);
      }
    });
  }

  @Override
  public void onDetach() {
    // Disposes the profile interactor's pending link or unlink calls before the base detach runs.
    profileInteractor.dispose();
    super.onDetach();
  }

  @Override
  public void googleClicked() {
    if (user == null) {
      return;
    }
    // For example, a user whose Google id is "" goes to sign-in, while a user with any non-empty
    // id gets the unbind confirmation instead.
    if (TextUtils.isEmpty(user.getGoogleId())) {
      getView().setGoogleLoading(true);
      getView().startViewForResult(googleAuthHelper.getSignInIntent(), REQUEST_GPLUS);
    } else {
      getView().showDialog(ConfirmActionDialog
          .newInstance(REQUEST_GPLUS, getContext().getString(R.string.title_confirmation),
              getContext().getString(R.string.text_unbind_google),
              getContext().getString(R.string.title_no),
              getContext().getString(R.string.title_yes)));
    }
  }

  @Override
  public boolean isGoogleAuthEnabled() {
      return googleAuthHelper.isGoogleSignEnabled();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case REQUEST_GPLUS:
        // resultCode is not checked here: the outcome depends only on whether a token can be read
        // from the intent. If getTokenFromIntent throws IllegalStateException, loading is cleared
        // and the helper signs out. GOOGLE_CONNECTED is logged as soon as the link request is
        // started, not when it completes.
        try {
          attachSocial(Social.GOOGLE, googleAuthHelper.getTokenFromIntent(data));
          analytics.event(ActionEvent.GOOGLE_CONNECTED);
        } catch (IllegalStateException e) {
          getView().setGoogleLoading(false);
          googleAuthHelper.signOut();
        }
        break;
    }
  }

  @Override
  public void onDialogClick(BaseDialogInterface dialog, View v, int resultCode) {
    if (dialog.getRequestCode() == REQUEST_GPLUS) {
      // 1 is the confirming ("yes") button of the dialog
      if (resultCode == 1) {
        // Connectivity is checked before loading is switched on, so being offline never leaves the
        // button in its loading state.
        if (isNetworkUnAvailable()) {
          getView().showLostConnectionDialog();
        } else {
          getView().setGoogleLoading(true);
          profileInteractor
              .unbindSocialNetwork(Social.GOOGLE, new BasePresentationCompletableObserver(this) {
                @Override
                public void onComplete() {
                  // This clears loading, signs out of the local Google session and logs the event.
                  // The label's connected state is not set here; only the user subscription's
                  // onNext sets it.
                  getView().setGoogleLoading(false);
                  googleAuthHelper.signOut();
                  analytics.event(ActionEvent.GOOGLE_UNCONNECTED);
                  super.onComplete();
                }

                @Override
                public void onError(Throwable e) {
                  getView().setGoogleLoading(false);
                  super.onError(e);
                }
              });
        }
      }
    }
  }

  @Override
  public void eventOnBackPressed() {
    // Sends the same a_sett_add_social event that attachSocial sends, but with both status and
    // destination set to "nothing", alongside the separate back-click event.
    HashMap<String, String> map = new HashMap<>();
    map.put("status", "nothing");
    map.put("destination", "nothing");
    AnalyticUtilsImpl.getInstance().sendEvent("a_sett_add_social", map);
    analytics.event(ActionEvent.SOCIAL_BACK_CLICKED);
  }

  /**
   * Sends the sign-in token to the profile interactor. For GOOGLE, both callbacks record
   * a_sett_add_social with status "success" or "unsuccess" and clear loading. For any other
   * social, completion does nothing and errors go only to the base handling.
   */
  private void attachSocial(final Social social, final String token) {
    profileInteractor.changeSocialNetwork(social, token, new BasePresentationCompletableObserver(this) {
          @Override
          public void onComplete() {
            if (social == Social.GOOGLE) {
              HashMap<String, String> map = new HashMap<>();
              map.put("status", "success");
              map.put("destination", "google");
              AnalyticUtilsImpl.getInstance().sendEvent("a_sett_add_social", map);
              getView().setGoogleLoading(false);
            }
          }

          @Override
          public void onError(Throwable e) {
            if (social == Social.GOOGLE) {
              HashMap<String, String> map = new HashMap<>();
              map.put("status", "unsuccess");
              map.put("destination", "google");
              AnalyticUtilsImpl.getInstance().sendEvent("a_sett_add_social", map);
              getView().setGoogleLoading(false);
            }
            super.onError(e);
          }
        }
    );
  }
}
