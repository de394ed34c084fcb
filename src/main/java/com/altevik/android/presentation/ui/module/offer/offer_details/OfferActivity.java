/*
 * Shows one offer's details on screen and passes user actions to the presenter. The presenter
 * drives the screen through the OfferView methods, which set text, visibility, partner list,
 * banner and accept-button state. bindViews must run before setupViews, because setupViews uses
 * the view fields it assigns. HTML description and legal text are converted to spans, keeping
 * their own links while plain web addresses also become links. All clicks go through onClick,
 * which picks the presenter call by view id.
 */
package com.altevik.android.presentation.ui.module.offer.offer_details;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.helper.HtmlTagHandler;
import com.altevik.android.presentation.toolbox.util.TextViewUtils;
import com.altevik.android.presentation.ui.adapters.rv.OfferPartnersAdapter;
import com.altevik.android.presentation.ui.widget.ClickableLinkMovementMethod;
import com.altevik.android.presentation.ui.widget.CalculatorShadowController;
import com.altevik.android.presentation.ui.widget.ExpandableTextView;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;
import com.altevik.android.presentation.view_model.OfferItemViewModel;

import java.util.List;

import unnamed.AnalyticsManager;
import unnamed.BaseMvpActivity;
import unnamed.ExpandHelper;
import unnamed.HtmlFormatter;
import unnamed.ImageRequestOptions;
import unnamed.SpacingItemDecoration;
import unnamed.TypefaceLoader;
import unnamed.ViewClickBinder;

public class OfferActivity extends BaseMvpActivity<OfferPresenter> implements OfferView, View.OnClickListener {

    private ViewGroup fadingEdgeContainer;
    private Toolbar toolbar;
    private View progressOverlay;
    private View calculatorShadow;
    private TextView titleText;
    private FlexboxLayout infoFlexbox;
    private TextView durationText;
    private TextView dueTimeText;
    private ImageView bannerImage;
    private RecyclerView partnersRecycler;
    private OfferPartnersAdapter partnersAdapter;
    private TextView descriptionText;
    private TextView showMoreButton;
    private TextView juridicalTitle;
    private ExpandableTextView juridicalText;
    private LoadingButton acceptButton;

    /**
     * Created in setupViews and released in onDestroy; the null check there covers a destroy that
     * happens before setupViews has run.
     */
    private CalculatorShadowController calculatorController;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offer;
    }

    @Override
    protected void onToolbarInflated(View toolbarView) {
        toolbar = (Toolbar) toolbarView;
        toolbar.setBackButton(this);
        toolbar.setTitle(null);
    }

    @SuppressLint("SwitchIntDef")
    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // Both buttons route to onClick, which tells them apart by view id.
        ViewClickBinder.bind(acceptButton, this);
        ViewClickBinder.bind(showMoreButton, this);
        // On expand, this waits for the next layout change of juridicalText before acting, so the
        // container is adjusted to the text's new height and not the collapsed one.
        juridicalText.setExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {

            // The coordinates are not read; the layout change only signals that the full text is
            // in place, so show-more is no longer needed.
            private void onLayoutChanged(int left, int top, int right, int bottom, int oldLeft, int oldTop) {
                ExpandHelper.adjustLayout(getExpandableContainer());
                showMoreButton.setVisibility(View.GONE);
            }

            @Override
            public void onExpand(ExpandableTextView view) {
                // Hide the show-more button once the expanded text has been laid out
                TextViewUtils.addLayoutChangeListener(juridicalText,
                        (left, top, right, bottom, oldLeft, oldTop) -> onLayoutChanged(left, top, right, bottom, oldLeft, oldTop));
            }
        });

        // The cast requires sv_offer to be a ScrollView; the controller ties the shadow view to
        // that scroll view until release is called.
        calculatorController = new CalculatorShadowController(calculatorShadow, (ScrollView) findViewById(R.id.sv_offer));

        partnersAdapter = new OfferPartnersAdapter();
        // Adapter and position are passed along, but onPartnerItemClick reads the item from the
        // clicked view's tag.
        partnersAdapter.setOnItemClickListener((adapter1, view, position) -> onPartnerItemClick(adapter1, view, position));
        int itemOffset = getResources().getDimensionPixelOffset(R.dimen.offset_16dp);
        // Puts the 16dp offset between partner items.
        partnersRecycler.addItemDecoration(new SpacingItemDecoration(itemOffset));

        partnersAdapter.bindToRecyclerView(partnersRecycler);

        ViewClickBinder.bind(findViewById(R.id.btn_offer_viber_bot), this);
        ViewClickBinder.bind(findViewById(R.id.btn_offer_messenger_bot), this);
        ViewClickBinder.bind(findViewById(R.id.btn_offer_telegram_bot), this);
    }

    private void onPartnerItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tag must be an OfferItemViewModel or the cast throws; a missing tag passes null to
        // the presenter.
        OfferItemViewModel item = (OfferItemViewModel) view.getTag();
        getPresenter().onPartnerClick(item);
    }

    @Override
    protected void bindViews() {
        // Assigns every view field except toolbar, set in onToolbarInflated, and the adapter and
        // controller, created in setupViews.
        progressOverlay = findViewById(R.id.pw_offer);
        fadingEdgeContainer = findViewById(R.id.fel_offer);
        calculatorShadow = findViewById(R.id.view_offer_calculator_shadow);
        titleText = findViewById(R.id.txt_offer_title);
        infoFlexbox = findViewById(R.id.fb_offer_info);
        durationText = findViewById(R.id.txt_offer_duration);
        dueTimeText = findViewById(R.id.txt_offer_due_time);
        bannerImage = findViewById(R.id.iv_offer_banner);
        acceptButton = findViewById(R.id.btn_offer_accept_offer);
        partnersRecycler = findViewById(R.id.rv_offer_partners);
        descriptionText = findViewById(R.id.txt_offer_description);
        showMoreButton = findViewById(R.id.btn_offer_juridical_text_show_more);
        juridicalTitle = findViewById(R.id.txt_offer_juridical_title);
        juridicalText = findViewById(R.id.txt_offer_juridical_text);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        progressOverlay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setContentVisible(boolean visible) {
        fadingEdgeContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(String title) {
        titleText.setText(title);
    }

    @SuppressLint("InlinedApi")
    @Override
    public void showDescription(String html, String offerName) {
        // isEmpty is true for both null and "", so either one hides the description.
        if (!TextUtils.isEmpty(html)) {
            // Put a line break before every paragraph tag
            html = html.replaceAll("<p", "<br><p");
            // For example, "<p>A</p><p>B</p>" becomes "<br><p>A</p><br><p>B</p>", so the compact
            // HTML mode still shows a break before each paragraph.
            descriptionText.setVisibility(View.VISIBLE);
            // The constant is inlined at compile time, which is what the InlinedApi suppression
            // covers.
            final int formatFlags = Html.FROM_HTML_MODE_COMPACT;
            descriptionText.setText(HtmlFormatter.fromHtml(html, formatFlags, null, new HtmlTagHandler()));
            // Runs on the spans just set, so links from HTML anchors are kept and bare web
            // addresses in the text also become links.
            descriptionText.setText(addWebLinks(descriptionText.getText()));
            ClickableLinkMovementMethod movementMethod = ClickableLinkMovementMethod.getInstance();
            movementMethod.setOnLinkClickListener(new ClickableLinkMovementMethod.OnLinkClickListener() {
                @Override
                public boolean onLinkClick(TextView textView, String link) {
                    // Logs one event per link tap, tagged with this offer's name; the legal text
                    // below uses the plain LinkMovementMethod and logs nothing.
                    AnalyticsManager.getInstance().logEvent("e_main_offer_click", "offer_name", offerName);
                    return false;
                }
            });
            descriptionText.setMovementMethod(movementMethod);
        } else {
            descriptionText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showJuridicalText(String html) {
        if (!TextUtils.isEmpty(html)) {
            juridicalTitle.setVisibility(View.VISIBLE);
            juridicalText.setVisibility(View.VISIBLE);
            html = html.replaceAll("<p", "<br><p");
            juridicalText.setText(addWebLinks(HtmlFormatter.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, null, new HtmlTagHandler())));
            juridicalText.setMovementMethod(LinkMovementMethod.getInstance());

            // Each time the line count changes, the show-more button is re-evaluated from the real
            // layout.
            TextViewUtils.addLineCountListener(juridicalText, (oldCount, newCount) -> {
                updateShowMoreVisibility(oldCount, newCount);
            });
        } else {
            // Empty legal text also hides show-more, since there is nothing to expand.
            showMoreButton.setVisibility(View.GONE);
            juridicalTitle.setVisibility(View.GONE);
            juridicalText.setVisibility(View.GONE);
        }
    }

    /**
     * Linkify.addLinks drops the URLSpans already in the text, so this records each existing
     * span's range and flags first. It then links bare web addresses and puts each recorded span
     * back. Example: an HTML anchor on characters 4 to 8 is saved as (4, 8, flags). After Linkify,
     * any URLSpan on 4 to 8 is removed and the original anchor is set there again, while new links
     * elsewhere stay.
     */
    private static CharSequence addWebLinks(CharSequence source) {
        // Copies the text into a Spannable so spans can be added and removed; the source is left
        // untouched.
        SpannableString text = new SpannableString(source);
        // With no existing links the array is empty, both loops are skipped and the result is
        // Linkify's output alone.
        URLSpan[] old = text.getSpans(0, text.length(), URLSpan.class);
        int[] starts = new int[old.length];
        int[] ends = new int[old.length];
        int[] flags = new int[old.length];
        for (int i = 0; i < old.length; i++) {
            starts[i] = text.getSpanStart(old[i]);
            ends[i] = text.getSpanEnd(old[i]);
            flags[i] = text.getSpanFlags(old[i]);
        }
        Linkify.addLinks(text, Linkify.WEB_URLS);
        for (int i = 0; i < old.length; i++) {
            // Clears every URLSpan over the recorded range, Linkify's own included, so only the
            // original anchor covers it.
            for (URLSpan added : text.getSpans(starts[i], ends[i], URLSpan.class)) {
                text.removeSpan(added);
            }
            text.setSpan(old[i], starts[i], ends[i], flags[i]);
        }
        return text;
    }

    private void updateShowMoreVisibility(int oldCount, int newCount) {
        // The parameters are not used; the decision rests on the current layout. A null layout
        // means the text is not laid out yet, so visibility stays as it is.
        Layout newLayout = juridicalText.getLayout();
        if (newLayout != null) {
            int lineCount = newLayout.getLineCount();
            // Example: 5 lines shows the button; 3 or fewer hides it.
            showMoreButton.setVisibility(lineCount > 3 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showPartners(List<OfferItemViewModel> partners) {
        partnersAdapter.setNewData(partners);
    }

    @Override
    public void showAcceptButton(boolean visible) {
        // The scroll area's margins are rebuilt to match. The top margin always clears the
        // toolbar; the bottom margin and the 24dp padding are added only when the button is shown,
        // so content is not hidden behind it.
        acceptButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        FadingEdgeLayout fadingEdgeLayout = findViewById(R.id.fel_offer);
        // These new params replace whatever the view had, including any margins set in the layout
        // file.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.topMargin = getResources().getDimensionPixelOffset(R.dimen.toolbar_height);
        params.bottomMargin = visible ? getResources().getDimensionPixelOffset(R.dimen.btn_height_main) : 0;
        fadingEdgeLayout.setLayoutParams(params);
        fadingEdgeLayout.setPadding(0, 0, 0, visible ? getResources().getDimensionPixelOffset(R.dimen.offset_24dp) : 0);
    }

    @Override
    public void setAcceptButtonDisabled(boolean disabled) {
        // Grey on grey when disabled, white on red-pink when enabled.
        acceptButton.setDefaultColor(getResources().getColor(disabled ? R.color.pale_grey : R.color.red_pink));
        acceptButton.setDefaultTextColor(getResources().getColor(disabled ? R.color.battleship_grey : R.color.white));
        // Unclickable means taps never reach onClick, so the presenter gets no accept call while
        // disabled.
        acceptButton.setClickable(!disabled);
        // Redraws the button so the new colors show at once.
        acceptButton.invalidate();
    }

    @Override
    public void setAcceptButtonText(String text) {
        acceptButton.setText(text);
    }

    @Override
    public void setLoading(boolean loading) {
        acceptButton.setLoading(loading);
    }

    @Override
    public void showShareButton() {
        // Clicks on this icon reach onClick as btn_toolbar_right_first and become a share request.
        toolbar.setRightIcon(this, R.drawable.ic_share, false);
    }

    @Override
    public void showDuration(String text, boolean showDueTime) {
        // Three cases. Null text hides both views. With showDueTime, durationText shows the fixed
        // "time to end" label and dueTimeText shows the text. Otherwise the text goes into
        // durationText alone.
        if (text != null) {
            durationText.setVisibility(View.VISIBLE);
            if (showDueTime) {
                dueTimeText.setVisibility(View.VISIBLE);
                durationText.setText(R.string.title_time_to_end);
                dueTimeText.setText(text);
            } else {
                dueTimeText.setVisibility(View.GONE);
                durationText.setText(text);
            }
        } else {
            dueTimeText.setVisibility(View.GONE);
            durationText.setVisibility(View.GONE);
        }
    }

    @Override
    public void addInfoItem(String text, int type, boolean withIcon) {
        TextView textView = createInfoTextView(text, type, withIcon);
        infoFlexbox.addView(textView);
    }

    @Override
    public void setChatBotsVisible(boolean visible) {
        findViewById(R.id.offer_chat_bots_container).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setInfoVisible(boolean visible) {
        infoFlexbox.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadBanner(String imageUrl) {
        // The placeholder shows until the image from imageUrl has loaded into the banner.
        Glide.with(this)
                .load(imageUrl)
                .apply(new ImageRequestOptions()
                        .placeholder(R.drawable.img_placeholder_offers)
                ).into(bannerImage);
    }

    public TextView createTextView(String text) {
        ensureAttached();
        // Base style for info items: accent color, bold font, text at the bottom of its box.
        TextView textView = new TextView(this);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        ensureAttached();
        textView.setTypeface(TypefaceLoader.load(this, R.font.rotondac_bold));
        textView.setText(text);
        textView.setGravity(Gravity.BOTTOM);
        return textView;
    }

    @SuppressLint("SwitchIntDef")
    public TextView createSizedTextView(String text, int type) {
        TextView textView = createTextView(text);
        // Type 1 gets 24sp and any other type gets 16sp. getDimensionPixelSize already returns
        // pixels, so the PX unit keeps it from being scaled again.
        if (type == 1) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_24sp));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_16sp));
        }

        return textView;
    }

    public TextView createInfoTextView(String text, int type, boolean showIcon) {
        TextView textView = createSizedTextView(text, type);
        if (showIcon) {
            // Puts the icon at the end side of the text, 4dp away from it.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_uah_points_fishka_24), null);
            textView.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.offset_4dp));
        }

        return textView;
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here are ignored.
        if (view.getId() == R.id.btn_offer_accept_offer) {
            getPresenter().onAcceptClick();
        } else if (view.getId() == R.id.btn_toolbar_right_first) {
            getPresenter().onShareClick();
        } else if (view.getId() == R.id.btn_offer_juridical_text_show_more) {
            juridicalText.toggle();
        } else if (view.getId() == R.id.btn_offer_viber_bot) {
            getPresenter().onViberClick();
        } else if (view.getId() == R.id.btn_offer_messenger_bot) {
            getPresenter().onMessengerClick();
        } else if (view.getId() == R.id.btn_offer_telegram_bot) {
            getPresenter().onTelegramClick();
        }
    }

    @Override
    protected void onDestroy() {
        if (calculatorController != null) {
            calculatorController.release();
        }
        // The controller is released before super.onDestroy tears the activity down.
        super.onDestroy();
    }
}
