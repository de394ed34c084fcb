/*
 * Screen where the user types or scans a plastic card number and submits it to the presenter.
 * initView looks up the views and saves the attach button's layout top margin. configureView then
 * wires the listeners, so it relies on initView having run first. Each edit of the card widget is
 * validated by the presenter and turns the attach button on or off. The presenter calls back
 * setCard, setLoading and setValidateCardError. Keyboard height changes move the container or the
 * button so the button stays visible above the keyboard.
 */
package com.altevik.android.presentation.ui.module.settings.attach_plastic_card;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.transition.TransitionManager;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.CardInputWidget;
import com.altevik.android.presentation.ui.widget.input.InputWidget;

public class AttachPlasticCardActivity extends BaseActivity<AttachPlasticCardContract.Presenter> implements AttachPlasticCardContract.View,
        View.OnClickListener, InputWidget.OnValidateListener, CardInputWidget.OnScanCardClickListener {

    private View btnBack;
    private View space;
    private LoadingButton btnAttach;
    private CardInputWidget ciwCard;
    private LinearLayout container;
    /**
     * Top margin from the layout, kept so it can be restored when the keyboard hides, because
     * keyboard handling overwrites the live value.
     */
    private int btnAttachTopMargin;

    @Override
    public void initView() {

        AnalyticUtilsImpl.getInstance().sendEvent("e_profile_fishcards_view");

        btnBack = findViewById(R.id.btn_attach_plastic_card_back);
        container = findViewById(R.id.attach_plastic_card_container);
        ciwCard = findViewById(R.id.ciw_attach_plastic_card);
        space = findViewById(R.id.attach_plastic_card_space);
        btnAttach = findViewById(R.id.btn_attach_plastic_card);
        // The cast assumes the attach button's parent is a LinearLayout.
        btnAttachTopMargin = ((LinearLayout.LayoutParams) btnAttach.getLayoutParams()).topMargin;
    }

    @Override
    public void configureView(Bundle savedInstanceState) {

        btnBack.setOnClickListener(this);
        ciwCard.setOnValidateListener(this);
        ciwCard.setOnScanCardClickListener(this);
        btnAttach.setOnClickListener(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_attach_plastic_card;
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        if (id == R.id.btn_attach_plastic_card_back) {

            AnalyticUtilsImpl.getInstance().sendEvent("a_profile_fishcards_arrowback_click");

            onBackPressed();
        } else if (id == R.id.btn_attach_plastic_card) {

            AnalyticUtilsImpl.getInstance().sendEvent("a_profile_fishcards_confirm_click");

            // Sends the widget's current text; the button can only be clicked when onValidate last
            // found the widget valid.
            getPresenter().attachPlasticCard(ciwCard.getText());
        }
    }

    @Override
    public boolean onHandleValidation(InputWidget iw, String s) {
        // The presenter reports any error message back through setValidateCardError and returns
        // the validity flag.
        return getPresenter().validateCard(s);
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        super.onKeyboardHeightChanged(height, orientation);

        // Ends any transition still running on the container, so the next margin change does not
        // start from a half-animated state.
        TransitionManager.endTransitions(container);

        // A height of zero means the keyboard is hidden: restore the spacer, the toolbar-height
        // container margin and the saved button margin, animated.
        if (height == 0) {
            TransitionManager.beginDelayedTransition(container);

            space.setVisibility(View.VISIBLE);

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
            params.topMargin = getResources().getDimensionPixelOffset(R.dimen.toolbar_height);
            container.requestLayout();
            ((LinearLayout.LayoutParams) btnAttach.getLayoutParams()).topMargin = btnAttachTopMargin;
            btnAttach.requestLayout();
        } else {
            space.setVisibility(View.GONE);

            Rect rect = new Rect();
            ciwCard.getGlobalVisibleRect(rect);

            // Free room between the card widget and the keyboard after leaving space for the
            // button and a 24dp offset; e.g. 2000 display, 800 keyboard, widget bottom 1000,
            // button 150, offset 60 gives -10.
            int spacer = DeviceUtil.getDisplayHeightWithStatusBar(this) - height - rect.bottom -
                    getResources().getDimensionPixelOffset(R.dimen.btn_height_main) -
                    getResources().getDimensionPixelOffset(R.dimen.offset_24dp);

            // Negative room (the -10 above) shifts the whole container up by that much; otherwise
            // the room becomes the button's top margin, placing it just above the keyboard.
            if (spacer < 0) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
                params.topMargin = getResources().getDimensionPixelOffset(R.dimen.toolbar_height) + spacer;
                container.requestLayout();
            } else {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btnAttach.getLayoutParams();
                params.topMargin = spacer;
                btnAttach.requestLayout();
            }
        }
    }

    @Override
    public void onScanCardClicked(InputWidget iw) {
        getPresenter().scanCard();
    }

    @Override
    public void onValidate(InputWidget iw) {
        btnAttach.setEnabled(ciwCard.isValid());
    }

    @Override
    public void setCard(String cardNumber) {
        ciwCard.setText(cardNumber);
    }

    @Override
    public void setLoading(boolean loading) {

        if (loading)
            hideKeyboard();

        btnAttach.setLoading(loading);
        // Input is locked while a request runs so the submitted number cannot change under it.
        ciwCard.setEnabled(!loading);
    }

    @Override
    public void setValidateCardError(String msg) {
        ciwCard.setError(msg);
    }
}
