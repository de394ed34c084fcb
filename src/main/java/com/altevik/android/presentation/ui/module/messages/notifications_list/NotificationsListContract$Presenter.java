package com.altevik.android.presentation.ui.module.messages.notifications_list;

import androidx.annotation.NonNull;

import com.altevik.android.domain.model.notification.NotificationTagModel;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.view_model.NotificationViewModel;

import java.util.List;

/**
 * The fragment forwards the list screen's user actions and loading triggers here.
 */
public interface NotificationsListContract$Presenter extends BasePresenter<NotificationsListContract$View> {
    void allNotificationsWereRead();

    void loadMore();

    void markAsAllRead();

    void notificationClicked(NotificationViewModel notification);

    void onFilterClicked(@NonNull NotificationTagModel notificationTagModel, int position);

    /**
     * Receives the notifications that the adapter reports as read.
     */
    void readNotifications(@NonNull List<NotificationViewModel> notifications);

    void refresh();
}
