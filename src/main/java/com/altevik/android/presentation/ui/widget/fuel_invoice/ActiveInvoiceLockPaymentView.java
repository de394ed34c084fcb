/*
 * Shows a locked-payment panel for an active invoice: litre and amount text, an mm:ss countdown to
 * expiry and a pay button, with spacing rescaled once to fit. The constructor inflates the layout,
 * looks up child views and builds an ordered offset list. On the first non-zero size,
 * onSizeChanged waits for the locked container's layout; then runSizeChangeAction and
 * correctOffsets size the offsets, and setOffsets writes them into margins and paddings.
 * setInvoice fills the text and starts the timer, which reports expiry through
 * OnInvoiceExpireListener; detaching cancels the timer and drops the listener.
 */
package com.altevik.android.presentation.ui.widget.fuel_invoice;

import android.content.Context;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.widget.StateButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;


public class ActiveInvoiceLockPaymentView extends LinearLayout {
  
  /**
   * setOffsets reads these by index: 0 is the container top margin, 1 the container top padding, 2
   * to 5 the text rows and button, 6 the container side and bottom padding, and 7 and 9 the locked
   * container. Inserting or reordering entries here shifts every mapping.
   */
  private final List<ViewSizeUtil.DynamicOffset> dynamicOffsets = new ArrayList<>();
  private OnInvoiceExpireListener onInvoiceExpireListener;
  private CountDownTimer countDownTimer;
  private ViewGroup paymentLockedContainer;
  private TextView txtNumberOfLiters;
  private TextView txtAmount;
  private TextView txtTimer;
  private StateButton btnPay;
  /**
   * Set once the offsets have been applied; it stops later size changes from scheduling another
   * pass, which would add the offsets onto the already enlarged paddings again.
   */
  private boolean offsetsCorrected;
  private float liters;
  private float amount;
  /**
   * Expiry time on the SystemClock.elapsedRealtime clock (milliseconds since boot), not wall-clock
   * time, since startCountDownTimer subtracts elapsedRealtime from it.
   */
  private long expireDate;
  
  public ActiveInvoiceLockPaymentView(Context context) {
    super(context);
    inflate(context);
  }
  
  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Clearing the listener and cancelling the timer stops expiry callbacks once the view leaves
    // the window; after reattaching, setInvoice and the listener must both be set again.
    onInvoiceExpireListener = null;
    cancelCountDownTimer();
  }
  
  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    // The lambda passes this view's height h as the first value, followed by the container's
    // reported values; correctOffsets works from h and the final argument.
    if (h > 0 && w > 0 && !offsetsCorrected) {
      ViewSizeUtil.doOnNextNonNullSizeLayout(
          paymentLockedContainer,
          (height, width, left, top, right, bottom) ->
              runSizeChangeAction(this, h, height, width, left, top, right, bottom)
      );
    }
  }
  
  /**
   * Each call replaces the running countdown with one for the new expireDate. Set the listener
   * first: an expireDate already in the past notifies it at once and starts no timer.
   */
  public void setInvoice(float liters, float amount, long expireDate) {
    this.liters = liters;
    this.amount = amount;
    this.expireDate = expireDate;
    if (txtNumberOfLiters != null) {
      txtNumberOfLiters.setText(
          getContext().getString(
              R.string.title_x_liter,
              FormatUtils.formatRoundedValue(liters, false)
          )
      );
      txtAmount.setText(
          getContext().getString(
              R.string.title_x_uan,
              FormatUtils.formatRoundedValue(amount, false)
          )
      );
      startCountDownTimer();
    }
  }
  
  public void setOnInvoiceExpireListener(OnInvoiceExpireListener onInvoiceExpireListener) {
    this.onInvoiceExpireListener = onInvoiceExpireListener;
  }
  
  private void inflate(Context context) {
    inflate(context, R.layout.layout_active_invoice_lock_payment, this);
    setOrientation(LinearLayout.VERTICAL);
    setBackgroundColor(ContextCompat.getColor(context, R.color.scan_mask_color));
    init();
    
    Resources resources = context.getResources();
    dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(
        resources.getDimensionPixelOffset(R.dimen.offset_8dp),
        true
    ));
    dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(
        resources.getDimensionPixelOffset(R.dimen.offset_6dp)
    ));
    dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(
        resources.getDimensionPixelOffset(R.dimen.offset_20dp)
    ));
    dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(
        resources.getDimensionPixelOffset(R.dimen.offset_8dp)
    ));
    dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(
        resources.getDimensionPixelOffset(R.dimen.offset_8dp)
    ));
    dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(
        resources.getDimensionPixelOffset(R.dimen.offset_24dp)
    ));
    dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(
        resources.getDimensionPixelOffset(R.dimen.offset_10dp)
    ));
    dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(
        resources.getDimensionPixelOffset(R.dimen.offset_8dp),
        true
    ));
    dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(
        resources.getDimensionPixelOffset(R.dimen.offset_12dp),
        true
    ));
    dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(
        resources.getDimensionPixelOffset(R.dimen.offset_10dp)
    ));
    dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(
        resources.getDimensionPixelOffset(R.dimen.offset_10dp)
    ));
  }
  
  private void init() {
    txtNumberOfLiters = findViewById(R.id.txt_invoice_lock_payment_number_of_liters);
    txtAmount = findViewById(R.id.txt_invoice_lock_payment_amount);
    txtTimer = findViewById(R.id.txt_invoice_lock_payment_timer);
    btnPay = findViewById(R.id.btn_invoice_lock_payment_pay);
    
    paymentLockedContainer = findViewById(R.id.invoice_lock_payment_payment_locked_container);
    
    if (liters != 0) {
      setInvoice(liters, amount, expireDate);
    }
  }
  
  private void correctOffsets(
      int w,
      int h,
      int oldw,
      int oldh,
      int k,
      int drawableHeight,
      int changedHeight
  ) {
    // The space handed to the offsets is the view's height (arriving as w) minus the last callback
    // value, named bottom in the lambda; for example, a 900 px view with the container ending at
    // 700 px gives 200 px.
    ViewSizeUtil.calculateActualSize(
        dynamicOffsets,
        w - changedHeight
    );
    offsetsCorrected = true;
    setOffsets();
  }
  
  private void setOffsets() {
    ViewGroup container = (ViewGroup) getChildAt(0);
    
    int offset;
    // Padding from the layout is kept and the offset added on top; entry 6 widens the left, right
    // and bottom padding alike, and entry 1 the top.
    offset = container.getPaddingBottom() + dynamicOffsets.get(6).getActualOffset();
    container.setPadding(
        offset,
        container.getPaddingTop() + dynamicOffsets.get(1).getActualOffset(),
        offset,
        offset
    );
    
    // Margins are changed in place on the existing layout params, which does not trigger layout by
    // itself; the requestLayout at the end applies them.
    MarginLayoutParams layoutParams = (MarginLayoutParams) container.getLayoutParams();
    layoutParams.topMargin = dynamicOffsets.get(0).getActualOffset();
    
    layoutParams = (MarginLayoutParams) ((ViewGroup) txtNumberOfLiters.getParent()).getLayoutParams();
    layoutParams.topMargin = dynamicOffsets.get(2).getActualOffset();
    
    layoutParams = (MarginLayoutParams) ((ViewGroup) txtAmount.getParent()).getLayoutParams();
    layoutParams.topMargin = dynamicOffsets.get(3).getActualOffset();
    
    layoutParams = (MarginLayoutParams) ((ViewGroup) txtTimer.getParent()).getLayoutParams();
    layoutParams.topMargin = dynamicOffsets.get(4).getActualOffset();
    
    layoutParams = (MarginLayoutParams) btnPay.getLayoutParams();
    layoutParams.topMargin = dynamicOffsets.get(5).getActualOffset();
    
    layoutParams = (MarginLayoutParams) paymentLockedContainer.getLayoutParams();
    layoutParams.topMargin = dynamicOffsets.get(7).getActualOffset();
    
    // Entry 9 is added to the locked container's start padding, and the sum is used for all four
    // sides and as the right margin of its first child.
    offset = paymentLockedContainer.getPaddingStart() + dynamicOffsets.get(9).getActualOffset();
    paymentLockedContainer.setPadding(offset, offset, offset, offset);
    
    layoutParams = (MarginLayoutParams) paymentLockedContainer.getChildAt(0).getLayoutParams();
    layoutParams.rightMargin = offset;
    
    container.requestLayout();
  }
  
  private void startCountDownTimer() {
    cancelCountDownTimer();
    // Negative when the expiry has already passed; for example, expireDate 50,000 with
    // elapsedRealtime 60,000 gives -10,000, and the listener is told at once.
    long millisInFuture = expireDate - SystemClock.elapsedRealtime();
    if (millisInFuture < 0) {
      if (onInvoiceExpireListener != null) {
        onInvoiceExpireListener.onInvoiceExpired(amount);
      }
      return;
    }
    countDownTimer = new CountDownTimer(millisInFuture, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        // The cast applies to millisUntilFinished before the division, giving whole seconds:
        // 125,400 ms becomes 125 s and shows as 02:05. Minutes are not capped, so 3,600 s shows as
        // 60:00.
        int secondsRemaining = (int) millisUntilFinished / 1000;
        int minutes = 0;
        if (secondsRemaining >= 60) {
          minutes = secondsRemaining / 60;
          secondsRemaining = secondsRemaining % 60;
        }
        txtTimer.setText(
            String.format(
                Locale.getDefault(),
                "%02d:%02d",
                minutes,
                secondsRemaining
            )
        );
        // Once a tick shows 00:00, the timer is cancelled and onFinish is called directly, so the
        // listener hears of expiry at that point; the cancel keeps the framework from calling
        // onFinish a second time.
        if (minutes == 0 && secondsRemaining == 0) {
          cancelCountDownTimer();
          onFinish();
        }
      }
      
      @Override
      public void onFinish() {
        if (onInvoiceExpireListener != null) {
          onInvoiceExpireListener.onInvoiceExpired(amount);
        }
      }
    }.start();
  }
  
  private void cancelCountDownTimer() {
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }
  
  /**
   * Static entry point for the layout callback; it forwards all seven values to correctOffsets in
   * the same order.
   */
  public static void runSizeChangeAction(
      ActiveInvoiceLockPaymentView view,
      int w,
      int h,
      int oldw,
      int oldh,
      int k,
      int drawableHeight,
      int changedHeight
  ) {
    view.correctOffsets(w, h, oldw, oldh, k, drawableHeight, changedHeight);
  }
  
  /**
   * Receives the invoice amount when the countdown reaches zero, or when setInvoice is given an
   * expiry already in the past.
   */
  public interface OnInvoiceExpireListener {
    void onInvoiceExpired(float amount);
  }
}
