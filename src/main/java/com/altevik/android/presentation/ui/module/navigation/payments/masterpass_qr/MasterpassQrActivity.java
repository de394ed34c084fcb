/*
 * Pays by QR, letting the user spend loyalty points and choose a saved card. The presenter feeds
 * in the payment sum, the available points, the chosen card and validation errors. The activity
 * reports card choice, use of all points, pay clicks and points validation back to it. The pay
 * button is enabled only when the points input is valid and a card is selected. It is rechecked
 * when a card is shown and when the input's validity changes. A collapsing app bar slides and
 * shrinks the title. When the keyboard opens, the bar collapses and the form scrolls to the
 * bottom.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.masterpass_qr;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.AmountFormatter;
import com.altevik.android.presentation.toolbox.util.DimensionUtils;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.PaymentCardView;
import com.altevik.android.presentation.ui.widget.input.DecimalInputWidget;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.view_model.MpCreditCardViewModel;

import unnamed.BaseActivity;
import unnamed.ViewClickBinder;

public class MasterpassQrActivity
        extends BaseActivity<MasterpassQrPresenter>
        implements MasterpassQrView, View.OnClickListener, InputWidget.OnValidateListener
{
    private AppBarLayout appBar;
    private NestedScrollView scrollView;
    private TextView paymentSum;
    private ViewGroup pointsWrapper;
    private DecimalInputWidget pointsInput;
    private TextView availablePoints;
    private PaymentCardView paymentCard;
    private LoadingButton payButton;
    private TextView title;
    private View backButton;

    private void updatePayButton()
    {
        // Both conditions must hold. With a valid amount but no card yet, the button stays
        // disabled.
        boolean buttonEnabled = pointsInput.isValid() && paymentCard.isCardSelected();
        payButton.setEnabled(buttonEnabled);
    }

    @Override
    public void setCardLoading(boolean isLoading)
    {
        paymentCard.setLoading(isLoading);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_masterpass_qr;
    }

    @Override
    protected void initViews(Bundle savedInstanceState)
    {
        ViewClickBinder.bind(backButton, this);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
        {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
            {
                // Moves and shrinks the title as the app bar collapses
                float offset = -verticalOffset / (float) appBarLayout.getTotalScrollRange();
                // This is the horizontal shift that centres the title, after allowing 32 dp of
                // side space; it is applied in proportion to offset.
                float translationX =
                        (DimensionUtils.getScreenWidth() - title.getWidth() - DimensionUtils.dpToPx(32)) / 2f;
                float translationY = title.getHeight() * 0.12f;
                float scaleDelta = 0.285f;

                title.setTranslationX(translationX * offset);
                title.setTranslationY(-translationY * offset);
                title.setScaleX(1 - scaleDelta * offset);
                title.setScaleY(1 - scaleDelta * offset);
            }
        });
        ViewClickBinder.bind(pointsWrapper, this);
        pointsInput.setTypeface(R.font.rotondac_bold);
        ViewClickBinder.bind(paymentCard, this);
        ViewClickBinder.bind(payButton, this);
        pointsInput.setOnValidateListener(this);
        // Validates once at setup so the pay button starts from the input's current validity.
        pointsInput.validate();
    }

    @Override
    public void setPointsAmount(float amount)
    {
        // A zero amount clears the field instead of showing a formatted zero. Re-validating
        // afterwards keeps the pay button in step with the new text.
        pointsInput.setText(amount == 0 ? null : AmountFormatter.format(amount, false));
        pointsInput.validate();
    }

    @Override
    protected void bindViews()
    {
        appBar = findViewById(R.id.abl_mp_qr);
        backButton = findViewById(R.id.btn_mp_qr_back);
        title = findViewById(R.id.txt_mp_qr_title);
        scrollView = findViewById(R.id.nsv_mp_qr);
        paymentSum = findViewById(R.id.txt_mp_qr_payment_sum);
        pointsWrapper = findViewById(R.id.ll_mp_qr_points_wrapper);
        pointsInput = findViewById(R.id.diw_mp_qr_points);
        availablePoints = findViewById(R.id.txt_mp_qr_available_points);
        paymentCard = findViewById(R.id.pcv_mp_qr);
        payButton = findViewById(R.id.btn_mp_qr_pay);
    }

    @Override
    public void showPointsError(String error)
    {
        // A null or empty error means the points are acceptable, so any shown error is cleared.
        if (TextUtils.isEmpty(error))
        {
            pointsInput.clearError();
        }
        else
        {
            pointsInput.setError(error);
            pointsInput.showError();
        }
    }

    @Override
    public void showAvailablePoints(float amount)
    {
        // The wrapper, whose click uses all available points, reacts only when more than 10 points
        // are available; at exactly 10 it is not clickable.
        pointsWrapper.setClickable(amount > 10f);
        availablePoints.setText(AmountFormatter.format(amount, false));
    }

    @Override
    public void showPaymentSum(String sum)
    {
        // Appends a fixed currency suffix to the sum that was already formatted.
        paymentSum.setText(String.format("%s грн", sum));
    }

    @Override
    public void onKeyboardHeightChanged(int height, int oldHeight)
    {
        super.onKeyboardHeightChanged(height, oldHeight);
        // A height of zero means the keyboard closed; in that case nothing changes.
        if (height != 0)
        {
            appBar.setExpanded(false, true);
            // Posted so the scroll happens after the collapse and the new layout, targeting the
            // bottom edge of the scroll view's content.
            scrollView.post(new Runnable()
            {
                @Override
                public void run()
                {
                    scrollView.scrollTo(0, scrollView.getChildAt(0).getBottom());
                }
            });
        }
    }

    @Override
    public void showPaymentCard(MpCreditCardViewModel card)
    {
        paymentCard.setPaymentCard(card);
        updatePayButton();
    }

    @Override
    public boolean onHandleValidation(InputWidget inputWidget, String text)
    {
        String message = "onHandleValidation: " + text;
        // Validation ignores the raw text and lets the presenter judge the widget's parsed value.
        return getPresenter().validatePoints(pointsInput.getValue());
    }

    @Override
    public void setLoading(boolean isLoading)
    {
        payButton.setLoading(isLoading);
        // Locks every input while a payment is in progress.
        pointsWrapper.setEnabled(!isLoading);
        pointsInput.setEnabled(!isLoading);
        paymentCard.setEnabled(!isLoading);
    }

    @Override
    public void onValidationChanged(InputWidget inputWidget)
    {
        updatePayButton();
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.btn_mp_qr_back)
        {
            onBackPressed();
        }
        else if (id == R.id.pcv_mp_qr)
        {
            getPresenter().chooseCard();
        }
        else if (id == R.id.btn_mp_qr_pay)
        {
            getPresenter().pay(pointsInput.getValue());
        }
        else if (id == R.id.ll_mp_qr_points_wrapper)
        {
            getPresenter().useAvailablePoints();
        }
    }
}
