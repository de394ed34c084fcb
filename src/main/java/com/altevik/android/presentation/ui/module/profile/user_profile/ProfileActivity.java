/*
 * Shows the user's profile screen (name, phone, avatar and points balances) with buttons that lead
 * to settings, support, cards, order and transaction history, service desk and another app.
 * getContentView, configureToolbar, initView and configureView override the base activity;
 * configureView wires listeners to the fields that initView looks up, so initView must run first.
 * onClick logs an analytics event for most taps and hands the action to the presenter. The
 * presenter pushes data back through the ProfileContract.View methods such as showProfileData,
 * setAvatar, setAvatarLoading and showFishkaBalance.
 */
package com.altevik.android.presentation.ui.module.profile.user_profile;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenronor.jedai.debugging.JedAIDebugging;
import com.asksira.bsimagepicker.BSImagePicker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.altevik.android.R;
import com.altevik.android.common.navigation.ChatBotContractKt;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen;
import com.altevik.android.presentation.toolbox.util.AnimUtils;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.activity.BaseInfoPopupActivity;
import com.altevik.android.presentation.ui.module.profile.user_profile.dialog.OpenOkkoDriverDialog;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.ShadowContentScrollHelper;
import com.altevik.android.presentation.ui.widget.input.FloatValueTextView;
import com.altevik.android.presentation.ui.widget.toolbar.CentralizedToolbar;
import com.altevik.android.presentation.view_model.UserViewModel;

import io.reactivex.Completable;

import java.util.concurrent.TimeUnit;

import unnamed.ImageRequestOptions;

public class ProfileActivity
    extends BaseInfoPopupActivity<ProfileContract.Presenter>
    implements ProfileContract.View, View.OnClickListener, BSImagePicker.OnSingleImageSelectedListener, BSImagePicker.ImageLoaderDelegate {

  /**
   * Request code for the service desk chat bot screen; onActivityResult matches it to decide
   * whether to close this screen.
   */
  private static final int REQ_FENRONOR_DEBUG = 4401;

  /**
   * Assigned by ProfileActivity_MembersInjector. configureView reads a feature flag from it, so it
   * must be injected before configureView runs.
   */
  public SharedPrefsDataManager sharedPrefsDataManager;

  private TextView txtUsername;
  private ImageView ivUserAvatar;
  private ProgressWheel pwUserAvatar;
  private ImageView btnAddPhoto;

  private TextView txtPhoneNumber;
  private FloatValueTextView tvPointsAvailable;
  private FloatValueTextView tvPointsInTheRoad;
  private ImageView ivPointsInTheRoad;
  private LinearLayout btnTransactionHistory;

  private LinearLayout llServiceDesk;

  private LinearLayout btnSecuritySettings;

  private LinearLayout btnFishkaCards;

  private LinearLayout btnOrderHistory;

  private TextView btnAvailablePointsInfo;

  private TextView btnPointsInTheRoadInfo;

  private LinearLayout btnOkkoDriver;

  private LinearLayout llBeta;

  private ViewGroup analyticContainer;

  private LinearLayout btnServiceDesk;

  private LinearLayout btnBeta;

  private ShadowContentScrollHelper shadowContentScrollHelper;

  @Override
  public int getContentView() {
    return R.layout.activity_profile;
  }

  @Override
  public InfoMessageScreen getScreen() {
    return InfoMessageScreen.PROFILE;
  }

  /**
   * Both buttons report to this activity's onClick, which tells them apart by the
   * btn_toolbar_right_first and btn_toolbar_right_second ids.
   */
  @Override
  public void configureToolbar(@NonNull View view) {
    CentralizedToolbar toolbar = (CentralizedToolbar) view;
    toolbar.setFirstRightButton(this, R.drawable.ic_settings, false);
    toolbar.setSecondRightButton(this, R.drawable.ic_support, false);
  }

  @Override
  public void initView() {
    // Sent on every initView call, so each time this screen is built.
    AnalyticUtilsImpl.getInstance().sendEvent("e_profile_view");
    txtUsername = findViewById(R.id.txt_profile_user_name);
    ivUserAvatar = findViewById(R.id.img_profile_user_avatar);
    pwUserAvatar = findViewById(R.id.pw_profile_user_avatar);
    btnAddPhoto = findViewById(R.id.btn_profile_user_add_photo);

    txtPhoneNumber = findViewById(R.id.txt_profile_phone_number);
    analyticContainer = findViewById(R.id.profile_analytics_container);
    tvPointsAvailable = findViewById(R.id.txt_profile_points_available);
    tvPointsInTheRoad = findViewById(R.id.txt_profile_points_in_the_road);
    ivPointsInTheRoad = findViewById(R.id.iv_profile_points_in_the_road);
    btnTransactionHistory = findViewById(R.id.btn_profile_transaction_history);
    btnServiceDesk = findViewById(R.id.btn_service_desc);
    llServiceDesk = findViewById(R.id.ll_service_desc);
    btnSecuritySettings = findViewById(R.id.btn_profile_security_settings);
    btnFishkaCards = findViewById(R.id.btn_profile_fishka_cards);
    btnOrderHistory = findViewById(R.id.btn_profile_order_history);

    btnPointsInTheRoadInfo = findViewById(R.id.btn_profile_points_in_the_road_info);
    btnAvailablePointsInfo = findViewById(R.id.btn_profile_points_available_info);
    btnBeta = findViewById(R.id.btn_profile_beta);
    llBeta = findViewById(R.id.ll_profile_beta);
    btnOkkoDriver = findViewById(R.id.btn_okko_driver);
  }

  @Override
  public void configureView(Bundle extras) {
    btnAddPhoto.setOnClickListener(this);

    btnTransactionHistory.setOnClickListener(this);
    analyticContainer.setOnClickListener(this);
    // The service desk row is shown and clickable only while the employeeSupport feature is on.
    if (sharedPrefsDataManager.getFeature("employeeSupport")) {
      btnServiceDesk.setOnClickListener(this);
      llServiceDesk.setVisibility(View.VISIBLE);
    } else {
      // The listener is cleared as well as the row hidden, so the button does nothing while the
      // feature is off.
      btnServiceDesk.setOnClickListener(null);
      llServiceDesk.setVisibility(View.GONE);
    }
    btnSecuritySettings.setOnClickListener(this);
    btnFishkaCards.setOnClickListener(this);
    btnOrderHistory.setOnClickListener(this);

    btnAvailablePointsInfo.setOnClickListener(this);
    btnPointsInTheRoadInfo.setOnClickListener(this);

    btnOkkoDriver.setOnClickListener(this);
    llBeta.setVisibility(View.GONE);

    // Links the toolbar shadow to the profile scroll view; the helper is released in onDestroy.
    shadowContentScrollHelper =
        new ShadowContentScrollHelper(findViewById(R.id.profile_toolbar_shadow), (ScrollView) findViewById(R.id.sv_profile_user));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    shadowContentScrollHelper.onDetach();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Closes the profile only when the service desk screen returns result code 302 for this
    // request; other results leave it open.
    if (requestCode == REQ_FENRONOR_DEBUG
        && resultCode == 302) {
      finish();
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // The event is sent after super.onBackPressed, so it is logged even though the activity is
    // already finishing.
    AnalyticUtilsImpl.getInstance().sendEvent("a_profile_arrowback_click");
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();

    if (id == R.id.btn_toolbar_right_first) {
      AnalyticUtilsImpl.getInstance().sendEvent("a_profile_settings_click");
      getPresenter().onSettingClicked();
    } else if (id == R.id.btn_toolbar_right_second) {
      AnalyticUtilsImpl.getInstance().sendEvent("a_profile_support_click");
      getPresenter().onBtnToolbarSupportClicked();
    } else if (id == R.id.btn_profile_user_add_photo) {
      AnalyticUtilsImpl.getInstance().sendEvent("a_profile_photopersonal_click");
      getPresenter().editProfilePhoto();
    } else if (id == R.id.profile_analytics_container) {
      AnalyticUtilsImpl.getInstance().sendEvent("a_profile_balance_click");
      getPresenter().transactionClicked();
    }
    else if (id == R.id.btn_profile_security_settings) {
      AnalyticUtilsImpl.getInstance().sendEvent("a_profile_security_click");
      getPresenter().securitySettingsClicked();
    } else if (id == R.id.btn_profile_fishka_cards) {
      AnalyticUtilsImpl.getInstance().sendEvent("a_profile_fishcards_click");
      getPresenter().fishkaCardsClicked();
    } else if (id == R.id.btn_profile_order_history) {
      AnalyticUtilsImpl.getInstance().sendEvent("a_profile_trnhistory_click");
      getPresenter().onOrderHistoryClicked();
    } else if (id == R.id.btn_profile_transaction_history) {
      AnalyticUtilsImpl.getInstance().sendEvent("a_profile_purchace_history_click");
      getPresenter().transactionClicked();
    } else if (id == R.id.btn_service_desc) {
      // Unlike the other branches, this one sends no analytics event and starts the chat bot for a
      // result instead of going through the presenter.
      ChatBotContractKt.launchChatBotServiceDeskForResult(this, REQ_FENRONOR_DEBUG, true);
    }
    else if (id == R.id.btn_profile_points_available_info) {
      AnalyticUtilsImpl.getInstance().sendEvent("a_profile_trnhistory_click");
      getPresenter().performPointsAvailableInfoDialog();
    }
    else if (id == R.id.btn_profile_points_in_the_road_info) {
      AnalyticUtilsImpl.getInstance().sendEvent("a_profile_trnhistory_click");
      getPresenter().performPointsInTheRoadInfoDialog();
    }
    else if (id == R.id.btn_profile_beta) {
      AnalyticUtilsImpl.getInstance().sendEvent("a_profile_trnhistory_click");
      getPresenter().betaProgram();
    }
    else if (id == R.id.btn_okko_driver) {
      AnalyticUtilsImpl.getInstance().sendEvent("a_profile_od_click");
      // The presenter is called only if the user confirms in the dialog.
      showOpenOkkoDriverConfirmationDialog();
    }
  }

  private void initOpenFenronorDebugScreenLogic() {
    // A one-element array lets the lambda change the count. Each call builds a new counter and
    // replaces the avatar's listener, so a second call starts counting from zero.
    int[] clickCounter = {0};
    ivUserAvatar.setOnClickListener(v -> {
      // clicks holds the count before this tap, so it is 0 only on the first tap of a series.
      int clicks = clickCounter[0]++;
      if (clicks == 0) {
        // the tap counter is reset 3 seconds after the first tap
        Completable.complete()
            .delay(3, TimeUnit.SECONDS)
            .subscribe(() -> ivUserAvatar.post(() -> clickCounter[0] = 0));
        return;
      }
      // Example: the first tap sets the count to 1 and starts the 3-second reset. If the 20th tap
      // comes before the reset, the count reaches 20 and the debugging screen opens. Taps after
      // that push it past 20, so it does not open again until the count is reset.
      if (clickCounter[0] == 20) {
        JedAIDebugging.openDebuggingScreen(this, null);
      }
    });
  }

  private void showOpenOkkoDriverConfirmationDialog() {
    new OpenOkkoDriverDialog()
        .setOnDialogClickListener(this::openOkkoDriver)
        .show(getSupportFragmentManager());
  }

  private void openOkkoDriver() {
    getPresenter().openOkkoDriver();
  }

  @Override
  public void onSingleImageSelected(Uri uri, String s) {
    // The second argument is ignored; only the picked Uri goes to the presenter.
    getPresenter().onSingleImageSelected(uri);
  }

  @Override
  public void loadImage(Uri uri, ImageView imageView) {
    // Loads the images the BSImagePicker shows, bound to this activity.
    Glide.with(this).load(uri).into(imageView);
  }

  @Override
  public void showProfileData(UserViewModel model) {
    String phone = model.getPhone();
    String photo = model.getPhoto();
    // A null or empty phone hides the phone view instead of showing blank text.
    if (phone != null && !phone.isEmpty()) {
      txtPhoneNumber.setVisibility(View.VISIBLE);
      txtPhoneNumber.setText(phone);
    }
    else {
      txtPhoneNumber.setVisibility(View.GONE);
    }

    setAvatar(photo);

    txtUsername.setText(model.getFullName());
  }

  @Override
  public void setAvatar(String avatar) {
    // Shows the default avatar placeholder while loading and center-crops the loaded photo into
    // the avatar view.
    Glide.with(getActivityContext())
        .load(avatar)
        .apply(((RequestOptions) ImageRequestOptions.placeholderOf(R.drawable.img_placeholder_user_avatar)).centerCrop())
        .into(ivUserAvatar);
    // Each avatar update installs a fresh tap listener, which starts a new tap count.
    initOpenFenronorDebugScreenLogic();
  }

  @Override
  public void setAvatarLoading(final boolean isLoading) {
    // Runs only when visibility or the enabled flag disagrees with the requested state, so repeat
    // calls with the same value start no new animation.
    if ((pwUserAvatar.getVisibility() == View.VISIBLE) != isLoading || isLoading != pwUserAvatar.isEnabled()) {
      // The enabled flag records the last requested state, which the end callback reads.
      pwUserAvatar.setEnabled(isLoading);
      // The view is made visible before the fade so a fade-in can be seen; a fade-out hides it
      // only at the end.
      pwUserAvatar.setVisibility(View.VISIBLE);
      pwUserAvatar.animate()
          .alpha(isLoading ? 1f : 0f)
          .setDuration(getResources().getInteger(R.integer.duration_medium))
          .setListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
              animation.removeListener(this);
              // If the loader was asked to show again before this fade ended, enabled is true and
              // the view stays visible.
              if (!isLoading && !pwUserAvatar.isEnabled()) {
                pwUserAvatar.setVisibility(View.GONE);
              }
            }
          });
    }
  }

  @Override
  public void showAddPhotoBtn(boolean isShow, boolean animated) {
    // Animates only when animated is true and the button really changes state: showing a GONE or
    // INVISIBLE button, or hiding one that is VISIBLE.
    if (animated && (isShow == (btnAddPhoto.getVisibility() == View.GONE || btnAddPhoto.getVisibility() == View.INVISIBLE))) {
      AnimUtils.performShowAnimation(btnAddPhoto, isShow);
    }
    else {
      if (isShow) {
        // Alpha is set back to 1 before showing, so the button is fully opaque whatever alpha it
        // was left at.
        btnAddPhoto.setAlpha(1f);
      }
      btnAddPhoto.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void showFishkaBalance(float value, float valueInTheRoad) {
    tvPointsAvailable.setText(FormatUtils.formatFloorValue(value, false, true));
    tvPointsInTheRoad.setText(FormatUtils.formatFloorValue(valueInTheRoad, false, true));
    // Exact float comparison: only a value of exactly zero gets the grey text and grey icon. Any
    // other value, even a tiny fraction, uses the dark style.
    if (valueInTheRoad == 0f) {
      tvPointsInTheRoad.setTextColor(getResources().getColor(R.color.blue_grey));
      ivPointsInTheRoad.setImageResource(R.drawable.ic_uah_points_fishka_gray_24);
    } else {
      tvPointsInTheRoad.setTextColor(getResources().getColor(R.color.dark));
      ivPointsInTheRoad.setImageResource(R.drawable.ic_uah_points_fishka_24);
    }
  }
}
