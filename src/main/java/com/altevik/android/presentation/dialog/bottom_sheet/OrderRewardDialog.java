/*
 * Shows a bottom sheet about an order reward, built from a title and optional content, info and
 * decline-button texts. newInstance packs these and a request code into the arguments bundle under
 * fixed keys. initArguments reads them back into fields with the same keys, and setUI then fills
 * the layout from those fields. The decline button is the only view this dialog passes to its
 * click listener, with the value 2.
 */
package com.altevik.android.presentation.dialog.bottom_sheet;

import android.os.Bundle;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.widget.LoadingButton;

public class OrderRewardDialog extends BaseBottomSheetDialog<BasePresenter, BaseActivity> {
  private String titleText;
  private String contentText;
  private String infoText;
  private String declineButtonText;

  public static OrderRewardDialog newInstance(int requestCode, @NonNull String title, String content, String info, String declineBtn) {
    Bundle arguments = new Bundle();
    arguments.putInt("request_code", requestCode);
    arguments.putString("title", title);
    arguments.putString("content", content);
    arguments.putString("info", info);
    arguments.putString("decline_btn", declineBtn);

    OrderRewardDialog dialog = new OrderRewardDialog();
    dialog.setArguments(arguments);
    return dialog;
  }

  @Override
  public boolean initArguments(Bundle arguments) {
    super.initArguments(arguments);

    // requestCode is inherited from the base dialog; if the key is missing, getInt yields 0.
    requestCode = arguments.getInt("request_code");
    titleText = arguments.getString("title");
    contentText = arguments.getString("content");
    infoText = arguments.getString("info");
    declineButtonText = arguments.getString("decline_btn");

    return true;
  }

  @Override
  public boolean onDialogClick(View v) {
    // Clicks on any other view are not forwarded, yet the method still returns true.
    if (v.getId() == R.id.btn_order_reward_decline)
      callOnClickListener(v, 2);

    return true;
  }

  @Override
  public void setUI(Bundle savedInstanceState) {
    ((TextView) findViewById(R.id.txt_order_reward_title)).setText(titleText);

    // TextUtils.isEmpty is true for both null and empty text; in either case this view keeps the
    // visibility and text the layout gave it.
    if (!TextUtils.isEmpty(contentText)) {
      TextView contentTextView = (TextView) findViewById(R.id.txt_order_reward_content);
      contentTextView.setVisibility(View.VISIBLE);
      contentTextView.setText(contentText);
    }

    if (!TextUtils.isEmpty(infoText)) {
      TextView infoTextView = (TextView) findViewById(R.id.txt_order_reward_info);
      infoTextView.setVisibility(View.VISIBLE);
      infoTextView.setText(infoText);
    }

    // The click listener is attached only together with the label, so without decline text the
    // button never gets this dialog as its listener.
    if (!TextUtils.isEmpty(declineButtonText)) {
      LoadingButton declineButton = (LoadingButton) findViewById(R.id.btn_order_reward_decline);
      declineButton.setVisibility(View.VISIBLE);
      declineButton.setText(declineButtonText);
      declineButton.setOnClickListener(this);
    }
  }

  @Override
  public int getDialogLayout() {
    return R.layout.dialog_order_reward;
  }
}
