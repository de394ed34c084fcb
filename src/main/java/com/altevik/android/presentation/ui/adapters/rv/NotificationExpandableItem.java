/*
 * Binds a notification row through static helpers: a banner image or, when there is none, the
 * title text view; the formatted date; the body text; and a more-details label. The body is cut to
 * a length taken from the notification's extra data when that parses as a smaller number, and an
 * ellipsis is appended. Only a cut row shows the label and becomes clickable, with the given
 * listener and the item as its tag. showExpandable runs these steps in order.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.view_model.NotificationViewModel;
import com.altevik.android.presentation.view_model.SpartaNotificationViewModel;

public abstract class NotificationExpandableItem {

    /**
     * Uses the full text length unless the extra data parses as a smaller integer; null or
     * non-numeric extra data throws NumberFormatException, which is ignored. E.g. a 200-character
     * text with extra data "120" gives 120, while "500" keeps 200.
     */
    private static int getLength(SpartaNotificationViewModel spartaNotification) {
        int length = spartaNotification.getText().length();

        try {
            int moreDetailLength = Integer.parseInt(spartaNotification.getExtraData());
            if (moreDetailLength < length) length = moreDetailLength;
        } catch (NumberFormatException ignored) {}

        return length;
    }

    private static void showBanner(BaseViewHolder helper, SpartaNotificationViewModel spartaNotification) {
        ImageView ivNotification = helper.getView(R.id.iv_notification);

        // Without an image, the title text view is shown in place of the image view; with an image
        // URL, Glide loads it, showing a placeholder meanwhile.
        if (TextUtils.isEmpty(spartaNotification.getImage())) {
            helper.setVisible(R.id.txt_notification_title, true);
            ivNotification.setVisibility(View.GONE);
        } else {
            helper.setVisible(R.id.txt_notification_title, false);
            ivNotification.setVisibility(View.VISIBLE);
            Glide.with(helper.itemView.getContext())
                    .load(spartaNotification.getImage())
                    .placeholder(R.drawable.ic_placeholder_notification_img)
                    .into(ivNotification);
        }
    }

    private static void showContent(BaseViewHolder helper, SpartaNotificationViewModel spartaNotification) {
        showTitleIfExists(helper, spartaNotification);
        int length = getLength(spartaNotification);

        String text = spartaNotification.getText();
        // Only a cut text gets the ellipsis; a text within the limit is shown unchanged.
        if (length != text.length()) {
            text = text.substring(0, length) + "...";
        }

        helper.setText(R.id.txt_notification_content, text);
    }

    private static void showDate(BaseViewHolder helper, NotificationViewModel item) {
        helper.setText(R.id.txt_notification_date, FormatUtils.formatDateWhole(item.getDate()));
    }

    public static void showExpandable(BaseViewHolder helper, NotificationViewModel item, View.OnClickListener onClickListener) {
        SpartaNotificationViewModel spartaNotification = item.getSpartaNotification();

        showBanner(helper, spartaNotification);

        showDate(helper, item);

        showContent(helper, spartaNotification);

        showMoreDetails(helper, onClickListener, item, spartaNotification);
    }

    private static void showMoreDetails(BaseViewHolder helper, View.OnClickListener onClickListener, NotificationViewModel item, SpartaNotificationViewModel spartaNotification) {
        // Recomputes the cut length so the label and clickability match what showContent
        // displayed; setGone with true makes the label visible.
        boolean show = getLength(spartaNotification) != spartaNotification.getText().length();

        helper.setGone(R.id.txt_notification_more_details, show);
        helper.itemView.setClickable(show);
        if (show) {
            helper.itemView.setOnClickListener(onClickListener);
            helper.itemView.setTag(item);
        }
    }

    private static void showTitleIfExists(BaseViewHolder helper, SpartaNotificationViewModel spartaNotification) {
        if (!TextUtils.isEmpty(spartaNotification.getTitle())) {
            // setGone with true shows the title; a null or empty title hides it.
            helper.setGone(R.id.title, true);
            helper.setText(R.id.title, spartaNotification.getTitle());
        } else {
            helper.setGone(R.id.title, false);
        }
    }

}
