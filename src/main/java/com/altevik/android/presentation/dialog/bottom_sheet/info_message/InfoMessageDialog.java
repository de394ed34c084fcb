/*
 * Shows an InfoMessageModel as a Material bottom sheet with an optional image, an HTML title and
 * body, and up to two buttons. newInstance stores the model in the fragment arguments,
 * initArguments reads it back, and setUI builds the views from it, so the model must be restored
 * before any view or click code runs. Every close path, whether a button, back or outside cancel,
 * or a swipe down, reports a ReadType status through the presenter and calls the base listener
 * before the sheet goes away. A button press goes through navigate and handleTransition to a
 * section, a browser URL or a plain dismiss. When the image key is "add_phone", a local drawable
 * and separate analytics events are used instead.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.info_message;

import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics.Companion.ActionEvent;
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics.Companion.ViewPage;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.altevik.android.R;
import com.altevik.android.domain.model_kt.info.InfoMessageModel;
import com.altevik.android.presentation.toolbox.helper.HtmlTagHandler;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics;
import com.altevik.android.presentation.ui.widget.LoadingButton;

import java.util.HashMap;

public class InfoMessageDialog extends BaseBottomSheetDialog<InfoMessageContract.Presenter, NavigationActivity> implements InfoMessageContract.View {
    /**
     * Assigned by InfoMessageDialog_MembersInjector, which is why it is package-private rather
     * than private.
     */
    Analytics analytics;
    /**
     * Set in initArguments and dereferenced without null checks everywhere else, so it must be set
     * before setUI or any click.
     */
    private InfoMessageModel infoMessageModel;
    private NestedScrollView scrollView;
    /**
     * vTop and vBottom are edge indicators whose selected state onContentScrolled keeps in sync
     * with the scroll position.
     */
    private View vBottom;
    private View vTop;

    /**
     * Returns 15% of the window height by subtracting 85%. With 2000 px this gives 2000 - 1700 =
     * 300. With 1999 px, integer division gives 169915 / 100 = 1699, so the result is 300.
     */
    private int getBottomSheetDialogDefaultHeight() {
        return getWindowHeight() - ((getWindowHeight() * 85) / 100);
    }

    /**
     * Returns 0 when there is no context or window manager, because a fresh DisplayMetrics has
     * heightPixels 0. The cast assumes the dialog's context is an Activity.
     */
    private int getWindowHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (getContext() != null) {
            WindowManager windowManager = ((Activity) getContext()).getWindowManager();
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            }
        }
        return displayMetrics.heightPixels;
    }

    /**
     * A non-empty section takes precedence over the URL. If both are empty, the sheet is only
     * dismissed.
     */
    private void handleTransition(String section, String url) {
        if (section != null && !section.isEmpty()) {
            getPresenter().navigate(section);
        } else if (url == null || url.isEmpty()) {
            dismiss();
        } else {
            getPresenter().openInBrowser(url);
        }
    }

    /**
     * The image URL field doubles as a marker. Calling equals on the literal keeps this check from
     * failing on a null URL.
     */
    private boolean isAddPhoneDialog(InfoMessageModel infoMessageModel) {
        return "add_phone".equals(infoMessageModel.getUrlImage());
    }

    /**
     * Passing true uses button 1's target and false uses button 2's. REDIRECTED is reported before
     * the transition, and only when the message has an id.
     */
    private void navigate(boolean z) {
        if (this.infoMessageModel.getIdMessage() != null) {
            getPresenter().sendStatistic(this.infoMessageModel.getIdMessage().intValue(), ReadType.REDIRECTED.status);
        }
        if (z) {
            handleTransition(this.infoMessageModel.getTypeSectionRedirectButton1(), this.infoMessageModel.getUrlRedirectButton1());
        } else {
            handleTransition(this.infoMessageModel.getTypeSectionRedirectButton2(), this.infoMessageModel.getUrlRedirectButton2());
        }
    }

    /**
     * The model must be Serializable. The "INFO_MESSAGE" key must match initArguments. No
     * "request_code" is stored here, so initArguments reads 0 unless a caller adds one.
     */
    public static InfoMessageDialog newInstance(InfoMessageModel infoMessageModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("INFO_MESSAGE", infoMessageModel);
        InfoMessageDialog infoMessageDialog = new InfoMessageDialog();
        infoMessageDialog.setArguments(bundle);
        return infoMessageDialog;
    }

    /**
     * The id and title are attached to every event; the id may be null.
     */
    private void sendEvent(ActionEvent actionEvent) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", this.infoMessageModel.getIdMessage());
        hashMap.put("title", this.infoMessageModel.getTitle());
        this.analytics.event(actionEvent, hashMap);
    }

    /**
     * Does nothing when the view's layout params carry no margins.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginLayoutParams.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Shows each button whose label is non-empty and routes its clicks to onDialogClick. Text
     * sizes are matched only when both buttons are shown. Labels are forced to a single line
     * without ellipsis, so the fitted size is what keeps each label fully visible.
     */
    private void setupButtonsEqualTextSize(final InfoMessageModel infoMessageModel) {
        final LoadingButton leftButton;
        LoadingButton rightButton = null;
        if (!TextUtils.isEmpty(infoMessageModel.getTextButton1())) {
            findViewById(R.id.ll_buttons).setVisibility(View.VISIBLE);
            leftButton = (LoadingButton) findViewById(R.id.btn_dialog_info_bottom_sheet_left);
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(infoMessageModel.getTextButton1());
            leftButton.setOnClickListener(this);
        } else {
            leftButton = null;
        }
        if (!TextUtils.isEmpty(infoMessageModel.getTextButton2())) {
            findViewById(R.id.ll_buttons).setVisibility(View.VISIBLE);
            rightButton = (LoadingButton) findViewById(R.id.btn_dialog_info_bottom_sheet_right);
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(infoMessageModel.getTextButton2());
            rightButton.setOnClickListener(this);
        }
        if (leftButton == null || rightButton == null) {
            return;
        }
        final TextView tvL = leftButton.getTextView();
        final TextView tvR = rightButton.getTextView();
        tvL.setSingleLine(true);
        tvR.setSingleLine(true);
        tvL.setEllipsize(null);
        tvR.setEllipsize(null);
        // Once both labels are measured, give them the largest common text size that fits each
        final View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {
            // Only ever 0 or 2. It becomes 2 once both labels have a measured width.
            int ready = 0;

            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Widths stay 0 until measured. This listener is attached to both labels, so
                // whichever fires first must wait for the other.
                if (tvL.getWidth() > 0 && tvR.getWidth() > 0) {
                    this.ready = 2;
                }
                if (this.ready < 2) {
                    return;
                }
                // Removed before resizing so the text size change, which can lay the views out
                // again, does not re-run this fit.
                tvL.removeOnLayoutChangeListener(this);
                tvR.removeOnLayoutChangeListener(this);
                // Padding is excluded, and a negative result is clamped to 0 before fitting.
                int leftWidth = (tvL.getWidth() - tvL.getPaddingLeft()) - tvL.getPaddingRight();
                int rightWidth = (tvR.getWidth() - tvR.getPaddingLeft()) - tvR.getPaddingRight();
                String leftText = String.valueOf(tvL.getText());
                String rightText = String.valueOf(tvR.getText());
                // Each label is fitted on its own between 8 and 18 sp, then both take the smaller
                // size. For example, 16 sp and 12 sp both become 12 sp.
                float leftSp = TextSizer.fitTextSp(tvL, leftText, 8.0f, 18.0f, Math.max(leftWidth, 0));
                float rightSp = TextSizer.fitTextSp(tvR, rightText, 8.0f, 18.0f, Math.max(rightWidth, 0));
                float min = Math.min(leftSp, rightSp);
                tvL.setTextSize(TypedValue.COMPLEX_UNIT_SP, min);
                tvR.setTextSize(TypedValue.COMPLEX_UNIT_SP, min);
            }
        };
        tvL.addOnLayoutChangeListener(onLayoutChangeListener);
        tvR.addOnLayoutChangeListener(onLayoutChangeListener);
        // Covers the case where layout has already happened
        tvL.post(() -> onLayoutChangeListener.onLayoutChange(tvL, 0, 0, 0, 0, 0, 0, 0, 0));
    }

    /**
     * Pushes the content down by 15% of the window height; see getBottomSheetDialogDefaultHeight.
     */
    private void setupRatio() {
        setMargins(findViewById(R.id.fl_content), 0, getBottomSheetDialogDefaultHeight(), 0, 0);
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_info_message;
    }

    @Override
    public int getRequestCode() {
        return 276;
    }

    /**
     * Restores the model saved by newInstance and always reports success.
     */
    @Override
    public boolean initArguments(Bundle bundle) {
        super.initArguments(bundle);
        this.infoMessageModel = (InfoMessageModel) bundle.getSerializable("INFO_MESSAGE");
        this.requestCode = bundle.getInt("request_code");
        return true;
    }

    /**
     * A cancel from back or an outside tap counts as CLOSED. The listener gets a new View with no
     * id because no real view was clicked.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        if (this.infoMessageModel.getIdMessage() != null) {
            getPresenter().sendStatistic(this.infoMessageModel.getIdMessage().intValue(), ReadType.CLOSED.status);
        }
        callOnClickListener(new View(getContext()), 1);
    }

    /**
     * Dims the screen behind the sheet to 0.4. Expansion waits for onShow, because the sheet
     * container only exists once the dialog is shown.
     */
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        if (onCreateDialog.getWindow() != null) {
            onCreateDialog.getWindow().setDimAmount(0.4f);
        }
        onCreateDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {
                InfoMessageDialog.this.onDialogShown(dialogInterface);
            }
        });
        return onCreateDialog;
    }

    /**
     * Every branch ends in dismiss and returns true. The left button notifies the listener,
     * navigates, then logs. The right button logs first, then notifies and navigates. The close
     * button and the root frame report CLOSED. The REDIRECTED report comes from navigate.
     */
    @Override
    public boolean onDialogClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_dialog_info_bottom_sheet_left) {
            callOnClickListener(view, 1);
            navigate(true);
            sendEvent(ActionEvent.INFO_POPUP_CLICKED);
        } else if (id == R.id.btn_dialog_info_bottom_sheet_right) {
            // The add-phone message logs its own accept event instead of the generic click event.
            if (isAddPhoneDialog(this.infoMessageModel)) {
                this.analytics.event(ActionEvent.ADD_PHONE_DIALOG_ACCEPT_CLICKED);
            } else {
                sendEvent(ActionEvent.INFO_POPUP_CLICKED);
            }
            callOnClickListener(view, 1);
            navigate(false);
        } else {
            if (id == R.id.btn_dialog_info_close) {
                if (isAddPhoneDialog(this.infoMessageModel)) {
                    this.analytics.event(ActionEvent.ADD_PHONE_DIALOG_CLOSE_CLICKED);
                } else {
                    sendEvent(ActionEvent.INFO_POPUP_CLOSED);
                }
                if (this.infoMessageModel.getIdMessage() != null) {
                    getPresenter().sendStatistic(this.infoMessageModel.getIdMessage().intValue(), ReadType.CLOSED.status);
                }
                callOnClickListener(view, 1);
            } else if (id == R.id.fl_root) {
                if (this.infoMessageModel.getIdMessage() != null) {
                    getPresenter().sendStatistic(this.infoMessageModel.getIdMessage().intValue(), ReadType.CLOSED.status);
                }
                callOnClickListener(view, 1);
                dismiss();
            }
            // Also reached for ids not matched above, which are dismissed without any statistic.
            dismiss();
            return true;
        }
        dismiss();
        return true;
    }

    /**
     * Builds the views from the model and reports VIEWED on each call. setupRatio runs first so
     * the layout margin is in place before content is added.
     */
    @Override
    public void setUI(Bundle bundle) {
        setupRatio();
        findViewById(R.id.fl_root).setOnClickListener(this);
        this.scrollView = (NestedScrollView) findViewById(R.id.nsv_scroll);
        this.vTop = findViewById(R.id.v_top);
        this.vBottom = findViewById(R.id.v_bottom);
        this.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                InfoMessageDialog.this.onContentScrolled(nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
            }
        });
        // For the add-phone key a bundled drawable is shown. Any other non-empty value is loaded
        // as an image URL with Glide.
        if (this.infoMessageModel.getUrlImage() != null && !this.infoMessageModel.getUrlImage().isEmpty()) {
            ImageView imageView = (ImageView) findViewById(R.id.image_dialog_info_bottom_sheet);
            if (isAddPhoneDialog(this.infoMessageModel)) {
                imageView.setImageResource(R.drawable.img_add_phone_number);
            } else {
                Glide.with(this).load(this.infoMessageModel.getUrlImage()).into(imageView);
            }
            imageView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(this.infoMessageModel.getTitle())) {
            TextView titleView = (TextView) findViewById(R.id.txt_dialog_info_bottom_sheet_title);
            titleView.setVisibility(View.VISIBLE);
            // Android's Html parser recognises only start, center and end for text-align, so right
            // is mapped to end.
            titleView.setText(HtmlCompat.fromHtml(this.infoMessageModel.getTitle().replace("\"text-align: right;\"", "\"text-align: end;\""), HtmlCompat.FROM_HTML_MODE_COMPACT, null, new HtmlTagHandler()));
            // Runs after setText because addWebLinks reads the already-parsed spans back from the
            // view.
            addWebLinks(titleView);
            titleView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (!TextUtils.isEmpty(this.infoMessageModel.getContent())) {
            TextView descriptionView = (TextView) findViewById(R.id.txt_dialog_info_bottom_sheet_description);
            if (!TextUtils.isEmpty(this.infoMessageModel.getContent())) {
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(HtmlCompat.fromHtml(this.infoMessageModel.getContent().replace("\"text-align: right;\"", "\"text-align: end;\""), HtmlCompat.FROM_HTML_MODE_COMPACT, null, new HtmlTagHandler()));
                descriptionView.setLineSpacing(0.0f, 1.0f);
                addWebLinks(descriptionView);
                descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        // The spacer between buttons is shown only when both buttons have labels.
        if (!TextUtils.isEmpty(this.infoMessageModel.getTextButton1()) && !TextUtils.isEmpty(this.infoMessageModel.getTextButton2())) {
            findViewById(R.id.center_buttons_margin).setVisibility(View.VISIBLE);
        }
        setupButtonsEqualTextSize(this.infoMessageModel);
        // The close button is always wired, whatever the model contains.
        findViewById(R.id.btn_dialog_info_close).setOnClickListener(this);
        if (this.infoMessageModel.getIdMessage() != null) {
            getPresenter().sendStatistic(this.infoMessageModel.getIdMessage().intValue(), ReadType.VIEWED.status);
        }
        if (isAddPhoneDialog(this.infoMessageModel)) {
            this.analytics.page(ViewPage.ADD_PHONE_DIALOG_SHOWN);
        } else {
            sendEvent(ActionEvent.INFO_POPUP_SHOWN);
        }
    }

    /**
     * Applies Linkify WEB_URLS while keeping the link spans that came from the HTML.
     */
    private static void addWebLinks(TextView textView) {
        // Linkify.addLinks with a non-zero mask removes existing URLSpans, so the HTML anchors are
        // recorded first with their positions and flags.
        SpannableString spannable = SpannableString.valueOf(textView.getText());
        URLSpan[] old = spannable.getSpans(0, spannable.length(), URLSpan.class);
        int[] starts = new int[old.length];
        int[] ends = new int[old.length];
        int[] flags = new int[old.length];
        for (int i = 0; i < old.length; i++) {
            starts[i] = spannable.getSpanStart(old[i]);
            ends[i] = spannable.getSpanEnd(old[i]);
            flags[i] = spannable.getSpanFlags(old[i]);
        }
        Linkify.addLinks(spannable, Linkify.WEB_URLS);
        // Any Linkify span inside an anchor's range is dropped and the original anchor is put
        // back. An anchor whose visible text is itself a web address therefore keeps its HTML
        // target rather than the text.
        for (int i = 0; i < old.length; i++) {
            for (URLSpan span : spannable.getSpans(starts[i], ends[i], URLSpan.class)) {
                spannable.removeSpan(span);
            }
            spannable.setSpan(old[i], starts[i], ends[i], flags[i]);
        }
        textView.setText(spannable);
    }

    /**
     * Opens the sheet fully on show and turns a swipe to hidden into a close.
     */
    private void onDialogShown(DialogInterface dialogInterface) {
        // design_bottom_sheet is the Material sheet container. The cast requires a
        // BottomSheetDialog.
        BottomSheetBehavior from = BottomSheetBehavior.from((FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet));
        from.setState(BottomSheetBehavior.STATE_EXPANDED);
        from.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
            }

            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // Dragging the sheet away counts as CLOSED, and the listener receives a null view.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    if (InfoMessageDialog.this.infoMessageModel.getIdMessage() != null) {
                        InfoMessageDialog.this.getPresenter().sendStatistic(InfoMessageDialog.this.infoMessageModel.getIdMessage().intValue(), ReadType.CLOSED.status);
                    }
                    InfoMessageDialog.this.callOnClickListener(null, 1);
                    InfoMessageDialog.this.dismiss();
                }
            }
        });
    }

    /**
     * Each indicator is selected while more content lies in its direction: -1 checks upward and 1
     * checks downward.
     */
    private void onContentScrolled(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.vTop.setSelected(this.scrollView.canScrollVertically(-1));
        this.vBottom.setSelected(this.scrollView.canScrollVertically(1));
    }

    /**
     * The status strings passed to sendStatistic; each equals its constant's name.
     */
    public enum ReadType {
        VIEWED("VIEWED"),
        CLOSED("CLOSED"),
        REDIRECTED("REDIRECTED");
        
        public String status;

        ReadType(String str) {
            this.status = str;
        }
    }
}
