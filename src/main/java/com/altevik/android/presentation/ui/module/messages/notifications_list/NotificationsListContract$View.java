package com.altevik.android.presentation.ui.module.messages.notifications_list;

import com.altevik.android.domain.model.notification.NotificationTagModel;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.view_model.NotificationViewModel;

import java.util.List;

/**
 * Operations the presenter drives on the notifications list screen.
 */
public interface NotificationsListContract$View extends BaseView<MessagesActivity> {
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
