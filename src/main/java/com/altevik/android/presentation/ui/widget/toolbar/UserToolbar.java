/*
 * Inflates a user header with an avatar, a name, a beta label and a notifications button with an
 * unread badge, and lets callers set its content and click listeners. setCollapseFraction maps a
 * value from 0 (expanded) to 1 (collapsed) onto the button and badge offset, the avatar size and
 * margins, and the name colour. The badge keeps its shown or hidden state in the view's selected
 * flag, so showUnreadNotificationsIndicator can animate only when that state changes.
 */
package com.altevik.android.presentation.ui.widget.toolbar;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.AnimUtils;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.util.ViewUtil;

import unnamed.SpacerHelper;

public class UserToolbar extends ConstraintLayout {

    private ImageView btnNotifications;
    private FrameLayout avatarContainer;
    private ImageView ivAvatar;
    private TextView txtName;
    private TextView txtBeta;
    private TextView unreadNotificationsIndicator;

    private int expandedTitleColor;
    private int collapsedTitleColor;
    private final float avatarSize = DeviceUtil.dp2px(48);
    private final float dp8 = DeviceUtil.dp2px(8);
    private final float dp20 = DeviceUtil.dp2px(20);
    private final float dp4 = DeviceUtil.dp2px(4);
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public UserToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private static String formatBadgeNumber(int value) {
        // Counts above 99 are capped, so 150 shows as "99+" while 99 shows as "99".
        return value <= 99 ? Integer.toString(value) : "99+";
    }

    private void init(Context context) {
        inflate(context, R.layout.layout_user_toolbar, this);
        // Lets children draw outside their own bounds inside this layout.
        setClipChildren(false);

        expandedTitleColor = ContextCompat.getColor(context, R.color.battleship_grey);
        collapsedTitleColor = ContextCompat.getColor(context, R.color.dark);

        ivAvatar = findViewById(R.id.iv_user_toolbar_avatar);
        // The avatar's parent must be a FrameLayout, because setCollapseFraction casts the
        // avatar's layout params to FrameLayout.LayoutParams.
        avatarContainer = (FrameLayout) ivAvatar.getParent();
        txtName = findViewById(R.id.txt_user_toolbar_name);
        txtBeta = findViewById(R.id.txt_user_toolbar_beta);
        btnNotifications = findViewById(R.id.btn_user_toolbar_notifications);

        unreadNotificationsIndicator = findViewById(R.id.txt_toolbar_unread_notifications_indicator);
        // Starts in the hidden state, matching the meaning of the selected flag used by
        // showUnreadNotificationsIndicator.
        unreadNotificationsIndicator.setSelected(false);
    }

    /**
     * Worked values: at 0.5 the avatar is 0.75 × 48dp = 36dp, with side margins 8dp − 1dp = 7dp
     * and vertical margins 20dp − 2dp = 18dp. At 1 it is 24dp with 6dp and 16dp margins, and the
     * button moves from −8dp to no offset.
     */
    public void setCollapseFraction(float fraction) {
        btnNotifications.setTranslationX(-dp8 * (1 - fraction));
        unreadNotificationsIndicator.setTranslationX(-dp8 * (1 - fraction));

        FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) ivAvatar.getLayoutParams());
        boolean needsLayout = false;
        int size = (int) ((1 - fraction / 2f) * avatarSize);
        if (layoutParams.height != size) {
            layoutParams.height = size;
            needsLayout = true;
        }
        if (layoutParams.width != size) {
            layoutParams.width = size;
            needsLayout = true;
        }

        int margin = (int) (dp8 - dp4 / 2f * fraction);
        int margin_y = (int) (dp20 - dp4 * fraction);
        if (layoutParams.leftMargin != margin
                || layoutParams.rightMargin != margin
                || layoutParams.topMargin != margin_y
                || layoutParams.bottomMargin != margin_y) {
            layoutParams.setMargins(margin, margin_y, margin, margin_y);
            needsLayout = true;
        }

        int color = (int) argbEvaluator.evaluate(fraction, expandedTitleColor, collapsedTitleColor);
        txtName.setTextColor(color);

        // requestLayout runs only when a size or margin actually changed, so repeated calls with
        // the same fraction do not trigger new layout passes.
        if (needsLayout) {
            ivAvatar.requestLayout();
        }
    }

    public void setOnBetaClickListener(View.OnClickListener listener) {
        ViewUtil.INSTANCE.clickWithDebounce(txtBeta, listener);
    }

    public void setOnNotificationsClickListener(View.OnClickListener listener) {
        ViewUtil.INSTANCE.clickWithDebounce(btnNotifications, listener);
    }

    public void setOnUserClickListener(View.OnClickListener listener) {
        // The same listener is attached to both the avatar container and the name, so tapping
        // either one triggers it.
        ViewUtil.INSTANCE.clickWithDebounce(new View[]{avatarContainer, txtName}, listener);
    }

    public void setUserAvatar(String url) {
        // A null or empty url shows the placeholder drawable directly and starts no image request.
        if (TextUtils.isEmpty(url)) {
            ivAvatar.setImageResource(R.drawable.img_placeholder_user_avatar);
            return;
        }
        // Crops to a centered square first, then cuts a circle from it.
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(), new CircleCrop());
        RequestOptions options = SpacerHelper.placeholderOptions(R.drawable.img_placeholder_user_avatar)
                .transform(transformation);
        Glide.with(getContext())
                .load(url)
                .apply(options)
                .into(ivAvatar);
    }

    public void setUserName(String name) {
        txtName.setText(name);
    }

    public void showUnreadNotificationsIndicator(int number, boolean animated) {
        // A zero or negative count leaves the old text in place; only the visibility changes.
        if (number > 0) {
            unreadNotificationsIndicator.setText(formatBadgeNumber(number));
        }
        if (animated) {
            // Animates only when the shown or hidden state flips, so updating the count of an
            // already visible badge does not replay the animation.
            if (unreadNotificationsIndicator.isSelected() != (number > 0)) {
                AnimUtils.performShowAnimation(unreadNotificationsIndicator, number > 0);
            }
        } else {
            // Alpha is reset to 1 so visibility alone decides whether the badge shows.
            unreadNotificationsIndicator.setAlpha(1f);
            unreadNotificationsIndicator.setVisibility(number > 0 ? VISIBLE : GONE);
        }
        unreadNotificationsIndicator.setSelected(number > 0);
    }

}
