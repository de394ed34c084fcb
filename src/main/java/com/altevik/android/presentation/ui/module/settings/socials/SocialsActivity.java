/*
 * Shows the screen for linking a Google account and passes every user action to the presenter,
 * which drives the button's loading state and the label's connected state through setGoogleLoading
 * and setGoogleConnected. configureView reads the view fields that initView assigns, so initView
 * has to run first.
 */
package com.altevik.android.presentation.ui.module.settings.socials;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.SocialConnectionState;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

public class SocialsActivity extends BaseActivity<SocialsContract.Presenter>
    implements SocialsContract.View, View.OnClickListener {

  private Toolbar toolbar;
  private LoadingButton btnGoogle;
  private SocialConnectionState txtGoogleState;

  @Override
  public int getContentView() {
    return R.layout.activity_social_networks;
  }

  @Override
  public void initView() {
    toolbar = findViewById(R.id.toolbar_socials);
    btnGoogle = findViewById(R.id.btn_socials_google);
    txtGoogleState = findViewById(R.id.btn_socials_google_state);
  }

  @SuppressLint("SwitchIntDef")
  @Override
  public void configureView(Bundle savedInstanceState) {
    toolbar.setBackButton(this);
    toolbar.setTitle(R.string.title_social_networks);
    btnGoogle.setOnClickListener(this);
    txtGoogleState.setOnClickListener(this);
    // When the presenter reports Google sign-in as unavailable, both Google controls are hidden
    // and the description text is replaced, so the click listeners set just above never fire.
    if (!getPresenter().isGoogleAuthEnabled()) {
      btnGoogle.setVisibility(View.GONE);
      txtGoogleState.setVisibility(View.GONE);
      ((TextView) findViewById(R.id.txt_socials_desc)).setText(R.string.socials_header_message_huawei);
    }
  }

  @Override
  public void onBackPressed() {
    // The presenter logs the back event before the default handling closes the screen.
    getPresenter().eventOnBackPressed();
    super.onBackPressed();
  }

  @Override
  public void setGoogleLoading(boolean isLoading) {
    btnGoogle.setLoading(isLoading);
    // While a request runs, the state label stops taking clicks so it cannot start a second
    // googleClicked; passing false makes it clickable again.
    txtGoogleState.setClickable(!isLoading);
  }

  @Override
  public void setGoogleConnected(boolean isConnected) {
    txtGoogleState.setConnected(isConnected);
  }

  @Override
  public void onClick(View v) {
    // The button and the state label lead to the same presenter action, and clicks from any other
    // view are ignored.
    switch (v.getId()) {
      case R.id.btn_socials_google:
      case R.id.btn_socials_google_state:
        getPresenter().googleClicked();
        break;
    }
  }

}
