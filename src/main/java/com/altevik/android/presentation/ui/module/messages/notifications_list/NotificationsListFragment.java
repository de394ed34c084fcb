/*
 * Shows the paged, pull-to-refresh list of notifications and forwards user actions to the
 * presenter, which drives the view back through the contract methods here. Those methods set or
 * append data, report load-more state, toggle the empty and progress views and build the header.
 * initUI finds the views and inflates a detached header holding a mark-all-read button and a
 * Compose filter row. configureUI uses those fields to wire the adapter, refresh and load-more
 * listeners. Clicks and impressions are reported to mainAnalytics with parameters built by
 * getParams.
 */
package com.altevik.android.presentation.ui.module.messages.notifications_list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.altevik.android.R;
import com.altevik.android.domain.model.notification.NotificationTagModel;
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel;
import com.altevik.android.presentation.ui.adapters.rv.NotificationsAdapter;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.new_auth.analytics.MainAnalytics;
import com.altevik.android.presentation.ui.module.new_auth.analytics.MainAnalytics.Companion.ActionEvent;
import com.altevik.android.presentation.ui.widget.LoadMoreView;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.view_model.NotificationViewModel;
import com.altevik.android.presentation.view_model.SpartaNotificationViewModel;
import com.altevik.android.presentation.view_model.TransactionViewModel;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class NotificationsListFragment extends BaseFragment<NotificationsListContract.Presenter,
        MessagesActivity> implements NotificationsListContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        NotificationsAdapter.OnNotificationClickListener,
        NotificationsAdapter.OnNotificationReadListener {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView rvNotifications;
    private View emptyView;
    private ProgressWheel progressWheel;
    @Nullable
    private View header = null;
    private ComposeView filterView;
    /**
     * Tracks whether header is currently attached to the adapter, so initListHeader adds or
     * removes it only when the state changes.
     */
    private boolean isHeaderShown = false;

    private NotificationsAdapter notificationsAdapter;

    @Inject
    public MainAnalytics mainAnalytics;

    /**
     * Параметры, которые передаются в событиях, связанных с push-уведомлениями
     *
     * @param notification исходное пуш-уведомление
     * @return словарь параметров
     */
    @NonNull
    private static HashMap<String, Object> getParams(NotificationViewModel notification) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", notification.getId());
        params.put("notificationId", notification.getNotificationId());

        // The title is taken from offer, transaction, promocode and the getSpartaNotification
        // object in that order, and each non-null one overwrites the last; a notification with
        // both an offer and a promo code reports the promo code name.
        String title = "";
        OfferViewModel offer = notification.getOffer();
        if (offer != null) {
            title = offer.getName();
        }

        TransactionViewModel transaction = notification.getTransaction();
        if (transaction != null) {
            title = transaction.getText();
        }

        PromoCodeModel promocode = notification.getPromocode();
        if (promocode != null) {
            title = promocode.getName();
        }

        SpartaNotificationViewModel sparta = notification.getSpartaNotification();
        if (sparta != null) {
            title = sparta.getText();
        }

        // An empty title adds no text key; a longer one is cut to 25 characters, so a 30-character
        // text keeps only its first 25.
        if (!TextUtils.isEmpty(title)) {
            params.put("text", (title.length() > 25 ? title.substring(0, 25) : title));
        }

        return params;
    }

    @Override
    public void addNotifications(List<NotificationViewModel> notifications) {
        // A null page is ignored rather than passed to the adapter.
        if (notifications != null) {
            notificationsAdapter.addData(notifications);
        }
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void allNotificationsWereRead() {
        getPresenter().allNotificationsWereRead();
    }

    @Override
    public void configureUI(@Nullable Bundle savedInstanceState) {
        // Uses fields assigned in initUI, so it must run after initUI.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        // With no item animator, adapter updates redraw rows without change animations.
        rvNotifications.setItemAnimator(null);

        notificationsAdapter = new NotificationsAdapter(this);
        notificationsAdapter.setOnNotificationReadListener(this);
        notificationsAdapter.bindToRecyclerView(rvNotifications);
        notificationsAdapter.setLoadMoreView(new LoadMoreView());

        // Scrolling to the end of the list asks the presenter for the next page, which answers
        // through addNotifications and the loadMore methods.
        notificationsAdapter.setOnLoadMoreListener(() -> getPresenter().loadMore(), rvNotifications);
    }

    @Override
    public void enableLoadMore(boolean enable, boolean isEnd) {
        notificationsAdapter.setEnableLoadMore(enable, isEnd);
    }

    @Override
    public void enableRefreshing(boolean enable) {
        refreshLayout.setEnabled(enable);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_notifications_list;
    }

    @Override
    public void initListHeader(boolean isShowButton, List<NotificationTagModel> notificationTagListModel) {

        // With no button and no tags the header is detached, but only if it was shown; otherwise
        // it is configured and attached once.
        if (!isShowButton && (notificationTagListModel == null || notificationTagListModel.isEmpty())) {
            if (isHeaderShown) {
                isHeaderShown = false;
                notificationsAdapter.removeAllHeaderView();

                notificationsAdapter.notifyDataSetChanged();
            }
        } else {
            View button = header.findViewById(R.id.btn_mark_as_read);
            button.setVisibility(isShowButton ? View.VISIBLE : View.GONE);

            if (isShowButton) {
                // The click marks everything read through the presenter and also flags each item
                // already in the adapter as read locally.
                button.setOnClickListener((v) -> {
                    getPresenter().markAsAllRead();

                    for (NotificationViewModel notification : notificationsAdapter.getData()) {
                        notification.setRead(true);
                    }
                });
            }

            if (notificationTagListModel != null && !notificationTagListModel.isEmpty()) {
                filterView.setVisibility(View.VISIBLE);
                // The filter row is redrawn with the tags on every call, and a tag tap goes to the
                // presenter's onFilterClicked.
                new TopFilters(filterView, getPresenter()::onFilterClicked).draw(notificationTagListModel);
            } else {
                filterView.setVisibility(View.GONE);
            }

            if (!isHeaderShown) {
                isHeaderShown = true;
                notificationsAdapter.setHeaderView(header);
                notificationsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initUI() {
        emptyView = findViewById(R.id.notifications_empty_container);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_notifications);
        rvNotifications = (RecyclerView) findViewById(R.id.rv_notifications);
        progressWheel = (ProgressWheel) findViewById(R.id.pw_notifications);
        // Inflated with no parent, so it stays detached until initListHeader hands it to the
        // adapter as a header view.
        header = LayoutInflater.from(getContext()).inflate(R.layout.item_messages_header, null);
        filterView = header.findViewById(R.id.filter);
    }

    @Override
    public boolean isShown() {
        // To the presenter, shown means the fragment is not hidden; the view's own visibility is
        // not checked.
        return !isHidden();
    }

    @Override
    public void loadMoreComplete() {
        notificationsAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        notificationsAdapter.loadMoreEnd();
    }

    @Override
    public void loadMoreFail() {
        notificationsAdapter.loadMoreFail();
    }

    @Override
    public void notificationClicked(NotificationViewModel notification) {
        mainAnalytics.event(ActionEvent.A_NOTIF_CLICKED, getParams(notification));
        getPresenter().notificationClicked(notification);
    }

    @Override
    public void onNetworkStateChanged(@NonNull Boolean isNetworkOn) {
        super.onNetworkStateChanged(isNetworkOn);
        // Going offline hides the filter row; only a later initListHeader call with tags makes it
        // visible again.
        if (!isNetworkOn) {
            filterView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        getPresenter().refresh();
    }

    @Override
    public void onShowNotification(@NonNull NotificationViewModel notification) {
        // Each shown notification is logged with the same parameters that clicks use.
        mainAnalytics.event(ActionEvent.A_NOTIF_SHOWN, getParams(notification));
    }

    @Override
    public void readNotifications(@NonNull List<NotificationViewModel> notifications) {
        getPresenter().readNotifications(notifications);
    }

    @Override
    public void setNotifications(List<NotificationViewModel> notifications) {
        notificationsAdapter.setNewData(notifications);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void showEmptyView(boolean show) {
        // Returns early when the empty view already matches the requested state, so repeated calls
        // start no transition.
        if ((emptyView.getVisibility() == View.VISIBLE) == show) {
            return;
        }

        if (show) {
            // Only showing is animated, and the transition excludes the list's children so the
            // rows do not animate with it.
            TransitionManager.beginDelayedTransition(
                    (ViewGroup) emptyView.getParent(),
                    new AutoTransition().excludeChildren(rvNotifications, true));
        }

        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void showFullScreenProgress(boolean show) {
        if ((progressWheel.getVisibility() == View.VISIBLE) == show) {
            return;
        }

        // The list fades out while the progress wheel is shown and back in when it hides, over the
        // duration_medium resource.
        rvNotifications.animate()
                .alpha(show ? 0 : 1)
                .setDuration(getResources().getInteger(R.integer.duration_medium));

        progressWheel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRefreshing(boolean show) {
        refreshLayout.setRefreshing(show);
    }
}
