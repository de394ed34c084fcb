/*
 * Serves InfoMessageDialog by turning button targets into navigation and sending read statistics.
 * A section of "Store" opens the app's store page, the add-phone key starts the internal
 * navigation flow, and any other section is wrapped in a notification and opened in
 * NavigationActivity. URLs open through an ACTION_VIEW intent. Statistics go to
 * InfoMessagesInteractor with no handling of the result.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.info_message;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.observer.BaseCompletableObserver;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.util.NavigationKt;
import com.altevik.android.presentation.view_model.NotificationViewModel;
import com.altevik.android.presentation.view_model.SpartaNotificationViewModel;

public class InfoMessagePresenter extends BasePresenterImpl<InfoMessageContract.View> implements InfoMessageContract.Presenter {
    private final InfoMessagesInteractor infoMessageInteractor;

    /**
     * Tries the market scheme first. If no app handles it, falls back to the web store page for
     * the same package name.
     */
    public void goToPlayStore() {
        String packageName = getContext().getPackageName();
        try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException unused) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * An empty dismiss callback that navigateInternal requires.
     */
    private static void onAddPhoneDialogDismiss(BaseDialogInterface baseDialogInterface) {
    }

    /**
     * Prefers the context of the view's root, which requires an attached view.
     */
    @Override
    public Context getContext() {
        View rootView = getView().getRootView();
        return rootView != null ? rootView.getContext() : super.getContext();
    }

    @Override
    public void navigate(String section) {
        // "Store" and the add-phone key are handled specially. Any other value is treated as a
        // section type and opened through NavigationActivity. section must not be null.
        if (section.equals("Store")) {
            goToPlayStore();
        } else if (section.equals("#PUSH_PROFILE_ADD_PHONE_NUMBER_NEW_LOGIN")) {
            NavigationKt.navigateInternal(getContext(), section, true, "",
                    InfoMessagePresenter::onAddPhoneDialogDismiss, "other");
        } else {
            // The section is sent to NavigationActivity as the section type of a notification
            // extra of type 1.
            NotificationViewModel notificationViewModel = new NotificationViewModel();
            SpartaNotificationViewModel spartaNotificationViewModel = new SpartaNotificationViewModel();
            spartaNotificationViewModel.setTypeSection(section);
            notificationViewModel.setSpartaNotification(spartaNotificationViewModel);
            notificationViewModel.setType(1);
            Intent intent = new Intent(getContext(), NavigationActivity.class);
            intent.putExtra("notification", notificationViewModel);
            // NavigationActivity starts in a fresh task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getContext().startActivity(intent);
        }
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
    }

    @Override
    public void openInBrowser(String url) {
        // The URL is parsed as given, and ACTION_VIEW lets the system choose the handler.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getContext().startActivity(intent);
    }

    /**
     * Fire and forget: completion and errors are both ignored, so a failed report never reaches
     * the dialog.
     */
    @Override
    public void sendStatistic(int idMessage, String readType) {
        this.infoMessageInteractor.sendStatistic(idMessage, readType, new BaseCompletableObserver() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
            }
        });
    }

    /**
     * Only the two interactors come through the constructor; the base fields are injected
     * afterwards, as in InfoMessagePresenter_Factory.
     */
    public InfoMessagePresenter(InfoMessagesInteractor infoMessagesInteractor, UserInteractor userInteractor) {
        super(userInteractor);
        this.infoMessageInteractor = infoMessagesInteractor;
    }
}
