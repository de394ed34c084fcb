/*
 * Shows one transaction's details as the View side of the contract, filled in by presenter calls.
 * initView finds the widgets, and configureView then binds the goods adapter to the list, so
 * initView must run first. configureToolbar keeps the toolbar so that setTransaction can retitle
 * it later. setTransaction fills the icon, amounts with their signs, address, card numbers and
 * commission. The goods list and the check button are driven separately, each with its own
 * progress state and fade animation.
 */
package com.altevik.android.presentation.ui.module.transactions.transaction_details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.GoodsAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.input.FloatValueTextView;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;
import com.altevik.android.presentation.view_model.TransactionGoodViewModel;
import com.altevik.android.presentation.view_model.TransactionViewModel;

import java.util.List;
import java.util.Objects;

import unnamed.SpacerHelper;

public class TransactionsDetailsActivity extends BaseActivity<TransactionDetailsContract.Presenter> implements TransactionDetailsContract.View {
  private Toolbar toolbarDef;

  private ImageView ivPartnerIcon;
  private FloatValueTextView txtSpentValue;
  private ImageView ivSpentValue;
  private TextView txtCurrency;
  private FloatValueTextView txtAccumulatedValue;
  private TextView txtAddressTitle;
  private TextView txtAddress;
  private TextView txtCardNumberTitle;
  private TextView txtCardNumber;
  private TextView txtCardNumberRecipient;
  private TextView txtCommission;
  private TextView txtGoods;
  private ProgressWheel progressWheelGoods;
  private RecyclerView rvGoods;
  private TextView txtDate;
  private LinearLayout containerScorePoints;
  private FloatValueTextView txtWrittenOffValue;
  private GoodsAdapter goodsAdapter;
  private TextView txtScorePoints;
  private View btnShowCheck;

  /**
   * Static bridge that forwards a click to the given activity's check handler.
   */
  public static void onCheckButtonClicked(TransactionsDetailsActivity activity, View view) {
    activity.handleCheckButtonClick(view);
  }

  /**
   * The clicked view is ignored, so any click just asks the presenter to open the check.
   */
  private void handleCheckButtonClick(View view) {
    getPresenter().openCheck();
  }

  @Override
  public void configureToolbar(@NonNull View toolbarView) {
    // The toolbar view must be this project's Toolbar, or the cast throws ClassCastException.
    toolbarDef = ((Toolbar) toolbarView);
    toolbarDef.setBackButton(this);
  }

  @Override
  public void configureView(Bundle savedInstanceState) {
    // The adapter is bound to rvGoods, which must already have been found by initView. setGoods
    // and setTransaction later feed it data and the partner id.
    goodsAdapter = new GoodsAdapter();
    goodsAdapter.bindToRecyclerView(rvGoods);
  }

  @Override
  public int getContentView() {
    return R.layout.activity_transaction_details;
  }

  @Override
  public void initView() {
    ivPartnerIcon = findViewById(R.id.iv_transaction_details_partner_icon);
    txtSpentValue = findViewById(R.id.txt_transaction_details_spent_value);
    ivSpentValue = findViewById(R.id.iv_transaction_details_spent_value);
    txtWrittenOffValue = findViewById(R.id.txt_transaction_details_written_off_value);
    txtAccumulatedValue = findViewById(R.id.txt_transaction_details_accumulated_value);
    containerScorePoints = findViewById(R.id.container_transaction_details_score_points);
    txtScorePoints = findViewById(R.id.txt_transaction_details_score_points);
    txtAddressTitle = findViewById(R.id.txt_transaction_details_address_title);
    txtAddress = findViewById(R.id.txt_transaction_details_address);
    txtCardNumberTitle = findViewById(R.id.txt_transaction_details_card_number_title);
    txtCardNumber = findViewById(R.id.txt_transaction_details_card_number);
    txtCardNumberRecipient = findViewById(R.id.txt_transaction_details_card_number_recipient);
    txtCommission = findViewById(R.id.txt_transaction_details_transfer_commission);
    txtDate = findViewById(R.id.txt_transaction_details_date);
    txtCurrency = findViewById(R.id.txt_transaction_details_currency_spent);

    progressWheelGoods = findViewById(R.id.pw_transaction_details_goods_progress);
    txtGoods = findViewById(R.id.txt_transaction_details_goods);
    rvGoods = findViewById(R.id.rv_transaction_details_goods);

    btnShowCheck = findViewById(R.id.btn_transaction_details_show_check);
  }

  @Override
  public void onBackPressed() {
    // Logs the back click with the presenter's transaction id before the normal back handling
    // runs.
    AnalyticUtilsImpl.getInstance().sendEvent("a_analytics_trn_details_arrowback_click", "id", getPresenter().getTransactionId());
    super.onBackPressed();
  }

  @Override
  public void setDate(String completeDate) {
    txtDate.setText(completeDate);
  }

  @Override
  public void setGoods(List<TransactionGoodViewModel> goods) {
    // The goods header is visible only for a non-null, non-empty list, yet the list is passed to
    // the adapter in every case, null included.
    txtGoods.setVisibility(goods != null && !goods.isEmpty() ? View.VISIBLE : View.GONE);
    goodsAdapter.setNewData(goods);
  }

  @Override
  public void setTransaction(TransactionViewModel transactionViewModel) {
    // The adapter receives the partner id before any goods from setGoods might be rendered with
    // it.
    goodsAdapter.setPartnerId(transactionViewModel.getPartnerId());
    // Type 4 gets the points-transfer title and every other type gets the generic details title.
    toolbarDef.setTitle(transactionViewModel.getType() == 4 ? R.string.check_name_points_transfer : R.string.title_transaction_details);
    Glide.with(this)
        .load(transactionViewModel.getPartnerIcon())
        .apply(SpacerHelper.placeholderOptions(R.drawable.ic_placeholder_partner).fitCenter())
        .into(ivPartnerIcon);
    // A countable transaction shows a piece-count icon. Otherwise type 7 shows a fuel-volume icon
    // and every other type shows a currency icon.
    if (transactionViewModel.isCountable()) {
      ivSpentValue.setImageResource(R.drawable.ic_sht_count);
    } else {
      ivSpentValue.setImageResource(transactionViewModel.getType() == 7 ? R.drawable.ic_fuel_volume_points_16 : R.drawable.ic_currency_uah);
    }
    // The currency label shows only in the plain currency case. INVISIBLE, unlike GONE, keeps its
    // space so the layout doesn't shift.
    txtCurrency.setVisibility(transactionViewModel.getType() != 7 && !transactionViewModel.isCountable() ? View.VISIBLE : View.INVISIBLE);
    txtSpentValue.setText(FormatUtils.formatRoundedValue(transactionViewModel.getMoneySpent(), false, true));
    // A positive burned balance gets "+" for type 3 and "-" for every other type, and zero or a
    // negative balance gets no prefix. For example, 50 burned on type 1 gives "-" before the
    // formatted 50.
    String prefixWrittenOff = transactionViewModel.getBalanceBurned() > 0 ? transactionViewModel.getType() == 3 ? "+" : "-" : "";
    txtWrittenOffValue.setText(prefixWrittenOff + FormatUtils.formatRoundedValue(transactionViewModel.getBalanceBurned(), false, true));
    // An earned balance gets "+" only when it is positive, so zero shows unsigned.
    String prefixEarned = transactionViewModel.getBalanceEarned() > 0 ? "+" : "";
    txtAccumulatedValue.setText(prefixEarned + FormatUtils.formatRoundedValue(transactionViewModel.getBalanceEarned(), false, true));
    // The address and its title are shown or hidden together, so an empty or null address leaves
    // no orphan title.
    if (!TextUtils.isEmpty(transactionViewModel.getAddress())) {
      txtAddress.setVisibility(View.VISIBLE);
      txtAddressTitle.setVisibility(View.VISIBLE);
      txtAddress.setText(transactionViewModel.getAddress());
    } else {
      txtAddress.setVisibility(View.GONE);
      txtAddressTitle.setVisibility(View.GONE);
    }
    // When a sender card number exists, the row is titled as the sender's card and shows it.
    // Otherwise it shows the plain card number under the generic title.
    if (!TextUtils.isEmpty(transactionViewModel.getSenderCardNum())) {
      txtCardNumberTitle.setText(R.string.title_card_number_sender);
      txtCardNumber.setText(transactionViewModel.getSenderCardNum());
    } else {
      txtCardNumberTitle.setText(R.string.title_card_number);
      txtCardNumber.setText(transactionViewModel.getCardNumber());
    }
    // Toggling the parent hides the whole recipient row; the parent must be a ViewGroup for the
    // cast to succeed.
    if (!TextUtils.isEmpty(transactionViewModel.getRecipientCardNum())) {
      ((ViewGroup) txtCardNumberRecipient.getParent()).setVisibility(View.VISIBLE);
      txtCardNumberRecipient.setText(transactionViewModel.getRecipientCardNum());
    } else {
      ((ViewGroup) txtCardNumberRecipient.getParent()).setVisibility(View.GONE);
    }
    // The commission row shows only when the card number equals the sender card number.
    // Objects.equals treats two nulls as equal, so a transaction with neither number also shows
    // the commission.
    if (Objects.equals(transactionViewModel.getCardNumber(), transactionViewModel.getSenderCardNum())) {
      ((ViewGroup) txtCommission.getParent()).setVisibility(View.VISIBLE);
      txtCommission.setText(FormatUtils.formatRoundedValue(transactionViewModel.getTransferFee(), false, true));
    } else {
      ((ViewGroup) txtCommission.getParent()).setVisibility(View.GONE);
    }
  }

  @Override
  public void showCheckButton(boolean isVisible) {
    // Showing attaches the listener and fades in to full alpha. Hiding only disables clicks and
    // fades out, which leaves the view VISIBLE at zero alpha with its listener still set.
    if (isVisible) {
      btnShowCheck.setOnClickListener(this::handleCheckButtonClick);
      btnShowCheck.setVisibility(View.VISIBLE);
      btnShowCheck.setClickable(true);
      btnShowCheck.animate().alpha(1f);
    } else {
      btnShowCheck.setClickable(false);
      btnShowCheck.animate().alpha(0f);
    }
  }

  @Override
  public void showCompleteDateContainer(boolean show) {
    // The same container holds the score points shown in the layout, so this toggles that whole
    // block.
    containerScorePoints.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showGoodsLoadProgress(boolean isLoading) {
    // Returns early when the wheel already matches the requested state, so repeated calls don't
    // restart the fade.
    if ((progressWheelGoods.getVisibility() == View.VISIBLE) == isLoading) {
      return;
    }
    // The list fades out while loading and back in afterwards, over the medium duration resource.
    // The wheel's visibility then stores the state for the check above.
    rvGoods.animate().alpha(isLoading ? 0.0f : 1.0f).setDuration(getResources().getInteger(R.integer.duration_medium));
    progressWheelGoods.setVisibility(isLoading ? View.VISIBLE : View.GONE);
  }
}
