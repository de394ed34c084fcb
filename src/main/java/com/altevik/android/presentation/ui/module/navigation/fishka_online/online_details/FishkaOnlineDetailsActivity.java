/*
 * Shows one online partner: toolbar title, logo, points value and unit, an HTML description
 * collapsed to nine lines, and an optional pay-attention block. The presenter drives the screen
 * through setPartner and showBtnLoading, and the go-to button calls back into it through
 * openBrowserClicked. setPartner renders the description, then once ViewSizeUtil.requestViewSize
 * reports the view's size, showMoreButtonIfNeeded decides whether an expand/collapse button is
 * offered. Both HTML blocks are parsed the same way, and their link taps send an analytics event
 * before the URL is opened.
 */
package com.altevik.android.presentation.ui.module.navigation.fishka_online.online_details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.altevik.android.R;
import com.altevik.android.common.util.AppUtil;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.toolbox.helper.HtmlTagHandler;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;
import com.altevik.android.presentation.view_model.OnlinePartnerViewModel;

import java.util.HashMap;
import java.util.Locale;

public class FishkaOnlineDetailsActivity extends BaseActivity<FishkaOnlineDetailsContract.Presenter>
                                         implements FishkaOnlineDetailsContract.View, View.OnClickListener {

    /**
     * Max lines count of the 'descriptions' text view while collapsed
     */
    private final int maxLinesForDetails = 9;
    /**
     * Kept from configureToolbar so setPartner can set the partner name as the title.
     */
    private Toolbar defToolbar;
    private ImageView ivLogo;
    private TextView txtValue;
    private TextView txtValueType;
    private TextView txtDetails;
    private TextView txtSubTitle;
    private TextView txtSubDetails;
    private TextView btnShowMore;
    private LoadingButton btnGoTo;

    /**
     * Last model passed to setPartner; null before that, so code reading it assumes setPartner has
     * run.
     */
    private OnlinePartnerViewModel partner;


    /**
     * Starts this activity
     *
     * @param context - activity or something else
     * @param id - id of the partner, that we want to be shown
     * @param source - source of the opening point, may be null
     */
    public static void performTransaction(Context context, @Nullable String id, @Nullable String source) {
        // The extras use the keys "id" and "SOURCE" exactly, and either value may be null;
        // whatever reads the intent must use the same keys.
        Intent intent = new Intent(context, FishkaOnlineDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("SOURCE", source);
        context.startActivity(intent);
    }

    /**
     * Returns a fresh map on each call so callers can add keys such as url without affecting other
     * events; throws NullPointerException if partner is still null.
     */
    private HashMap<String, Object> getAnalyticsParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", partner.getId());

        return map;
    }

    /**
     * Try to open link from the 'castomer details' which in opened post
     */
    private boolean handleDetailsLink(@Nullable TextView textView, @NonNull String url) {
        // Logs the tap with the partner id and the URL as received, then opens the URL with
        // surrounding whitespace trimmed; the result is always true.
        HashMap<String, Object> params = getAnalyticsParams();
        params.put("url", url);
        AnalyticUtilsImpl.getInstance().sendEvent("a_fo_shop_hyperlink_click", params);

        AppUtil.openUrl(this, url.trim());

        return true;
    }

    /**
     * Try to open link from the 'pay attention' which in opened post
     */
    private boolean handlePayAttentionLink(@Nullable TextView textView, @NonNull String url) {
        // Sends the same event name and parameters as description links, so analytics cannot tell
        // the two blocks apart; the URL is trimmed only for opening.
        HashMap<String, Object> params = getAnalyticsParams();
        params.put("url", url);
        AnalyticUtilsImpl.getInstance().sendEvent("a_fo_shop_hyperlink_click", params);

        AppUtil.openUrl(this, url.trim());

        return true;
    }

    @SuppressLint("InlinedApi")
    private void showMoreButtonIfNeeded(@NonNull final OnlinePartnerViewModel partner,
                                        int textViewHeight, int textViewWidth) {
        // Only a laid-out view has a Layout; while it is null the button stays hidden. With 12
        // lines the button shows, with 9 or fewer it is hidden.
        Layout layout = txtDetails.getLayout();
        if (layout != null && layout.getLineCount() > maxLinesForDetails) {
            btnShowMore.setVisibility(View.VISIBLE);
            btnShowMore.setText(R.string.title_show_more);
            btnShowMore.setOnClickListener(new View.OnClickListener() {
                // Expansion state lives in this listener; each call installs a new listener that
                // starts collapsed, matching the nine-line cap that setPartner applies.
                boolean isExpanded = false;

                @Override
                public void onClick(View v) {
                    ViewGroup root = (ViewGroup) txtDetails.getParent();
                    // The transition animates txtDetails and its siblings in the parent but leaves
                    // the button out, so its label swap is not animated.
                    Transition transition = new AutoTransition().excludeTarget(btnShowMore, true);
                    TransitionManager.beginDelayedTransition(root, transition);
                    if (isExpanded) {
                        txtDetails.setMaxLines(maxLinesForDetails);
                        setDetailsHtml(partner.getDescription());
                        btnShowMore.setText(R.string.title_show_more);
                    } else {
                        txtDetails.setMaxLines(Integer.MAX_VALUE);
                        setDetailsHtml(partner.getDescription());
                        btnShowMore.setText(R.string.title_hide);
                    }
                    // Flipped after the change, so the next tap does the opposite.
                    isExpanded = !isExpanded;
                }
            });
        } else {
            btnShowMore.setVisibility(View.GONE);
        }
    }

    @SuppressLint("InlinedApi")
    private void setDetailsHtml(@Nullable String html) {
        // Null or empty text is set as is and no link handler is installed; setPartner also hides
        // the view in this case.
        if (TextUtils.isEmpty(html)) {
            txtDetails.setText(html);
            return;
        }

        // Each tag starting with <p gets a line break in front: <p>A</p><p>B</p> becomes
        // <br><p>A</p><br><p>B</p>. The plain text match also hits other tags that begin with <p.
        String newHtml  = html.replaceAll("<p", "<br><p");
        // No image getter is passed, so images in the HTML are not loaded; HtmlTagHandler receives
        // the tags the framework parser does not handle itself.
        Spanned spanned = HtmlCompat.fromHtml(newHtml,
                                              HtmlCompat.FROM_HTML_MODE_COMPACT,
                                              null,
                                              new HtmlTagHandler());

        // Linkify needs a Spannable, so the parsed text is copied into a mutable SpannableString;
        // the anchor spans are later read from the untouched parse result.
        SpannableString text = new SpannableString(spanned);
        // Linkify drops the links of the HTML anchors, so they are put back afterwards.
        Linkify.addLinks(text, Linkify.WEB_URLS);
        for (URLSpan span : spanned.getSpans(0, spanned.length(), URLSpan.class)) {
            text.setSpan(span, spanned.getSpanStart(span), spanned.getSpanEnd(span), spanned.getSpanFlags(span));
        }
        txtDetails.setText(text);
        // Taps on any link in the description go to handleDetailsLink.
        txtDetails.setMovementMethod(BetterLinkMovementMethod.getInstance()
                                                             .setOnLinkClickListener((textView, url) -> handleDetailsLink(textView, url)));

    }

    /**
     * Configures toolbar views
     *
     * @param view - toolbar view for configure
     */
    @Override
    public void configureToolbar(@NonNull View view) {
        defToolbar = (Toolbar) view;
        defToolbar.setBackButton(this);
    }

    /**
     * Configures other views without toolbar
     *
     * @param savedInstanceState
     */
    @Override
    public void configureView(Bundle savedInstanceState) {
        // Only the go-to button uses this activity as its click listener; the show-more button
        // gets its own listener.
        btnGoTo.setOnClickListener(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_fishka_online_details;
    }

    @Override
    public void initView() {
        ivLogo = (ImageView) findViewById(R.id.iv_fishka_online_details_logo);
        txtValue = (TextView) findViewById(R.id.txt_fishka_online_details_value);
        txtValueType = (TextView) findViewById(R.id.txt_fishka_online_details_value_type);
        txtDetails = (TextView) findViewById(R.id.txt_fishka_online_details_details);
        txtSubTitle = findViewById(R.id.txt_fishka_online_subtitle);
        txtSubDetails = findViewById(R.id.txt_fishka_online_sub_details);
        btnShowMore = (TextView) findViewById(R.id.btn_fishka_online_details_show_more);
        btnGoTo = (LoadingButton) findViewById(R.id.btn_fishka_online_details_go_to);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sent after the default back handling.
        AnalyticUtilsImpl.getInstance().sendEvent("a_fo_shop_arrowback_click");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fishka_online_details_go_to: // open the brower to user can get the fishkaOnline
                // Reads partner, so this assumes setPartner ran before the button could be tapped;
                // the presenter then handles opening the browser.
                AnalyticUtilsImpl.getInstance().sendEvent("a_fo_shop_button_click", "id", partner.getId());
                getPresenter().openBrowserClicked();
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setPartner(OnlinePartnerViewModel partner) {
        this.partner = partner;
        // Needs configureToolbar to have run first, because defToolbar is set there.
        defToolbar.setTitle(partner.getName());
        txtValue.setText(String.format(Locale.getDefault(), "%s", FormatUtils.formatRoundedValue(partner.getPoints(), true)));
        // The unit label is title_percent_by_points when isPercentType is true, otherwise
        // title_uan_by_points.
        txtValueType
                .setText(
                        getString(partner.isPercentType() ? R.string.title_percent_by_points : R.string.title_uan_by_points)
                );
        // The placeholder shows while the logo loads.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.img_placeholder_fishka_online_large);
        Glide.with(this)
             .load(partner.getLogo())
             .apply(options)
             .into(ivLogo);

        txtDetails.setVisibility(TextUtils.isEmpty(partner.getDescription()) ? View.GONE : View.VISIBLE);
        // The nine-line cap is set before the text so the first render is already collapsed;
        // requestViewSize then lets showMoreButtonIfNeeded check whether there are more than nine
        // lines.
        txtDetails.setMaxLines(maxLinesForDetails);
        setDetailsHtml(partner.getDescription());
        ViewSizeUtil.requestViewSize(txtDetails, (height, width) -> showMoreButtonIfNeeded(partner, height, width));

        CharSequence title = partner.getPayAttentionTitle();

        final String payAttentionText = partner.getPayAttentionText();
        // The block appears only when the text is non-empty; a title without text keeps it hidden,
        // and an empty title falls back to title_pay_attention.
        if (!TextUtils.isEmpty(payAttentionText)) {

            txtSubTitle.setVisibility(View.VISIBLE);
            txtSubDetails.setVisibility(View.VISIBLE);

            txtSubTitle.setText(TextUtils.isEmpty(title) ? getText(R.string.title_pay_attention) : title);

            // Same HTML and link pipeline as setDetailsHtml, but with no line cap, and link taps
            // go to handlePayAttentionLink.
            String newHtml  = payAttentionText.replaceAll("<p", "<br><p");
            Spanned spanned = HtmlCompat.fromHtml(newHtml, HtmlCompat.FROM_HTML_MODE_COMPACT, null, new HtmlTagHandler());
            SpannableString text = new SpannableString(spanned);
            Linkify.addLinks(text, Linkify.WEB_URLS);
            for (URLSpan span : spanned.getSpans(0, spanned.length(), URLSpan.class)) {
                text.setSpan(span, spanned.getSpanStart(span), spanned.getSpanEnd(span), spanned.getSpanFlags(span));
            }
            txtSubDetails.setText(text);
            txtSubDetails.setMovementMethod(BetterLinkMovementMethod.getInstance()
                                                                    .setOnLinkClickListener((textView, url) -> handlePayAttentionLink(textView, url)));


        } else {
            txtSubTitle.setVisibility(View.GONE);
            txtSubDetails.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBtnLoading(boolean isLoading) {
        // Shows or clears the loading state on the go-to button as the presenter requests.
        btnGoTo.setLoading(isLoading);
    }

}
