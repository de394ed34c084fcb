/*
 * Drives the main navigation screen. On attach it caches the card number, sends a pending
 * free-coffee request, sets analytics properties, schedules or runs dictionary sync, steps a
 * launch counter, checks trusted devices and fetches a login token; on resume it refreshes the
 * push token and topic subscription. Tapped notifications are marked read, logged, and routed by
 * item type to an activity or a tab. redirectIfAuthorized chains a card lookup and a driver-count
 * lookup before choosing a deep-link target. Observer callbacks write results back into the shared
 * preferences and the cached card number, and onDetach disposes three of the interactors.
 */
package com.altevik.android.presentation.ui.module.navigation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.altevik.android.R;
import com.altevik.android.common.models.AuthorizedDeviceModel;
import com.altevik.android.common.navigation.OkkoDriverContractKt;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.AuthInteractor;
import com.altevik.android.domain.interactor.AuthV2Interactor;
import com.altevik.android.domain.interactor.ConfigureInteractor;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.NotificationInteractor;
import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.interactor.PushInteractor;
import com.altevik.android.domain.interactor.SyncInteractor;
import com.altevik.android.domain.interactor.UserAnalyticsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.service.push.FishkaPushManager;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.OffersAllActivity;
import com.altevik.android.presentation.ui.module.navigation.main.redirect.RedirectUtil;
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow;
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferActivity;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.PromoCodeDetailsActivity;
import com.altevik.android.presentation.ui.module.transactions.transaction_details.TransactionsDetailsActivity;
import com.altevik.android.presentation.view_model.DialogCallback;
import com.altevik.android.presentation.view_model.NotificationViewModel;
import com.altevik.android.presentation.view_model.SpartaNotificationViewModel;
import com.altevik.android.presentation.view_model.TransactionViewModel;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.SpacerHelper;

public class NavigationPresenter extends BasePresenterImpl<NavigationContract.View> implements NavigationContract.Presenter {
    /**
     * Bundle key under which isAvailableTargetDialogShown survives a saved instance state.
     */
    private static final String KEY_IS_AVAILABLE_TARGET_DIALOG_SHOWN = "is_available_target_dialog_shown";
    private final AuthInteractor authInteractor;
    private final AuthV2Interactor authV2Interactor;
    private final ConfigureInteractor configureInteractor;
    private final RedirectUtil deepLinkRedirectUtil;
    private final PushInteractor fcmInteractor;
    private final FishkaCardInteractor fishkaCardInteractor;
    private final FishkaPushManager fishkaPushManager;
    private final NotificationInteractor notificationInteractor;
    private final OkkoDriverInteractor okkoDriverInteractor;
    /**
     * Enqueued as the unique periodic work "fishka_periodic_sync_worker" the first time auto sync
     * is found disabled.
     */
    private final PeriodicWorkRequest periodicWorkRequest;
    private final SharedPrefsDataManager sharedPrefsDataManager;
    private final SyncInteractor syncInteractor;
    private final TrustedDeviceUtil trustedDeviceUtil;
    private final UserAnalyticsInteractor userAnalyticsInteractor;
    /**
     * Set asynchronously in onPostAttach; stays null until getFishkaCard succeeds, and
     * notification routing passes whatever value it holds at the time.
     */
    private String fishkaCardNumber;
    /**
     * Only saved to and restored from the bundle in this class; nothing here sets it to true.
     */
    private boolean isAvailableTargetDialogShown;
    /**
     * Holds the counter as read before it is advanced, not the value stored back.
     */
    private int launchCount;
    DialogCallback dialogCallback;

    /**
     * The UserInteractor goes to the base class; the userInteractor field used by the user checks
     * below is not assigned here.
     */
    public NavigationPresenter(UserInteractor userInteractor, PushInteractor pushInteractor, UserAnalyticsInteractor userAnalyticsInteractor, NotificationInteractor notificationInteractor, ConfigureInteractor configureInteractor, SyncInteractor syncInteractor, PeriodicWorkRequest periodicWorkRequest, SharedPrefsDataManager sharedPrefsDataManager, AuthInteractor authInteractor, AuthV2Interactor authV2Interactor, FishkaCardInteractor fishkaCardInteractor, TrustedDeviceUtil trustedDeviceUtil, RedirectUtil redirectUtil, FishkaPushManager fishkaPushManager, OkkoDriverInteractor okkoDriverInteractor) {
        super(userInteractor);
        // Shows dialogs requested while navigating from a notification
        this.dialogCallback = baseDialogInterface -> getView().getActivityContext().showDialog(baseDialogInterface);
        this.authInteractor = authInteractor;
        this.fcmInteractor = pushInteractor;
        this.userAnalyticsInteractor = userAnalyticsInteractor;
        this.notificationInteractor = notificationInteractor;
        this.configureInteractor = configureInteractor;
        this.syncInteractor = syncInteractor;
        this.periodicWorkRequest = periodicWorkRequest;
        this.sharedPrefsDataManager = sharedPrefsDataManager;
        this.authV2Interactor = authV2Interactor;
        this.fishkaCardInteractor = fishkaCardInteractor;
        this.trustedDeviceUtil = trustedDeviceUtil;
        this.deepLinkRedirectUtil = redirectUtil;
        this.fishkaPushManager = fishkaPushManager;
        this.okkoDriverInteractor = okkoDriverInteractor;
    }

    /**
     * With auto sync disabled it schedules the worker and flags auto sync on, and requests no sync
     * on that pass; on later passes it asks for a dictionary sync only when the network is
     * available and the last sync is over one day old.
     */
    private void configureSyncWork() {
        if (!this.configureInteractor.isAutoSyncEnabled()) {
            // REPLACE cancels any work already enqueued under this name before enqueuing the
            // request, so repeated scheduling never leaves two workers.
            WorkManager.getInstance(getContext()).enqueueUniquePeriodicWork("fishka_periodic_sync_worker", ExistingPeriodicWorkPolicy.REPLACE, this.periodicWorkRequest);
            this.configureInteractor.enableAutoSync();
        } else if (!isNetworkUnAvailable()) {
            // Both error hooks are empty, so a failed dictionary sync is silently dropped.
            this.syncInteractor.syncDictionariesIfLastSyncTimeMoreThen(1L, TimeUnit.DAYS, new BasePresentationCompletableObserver(this) {
                @Override
                public void onApiError(ApiException apiException) {
                }

                @Override
                public void onNetworkConnectionError(Throwable th) {
                }
            });
        }
    }

    private void initAnalyticsUserProperties() {
        // Only network errors are overridden and ignored; other failures go to the base observer's
        // own handling.
        this.userAnalyticsInteractor.initAnalyticsUserProperties(new BasePresentationCompletableObserver() {
            @Override
            public void onNetworkConnectionError(Throwable th) {
            }
        });
    }

    /**
     * Clears the stored deep link after launching the driver screen, so redirectIfAuthorized finds
     * nothing to act on for the same link.
     */
    private void openOkkoDriver() {
        OkkoDriverContractKt.launchOkkoDriverMain(getContext(), Boolean.FALSE, Boolean.FALSE, false);
        this.sharedPrefsDataManager.setFullDeepLinkValue(null);
    }

    private void updateFcmToken() {
        String cloudMessagingToken = this.sharedPrefsDataManager.getCloudMessagingToken();
        // TextUtils.isEmpty covers both null and "", so no update is sent before a token has been
        // stored.
        if (TextUtils.isEmpty(cloudMessagingToken)) {
            return;
        }
        this.fcmInteractor.updateFcmToken(cloudMessagingToken);
    }

    @Override
    public boolean isUserWithoutFio() {
        return this.userInteractor.isUserWithoutFio();
    }

    @Override
    public boolean isUserWithoutPhone() {
        return !this.userInteractor.isUserWithPhone();
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public boolean notificationSelected(NotificationViewModel notificationViewModel) {
        if (TextUtils.isEmpty(this.sharedPrefsDataManager.getToken())) {
            Intent intent = AuthNewActivity.Companion.getIntent(getContext(), AuthFlow.Unknown, "notifications");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getContext().startActivity(intent);
            return false;
        }
        HashMap params = SpacerHelper.hashMapOf("source", "push notifications");
        String primaryKey = notificationViewModel.getPrimaryKey();
        // The list may stay empty when the primary key is null, while the incremental id is always
        // passed.
        ArrayList<String> primaryKeys = new ArrayList<>();
        if (primaryKey != null) {
            primaryKeys.add(primaryKey);
        }
        this.notificationInteractor.markNotificationRead(primaryKeys, Collections.singletonList(notificationViewModel.getIncrementalId()), new BasePresentationCompletableObserver() {
        });
        OfferViewModel offer = notificationViewModel.getOffer();
        String notificationTitle;
        // Picks the analytics title by item type: for example type 3 gives "PROMOCODE", type 4
        // uses the offer name and also marks the offer notification read, and type 6 or any
        // unlisted type gets the literal "notification_title".
        switch (notificationViewModel.getItemType()) {
            case 1:
                notificationTitle = "DEFAULT";
                break;
            case 2:
                notificationTitle = "TRANSACTION";
                break;
            case 3:
                notificationTitle = "PROMOCODE";
                break;
            case 4:
                this.notificationInteractor.readOfferNotification(notificationViewModel.getId(), new BasePresentationCompletableObserver() {
                });
                notificationTitle = offer.getName();
                break;
            case 5:
                notificationTitle = "SURVEY";
                break;
            default:
                notificationTitle = "notification_title";
                break;
        }
        params.put("notification_title", notificationTitle);
        AnalyticUtilsImpl.getInstance().sendEvent("e_notif_notification_view", params);
        // Routes by the same item type; types 1 and 6 share the Sparta path, and unlisted types
        // open nothing.
        switch (notificationViewModel.getItemType()) {
            case 1:
            case 6:
                SpartaNotificationViewModel spartaNotification = notificationViewModel.getSpartaNotification();
                // A recognized section tries a direct screen; an unrecognized one opens
                // MessagesActivity on its first position.
                if (SpartaNotificationViewModel.isOneOfTypeSection(spartaNotification.getTypeSection())) {
                    // Complete means the user has both a phone and FIO; a user with a phone but no
                    // FIO gives false.
                    boolean isUserComplete = !isUserWithoutPhone() && !isUserWithoutFio();
                    String cardNumber = this.fishkaCardNumber;
                    // A false result falls to the else branch, which switches tabs using the
                    // section and extra data.
                    if (SpartaNotificationViewModel.navigateToScreen(getView().getActivityContext(), spartaNotification, isUserComplete, cardNumber, "push", this.dialogCallback)) {
                        break;
                    } else {
                        // Screen could not be opened directly, switch to the matching tab instead
                        getView().navigateToTab(spartaNotification.getTypeSection(), spartaNotification.getExtraData());
                        return true;
                    }
                } else {
                    Intent messagesIntent = new Intent(getContext(), MessagesActivity.class);
                    messagesIntent.putExtra("position", 0);
                    getContext().startActivity(messagesIntent);
                    break;
                }
            case 2:
                Intent transactionIntent = new Intent(getContext(), TransactionsDetailsActivity.class);
                // The transaction id is added only when the notification carries a transaction, so
                // the details screen may start without one.
                transactionIntent.putExtra("transition_from", 5);
                TransactionViewModel transaction = notificationViewModel.getTransaction();
                if (transaction != null) {
                    transactionIntent.putExtra("id", transaction.getId());
                }
                getContext().startActivity(transactionIntent);
                break;
            case 3:
                // A promo-code notification without a promo code opens nothing.
                if (notificationViewModel.getPromocode() != null) {
                    PromoCodeDetailsActivity.show(getView().getActivityContext(), notificationViewModel.getPromocode());
                    break;
                }
                break;
            case 4:
                // Fuel-calculator offers open nothing here; an offer with an empty id opens the
                // full offers list, otherwise the offer screen starts for a result under request
                // code 17.
                if (!offer.isFuelCalc()) {
                    if (TextUtils.isEmpty(offer.getId())) {
                        OffersAllActivity.show(getContext());
                        break;
                    } else {
                        Intent offerIntent = OfferActivity.Companion.getIntent(getContext(), offer.getId(), "push");
                        getView().startViewForResult(offerIntent, 17);
                        break;
                    }
                }
                break;
            case 5:
                // Opens MessagesActivity on position 1 with the survey id and version, in a new
                // task with clear-top, so it replaces any copy already on the stack.
                Intent surveyIntent = new Intent(getContext(), MessagesActivity.class);
                surveyIntent.putExtra("survey", notificationViewModel.getSurvey().getId());
                surveyIntent.putExtra("survey_version", notificationViewModel.getSurvey().getSurveyVersion());
                surveyIntent.putExtra("position", 1);
                surveyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(surveyIntent);
                break;
        }
        return false;
    }

    @Override
    public boolean obtainTransaction(Bundle bundle) {
        // Ignores the bundle and always reports success.
        return true;
    }

    @Override
    public void onDetach() {
        // Interactors are disposed before the base detach runs, so their pending callbacks are
        // dropped while the base class still holds its view.
        this.notificationInteractor.dispose();
        this.fcmInteractor.dispose();
        this.syncInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onDialogClick(BaseDialogInterface baseDialogInterface, android.view.View view, int code) {
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        // Only success is handled; on failure fishkaCardNumber keeps its previous value.
        this.fishkaCardInteractor.getFishkaCard(new BasePresentationSingleObserver<FishkaCardModel>() {
            @Override
            public void onSuccess(@NonNull FishkaCardModel fishkaCardModel) {
                NavigationPresenter.this.fishkaCardNumber = fishkaCardModel.getNumber();
            }
        });
        // The free-coffee flag is cleared only on completion, so a failed send is retried on the
        // next attach.
        if (this.sharedPrefsDataManager.isFreeCoffeeEnabled()) {
            this.syncInteractor.sendFreeCoffee(new BasePresentationCompletableObserver() {
                @Override
                public void onApiError(ApiException apiException) {
                }

                @Override
                public void onComplete() {
                    NavigationPresenter.this.sharedPrefsDataManager.clearFreeCoffee();
                }

                @Override
                public void onNetworkConnectionError(Throwable th) {
                }
            });
        }
        initAnalyticsUserProperties();
        configureSyncWork();
        // Launch counter cycles from 0 to 4
        this.launchCount = this.configureInteractor.getLaunchCount();
        // The field keeps the value read, and the next value is stored: a stored 2 becomes 3, and
        // a stored 4 is written back as 0.
        this.configureInteractor.setLaunchCount((this.launchCount == 4 ? 0 : this.launchCount + 1));
        checkIsThisDeviceTrusted();
        loadLoginToken();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        // updateFcmToken sends the stored token; subscribeCloudMessaging then asks the push
        // manager for a current one and subscribes with it, on every resume.
        updateFcmToken();
        subscribeCloudMessaging();
    }

    @Override
    public void performScreenSwitch(int itemId) {
        // Each known bottom-navigation item sends one tab-click event with its source, Fishka
        // online sends a second event, and unknown ids send nothing.
        if (itemId == R.id.bnmi_bottom_nav_card) {
            AnalyticUtilsImpl.getInstance().sendEvent("e_main_tabs_click", "source", "cardholder");
        } else if (itemId == R.id.bnmi_bottom_nav_fishka_online) {
            AnalyticUtilsImpl.getInstance().sendEvent("e_main_tabs_click", "source", "fishka online");
            AnalyticUtilsImpl.getInstance().sendEvent("a_main_fishkaonline_click");
        } else if (itemId == R.id.bnmi_bottom_nav_main) {
            AnalyticUtilsImpl.getInstance().sendEvent("e_main_tabs_click", "source", "main");
        } else if (itemId == R.id.bnmi_bottom_nav_map) {
            AnalyticUtilsImpl.getInstance().sendEvent("e_main_tabs_click", "source", "maps");
        } else if (itemId == R.id.bnmi_bottom_nav_payments) {
            AnalyticUtilsImpl.getInstance().sendEvent("e_main_tabs_click", "source", "payments");
        }
    }

    @Override
    public void redirectIfAuthorized() {
        // Nothing is redirected unless the stored authorization token is valid; card or
        // driver-count errors stop or fall back as handled below.
        if (this.userInteractor.isUserAuthorizedTokenValid()) {
            this.fishkaCardInteractor.getFishkaCard(new BasePresentationSingleObserver<FishkaCardModel>() {
                @Override
                public void onSuccess(@NonNull final FishkaCardModel fishkaCardModel) {
                    NavigationPresenter.this.okkoDriverInteractor.getTotallyLoggedInDriversCount(new BasePresentationSingleObserver<Integer>() {
                        @Override
                        public void onError(Throwable th) {
                            // If the driver count cannot be loaded, the stored deep link is
                            // handled by the normal redirect path using the card number.
                            NavigationPresenter.this.deepLinkRedirectUtil.checkDeepLinkRedirections(NavigationPresenter.this.getContext(), fishkaCardModel.getNumber(), NavigationPresenter.this.sharedPrefsDataManager);
                        }

                        @Override
                        public void onSuccess(@NonNull Integer num) {
                            String fullDeepLinkValue = NavigationPresenter.this.sharedPrefsDataManager.getFullDeepLinkValue();
                            // With no stored deep link there is nothing to redirect.
                            if (fullDeepLinkValue == null) {
                                return;
                            }
                            boolean hasLoggedInDrivers = num.intValue() > 0;
                            // Matching is case-insensitive because the link is lowercased and so
                            // is each constant it is compared with.
                            String lowerCase = fullDeepLinkValue.toLowerCase();
                            boolean contains = lowerCase.contains("PUSH_OKKO_DRIVER_TOKA".toLowerCase());
                            // Payment deep links go to the driver screen only when a driver is logged in
                            boolean isFishkaPayLink = lowerCase.contains("?typesection=" + "PUSH_FISHKA_PAY".toLowerCase() + "&") && hasLoggedInDrivers;
                            if (!contains && !isFishkaPayLink) {
                                NavigationPresenter.this.deepLinkRedirectUtil.checkDeepLinkRedirections(NavigationPresenter.this.getContext(), fishkaCardModel.getNumber(), NavigationPresenter.this.sharedPrefsDataManager);
                            } else {
                                // Any link containing the Okko driver marker opens the driver
                                // screen whatever the driver count.
                                NavigationPresenter.this.openOkkoDriver();
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public void restoreInstanceState(Bundle bundle) {
        // getBoolean returns false when the key is absent, so a bundle without it restores the
        // flag as false.
        this.isAvailableTargetDialogShown = bundle.getBoolean(KEY_IS_AVAILABLE_TARGET_DIALOG_SHOWN);
    }

    @Override
    public void saveInstanceState(Bundle bundle) {
        bundle.putBoolean(KEY_IS_AVAILABLE_TARGET_DIALOG_SHOWN, this.isAvailableTargetDialogShown);
    }

    /**
     * Does nothing when no push manager was provided; otherwise subscribes to the "android_offers"
     * topic on every call and forwards a fetched token to the messaging interactor, ignoring token
     * errors.
     */
    public void subscribeCloudMessaging() {
        FishkaPushManager fishkaPushManager = this.fishkaPushManager;
        if (fishkaPushManager != null) {
            fishkaPushManager.subscribeToTopic("android_offers");
            this.fishkaPushManager.getToken(new FishkaPushManager.TokenCallback() {
                @Override
                public void onError(Exception exc) {
                }

                @Override
                public void onSuccess(String token) {
                    NavigationPresenter.this.fcmInteractor.subscribeToCloudMessaging(token);
                }
            });
        }
    }

    private void loadLoginToken() {
        // Fetches a token only when no secure token is stored and the user has a phone.
        if (this.sharedPrefsDataManager.getSecureToken() == null && this.userInteractor.isUserWithPhone()) {
            this.authV2Interactor.getBiometryLoginToken(new BasePresentationSingleObserver<String>() {
                @Override
                public void onSuccess(@NonNull String token) {
                    NavigationPresenter.this.sharedPrefsDataManager.setSecureToken(token);
                    // The biometric token is overwritten only when one already exists, so a user
                    // without one does not get it here.
                    if (!TextUtils.isEmpty(NavigationPresenter.this.sharedPrefsDataManager.getSecureBiometricToken())) {
                        NavigationPresenter.this.sharedPrefsDataManager.setSecureBiometricToken(token);
                    }
                }

                @Override
                public void onApiError(ApiException apiException) {
                }

                @Override
                public void onNetworkConnectionError(Throwable th) {
                }
            });
        }
    }

    private void checkIsThisDeviceTrusted() {
        // On success the device list goes to trustedDeviceUtil to decide trust; API and network
        // errors are ignored.
        this.authInteractor.getAuthorizedDevices("getAuthorizedDevices_2", new BasePresentationSingleObserver<List<AuthorizedDeviceModel>>(this) {
            @Override
            public void onSuccess(@NonNull List<AuthorizedDeviceModel> list) {
                NavigationPresenter.this.trustedDeviceUtil.solveTrusted(list);
            }

            @Override
            public void onApiError(ApiException apiException) {
            }

            @Override
            public void onNetworkConnectionError(Throwable th) {
            }
        });
    }
}
