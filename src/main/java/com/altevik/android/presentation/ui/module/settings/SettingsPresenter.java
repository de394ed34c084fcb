/*
 * Presenter behind the settings screen that turns each button tap into starting an activity or
 * showing a bottom-sheet dialog. Profile editing and social accounts require a phone number.
 * Without one, checkUserWithPhone sends the user to add a phone number instead. Taps on the build
 * version are counted so that five quick taps open ConfigureBaseUrlsActivity. onDialogClick
 * handles one combination of request code and click type, which opens the file log screen.
 */
package com.altevik.android.presentation.ui.module.settings;

import android.content.Context;
import android.content.Intent;

import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.rate.RateFishkaDialog;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.auth.registration.terms_conditions.TermsAndConditionsActivity;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.faq.HostFaqActivity;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow;
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity;
import com.altevik.android.presentation.ui.module.profile.edit_profile.EditProfileActivity;
import com.altevik.android.presentation.ui.module.settings.file_log.FileLogActivity;
import com.altevik.android.presentation.ui.module.settings.socials.SocialsActivity;

import io.reactivex.Completable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class SettingsPresenter
        extends BasePresenterImpl<SettingsContract.View>
        implements SettingsContract.Presenter {

    /**
     * Number of build-version taps in the current window; resetCounter sets it back to 0 three
     * seconds after the first tap.
     */
    private int buildVersionClickCounter;

    public SettingsPresenter(UserInteractor userInteractor) {
        super(userInteractor);
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        // A fixed version string is pushed to the view each time it is attached.
        getView().setBuildVersion("Version: 8.8.93(huawei)");
    }

    /**
     * Returns false after starting the add-phone authentication flow when the user has no phone,
     * so callers skip opening their own screen.
     */
    private boolean checkUserWithPhone() {

        boolean isUserWithPhone = userInteractor.isUserWithPhone();
        if (!isUserWithPhone) {
            Context context = getContext();
            context.startActivity(AuthNewActivity.Companion.getIntent(context, AuthFlow.AddPhone, "other"));
        }

        return isUserWithPhone;
    }

    @Override
    public void editPersonalDataClicked() {

        if (checkUserWithPhone()) {
            BaseActivity.startActivity(getContext(), EditProfileActivity.class);
        }
    }

    @Override
    public void cardsManagement() {
        HashMap attrs = unnamed.SpacerHelper.hashMapOf("destination", "card_manage", "source", "settings");
        AnalyticUtilsImpl.getInstance().sendEvent("a_holder_fishka_cards_view", attrs);
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing NavigationActivity in
        // the task and delivers this intent to it, with card_number set to "-1".
        Intent navigationIntent = new Intent(getContext(), NavigationActivity.class);
        navigationIntent.putExtra("card_number", "-1");
        navigationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getContext().startActivity(navigationIntent);
    }

    @Override
    public void socialsClicked() {

        if (checkUserWithPhone()) {
            BaseActivity.startActivity(getContext(), SocialsActivity.class);
        }
    }

    @Override
    public void termsAndConditionsClicked() {
        AnalyticUtilsImpl.getInstance().sendEvent("e_sett_rules_view");
        BaseActivity.startActivity(getContext(), TermsAndConditionsActivity.class);
    }

    @Override
    public void leaveReviewClicked() {
        getView().showDialog(new RateFishkaDialog());
    }

    @Override
    public void faqClicked() {
        // Starts the activity from the view's activity context rather than from getContext.
        BaseActivity.startActivity(getView().getActivityContext(), HostFaqActivity.class);
    }

    @Override
    public void exitClicked() {
        getView().showDialog(new LogoutDialog());
    }

    @Override
    public void onDialogClick(BaseDialogInterface dialog, android.view.View view, int type) {

        // Only request code 259 with click type 11 does anything; every other dialog click is
        // ignored.
        int requestCode = dialog.getRequestCode();
        switch (requestCode) {

            case 259:
                if (type == 11) {
                    BaseActivity.startActivity(getContext(), FileLogActivity.class);
                }
                break;
        }
    }

    @Override
    public void buildVersionClicked() {

        // Five taps within three seconds open the url configuration screen
        buildVersionClickCounter++;
        // The first tap schedules the reset on RxJava's computation scheduler, the default for
        // delay. For example, taps at 0, 0.5, 1, 1.5 and 2 seconds reach 5 and open the screen. A
        // sixth tap before the reset only raises the count to 6. After 3 seconds, the next tap
        // starts a new window.
        if (buildVersionClickCounter == 1) {
            Completable.complete()
                    .delay(3, TimeUnit.SECONDS)
                    .subscribe(SettingsPresenter.this::resetCounter);
        } else if (buildVersionClickCounter == 5) {
            // Opens only when the count is exactly 5, so extra taps in the same window do not open
            // the screen again.
            BaseActivity.startActivity(getContext(), ConfigureBaseUrlsActivity.class);
        }
    }

    /**
     * Run by the delayed timer, closing the current tap window.
     */
    private void resetCounter() {
        this.buildVersionClickCounter = 0;
    }
}
