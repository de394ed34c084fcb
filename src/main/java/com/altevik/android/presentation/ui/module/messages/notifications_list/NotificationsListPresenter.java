/*
 * Drives a paged notifications list that can be filtered by tag and opens the right screen for
 * each notification. onPostAttach loads the tags, the card number and the first page; that
 * observer's onNext can fire more than once, and each call replaces currentNotifications.
 * currentNotifications is shared by every path. loadMore takes its oldest timestamp as the paging
 * cursor, and several paths compare its size with pageSize to decide whether more pages may exist.
 * Filter clicks rebuild the tag list, where index 0 is the "all" entry, and then call refresh.
 * refresh does nothing while updatingInProgress is set by the initial load.
 */
package com.altevik.android.presentation.ui.module.messages.notifications_list;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.NotificationInteractor;
import com.altevik.android.domain.interactor.UnreadMessagesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model.UnreadMessagesModel;
import com.altevik.android.domain.model.notification.BaseNotificationModel;
import com.altevik.android.domain.model.notification.NotificationTagModel;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.toolbox.util.network.NetworkState;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.OffersAllActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.AllFuelDiscountsActivity;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferActivity;
import com.altevik.android.presentation.ui.module.profile.how_to_use.HowToUseActivity;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.PromoCodeDetailsActivity;
import com.altevik.android.presentation.ui.module.transactions.transaction_details.TransactionsDetailsActivity;
import com.altevik.android.presentation.view_model.DialogCallback;
import com.altevik.android.presentation.view_model.NotificationViewModel;
import com.altevik.android.presentation.view_model.SpartaNotificationViewModel;
import com.altevik.android.presentation.view_model.TransactionViewModel;
import com.altevik.android.presentation.view_model.mapper.NotificationViewModelMapper;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NotificationsListPresenter extends BasePresenterImpl<NotificationsListContract.View>
        implements NotificationsListContract.Presenter {

    private final NotificationInteractor notificationInteractor;
    private final FishkaCardInteractor fishkaCardInteractor;
    private final UnreadMessagesInteractor unreadMessagesInteractor;
    private final NotificationViewModelMapper notificationViewModelMapper;
    /**
     * Null until the first list arrives, and the first-emission checks in onPostAttach rely on
     * that. Being a HashSet, it keeps no order and collapses models that are equal.
     */
    private Set<BaseNotificationModel> currentNotifications;
    /**
     * A response of exactly this many items is taken as a sign that another page may follow.
     */
    private final int pageSize = 20;
    /**
     * Set in onPostAttach and cleared in that observer's onComplete or onError; while it is true,
     * refresh returns at once.
     */
    private boolean updatingInProgress;
    /**
     * Element 0 is the synthetic "all" entry added in getNotificationsTags. The field is null
     * before the tags load and again after the network drops.
     */
    private List<NotificationTagModel> notificationsTags;
    private final String allTagsCode = "ALL_TAGS";
    /**
     * Filled asynchronously by onPostAttach and passed to navigateToScreen, so it can still be
     * null if a notification is clicked before the card has loaded.
     */
    private String fishkaCardNumber;
    /**
     * Last value seen from the unread-messages stream; showHeader passes it to the list header.
     */
    private boolean hasUnreadNotifications;

    /**
     * userInteractor goes to the base class, and notificationClicked later reads it through the
     * inherited field.
     */
    public NotificationsListPresenter(UserInteractor userInteractor,
                                      NotificationInteractor notificationInteractor,
                                      NotificationViewModelMapper notificationViewModelMapper,
                                      FishkaCardInteractor fishkaCardInteractor,
                                      UnreadMessagesInteractor unreadMessagesInteractor) {
        super(userInteractor);
        this.fishkaCardInteractor = fishkaCardInteractor;
        this.notificationInteractor = notificationInteractor;
        this.notificationViewModelMapper = notificationViewModelMapper;
        this.unreadMessagesInteractor = unreadMessagesInteractor;
    }

    @Override
    public void allNotificationsWereRead() {
        // Passes true where markAsAllRead passes false, and does not refresh the header
        // afterwards.
        notificationInteractor.markAllMessagesRead(true, new BasePresentationCompletableObserver() { });
    }

    @Override
    public void loadMore() {
        // When offline, the load-more spinner fails at once and no request is made.
        if (isNetworkUnAvailable()) {
            getView().loadMoreFail();
            return;
        }
        // Uses the oldest timestamp among the loaded notifications as the cursor; with an empty
        // set this is 0.
        notificationInteractor.loadNotifications(getOldestTimeStamp(),
                                                 pageSize, getSelectedTags(),
                                                 new BasePresentationSingleObserver<List<BaseNotificationModel>>(this) {
                                                     @Override
                                                     public void onError(Throwable e) {
                                                         getView().loadMoreFail();
                                                         if (getView().isShown()) {
                                                             super.onError(e);
                                                         }
                                                     }

                                                     @Override
                                                     public void onSuccess(List<BaseNotificationModel> notificationModels) {
                                                         // Adding to a set drops any duplicates, so later
                                                         // checks of size % pageSize can fail after an
                                                         // overlap.
                                                         currentNotifications.addAll(notificationModels);
                                                         getView().addNotifications(notificationViewModelMapper.transformFrom(notificationModels));
                                                         // For example, 20 items returned calls
                                                         // loadMoreComplete and leaves paging open, while 7
                                                         // items calls loadMoreEnd.
                                                         if (notificationModels.size() == pageSize) {
                                                             getView().loadMoreComplete();
                                                         } else {
                                                             getView().loadMoreEnd();
                                                         }
                                                     }

                                                     // The empty override means network errors during
                                                     // paging get no handling here beyond the
                                                     // loadMoreFail path in onError.
                                                     @Override
                                                     public void onNetworkConnectionError(Throwable e) {
                                                     }
                                                 });
    }

    /**
     * subscribe decides whether errors reach the base handler: refresh passes true, and the
     * offline path in onNetworkStateChanged passes false so no error is shown there.
     */
    private BasePresentationSingleObserver<List<BaseNotificationModel>> createNotificationsObserver(boolean subscribe) {
        return new BasePresentationSingleObserver<List<BaseNotificationModel>>(this) {
            @Override
            public void onSuccess(List<BaseNotificationModel> notificationModels) {
                handleNotificationsSuccess(notificationModels);
            }

            @Override
            public void onError(Throwable e) {
                getView().showRefreshing(false);
                // Load-more stays on only when the count is a multiple of pageSize: 40 enables it,
                // 33 does not. A non-empty set is required, so an empty one disables it.
                getView().enableLoadMore(currentNotifications != null && currentNotifications.size() % pageSize == 0, false);
                if (subscribe && getView().isShown()) {
                    super.onError(e);
                }
            }
        };
    }

    @Override
    public void markAsAllRead() {
        notificationInteractor.markAllMessagesRead(false, new BasePresentationCompletableObserver() {
            @Override
            public void onComplete() {
                super.onComplete();
                // Re-reads the unread state after the server confirms, so the header's mark-all
                // button reflects the result.
                showMarkAllMessagesReadButton();
            }
        });
    }

    @Override
    public void notificationClicked(NotificationViewModel notification) {
        Map<String, String> params = new HashMap<>();
        params.put("source", "notifications list");
        String value;
        // Chooses the analytics label from the item type. Offer items (type 4) use the offer's
        // name, and unknown types send the literal "notification_title".
        switch (notification.getItemType()) {
            case 1:
                value = "DEFAULT";
                break;
            case 2:
                value = "TRANSACTION";
                break;
            case 3:
                value = "PROMOCODE";
                break;
            case 4:
                // Offer notifications are also reported as read through a separate call, without
                // waiting for the result.
                notificationInteractor.readOfferNotification(notification.getId(), new BasePresentationCompletableObserver() {});
                value = notification.getOffer().getName();
                break;
            case 5:
                value = "SURVEY";
                break;
            case 6:
                value = "EXPANDABLE";
                break;
            default:
                value = "notification_title";
                break;
        }
        params.put("notification_title", value);
        AnalyticUtilsImpl.getInstance().sendEvent("e_notif_notification_view", params);

        // Routes by the same item type as above; for a type not listed here, only the analytics
        // event is sent.
        switch (notification.getItemType()) {
            case 5:
                getView().getActivityContext()
                         .openQuestion(notification.getSurvey().getId(),
                                       notification.getSurvey().getSurveyVersion());
                break;
            case 1:
                // Falls back to the main screen only when the section could not be opened directly
                if (SpartaNotificationViewModel
                        .isOneOfTypeSection(notification
                                                    .getSpartaNotification()
                                                    .getTypeSection())
                        && !SpartaNotificationViewModel
                        .navigateToScreen(getView().getActivityContext(),
                                          notification
                                                  .getSpartaNotification(),
                                          userInteractor
                                                  .isUserWithPhone(),
                                          fishkaCardNumber, "notification",
                                          dialogCallback)) {
                    // Hands the whole notification to NavigationActivity. NEW_TASK lets the
                    // activity start from a context that may not be an activity, and CLEAR_TOP
                    // removes screens above any existing instance.
                    Intent intent = new Intent(getContext(), NavigationActivity.class);
                    intent.putExtra("notification", notification);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }
                break;
            case 2: {
                Intent intent = new Intent(getContext(), TransactionsDetailsActivity.class);
                intent.putExtra("transition_from", 5);
                TransactionViewModel transaction = notification.getTransaction();
                // The transaction id extra is added only when the notification has a transaction;
                // otherwise the details screen opens with just the transition extra.
                if (transaction != null) {
                    intent.putExtra("id", transaction.getId());
                }
                getContext().startActivity(intent);
                break;
            }
            case 3:
                AnalyticUtilsImpl.getInstance().sendEvent("e_prof_coupon_view");
                PromoCodeDetailsActivity.show(getContext(), notification.getPromocode());
                break;
            case 4:
                // Fuel-calculator offers open the full fuel-discount list instead of a single
                // offer.
                if (notification.getOffer().isFuelCalc()) {
                    getContext().startActivity(new Intent(getContext(), AllFuelDiscountsActivity.class));
                    break;
                }
                OfferViewModel offer = notification.getOffer();
                // An offer with a null or empty id falls back to the list of all offers.
                if (!TextUtils.isEmpty(offer.getId())) {
                    Intent intent = OfferActivity.Companion.getIntent(getContext(), offer.getId(), "notification");
                    getContext().startActivity(intent);
                } else {
                    OffersAllActivity.show(getContext());
                }
                break;
            case 6:
                getView().getActivityContext()
                         .showExpandableNotification(notification);
                break;
        }
    }

    @Override
    public void onDetach() {
        // Disposes the interactor's pending work before the base class detaches the view, so
        // callbacks stop using getView.
        notificationInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onDialogClick(@NonNull BaseDialogInterface dialog, android.view.View view, int id) {
        // Only dialogs with request code 255 are handled here, and of their buttons only id 10
        // does anything.
        if (dialog.getRequestCode() != 255) {
            return;
        }

        if (id == 10) {
            getContext().startActivity(HowToUseActivity.getLaunchIntent(getContext(),
                                                                        getContext().getString(R.string.title_how_to_use_promocode),
                                                                        getContext().getString(R.string.title_promocode),
                                                                        getContext().getString(R.string.text_how_to_use_promocode)));
        }
    }

    @Override
    public void onFilterClicked(@NonNull NotificationTagModel tag, int position) {
        // Clicks that arrive before the tags have loaded, or after they were reset when the
        // network dropped, are ignored.
        if (notificationsTags == null) {
            return;
        }

        boolean isAnyFilterShow;
        // Builds fresh copies so the tag objects already given to the view keep their old state
        // until initListHeader gets the new list.
        ArrayList<NotificationTagModel> tags = new ArrayList<>();
        for (NotificationTagModel oldTag : notificationsTags) {
            tags.add(new NotificationTagModel(oldTag.getName(), oldTag.getCode(), oldTag.isSelected()));
        }
        // A specific tag toggles, and "all" is selected exactly when no other tag is. With tags
        // [All, A, B], clicking A selects A and clears All; clicking A again clears A, which
        // selects All again.
        if (position != 0) {
            tags.get(position).setSelected(!tags.get(position).isSelected());

            isAnyFilterShow = false;
            for (int i = 1; i < tags.size(); i++) {
                if (tags.get(i).isSelected()) {
                    isAnyFilterShow = true;
                    break;
                }
            }
            tags.get(0).setSelected(!isAnyFilterShow);
        } else if (!tags.get(position).isSelected()) {
            for (int i = 0; i < tags.size(); i++) {
                tags.get(i).setSelected(i == 0);
            }
        }
        notificationsTags = tags;

        showHeader();
        // If the initial load is still running, refresh does nothing and the new filter only takes
        // effect on a later refresh.
        refresh();
    }

    @Override
    public void onNetworkStateChanged(@NonNull NetworkState state) {
        // Captures availability before the base class applies the new state; despite its name, the
        // variable holds isNetworkAvailable.
        boolean isNetworkUnavailableBeforeStateChanged = isNetworkAvailable();
        super.onNetworkStateChanged(state);

        // Going from offline to online reruns the whole attach sequence, reloading tags, card and
        // notifications.
        if (!isNetworkUnavailableBeforeStateChanged && isNetworkAvailable()) {
            onPostAttach();
            return;
        }

        if (isNetworkUnAvailable()) {
            // Clearing the tags makes getSelectedTags return null, so the first-page request below
            // is unfiltered.
            notificationsTags = null;
            notificationInteractor.getFirstPageNotifications(pageSize, createNotificationsObserver(false));
        }
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        // Pull-to-refresh and load-more stay off until the initial load settles.
        getView().enableRefreshing(false);
        getView().enableLoadMore(false, false);
        updatingInProgress = true;
        getNotificationsTags();
        // The card number is stored only on success; this observer does not override error
        // handling.
        fishkaCardInteractor.getFishkaCard(new BasePresentationSingleObserver<FishkaCardModel>() {
            @Override
            public void onSuccess(FishkaCardModel fishkaCardModel) {
                fishkaCardNumber = fishkaCardModel.getNumber();
            }
        });
        // The tags requested above arrive asynchronously, so the filter used here is whatever
        // notificationsTags holds now, which is null on the first attach.
        notificationInteractor.getAndLoadInitialNotifications(pageSize, getSelectedTags(), new BasePresentationObserver<List<BaseNotificationModel>>(this) {
            @Override
            public void onNext(List<BaseNotificationModel> notificationModels) {
                // On the first emission only, an empty list shows the full-screen progress, while
                // a non-empty one turns pull-to-refresh on.
                if (currentNotifications == null) {
                    if (notificationModels.isEmpty()) {
                        getView().showFullScreenProgress(true);
                    } else {
                        getView().enableRefreshing(true);
                    }
                }
                getView().setNotifications(notificationViewModelMapper.transformFrom(notificationModels));
                if (currentNotifications == null) {
                    getView().enableLoadMore(false, false);
                }
                // Each emission replaces the set wholesale instead of merging with it.
                currentNotifications = new HashSet<>(notificationModels);
                showMarkAllMessagesReadButton();
            }

            @Override
            public void onComplete() {
                updatingInProgress = false;
                getView().showRefreshing(false);
                // Load-more opens only when the final list holds exactly pageSize items: 20
                // enables it, and 12 marks the end.
                boolean isAnyNotificationToShow = currentNotifications.size() == pageSize;
                getView().enableLoadMore(isAnyNotificationToShow, !isAnyNotificationToShow);
                getView().enableRefreshing(true);
                getView().showFullScreenProgress(false);
                getView().showEmptyView(currentNotifications.isEmpty());
            }

            @Override
            public void onError(Throwable e) {
                updatingInProgress = false;
                getView().enableRefreshing(true);
                getView().showRefreshing(false);
                getView().showFullScreenProgress(false);
                // Unlike onComplete, this path allows for no list having arrived yet and shows the
                // empty view in that case.
                getView().showEmptyView(currentNotifications == null || currentNotifications.isEmpty());
                if (getView().isShown()) {
                    super.onError(e);
                }
            }
        });
    }

    @Override
    public void readNotifications(@NonNull List<NotificationViewModel> notifications) {
        // Two parallel lists in the same order; the key and the incremental id at one index belong
        // to the same notification.
        List<String> notificationsPrKeys = new ArrayList<>(notifications.size());
        List<Integer> notificationsIncrementalsIds = new ArrayList<>(notifications.size());
        for (NotificationViewModel notification : notifications) {
            notificationsPrKeys.add(notification.getPrimaryKey());
            notificationsIncrementalsIds.add(notification.getIncrementalId());
        }
        notificationInteractor.markNotificationRead(notificationsPrKeys, notificationsIncrementalsIds, new BasePresentationCompletableObserver(this) { });
    }

    @Override
    public void refresh() {
        // Ignored while the initial load is running, so the two loads cannot race.
        if (updatingInProgress) {
            return;
        }
        // Drops pending interactor work first. -1 is passed in place of the timestamp cursor that
        // loadMore uses, and the load-more spinner is disabled until the result arrives.
        notificationInteractor.dispose();
        getView().enableLoadMore(false, false);
        notificationInteractor.loadNotifications(-1, pageSize, getSelectedTags(), createNotificationsObserver(true));
    }

    private List<NotificationTagModel> getSelectedTags() {
        // With no tags, this returns null. With only "all" selected, it returns an empty list,
        // because index 0 is always skipped.
        if (notificationsTags == null || notificationsTags.isEmpty()) {
            return null;
        }
        ArrayList<NotificationTagModel> tags = new ArrayList<>();
        for (int i = 1; i < notificationsTags.size(); i++) {
            NotificationTagModel tag = notificationsTags.get(i);
            if (tag.isSelected()) {
                tags.add(tag);
            }
        }
        return tags;
    }

    /**
     * Linear scan for the smallest timestamp; it returns 0 when nothing is loaded.
     */
    private long getOldestTimeStamp() {
        BaseNotificationModel oldestNotification = null;
        for (BaseNotificationModel notification : currentNotifications) {
            if (oldestNotification == null || notification.getTimestamp() < oldestNotification.getTimestamp()) {
                oldestNotification = notification;
            }
        }
        if (oldestNotification == null) {
            return 0;
        } else {
            return oldestNotification.getTimestamp();
        }
    }

    /**
     * Replaces the list outright when nothing is loaded yet or the response is larger than the
     * current set.
     */
    private void handleNotificationsSuccess(List<BaseNotificationModel> notificationModels) {
        getView().showRefreshing(false);
        getView().showEmptyView(notificationModels.isEmpty());
        if (currentNotifications == null
                || currentNotifications.isEmpty()
                || currentNotifications.size() < notificationModels.size()) {
            currentNotifications = new HashSet<>(notificationModels);
            getView().setNotifications(notificationViewModelMapper.transformFrom(notificationModels));
            getView().enableLoadMore(notificationModels.size() == pageSize, notificationModels.size() != pageSize);
            return;
        }

        // Compares the response position by position against a copy of the set, taken in HashSet
        // iteration order. Because this branch is reached only when the response is not larger
        // than the set, index i is always in range. For example, with 40 current items and 20
        // returned, only the first 20 are compared.
        boolean isNetworkListLatest = true;
        List<BaseNotificationModel> oldNotifications = new ArrayList<>(currentNotifications);
        for (int i = 0; i < notificationModels.size(); i++) {
            if (!notificationModels.get(i).equals(oldNotifications.get(i))) {
                isNetworkListLatest = false;
                break;
            }
        }

        // The set shrinks to the response even when the view is left untouched, which resets the
        // load-more cursor to this first page.
        currentNotifications = new HashSet<>(notificationModels);
        // The view is reset only when a difference was found or the result is empty, so an
        // unchanged list is not redrawn.
        if (!isNetworkListLatest || currentNotifications.isEmpty()) {
            getView().setNotifications(notificationViewModelMapper.transformFrom(notificationModels));
        }

        boolean loadMoreEnabled = !currentNotifications.isEmpty() && currentNotifications.size() % pageSize == 0;
        getView().enableLoadMore(loadMoreEnabled, !loadMoreEnabled);
    }

    private void getNotificationsTags() {
        notificationInteractor.loadNotificationsTags(new BasePresentationSingleObserver<List<NotificationTagModel>>(this) {
            @Override
            public void onSuccess(List<NotificationTagModel> tags) {
                List<NotificationTagModel> notificationTags = new ArrayList<>();
                // A null response leaves an empty tag list with no "all" entry. Otherwise "all" is
                // prepended already selected, which keeps index 0 reserved for it.
                if (tags != null) {
                    notificationTags.add(new NotificationTagModel(getContext().getString(R.string.all), allTagsCode, true));
                    notificationTags.addAll(tags);
                }
                notificationsTags = notificationTags;
                showHeader();
            }
        });
    }

    private void showHeader() {
        // Both the unread flag and the tag row are redrawn together, so either change needs this
        // call.
        getView().initListHeader(hasUnreadNotifications, notificationsTags);
    }

    private void showMarkAllMessagesReadButton() {
        // Every call opens a new subscription, and each emission updates the flag and redraws the
        // header.
        unreadMessagesInteractor.subscribeOnUnreadMessages(false, new BasePresentationObserver<UnreadMessagesModel>() {
            @Override
            public void onNext(UnreadMessagesModel unreadMessagesModel) {
                hasUnreadNotifications = unreadMessagesModel.hasUnreadNotifications();
                showHeader();
            }
        });
    }

    /**
     * Passed to navigateToScreen so that screen logic can show dialogs through the current
     * activity.
     */
    DialogCallback dialogCallback = baseDialogInterface -> getView().getActivityContext().showDialog(baseDialogInterface);
}
