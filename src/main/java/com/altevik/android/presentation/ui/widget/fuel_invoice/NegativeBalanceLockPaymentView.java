/*
 * Shows a locked-payment panel for a negative balance: a title, the formatted balance and a locked
 * container, with spacing rescaled once to fit the height. The constructor inflates the layout,
 * looks up views and builds an ordered offset list. The first non-zero onSizeChanged waits for the
 * locked container's next laid-out size. Then runSizeChangeAction and correctOffsets size the
 * offsets, and setOffsets writes them into margins and paddings. setBalance can be called at any
 * time to update the text.
 */
package com.altevik.android.presentation.ui.widget.fuel_invoice;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;

import java.util.ArrayList;
import java.util.List;


public class NegativeBalanceLockPaymentView extends LinearLayout {
  
  /**
   * setOffsets reads these by index: 0 and 5 are the container's top and bottom margins, 1 and 4
   * its top and bottom padding, 2 and 3 the title's and balance's bottom margins, and 6 the locked
   * container padding. The order here must match.
   */
  private final List<ViewSizeUtil.DynamicOffset> dynamicOffsets = new ArrayList<>();
  private ViewGroup paymentLockedContainer;
  private TextView txtBalance;
  /**
   * Boxed so that null can mean no balance has been set yet.
   */
  private Float balance;
  /**
   * Set after the single offset pass so that later size changes do not schedule another one, which
   * would enlarge the locked container padding again.
   */
  private boolean offsetsCorrected;
  
  public NegativeBalanceLockPaymentView(Context context) {
    super(context);
    inflate(context);
  }
  
  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    // As in the invoice view, the lambda passes this view's height first and the container's
    // values after it; correctOffsets uses the first and last of these.
    if (h > 0 && w > 0 && !offsetsCorrected) {
      ViewSizeUtil.doOnNextNonNullSizeLayout(
          paymentLockedContainer,
          (height, width, left, top, right, bottom) ->
              runSizeChangeAction(this, h, height, width, left, top, right, bottom)
      );
    }
  }
  
  /**
   * The parameter names do not match what the lambda passes: changedWidth receives the view's
   * height and changedHeight the lambda's bottom value.
   */
  public static void runSizeChangeAction(
      NegativeBalanceLockPaymentView view,
      int changedWidth, int w, int h,
      int drawableWidth, int k,
      int drawableHeight,
      int changedHeight
  ) {
    view.correctOffsets(changedWidth, w, h, drawableWidth, k, drawableHeight, changedHeight);
  }
  
  private void inflate(Context context) {
    inflate(context, R.layout.layout_negative_balance_lock_payment, this);
    setOrientation(LinearLayout.VERTICAL);
    setBackgroundColor(ContextCompat.getColor(context, R.color.scan_mask_color));
    init();
    
    Resources resources = context.getResources();
    dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(
        resources.getDimensionPixelOffset(R.dimen.offset_8dp),
        true
    ));
    dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(
        resources.getDimensionPixelOffset(R.dimen.offset_12dp)
    ));
    dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(
        resources.getDimensionPixelOffset(R.dimen.offset_12dp)
    ));
    dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(
        resources.getDimensionPixelOffset(R.dimen.offset_12dp)
    ));
    dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(
        resources.getDimensionPixelOffset(R.dimen.offset_24dp)
    ));
    dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(
        resources.getDimensionPixelOffset(R.dimen.offset_48dp),
        true
    ));
    dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(
        resources.getDimensionPixelOffset(R.dimen.offset_10dp)
    ));
    dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(
        resources.getDimensionPixelOffset(R.dimen.offset_10dp)
    ));
    dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(
        resources.getDimensionPixelOffset(R.dimen.offset_12dp),
        true
    ));
  }
  
  private void init() {
    txtBalance = findViewById(R.id.txt_negative_balance_lock_payment_balance);
    paymentLockedContainer = findViewById(R.id.negative_balance_lock_payment_locked_container);
    
    if (balance != null) {
      setBalance(balance);
    }
  }
  
  private void correctOffsets(
      int changedWidth,
      int w,
      int h,
      int drawableWidth,
      int k,
      int drawableHeight,
      int changedHeight
  ) {
    // Space for the offsets is the view's height minus the container's bottom value; a 900 px view
    // with the container ending at 700 px gives 200 px.
    ViewSizeUtil.calculateActualSize(
        dynamicOffsets,
        changedWidth - changedHeight
    );
    
    offsetsCorrected = true;
    
    setOffsets();
  }
  
  private void setOffsets() {
    ViewGroup container = (ViewGroup) getChildAt(0);
    
    MarginLayoutParams layoutParams = (MarginLayoutParams) container.getLayoutParams();
    layoutParams.topMargin = dynamicOffsets.get(0).getActualOffset();
    layoutParams.bottomMargin = dynamicOffsets.get(5).getActualOffset();
    
    // Unlike the invoice view, the top and bottom padding are replaced by the offsets rather than
    // added to, while the side padding is kept.
    container.setPadding(
        container.getPaddingLeft(),
        dynamicOffsets.get(1).getActualOffset(),
        container.getPaddingRight(),
        dynamicOffsets.get(4).getActualOffset()
    );
    
    layoutParams = (MarginLayoutParams) findViewById(R.id.txt_negative_balance_lock_payment_title)
        .getLayoutParams();
    layoutParams.bottomMargin = dynamicOffsets.get(2).getActualOffset();
    
    layoutParams = (MarginLayoutParams) txtBalance.getLayoutParams();
    layoutParams.bottomMargin = dynamicOffsets.get(3).getActualOffset();
    
    // Entry 6 is added to the existing start padding, so this value would grow if setOffsets ran
    // twice; the sum pads all four sides and sets the first child's right margin.
    int offset = paymentLockedContainer.getPaddingStart() + dynamicOffsets.get(6).getActualOffset();
    paymentLockedContainer.setPadding(
        offset,
        offset,
        offset,
        offset
    );
    
    layoutParams = (MarginLayoutParams) paymentLockedContainer.getChildAt(0).getLayoutParams();
    layoutParams.rightMargin = offset;
    
    // Margin edits on existing layout params take effect only after this layout request.
    container.requestLayout();
  }
  
  /**
   * Stores the value and, once the balance view exists, shows it formatted by
   * FormatUtils.formatRoundedValue inside the title_x_uan string.
   */
  public void setBalance(float balance) {
    this.balance = balance;
    if (txtBalance != null) {
      txtBalance.setText(
          getContext().getString(
              R.string.title_x_uan,
              FormatUtils.formatRoundedValue(balance, false)
          )
      );
    }
  }
  
}
