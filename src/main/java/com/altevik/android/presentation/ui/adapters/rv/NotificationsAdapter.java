/*
 * Binds a mixed notification list to RecyclerView rows and tracks which unread notifications have
 * actually been seen. Primary keys of unread items are collected whenever data is set or appended.
 * readVisibleNotifications marks the rows that are fully on screen as read, fades their indicators
 * and reports them in one batch. It runs on vertical scroll, after a header is set, and from a 750
 * ms delayed task scheduled after each data change, which any scroll cancels. Once paging has
 * ended and no unread keys remain, allNotificationsWereRead fires a single time per data set,
 * guarded by allRead, which setNewData resets.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.toolbox.util.AnimUtils;
import com.altevik.android.presentation.ui.widget.PromocodeView;
import com.altevik.android.presentation.ui.widget.input.FloatValueTextView;
import com.altevik.android.presentation.view_model.NotificationViewModel;
import com.altevik.android.presentation.view_model.SpartaNotificationViewModel;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Acts as the click listener for every row it wires up; each such row carries its bound
 * NotificationViewModel as the view tag, which onClick forwards.
 */
public class NotificationsAdapter extends BaseMultiItemQuickAdapter<NotificationViewModel, BaseViewHolder>
        implements View.OnClickListener {
    /**
     * Receives the tagged item from onClick; it is called without a null check, so it must not be
     * null.
     */
    private final OnNotificationClickListener onNotificationClickListener;

    /**
     * Cached in bindToRecyclerView and read by readVisibleNotifications, so the adapter must be
     * bound before a header is set or data changes trigger reading.
     */
    private LinearLayoutManager linearLayoutManager;

    /**
     * Shared by the partner logos of offer and transaction rows: a partner placeholder while
     * loading, and the image fit to center.
     */
    private final RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.drawable.ic_placeholder_partner)
            .fitCenter();

    /**
     * convert calls this without a null check for every unread item, so it must be set before any
     * unread row is bound; the other call sites check for null.
     */
    private OnNotificationReadListener onNotificationReadListener;

    /**
     * Primary keys of items not yet read. Keys are added in setNewData and addData and removed as
     * readVisibleNotifications marks items read; being a set, a duplicate key counts once.
     */
    private final Set<String> unreadNotifications = new HashSet<>();

    /**
     * Set once allNotificationsWereRead has been reported, so the three reporting paths never
     * report twice for the same data set; only setNewData clears it.
     */
    private boolean allRead;

    /**
     * True once no further pages will load; all-read is reported only while this holds, because
     * items not yet loaded may still be unread.
     */
    private boolean loadMoreEnd;

    /**
     * Holds the most recently scheduled delayed read, so that onScrolled can dispose it.
     */
    private Disposable disposable;

    public interface OnNotificationClickListener {
        void notificationClicked(NotificationViewModel notification);
    }

    public NotificationsAdapter(OnNotificationClickListener onNotificationClickListener) {
        super(null);
        this.onNotificationClickListener = onNotificationClickListener;
        // Types 1 and 5 share one layout but are bound by different cases in convert.
        addItemType(1, R.layout.item_notification);
        addItemType(5, R.layout.item_notification);
        addItemType(2, R.layout.item_notification_transaction);
        addItemType(3, R.layout.item_notification_promocode);
        addItemType(4, R.layout.item_notification_offer);
        addItemType(6, R.layout.item_notification_expandable);
    }

    @Override
    public void convert(BaseViewHolder helper, NotificationViewModel item) {
        // Every bind of a still-unread item reports it again, so rebinding a recycled row repeats
        // the callback until the item is marked read.
        if (!item.isRead()) {
            onNotificationReadListener.onShowNotification(item);
        }
        // Not every layout has the indicator, hence the null check.
        View indicator = helper.getView(R.id.notification_unread_indicator);
        if (indicator != null) {
            // Cancel animations in holder view
            indicator.animate().setListener(null).cancel();
            // A recycled view may still show the indicator left shrunk or faded by the read
            // animation in readVisibleNotifications, so scale and alpha are restored before
            // visibility is set from the item.
            indicator.setScaleX(1f);
            indicator.setScaleY(1f);
            indicator.setAlpha(1f);
            indicator.setVisibility(item.isRead() ? View.INVISIBLE : View.VISIBLE);
        }
        switch (item.getItemType()) {
            case 1: {
                SpartaNotificationViewModel spartaNotificationViewModel = item.getSpartaNotification();
                helper.itemView.setOnClickListener(this);
                helper.itemView.setTag(item);
                // The click listener is always attached, but the row only takes clicks when the
                // section type passes isOneOfTypeSection.
                helper.itemView.setClickable(SpartaNotificationViewModel.isOneOfTypeSection(spartaNotificationViewModel.getTypeSection()));
                showTitleIfExists(helper, item);
                helper.setText(R.id.txt_notification_date, FormatUtils.formatDateWhole(item.getDate()))
                        .setText(R.id.txt_notification_content, spartaNotificationViewModel.getText());

                ImageView notificationImage = helper.getView(R.id.iv_notification);
                // Rows with no image hide the view entirely, so a recycled row never shows an
                // earlier item's picture.
                if (TextUtils.isEmpty(spartaNotificationViewModel.getImage())) {
                    notificationImage.setVisibility(View.GONE);
                } else {
                    notificationImage.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(spartaNotificationViewModel.getImage())
                            .placeholder(R.drawable.ic_placeholder_notification_img)
                            .into(notificationImage);
                }
                break;
            }
            case 5: {
                helper.itemView.setOnClickListener(this);
                helper.itemView.setTag(item);
                // Survey rows are always clickable, always hide the image and use the survey title
                // as the content text.
                helper.itemView.setClickable(true);
                showTitleIfExists(helper, item);
                helper.setText(R.id.txt_notification_date, FormatUtils.formatDateWhole(item.getDate()))
                        .setGone(R.id.iv_notification, false)
                        .setText(R.id.txt_notification_content, item.getSurvey().getTitle());
                break;
            }
            case 4: {
                Glide.with(mContext).load(item.getOffer().getPartnerLogo())
                        .apply(requestOptions)
                        .into(((ImageView) helper.getView(R.id.iv_notification_partner)));
                helper.itemView.setOnClickListener(this);
                helper.itemView.setTag(item);
                showTitleIfExists(helper, item);
                helper.setText(R.id.txt_notification_date, FormatUtils.formatDateWhole(item.getDate()))
                        .setText(R.id.txt_notification_text, item.getOffer().getName());
                ImageView notificationImage = helper.getView(R.id.iv_notification);
                if (TextUtils.isEmpty(item.getOffer().getImage())) {
                    notificationImage.setVisibility(View.GONE);
                } else {
                    notificationImage.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(item.getOffer().getImage())
                            .placeholder(R.drawable.ic_placeholder_notification_img)
                            .into(notificationImage);
                }
                break;
            }
            case 2: {
                Glide.with(mContext).load(item.getTransaction().getPartnerIcon())
                        .apply(requestOptions)
                        .into(((ImageView) helper.getView(R.id.iv_notification_partner)));
                helper.itemView.setOnClickListener(this);
                helper.itemView.setTag(item);
                helper.setText(R.id.txt_notification_date, FormatUtils.formatDateWhole(item.getDate()));
                // Type 4 rows show the transfer title and hide the money sum. The title reads
                // received when nothing was burned and sent otherwise. All other types show the
                // money spent instead of the title.
                if (item.getTransaction().getType() == 4) {
                    helper.setGone(R.id.txt_notification_transaction_transfer_title, true)
                            .setGone(R.id.txt_notification_transaction_uan_sum, false)
                            .setGone(R.id.iv_notification_transaction_uan_sum, false);
                    if (item.getTransaction().getBalanceBurned() == 0f) {
                        helper.setText(R.id.txt_notification_transaction_transfer_title, R.string.title_transfer_receive);
                    } else {
                        helper.setText(R.id.txt_notification_transaction_transfer_title, R.string.title_transfer_sent);
                    }
                } else {
                    helper.setGone(R.id.txt_notification_transaction_transfer_title, false)
                            .setGone(R.id.txt_notification_transaction_uan_sum, true)
                            .setGone(R.id.iv_notification_transaction_uan_sum, true);
                    ((FloatValueTextView) helper.getView(R.id.txt_notification_transaction_uan_sum))
                            .setText(FormatUtils.formatRoundedValue(item.getTransaction().getMoneySpent(),
                                    false, true));
                }
                // Type 7 shows the fuel volume icon next to the sum; every other type shows the
                // currency icon.
                helper.setImageResource(R.id.iv_notification_transaction_uan_sum, item.getTransaction().getType() == 7 ? R.drawable.ic_fuel_volume_points_24 : R.drawable.ic_currency_uah_24);
                // Set points amount
                float pointsValue = -Math.abs(item.getTransaction().getBalanceBurned());
                // Burned points take precedence and are shown negative; only when nothing was
                // burned do earned points show, as a positive value. For example, burned 12.5
                // gives -12.5, while burned 0 and earned 30 gives 30.
                if (pointsValue == 0f) {
                    pointsValue = Math.abs(item.getTransaction().getBalanceEarned());
                }
                if (item.getTransaction().getType() == 4) {
                    // Transfers always show an unsigned value, so burned 12.5 on a type 4 row
                    // shows as 12.5.
                    pointsValue = Math.abs(pointsValue);
                }
                // A plus sign is added only to positive values on rows that are not type 4, so
                // earned 30 shows as "+30" before formatting, while a transfer of 30 shows no
                // sign.
                String points = (pointsValue > 0f && item.getTransaction().getType() != 4
                        ? "+" : "") + FormatUtils.formatRoundedValue(pointsValue, false, true);
                ((FloatValueTextView) helper.getView(R.id.txt_notification_transaction_points_sum))
                        .setText(points);
                break;
            }
            case 3: {
                // The cast requires the promocode layout's root view to be a PromocodeView.
                PromocodeView promocodeView = (PromocodeView) helper.itemView;
                promocodeView.setPromocode(item.getPromocode());
                promocodeView.setTag(item);
                promocodeView.setOnClickListener(this);
                break;
            }
            case 6: {
                // Binding of type 6 rows is handed to NotificationExpandableItem, with this
                // adapter passed as the click listener.
                NotificationExpandableItem.showExpandable(helper, item, this);
                break;
            }
        }
    }

    /**
     * A recycled row may still show an earlier item's title, so the title is shown or hidden again
     * on every bind.
     */
    private void showTitleIfExists(BaseViewHolder holder, NotificationViewModel notificationViewModel) {
        if (!TextUtils.isEmpty(notificationViewModel.getTitle())) {
            holder.setGone(R.id.title, true);
            holder.setText(R.id.title, notificationViewModel.getTitle());
        } else {
            holder.setGone(R.id.title, false);
        }
    }

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        super.bindToRecyclerView(recyclerView);
        // The cast requires a LinearLayoutManager, whose visible-position queries drive
        // readVisibleNotifications.
        linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Any scroll cancels the pending delayed read, because its visible range would be
                // stale. A call with dy 0, which RecyclerView also makes after layout changes,
                // cancels that task without reading.
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                    disposable = null;
                }
                if (dy != 0) {
                    readVisibleNotifications();
                }
            }
        });
    }

    @Override
    public void loadMoreEnd() {
        // When the last page arrives and every loaded item has already been read, no later read
        // would trigger the all-read report, so it is reported here.
        super.loadMoreEnd();
        loadMoreEnd = true;
        if (onNotificationReadListener != null && !allRead && unreadNotifications.isEmpty()) {
            allRead = true;
            Timber.d("allNotificationsWereRead loadMoreEnd");
            onNotificationReadListener.allNotificationsWereRead();
        }
    }

    @Override
    public void onClick(View view) {
        // The tag is the item set on the row in convert.
        onNotificationClickListener.notificationClicked((NotificationViewModel) view.getTag());
    }

    /**
     * Lets the caller say paging has already ended. In that case it reports all-read at once if
     * nothing unread remains, just as loadMoreEnd does.
     */
    public void setEnableLoadMore(boolean enable, boolean loadMoreEnd) {
        super.setEnableLoadMore(enable);
        this.loadMoreEnd = loadMoreEnd;
        if (loadMoreEnd && onNotificationReadListener != null && !allRead && unreadNotifications.isEmpty()) {
            allRead = true;
            Timber.d("allNotificationsWereRead setEnableLoadMore");
            onNotificationReadListener.allNotificationsWereRead();
        }
    }

    @Override
    public int setHeaderView(View header) {
        int result = super.setHeaderView(header);
        // A header shifts every adapter position, so the visible range is read again.
        readVisibleNotifications();
        return result;
    }

    /**
     * Completes after 750 ms and then calls readVisibleNotifications on the main thread. Errors
     * are ignored.
     */
    private void scheduleAllReadAfterSetNewData() {
        disposable = Completable.complete()
                // Read visible items after a short delay
                .delay(750, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::readVisibleNotifications, throwable -> {
                });
    }

    /**
     * Behaves the same as scheduleAllReadAfterSetNewData, but is used after data is appended.
     */
    private void scheduleAllReadAfterAddData() {
        disposable = Completable.complete()
                // Read visible items after a short delay
                .delay(750, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::readVisibleNotifications, throwable -> {
                });
    }

    @Override
    public void addData(@NonNull Collection<? extends NotificationViewModel> newData) {
        super.addData(newData);
        for (NotificationViewModel item : newData) {
            if (!item.isRead()) {
                unreadNotifications.add(item.getPrimaryKey());
            }
        }
        // Posting defers scheduling until the RecyclerView has handled the insertion. Unread keys
        // of the new items are added first, so the delayed read sees them.
        getRecyclerView().post(() -> scheduleAllReadAfterAddData());
    }

    @Override
    public void setNewData(List<NotificationViewModel> newData) {
        super.setNewData(newData);
        // The unread keys and paging flags are rebuilt from scratch for the new list. A null list
        // leaves the set empty. The posted task runs only after the loop below has filled it.
        unreadNotifications.clear();
        allRead = false;
        loadMoreEnd = false;
        getRecyclerView().post(() -> scheduleAllReadAfterSetNewData());
        if (newData != null) {
            for (NotificationViewModel item : newData) {
                if (!item.isRead()) {
                    unreadNotifications.add(item.getPrimaryKey());
                }
            }
        }
    }

    private void readVisibleNotifications() {
        // These are adapter positions, header rows included; the loop subtracts the header count
        // to reach data indices.
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        // If the first visible item has its container clipped at the top, the range starts at the
        // next item instead.
        View view = linearLayoutManager.findViewByPosition(firstVisibleItemPosition);
        if (view != null) {
            View container = view.findViewById(R.id.notification_container);
            Rect mBounds = new Rect();
            if (container != null) {
                View notificationItem = container;
                notificationItem.getLocalVisibleRect(mBounds);
                // A positive local top means part of the container is scrolled off the top. For
                // example, a 200 px container with 50 px hidden gives top 50, so that item is
                // skipped.
                if (mBounds.top > 0) {
                    firstVisibleItemPosition = firstVisibleItemPosition + 1;
                }
            }
        }
        View view1 = linearLayoutManager.findViewByPosition(lastVisibleItemPosition);
        if (view1 != null) {
            View container = view1.findViewById(R.id.notification_container);
            if (container != null) {
                View notificationItem = container;
                Rect mBounds = new Rect();
                notificationItem.getLocalVisibleRect(mBounds);
                // The last item counts only when its container's whole height is visible. For
                // example, a 200 px container showing only its top 120 px gives bottom 120, so
                // that item is dropped.
                if (mBounds.bottom != container.getHeight()) {
                    lastVisibleItemPosition = lastVisibleItemPosition - 1;
                }
            }
        }
        List<NotificationViewModel> readNotifications = new ArrayList<>();
        // If trimming leaves first greater than last, nothing is read. Positions that map to no
        // data item return null and are skipped.
        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            NotificationViewModel item = getItem(i - getHeaderLayoutCount());
            if (item != null && !item.isRead()) {
                // The model is changed in place, so later binds show the item as read and stop
                // reporting it through onShowNotification.
                item.setRead(true);
                readNotifications.add(item);
                // Only rows currently laid out get the fade; rows off screen pick up the read
                // state on their next bind.
                View viewByPosition = linearLayoutManager.findViewByPosition(i);
                if (viewByPosition != null) {
                    View notification_unread_indicator1 = viewByPosition.findViewById(R.id.notification_unread_indicator);
                    if (notification_unread_indicator1 != null) {
                        AnimUtils.performShowAnimation(notification_unread_indicator1, false);
                    }
                }
                // Remove item from unreadNotifications.
                unreadNotifications.remove(item.getPrimaryKey());
            }
        }
        // Read items go to the listener as one batch. The all-read check runs here only when this
        // pass read something new.
        if (!readNotifications.isEmpty()) {
            if (onNotificationReadListener != null) {
                onNotificationReadListener.readNotifications(readNotifications);
                if (!allRead && loadMoreEnd && unreadNotifications.isEmpty()) {
                    Timber.d("allNotificationsWereRead by scroll");
                    onNotificationReadListener.allNotificationsWereRead();
                    allRead = true;
                }
            }
        }
    }

    /**
     * Must be called before unread rows are bound, because convert uses the listener without a
     * null check.
     */
    public void setOnNotificationReadListener(OnNotificationReadListener onNotificationReadListener) {
        this.onNotificationReadListener = onNotificationReadListener;
    }

    public interface OnNotificationReadListener {
        /**
         * Called when an unread notification is bound to the list.
         */
        void onShowNotification(NotificationViewModel notificationViewModel);

        /**
         * Receives the items this pass just marked read, already set to read.
         */
        void readNotifications(List<NotificationViewModel> readNotifications);

        /**
         * Called when all notifications were read.
         */
        void allNotificationsWereRead();
    }
}
