/*
 * Screen for moving points: the user types an amount, must tick an agreement box, and presses
 * send, which hands the amount to the presenter's transferPoints. The send button is enabled only
 * while the input is valid and the box is checked, and both the input listener and the checkbox
 * listener recompute this. The presenter reports back through setExceedingState, setLoading and
 * onTransferSuccess; success returns RESULT_OK and closes the screen. The scroll area is shrunk
 * while the keyboard is up, and the points input is focused on each resume and on taps around it.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.silpo_transfer_send;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.navigation.payments.silpo_transfer_info.SilpoTransferInfoActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.SilpoCustomShadowLayout;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.input.SilpoPointsInputWidget;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

import unnamed.BaseMvpActivity;
import unnamed.ViewClickBinder;

public class SilpoTransferSendingActivity extends BaseMvpActivity<SilpoTransferSendPresenter> implements
        SilpoTransferSendView, View.OnClickListener, InputWidget.OnValidateListener,
        CompoundButton.OnCheckedChangeListener {

    private TextView fishkaBalanceText;
    private TextView silpoBalanceText;
    private TextView silpoAccountText;
    private SilpoPointsInputWidget pointsInput;
    private TextView agreementText;
    private View exceedingHint;
    private View agreementsContainer;
    private AppCompatCheckBox agreementsCheckBox;
    private LoadingButton sendButton;
    private ScrollView scrollView;
    private View topSpacer;
    private View bottomContainer;
    private View bottomSpacer;
    private SilpoCustomShadowLayout pointsShadowLayout;

    /**
     * Space, in pixels, kept below the scroll area while the keyboard is open: the bottom
     * container's height plus 64dp. It is computed once, on the first keyboard callback.
     */
    private int bottomReserve = 0;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_silpo_transfer_send_new;
    }

    @Override
    protected void setupToolbar(View toolbar) {
        Toolbar castedToolbar = (Toolbar) toolbar;
        castedToolbar.init(this, R.string.silpo_transfer_menu_title);
        // The toolbar action button opens the info screen.
        castedToolbar.setActionButton(this::onInfoClick, R.drawable.ic_information_red_silpo, true);
    }

    private void onInfoClick(View v) {
        openTransferInfo();
    }

    @Override
    protected void onViewsReady(Bundle savedInstanceState) {
        ViewClickBinder.setOnClickListener(sendButton, this);
        pointsInput.setOnValidateListener(this);
        agreementsCheckBox.setOnCheckedChangeListener(this);
        ViewClickBinder.setOnClickListener(agreementsContainer, this);
        ViewClickBinder.setOnClickListener(pointsShadowLayout, this);
        // Starts in the normal state (neutral shadow, hint hidden) until the presenter reports an
        // excess.
        setExceedingState(false);

        setupAgreementText();

        topSpacer.setSelected(true);
        bottomSpacer.setSelected(true);
    }

    /**
     * Both strings are styled from their first occurrence of the span phrase, so each phrase must
     * occur in its main string. Only the agreement link is clickable, which is why only
     * agreementText gets a movement method.
     */
    private void setupAgreementText() {
        String mainString = getResources().getString(R.string.silpo_agreements);
        String spanString = getResources().getString(R.string.silpo_agreements_clickable_span);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(mainString);

        ClickableSpan myClickableSpan = new ClickableSpan() {
            public void onClick(View widget) {
                // The link opens the rules URL through the presenter.
                presenter.openUrl(getString(R.string.silpo_rules_url));
            }
        };
        int endIndexOfLink = mainString.indexOf(spanString) + spanString.length();

        sb.setSpan(myClickableSpan, mainString.indexOf(spanString), endIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.silpo_span_color)), mainString.indexOf(spanString), endIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setText(sb);

        String accountWithName = getResources().getString(R.string.balance_in_silpo);
        String name = getResources().getString(R.string.balance_in_silpo_span);
        SpannableStringBuilder silpoAccountStringBuilder = new SpannableStringBuilder();
        silpoAccountStringBuilder.append(accountWithName);
        // This span only recolours the name part, with no click handling.
        silpoAccountStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark)), accountWithName.indexOf(name), accountWithName.indexOf(name) + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        silpoAccountText.setText(silpoAccountStringBuilder);
    }

    @Override
    protected void bindViews() {
        fishkaBalanceText = findViewById(R.id.txt_fishka_balance);
        silpoBalanceText = findViewById(R.id.txt_silpo_balance);
        silpoAccountText = findViewById(R.id.txt_silpo_account);
        pointsShadowLayout = findViewById(R.id.csl_points);
        pointsInput = findViewById(R.id.siw_points_transfer_sending_silpo);
        agreementText = findViewById(R.id.txt_agreement);
        exceedingHint = findViewById(R.id.txt_exceeding_hint);
        agreementsContainer = findViewById(R.id.fl_agreements);
        agreementsCheckBox = findViewById(R.id.cb_agreements);
        sendButton = findViewById(R.id.btn_silpo_transfer);
        scrollView = findViewById(R.id.sv_scroll);
        topSpacer = findViewById(R.id.v_top);
        bottomContainer = findViewById(R.id.ll_bottom);
        bottomSpacer = findViewById(R.id.v_bottom);
    }

    @Override
    public void showAvailablePoints(String pointsText) {
        // The points text is put into the formatted resource and then coloured at its first
        // occurrence. For "Available: 120" and "120", the range is 11 to 14.
        String mainString = getResources().getString(R.string.fishka_available_point, pointsText);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(mainString);
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark)),
                mainString.indexOf(pointsText), mainString.indexOf(pointsText) + pointsText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fishkaBalanceText.setText(sb);
    }

    @Override
    public void setExceedingState(boolean exceeded) {
        // An excess swaps the shadow from black_25 to salmon and shows the hint below the field.
        pointsShadowLayout.setShadowColor(getResources().getColor(exceeded ? R.color.salmon : R.color.black_25));
        exceedingHint.setVisibility(exceeded ? View.VISIBLE : View.GONE);
    }

    @Override
    public void focusPointsInput() {
        pointsInput.requestFocusDelayed();
        // getSystemService can return null, hence the check before asking for the soft keyboard.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(pointsInput.getEditText(), InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onKeyboardHeightChanged(int visibleViewportHeight, int statusBarHeight) {
        super.onKeyboardHeightChanged(visibleViewportHeight, statusBarHeight);
        // the initial scroll height is remembered in the tag on the first call
        if (scrollView.getTag() == null) {
            scrollView.setTag(scrollView.getMeasuredHeight());
            // Needs the layout to be measured by the first call, because the heights taken here
            // are kept for the rest of the activity's life.
            bottomReserve = bottomContainer.getMeasuredHeight() + (int) (getResources().getDimension(R.dimen.offset_64dp));
        }
        // The tag holds a boxed Integer, and the cast unboxes it.
        int reserveHeight = (int) scrollView.getTag();
        // The cast requires the scroll view's parent to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) scrollView.getLayoutParams();
        // A value of 0 restores the saved height. Otherwise the saved height is reduced by the
        // value plus bottomReserve: with 1200, 500 and a reserve of 318 the height becomes 382.
        if (visibleViewportHeight == 0) {
            layoutParams.height = reserveHeight;
        } else {
            layoutParams.height = reserveHeight - (visibleViewportHeight + bottomReserve);
        }
        scrollView.setLayoutParams(layoutParams);
    }

    @Override
    public boolean validatePoints(InputWidget inputWidget, String value) {
        // Copies the raw typed text into silpoBalanceText on every validation.
        silpoBalanceText.setText(value);
        // Validity is judged on the widget's parsed points value, not on the raw string passed in.
        return getPresenter().isPointsValueValid(pointsInput.getPointsValue());
    }

    @Override
    public void onTransferSuccess() {
        // Lets the screen that opened this one learn that the transfer went through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onTransferCancelled() {
    }

    @Override
    public void setLoading(boolean loading) {
        sendButton.setLoading(loading);
        pointsInput.setEnabled(!loading);
    }

    @Override
    public void onInputChanged(InputWidget inputWidget) {
        // Uses the input widget's validity together with the current checkbox state.
        sendButton.setEnabled(inputWidget.isValid() && agreementsCheckBox.isChecked());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Uses the new checked value together with the input's validity, mirroring onInputChanged.
        sendButton.setEnabled(pointsInput.isValid() && b);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_agreements:
                // Toggling fires onCheckedChanged, which updates the send button.
                agreementsCheckBox.toggle();
                break;
            case R.id.btn_silpo_transfer:
                // Sends the parsed points value, the same one used in validation.
                getPresenter().transferPoints(pointsInput.getPointsValue());
                break;
            case R.id.csl_points:
                // Tapping the shadow frame around the field focuses the input and asks for the
                // keyboard.
                focusPointsInput();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The input is focused and the keyboard requested on every resume, including after
        // returning from the info screen.
        focusPointsInput();
    }

    private void openTransferInfo() {
        // The keyboard is hidden before the info screen opens over this one.
        hideKeyboard();
        BaseMvpActivity.openActivity(this, SilpoTransferInfoActivity.class);
    }
}
