/*
 * Toolbar built from one layout that holds two alternate rows, the main toolbar row and an info
 * row with a title. showInfoContainer and showTitle hide the main row and show the info row,
 * setUnreadCount drives the notification badge, and setBackButton and setButtonsOnClick attach
 * clicks through ViewClickBinder. Every view field is assigned in bindViews during construction,
 * so public methods rely on the constructor having run. The only constructor takes AttributeSet,
 * so the class is built through XML inflation.
 */
package com.altevik.android.presentation.ui.widget.toolbar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.TextUtil;
import com.altevik.android.presentation.toolbox.util.AnimUtils;

import unnamed.ViewClickBinder;

public class OkkopelkaToolbar extends LinearLayout {

    private LinearLayout toolbarContainer;
    private LinearLayout infoContainer;

    private TextView unreadBadge;
    private ImageView backButton;
    private TextView titleView;
    private View btnInfo;
    private View btnPrize;
    private View btnStar;
    private View btnInfoInfo;

    public OkkopelkaToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    /**
     * Caps the badge text: 5 gives "5", 99 gives "99", 150 gives "99+".
     */
    private static String formatUnreadCount(int count) {
        return count <= 99
                ? Integer.toString(count)
                : "99+";
    }

    private void initLayout(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_toolbar_okkopelka, this);
        bindViews(context, attrs);
    }

    private void bindViews(Context context, AttributeSet attrs) {
        toolbarContainer = findViewById(R.id.tb_okkopelka);
        infoContainer = findViewById(R.id.tb_okkopelka_info);
        unreadBadge = findViewById(R.id.txt_okkopelka_toolbar_unread_notifications_indicator);
        backButton = findViewById(R.id.btn_toolbar_okkopelka_back);
        btnInfo = findViewById(R.id.btn_toolbar_okkopelka_info);
        btnInfo.setId(R.id.btn_toolbar_okkopelka_info);
        btnPrize = findViewById(R.id.btn_toolbar_okkopelka_prize);
        btnPrize.setId(R.id.btn_toolbar_okkopelka_prize);
        btnStar = findViewById(R.id.btn_toolbar_okkopelka_star);
        btnStar.setId(R.id.btn_toolbar_okkopelka_star);
        btnInfoInfo = findViewById(R.id.btn_toolbar_info_info);
        titleView = findViewById(R.id.toolbar_title);
    }

    public void showInfoContainer() {
        toolbarContainer.setVisibility(View.GONE);
        infoContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike showInfoContainer, also hides btnInfoInfo; a null or empty title clears the text
     * instead of leaving the previous title.
     */
    public void showTitle(String title) {
        toolbarContainer.setVisibility(View.GONE);
        infoContainer.setVisibility(View.VISIBLE);
        btnInfoInfo.setVisibility(View.GONE);
        if (!TextUtil.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setText("");
        }
    }

    /**
     * The badge's selected state records whether it should currently be shown, so an animated call
     * only animates when that changes. Example: count 0 then 3 compares false with true and
     * animates the badge in; 3 then 5 only updates the text; 5 then 0 animates it out and leaves
     * the old text in place because the text is only set for positive counts.
     */
    public void setUnreadCount(int unreadCount, boolean animate) {
        if (unreadCount > 0) {
            unreadBadge.setText(formatUnreadCount(unreadCount));
        }

        if (!animate) {
            // Sets full opacity and visibility directly instead of going through AnimUtils.
            unreadBadge.setAlpha(1f);
            unreadBadge.setVisibility(unreadCount > 0 ? VISIBLE : GONE);
        } else if (unreadBadge.isSelected() != (unreadCount > 0 ? true : false)) {
            AnimUtils.performShowAnimation(unreadBadge, unreadCount > 0 ? true : false);
        }

        // Updated after both paths, so the next animated call compares against the state just
        // applied.
        unreadBadge.setSelected(unreadCount > 0 ? true : false);
    }

    public View getBtnInfo() {
        return btnInfo;
    }

    public View getBtnPrize() {
        return btnPrize;
    }

    public View getBtnStar() {
        return btnStar;
    }

    /**
     * Shows and enables the back button; the lambda keeps the given activity and calls its
     * onBackPressed on each click.
     */
    public void setBackButton(Activity activity) {
        backButton.setVisibility(View.VISIBLE);
        backButton.setEnabled(true);

        ViewClickBinder.setOnClick(backButton, view -> activity.onBackPressed());
    }

    /**
     * One listener serves all three buttons; it can tell them apart by their view ids, which are
     * the ids used in bindViews.
     */
    public void setButtonsOnClick(View.OnClickListener listener) {
        ViewClickBinder.setOnClick(btnInfo, listener);
        ViewClickBinder.setOnClick(btnPrize, listener);
        ViewClickBinder.setOnClick(btnStar, listener);
    }
}
