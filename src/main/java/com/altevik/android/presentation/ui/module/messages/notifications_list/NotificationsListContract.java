package com.altevik.android.presentation.ui.module.messages.notifications_list;

import com.altevik.android.domain.model.notification.NotificationTagModel;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.view_model.NotificationViewModel;

import androidx.annotation.NonNull;

import java.util.List;

public interface NotificationsListContract {

    /**
     * Operations the presenter drives on the notifications list screen.
     */
    interface View extends BaseView<MessagesActivity> {
        /**
         * In the fragment this appends to the shown list, while setNotifications replaces it.
         */
        void addNotifications(List<NotificationViewModel> notifications);

        /**
         * The second flag is passed through to the adapter as its end-of-list marker.
         */
        void enableLoadMore(boolean enable, boolean showLoadMoreEnd);

        void enableRefreshing(boolean enable);

        void initListHeader(boolean isShowButton, List<NotificationTagModel> notificationTagListModel);

        /**
         * True while the fragment is not hidden.
         */
        boolean isShown();

        void loadMoreComplete();

        void loadMoreEnd();

        void loadMoreFail();

        void setNotifications(List<NotificationViewModel> notifications);

        void showEmptyView(boolean show);

        void showFullScreenProgress(boolean show);

        void showRefreshing(boolean show);
    }

    /**
     * The fragment forwards the list screen's user actions and loading triggers here.
     */
    interface Presenter extends BasePresenter<NotificationsListContract.View> {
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
}
