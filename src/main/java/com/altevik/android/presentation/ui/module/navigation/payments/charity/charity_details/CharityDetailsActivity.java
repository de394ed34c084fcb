/*
 * Activity screen that shows one charity campaign and lets the user donate an amount to it. It
 * acts as the passive view of a presenter. The presenter pushes data in through setCharity,
 * setInfo, setCharityInputRange and the loading and visibility setters. Taps, refresh, checkbox
 * changes and the typed amount go back to the presenter. The bounds stored by setCharityInputRange
 * are the state that the amount field's text watcher checks before it enables the two confirm
 * buttons. configureView uses views found in initView and the toolbar set in configureToolbar, so
 * both must run before it.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.charity.charity_details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.altevik.android.R;
import com.altevik.android.common.util.AppUtil;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.PhilanthropistAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod;
import com.altevik.android.presentation.ui.widget.CharityProgressWidget;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.decoration.DividerItemDecoration;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;
import com.altevik.android.presentation.view_model.CharityViewModel;
import com.rey.material.widget.CheckBox;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.SpacerHelper;

/**
 * Implements the contract view and also acts as its own click, scroll and refresh listener, so one
 * onClick dispatches by view id for every registered button.
 */
public class CharityDetailsActivity extends BaseActivity<CharityDetailsContract.Presenter>
        implements CharityDetailsContract.View, View.OnClickListener, NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Line limit for the collapsed description; the "show more" button appears only when the
     * laid-out text reports more lines than this.
     */
    private final int maxLinesForDetails = 9;

    private Toolbar toolbar;
    private View toolbarShadow;
    private SwipeRefreshLayout refreshLayout;
    private NestedScrollView scrollView;
    /**
     * Scroll distance in pixels over which the toolbar shadow fades in; it is read in
     * configureView and used as a divisor in onScrollChange, so it must be set first.
     */
    private int toolbarShadowHeight;
    /**
     * Tracks whether the toolbar title is currently hidden; onScrollChange flips it each time it
     * toggles the title.
     */
    private boolean titleHidden = true;

    private ViewGroup loadingContainer;
    private View progressView;
    private TextView txtTitle;
    private CharityProgressWidget charityProgressWidget;
    private TextView txtCollected;
    private TextView txtTarget;
    private TextView txtDaysLeft;
    private ImageView ivPhoto;
    private TextView txtInfo;
    private ProgressWheel pwInfo;
    private TextView btnShowMore;
    private CheckBox cbShowNameInList;
    private TextView txtShowNameInList;

    private TextView txtCuratorTitle;
    private ViewGroup curatorContainer;
    private View curatorDivider;
    private ImageView ivCurator;
    private TextView txtCuratorName;
    private TextView txtCuratorIntro;
    private TextView txtCuratorPhone;
    private TextView txtCuratorEmail;
    private TextView txtCuratorSkype;

    private ViewGroup philanthropistsContainer;
    private ProgressWheel pwPhilanthropists;
    private TextView txtMorePhilanthropists;
    private RecyclerView rvPhilanthropists;
    private PhilanthropistAdapter philanthropistAdapter;

    private LoadingButton btnConfirm;
    private LoadingButton btnConfirm2;
    private TextView txtUnderTextTitle;
    private TextView txtUnderText;
    private EditText editTextNumber;
    private CheckBox cbCharityFullAmount;
    private TextView txtCharityFullAmount;

    private TextView itemCharityPersonAmount;

    /**
     * Inclusive donation bounds from setCharityInputRange, both zero until then; with zero bounds
     * the watcher enables confirm only for "0" and rewrites any larger number to "0".
     */
    private int minCharity;
    private int maxCharity;

    @Override
    public int getContentView() {
        return R.layout.activity_charity_details;
    }

    @Override
    public void initView() {
        loadingContainer = findViewById(R.id.charity_details_loading_container);
        progressView = findViewById(R.id.pw_charity_details);
        toolbarShadow = findViewById(R.id.charity_details_shadow);
        refreshLayout = findViewById(R.id.srl_charity_details);
        scrollView = findViewById(R.id.nsv_charity_details);
        txtTitle = findViewById(R.id.txt_charity_details_title);
        charityProgressWidget = findViewById(R.id.cpw_charity_details);
        txtCollected = findViewById(R.id.txt_charity_details_collected);
        txtTarget = findViewById(R.id.txt_charity_details_target);
        txtDaysLeft = findViewById(R.id.txt_charity_details_days_left);
        ivPhoto = findViewById(R.id.iv_charity_details);
        txtInfo = findViewById(R.id.txt_charity_details_info);
        pwInfo = findViewById(R.id.pw_charity_details_info);
        btnShowMore = findViewById(R.id.btn_charity_details_show_more);
        cbShowNameInList = findViewById(R.id.cb_charity_details_show_name_in_list);
        txtShowNameInList = findViewById(R.id.txt_charity_details_show_name_in_list);

        txtCuratorTitle = findViewById(R.id.txt_charity_details_curator_title);
        curatorContainer = findViewById(R.id.charity_details_curator_container);
        curatorDivider = findViewById(R.id.charity_details_curator_divider);
        ivCurator = findViewById(R.id.iv_charity_details_curator_photo);
        txtCuratorName = findViewById(R.id.txt_charity_details_curator_name);
        txtCuratorIntro = findViewById(R.id.txt_charity_details_curator_intro);
        txtCuratorPhone = findViewById(R.id.txt_charity_details_curator_phone);
        txtCuratorEmail = findViewById(R.id.txt_charity_details_curator_email);
        txtCuratorSkype = findViewById(R.id.txt_charity_details_curator_skype);

        philanthropistsContainer = findViewById(R.id.charity_details_philanthropists_container);
        pwPhilanthropists = findViewById(R.id.pw_charity_details_philanthropists);
        txtMorePhilanthropists = findViewById(R.id.btn_charity_details_philanthropists);
        rvPhilanthropists = findViewById(R.id.rv_charity_details);

        btnConfirm = findViewById(R.id.btn_charity_details_confirm);

        txtUnderTextTitle = findViewById(R.id.txt_charity_details_under_text_title);
        txtUnderText = findViewById(R.id.txt_charity_details_under_text);
        btnConfirm2 = findViewById(R.id.btn_charity_details_confirm_2);

        itemCharityPersonAmount = findViewById(R.id.item_charity_person_amount);
        editTextNumber = findViewById(R.id.editTextNumber);
        cbCharityFullAmount = findViewById(R.id.cb_charity_full_amount);
        txtCharityFullAmount = (TextView) findViewById(R.id.txt_charity_full_amount);

    }

    @Override
    public void configureToolbar(@NonNull View toolbarView) {
        toolbar = (Toolbar) toolbarView;
        toolbar.setLeftButton(this, R.drawable.ic_arrow_back, false);
        toolbar.showTitle(false, false);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        // Fetched once and shared with the full-amount handler; a clone is made further down for
        // the show-name handler, so its "show" key stays out of full-amount events.
        final HashMap<String, Object> mapParam = getPresenter().getAnalyticsParams();

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        toolbarShadowHeight = getResources().getDimensionPixelOffset(R.dimen.offset_8dp);
        scrollView.setOnScrollChangeListener(this);
        txtShowNameInList.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        btnConfirm2.setOnClickListener(this);
        txtMorePhilanthropists.setOnClickListener(this);

        // Applies the scroll-zero state up front: the shadow gets scale and alpha 0, the toolbar
        // sits unshifted, and the title stays hidden because 0 is not greater than the title
        // height.
        onScrollChange(scrollView, 0, 0, 0, 0);

        philanthropistAdapter = new PhilanthropistAdapter();
        rvPhilanthropists.addItemDecoration(new DividerItemDecoration(
                ContextCompat.getDrawable(this, R.drawable.divider_horizontal), false, true));
        rvPhilanthropists.setAdapter(philanthropistAdapter);

        txtCharityFullAmount.setOnClickListener(this);
        // The map captured here is the original analytics map, not the clone used by the show-name
        // checkbox.
        cbCharityFullAmount.setOnCheckedChangeListener((buttonView, isChecked) ->
                handleFullAmountChecked(mapParam, buttonView, isChecked));
        // Focusing the amount field unchecks the full-amount box, so typing and "full amount" are
        // mutually exclusive.
        editTextNumber.setOnFocusChangeListener(this::handleEditFocusChanged);
        editTextNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start,
                                      int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable textEditable) {
                // Any text that is not a plain integer throws here, including an empty field, and
                // the catch disables both buttons.
                try {
                    long i = Long.parseLong(textEditable.toString());
                    if (textEditable.toString().endsWith(".")) {
                        btnConfirm.setEnabled(false);
                        btnConfirm2.setEnabled(false);
                        return;
                    }
                    // Example with bounds 10 to 500: "50" enables both buttons, and "5" disables
                    // them.
                    if (i >= minCharity && i <= maxCharity) {
                        btnConfirm.setEnabled(!textEditable.toString().isEmpty());
                        btnConfirm2.setEnabled(!textEditable.toString().isEmpty());
                    } else {
                        btnConfirm.setEnabled(false);
                        btnConfirm2.setEnabled(false);
                    }
                    // Example with max 500: typing "800" first disables the buttons, then the text
                    // is rewritten to "500". That setText runs this watcher again, and the second
                    // pass enables the buttons.
                    if (i > maxCharity) {
                        editTextNumber.setText(String.valueOf(maxCharity));
                        // Moves the cursor to the end of the clamped value so further typing
                        // appends.
                        editTextNumber.setSelection(editTextNumber.getText().length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    btnConfirm.setEnabled(false);
                    btnConfirm2.setEnabled(false);
                }
            }
        });

        // Shallow copy, so the repeated "show" puts in handleShowNameChecked change only this map.
        HashMap<String, Object> mapParam_1 = (HashMap) mapParam.clone();
        cbShowNameInList.setOnCheckedChangeListener((buttonView, isChecked) ->
                handleShowNameChecked(mapParam_1, buttonView, isChecked));
    }

    @Override
    public void enableRefreshing(boolean enable) {
        refreshLayout.setEnabled(enable);
    }

    @Override
    public void showRefreshing(boolean show) {
        refreshLayout.setRefreshing(show);
    }

    @Override
    public void onRefresh() {
        getPresenter().refresh();
    }

    @Override
    public void onClick(View v) {
        // Toolbar buttons report their own ids here, because configureToolbar and setCharity
        // register this activity as their listener.
        int i = v.getId();
        if (i == R.id.btn_toolbar_left) {
            AnalyticUtilsImpl.getInstance().sendEvent( "a_charity_offer_arrowback_click" , getPresenter().getAnalyticsParams() );
            onBackPressed();
        } else if (i == R.id.btn_toolbar_right_first) {
            AnalyticUtilsImpl.getInstance().sendEvent( "a_charity_offer_share_click" , getPresenter().getAnalyticsParams() );
            getPresenter().shareClicked();
        } else if (i == R.id.txt_charity_details_show_name_in_list) {
            cbShowNameInList.performClick();
        } else if (i == R.id.btn_charity_details_confirm || i == R.id.btn_charity_details_confirm_2) {
            // The typed amount is pushed to the presenter before sendCharity so the request uses
            // the current field value. The boolean tells the presenter which button was tapped,
            // and setConfirmBtnLoading receives that flag back as firstBtn.
            getPresenter().charityValueChanged(Long.parseLong(editTextNumber.getText().toString()));
            getPresenter().sendCharity(cbShowNameInList.isChecked(), (v.getId() == R.id.btn_charity_details_confirm));
        } else if (i == R.id.btn_charity_details_philanthropists) {
            getPresenter().showAllPhilanthropists();
        } else if(i == R.id.txt_charity_full_amount){
            cbCharityFullAmount.performClick();
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scroll offset as a fraction of the shadow distance, clamped to 0..1. Example with a 24px
        // distance: scrollY 12 gives 0.5, scrollY 48 gives 1, and a negative overscroll gives 0.
        float shadowHeight = Math.max(0f, Math.min((float) scrollY / toolbarShadowHeight, 1f));
        // Pivot at the top makes the scale grow the shadow downward from the toolbar edge.
        toolbarShadow.setPivotY(0f);
        toolbarShadow.setScaleY(shadowHeight);
        toolbarShadow.setAlpha(shadowHeight);
        // Toolbar and shadow move down by the scroll distance, never up, because negative offsets
        // are clamped to 0.
        toolbar.setTranslationY(Math.max(scrollY, 0));
        toolbarShadow.setTranslationY(Math.max(scrollY, 0));
        // Hysteresis keeps the title from flickering. Example with a 90px title view: the toolbar
        // title appears once scrollY passes 90 and hides again only below 30. Between those values
        // nothing toggles.
        if (titleHidden && scrollY > txtTitle.getHeight() || !titleHidden && scrollY < txtTitle.getHeight() / 3){
            toolbar.showTitle(titleHidden, true);
            titleHidden = !titleHidden;
        }
    }

    @Override
    public void showLoadingBlock(boolean show, boolean fullPage) {
        // A full-page load shows the spinner; otherwise the container is visible with the spinner
        // kept invisible.
        loadingContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) progressView.setVisibility(fullPage ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setCharity(CharityViewModel charity) {
        // The content stays hidden until the first charity arrives.
        refreshLayout.setVisibility(View.VISIBLE);

        // Share button is added only when the charity has a dynamic link; its taps reach onClick
        // as the first right toolbar button.
        if (!TextUtils.isEmpty(charity.getDynamicLink())) toolbar.setFirstRightButton(this, R.drawable.ic_share, false);
        txtTitle.setText(charity.getName());
        toolbar.setTitle(charity.getName());
        txtCollected.setText(FormatUtils.formatRoundedValue(charity.getCollected(), true));
        txtTarget.setText(FormatUtils.formatRoundedValue(charity.getTarget(), true));
        // Guards against dividing by zero. Example: 2500 collected of 10000 gives a progress of
        // 0.25.
        charityProgressWidget.setProgress(charity.getCollected() == 0 || charity.getTarget() == 0
                ? 0 : (float) charity.getCollected() / charity.getTarget(), false);
        // Days left stays 0 once the end date has passed. TimeUnit truncates, so 50 hours gives 2
        // days. Any remaining time under a day, such as 5 hours, is raised to 1.
        int daysLeft = 0;
        if (charity.getDateEnd() > System.currentTimeMillis()) {
            daysLeft = (int) TimeUnit.DAYS.convert(charity.getDateEnd() - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            if (daysLeft < 1) daysLeft = 1;
        }
        txtDaysLeft.setText(getResources().getQuantityString(R.plurals.plurals_day, daysLeft, daysLeft));
        Glide.with(this)
                .load(charity.getImage())
                .apply(new RequestOptions().placeholder(R.drawable.img_placeholder_landscape))
                .into(ivPhoto);
        // Curator photo is center-cropped first and then cut to a circle.
        MultiTransformation transformCurator = new MultiTransformation<>(new CenterCrop(), new CircleCrop());
        Glide.with(this)
                .load(charity.getCuratorPhoto())
                .apply(SpacerHelper.placeholderOptions(R.drawable.img_placeholder_user_avatar).transform(transformCurator))
                .into(ivCurator);
        txtCuratorName.setText(charity.getCuratorName());
        // Each curator contact row is hidden when its value is empty, though its text is still
        // set.
        txtCuratorIntro.setVisibility(TextUtils.isEmpty(charity.getCuratorDescription()) ? View.GONE : View.VISIBLE);
        txtCuratorIntro.setText(charity.getCuratorDescription());
        txtCuratorPhone.setVisibility(TextUtils.isEmpty(charity.getCuratorPhone()) ? View.GONE : View.VISIBLE);
        txtCuratorPhone.setText(charity.getCuratorPhone());
        txtCuratorEmail.setVisibility(TextUtils.isEmpty(charity.getCuratorEmail()) ? View.GONE : View.VISIBLE);
        txtCuratorEmail.setText(charity.getCuratorEmail());
        txtCuratorSkype.setVisibility(TextUtils.isEmpty(charity.getCuratorSkype()) ? View.GONE : View.VISIBLE);
        // Skype text is formatted into a string resource, so it is never empty even when the value
        // is; the visibility line above it hides that row.
        txtCuratorSkype.setText(getString(R.string.title_skype, charity.getCuratorSkype()));

        philanthropistAdapter.setNewData(charity.getParticipants());

        // True when there is no under-text, in which case both under-text views are hidden and no
        // HTML is parsed.
        boolean visibility = TextUtils.isEmpty(charity.getUnderText());
        txtUnderTextTitle.setVisibility(visibility? View.GONE : View.VISIBLE);
        txtUnderText.setVisibility(visibility? View.GONE : View.VISIBLE);
        if (!visibility) applyInfoHtml(charity.getUnderText(),txtUnderText );
    }

    @Override
    public void setAboutLoading(boolean loading) {
        pwInfo.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setInfo(String htmlInfo) {
        // Resets to the collapsed limit first, so a new description always starts collapsed.
        txtInfo.setMaxLines(maxLinesForDetails);
        applyInfoHtml(htmlInfo, txtInfo);
        // Determine text view lines count after layout
        ViewSizeUtil.requestViewSize(txtInfo, (height, width) -> handleInfoLayout(htmlInfo, height, width));
    }

    @Override
    public void setCharityValue(String charityValue) {
        editTextNumber.setText(charityValue);
    }

    @Override
    public void setPhilanthropistsLoading(boolean loading) {
        pwPhilanthropists.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPhilanthropists(boolean show) {
        philanthropistsContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        rvPhilanthropists.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCuratorContainer(boolean show) {
        txtCuratorTitle.setVisibility(show ? View.VISIBLE : View.GONE);
        curatorContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        curatorDivider.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setConfirmBtnLoading(boolean loading, boolean firstBtn) {
        // The tapped button shows its spinner while the other becomes unclickable, so only one
        // send can start.
        if (firstBtn)
        {
            btnConfirm.setLoading(loading);
            btnConfirm2.setClickable(!loading);
        }

        else
        {
            btnConfirm2.setLoading(loading);
            btnConfirm.setClickable(!loading);
        }

        // The show-name and full-amount controls are locked too, so those choices cannot change
        // while a send is loading.
        txtShowNameInList.setClickable(!loading);
        cbShowNameInList.setClickable(!loading);
        txtCharityFullAmount.setClickable(!loading);
        cbCharityFullAmount.setClickable(!loading);

    }

    @Override
    public void setConfirmBtnEnabled(boolean enabled)
    {
        btnConfirm.setEnabled(enabled);
        btnConfirm2.setEnabled(enabled);
    }

    @Override
    public void setCharityInputRange(int min, int max, int step) {
        // New bounds take effect at the next text change; text already in the field is not
        // rechecked.
        minCharity = min;
        maxCharity = max;
    }

    @Override
    public void clearCharityField() {
        // Clearing the field runs the text watcher with empty text, which disables both confirm
        // buttons.
        editTextNumber.setText("");
    }

    @Override
    public void showFishkaBalance(String balancePoints) {
        itemCharityPersonAmount.setText(balancePoints);
    }

    /*
        PRIVATE METHODS
     */

    private void handleFullAmountChecked(HashMap<String, Object> mapParam, CompoundButton buttonView, boolean isChecked ){

        // Checking drops keyboard focus from the amount field. Unchecking refocuses the field,
        // opens the keyboard and puts the cursor at the start. The presenter is told the new state
        // in both cases.
        if ( isChecked ) {
            AnalyticUtilsImpl.getInstance().sendEvent( "a_charity_offer_checkbox_trans_all_pick", mapParam );
            hideKeyboard();
            editTextNumber.clearFocus();
            btnConfirm.findFocus();
            btnConfirm2.findFocus();
        }else {
            showKeyboard();
            editTextNumber.requestFocus();
            editTextNumber.setSelection( 0 );
        }
        getPresenter().setFullAmount(isChecked);

    }

    private void handleEditFocusChanged(View v, boolean hasFocus ){
        if (hasFocus){
            // Unchecking here fires handleFullAmountChecked with false, which reopens the keyboard
            // and informs the presenter. If the box was already unchecked, nothing fires.
            cbCharityFullAmount.setChecked(false);
            editTextNumber.findFocus();
        }
    }

    /**
     * Each toggle overwrites the "show" key in the shared cloned map before the event is sent.
     */
    private static void handleShowNameChecked(HashMap<String, Object> mapParam, CompoundButton buttonView, boolean isChecked) {
        mapParam.put( "show" , isChecked);
        AnalyticUtilsImpl.getInstance().sendEvent( "a_charity_offer_checkbox_showname_pick" , mapParam );
    }

    /**
     * Runs after layout is measured. A missing layout counts as short text and hides the button.
     */
    private void handleInfoLayout(String htmlInfo, int height, int width) {
        Layout layout = txtInfo.getLayout();
        if (layout != null && layout.getLineCount() > maxLinesForDetails) {
            btnShowMore.setVisibility(View.VISIBLE);
            btnShowMore.setText(R.string.title_show_more);
            btnShowMore.setOnClickListener(new View.OnClickListener() {
                // Per-listener state, so each handleInfoLayout call installs a fresh toggle that
                // starts collapsed.
                boolean isExpanded;

                @Override
                public void onClick(View v) {
                    // Animates the size change of the description, excluding the button so its
                    // label swap is not animated.
                    TransitionManager.beginDelayedTransition((ViewGroup) txtInfo.getParent(), new AutoTransition()
                            .excludeTarget(btnShowMore, true));
                    // Collapsing restores the line limit and re-applies the HTML; expanding lifts
                    // the limit to Integer.MAX_VALUE.
                    if (isExpanded) {
                        txtInfo.setMaxLines(maxLinesForDetails);
                        applyInfoHtml(htmlInfo, txtInfo);
                        btnShowMore.setText(R.string.title_read_more);
                    } else {
                        // Analytics is sent only when expanding, not when collapsing.
                        AnalyticUtilsImpl.getInstance().sendEvent( "a_charity_offer_showmore_click" , getPresenter().getAnalyticsParams() );
                        txtInfo.setMaxLines(Integer.MAX_VALUE);
                        applyInfoHtml(htmlInfo, txtInfo);
                        btnShowMore.setText(R.string.title_hide);
                    }
                    isExpanded = !isExpanded;
                }
            });
        } else {
            btnShowMore.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the clicked URL to a fresh analytics map, opens the trimmed URL, and returns true to
     * mark the click as handled.
     */
    private boolean handleInfoLinkClick(TextView textView, String url) {
        HashMap<String, Object> mapParam = getPresenter().getAnalyticsParams();
        mapParam.put("url", url );
        AnalyticUtilsImpl.getInstance().sendEvent( "a_charity_offer_hyperlink_click" , mapParam);
        Context context = txtTitle.getContext();
        AppUtil.openUrl(context, url.trim());
        return true;
    }

    @SuppressLint({"InlinedApi", "WrongConstant"})
    private void applyInfoHtml( String htmlInfo, TextView textView) {

        // Null or empty HTML is set as-is and skips the rebuild, so the view keeps whatever
        // movement method it had.
        if (TextUtils.isEmpty(htmlInfo)) {
            textView.setText(htmlInfo);
            return;
        }

        // Clears the old text and link handling before the new spannable is built.
        textView.setText(null);
        textView.setMovementMethod(null);
        // Compact mode with line breaks after list items and paragraphs keeps the parsed text from
        // gaining extra blank lines.
        Spannable spannable = new SpannableString(HtmlCompat.fromHtml(htmlInfo, HtmlCompat.FROM_HTML_MODE_COMPACT | HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM |
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
        // Anchors from the HTML are kept, since Linkify drops existing URL spans.
        URLSpan[] htmlLinks = spannable.getSpans(0, spannable.length(), URLSpan.class);
        // Records start, end and flags for each anchor. Example: a link over characters 10 to 21
        // is stored as {10, 21, flags} and reattached at the same range after Linkify.
        int[][] htmlLinkRanges = new int[htmlLinks.length][];
        for (int k = 0; k < htmlLinks.length; k++) {
            htmlLinkRanges[k] = new int[]{spannable.getSpanStart(htmlLinks[k]),
                    spannable.getSpanEnd(htmlLinks[k]), spannable.getSpanFlags(htmlLinks[k])};
        }
        // Only bare web URLs in the plain text become new links; emails and phone numbers are left
        // as text.
        Linkify.addLinks(spannable, Linkify.WEB_URLS);
        for (int k = 0; k < htmlLinks.length; k++) {
            spannable.setSpan(htmlLinks[k], htmlLinkRanges[k][0], htmlLinkRanges[k][1], htmlLinkRanges[k][2]);
        }
        textView.setText(spannable);
        // Link taps go to handleInfoLinkClick instead of the default URL handling.
        textView.setMovementMethod(BetterLinkMovementMethod.getInstance()
                .setOnLinkClickListener(this::handleInfoLinkClick));
    }

    /**
     * Starts this screen, putting the charity id under "id", the dynamic link under "json" and the
     * toolbar title under "SOURCE".
     */
    public static void performTransaction(Context context, String charityId, String dynamicLink, String toolbarTitle) {
        Intent intent = new Intent(context, CharityDetailsActivity.class)
                .putExtra("id", charityId)
                .putExtra("json", dynamicLink)
                .putExtra("SOURCE", toolbarTitle);
        context.startActivity(intent);
    }

}
