/*
 * Base activity that ties a presenter to the Android lifecycle and provides shared UI services: a
 * network-state banner, one tracked dialog with per-dialog listeners, a single server-error
 * dialog, permissions, keyboard and focus handling, and system-bar insets. onCreate attaches the
 * presenter and lets it reject the launch intent. It then sets the layout from getContentView and
 * calls initView, configureToolbar and configureView in that order before onPostAttach. Lifecycle
 * and result callbacks are forwarded to the presenter after a null check, so subclasses may run
 * without one. Dialog clicks and dismissals go to listeners passed with the dialog, or else to the
 * presenter.
 */
package com.altevik.android.presentation.ui.module.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.altevik.android.R;
import com.altevik.android.common.ui.dialog.servererror.ServerErrorDialog;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.presentation.dialog.bottom_sheet.internet.InternetErrorDialog;
import com.altevik.android.presentation.toolbox.helper.SoftKeyboardStateHelper;
import com.altevik.android.presentation.toolbox.util.StatusBarUtils;
import com.altevik.android.presentation.toolbox.util.log.LogUtils;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

import dagger.android.support.DaggerAppCompatActivity;

import timber.log.Timber;

public abstract class BaseActivity<Presenter extends BasePresenter> extends DaggerAppCompatActivity
  implements BaseView, SoftKeyboardStateHelper.OnKeyboardHeightChangedListener,
  BaseDialogInterface.OnDialogDismissListener, BaseDialogInterface.OnDialogClickListener {

  /**
   * Set through BaseActivity_MembersInjector. DaggerAppCompatActivity injects inside
   * super.onCreate, so the presenter is usable only after that call, and it may stay null.
   */
  protected Presenter presenter;

  /**
   * Banner views are looked up by id after initView. Either can be null when the layout lacks it,
   * and the banner methods check for that.
   */
  protected View vInternetState;
  protected TextView tvNoInternet;

  protected SoftKeyboardStateHelper softKeyboardStateHelper;

  /**
   * Holds the dialog shown through showDialog or the one restored in onCreate, and is cleared on
   * dismiss. Sticky and server-error dialogs are not stored here.
   */
  protected BaseDialogInterface dialog;

  /**
   * These listeners apply to the current dialog only. When they are null, callbacks fall through
   * to the presenter.
   */
  private BaseDialogInterface.OnDialogClickListener onDialogClickListener;

  private BaseDialogInterface.OnDialogDismissListener onDialogDismissListener;

  private OnBackPressedListener onBackPressedListener;

  /**
   * Holds the pending delayed task that hides the banner after reconnection, or null when none is
   * scheduled.
   */
  private Runnable hideInternetBannerAction = null;

  public static void startActivity(@NonNull Context context, Class<? extends Activity> activity) {
    context.startActivity(new Intent(context, activity));
  }

  public static void startActivity(@NonNull Context context, @NonNull Intent intent) {
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    long injectTimeMillis = System.currentTimeMillis();
    long injectTime = System.currentTimeMillis() - injectTimeMillis;
    Timber.d("Inject time for " + getClass().getSimpleName() + " was " + injectTime + " millis");

    // Super must come first because Dagger injection happens there. The presenter is attached
    // before the layout exists.
    super.onCreate(savedInstanceState);
    LogUtils.logIntent(getIntent(), getClass().getSimpleName());
    if (presenter != null) {
      presenter.onAttach(this);

      // If the presenter rejects the launch extras, the activity finishes and returns before any
      // content view or banner is set up.
      if (!presenter.obtainTransaction(getIntent().getExtras())) {
        finish();
        return;
      }
    }

    StatusBarUtils.setIconsMode(this, lightStatusBarIcons());
    setContentView(getContentView());
    configureWindowInsets();
    softKeyboardStateHelper = SoftKeyboardStateHelper.with(this, this);
    initView();

    vInternetState = findViewById(R.id.llBannerInternetState);
    tvNoInternet = findViewById(R.id.tvBannerInternetState);

    if (savedInstanceState != null) {
      // The dialog is found by the tag saved in onSaveInstanceState, which is its class simple
      // name. Dialogs that ask to be dismissed on state save are closed instead of kept.
      dialog = (BaseDialogInterface) getSupportFragmentManager().findFragmentByTag(savedInstanceState.getString("current_dialog"));
      if (dialog != null && dialog.dismissOnSaveState()) {
        dialog.dismiss();
        dialog = null;
      }
      if (presenter != null) {
        presenter.restoreInstanceState(savedInstanceState);
      }
    }

    View toolbar = findViewById(R.id.toolbar);
    if (toolbar != null) {
      configureToolbar(toolbar);
    }

    configureView(savedInstanceState);

    if (presenter != null) {
      // Runs last, so the presenter sees the views configured and the state restored.
      presenter.onPostAttach();
    }
  }

  public boolean lightStatusBarIcons() {
    return false;
  }

  public abstract int getContentView();

  public abstract void initView();

  public void configureWindowInsets() {
    ViewGroup rootView = getRootView();

    if (rootView != null) {
      // Pads the root view's top and bottom by the system-bar insets and keeps its horizontal
      // padding. For example, a 24px status bar and a 48px navigation bar give a top of 24 and a
      // bottom of 48. The insets are returned unconsumed, so children still receive them.
      ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, compat) -> {
        Insets insets = compat.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(v.getPaddingStart(), insets.top, v.getPaddingEnd(), insets.bottom);
        return compat;
      });
    }
  }

  /*
  * Метод для подключения toolbar
  * */
  public void configureToolbar(@NonNull View toolbar) {
  }

  public abstract void configureView(Bundle savedInstanceState);

  @Override
  public ViewGroup getRootView() {
    // Uses the first child of the content frame, which is the inflated layout root. If that child
    // is not a ViewGroup, the cast fails and the content frame itself is used. With no child,
    // getChildAt returns null and so does this method.
    try {
      return (ViewGroup) getContainerView().getChildAt(0);
    } catch (ClassCastException e) {
      return getContainerView();
    }
  }

  public ViewGroup getContainerView() {
    return (ViewGroup) getWindow().findViewById(android.R.id.content);
  }

  public Presenter getPresenter() {
    return presenter;
  }

  public BaseDialogInterface getDialog() {
    return dialog;
  }

  public int getInternetOffIconResId() {
    return R.drawable.ic_wifi_off;
  }

  public int getInternetOffBackgroundColorResId() {
    return R.color.status_bar_color;
  }

  public int getInternetOffTextColorResId() {
    return R.color.dark;
  }

  @Override
  public boolean hasPermission(String[] permissions) {
    // Returns true only if every permission is granted; an empty array returns true.
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void requestPermissionsSafely(int requestCode, String... permissions) {
    ActivityCompat.requestPermissions(this, permissions, requestCode);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // An empty result array, which Android delivers when a request is interrupted, is not
    // forwarded.
    if (presenter != null && grantResults.length != 0) {
      presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    LogUtils.logIntent(data,
        "Activity result for " + getClass().getSimpleName() + " requestCode: " + requestCode + ", resultCode: " + resultCode);
    super.onActivityResult(requestCode, resultCode, data);
    if (presenter != null) {
      presenter.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Made final so that every result launch goes through startViewForResult.
   */
  @Override
  @Deprecated
  public final void startActivityForResult(Intent intent, int requestCode) {
    startViewForResult(intent, requestCode);
  }

  @Override
  public final void startViewForResult(Intent intent, int requestCode) {
    super.startActivityForResult(intent, requestCode);
  }

  @Override
  public BaseActivity getActivityContext() {
    return this;
  }

  @Override
  public void onResume() {
    super.onResume();
    hideKeyboard();
    // Brings the banner in line with the presenter's network state each time the activity returns
    // to the foreground.
    if (presenter != null) {
      onNetworkStateChanged(getPresenter().isNetworkAvailable());
    }
  }

  @Override
  public void onNetworkStateChanged(@NonNull Boolean b) {
    // Acts only when the banner is not already in its target state, so "online" with the banner
    // hidden, or "offline" with it shown, does nothing. "Online" with the banner showing swaps in
    // the "connection is back" message instead of hiding it at once.
    if (vInternetState != null && vInternetState.getVisibility() != (b ? View.GONE : View.VISIBLE)) {
      if (tvNoInternet != null) {
        if (b) {
          showInternetAvailable();
        } else {
          showInternetNotAvailable();
        }
      } else {
        // Without a text view, the banner is simply shown or hidden.
        vInternetState.setVisibility(b ? View.GONE : View.VISIBLE);
      }
    }
  }

  public void showInternetAvailable() {
    if (tvNoInternet != null) {
      tvNoInternet.setText(R.string.internet_connection_is_back);
      tvNoInternet.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wifi_on, 0, 0, 0);
      tvNoInternet.setTextColor(getResources().getColor(R.color.white));
    }
    StatusBarUtils.setStatusBarColor(this, R.color.bg_internet_is_back, true);
    if (vInternetState != null) {
      vInternetState.setBackgroundColor(getResources().getColor(R.color.bg_internet_is_back));
      // Hide the banner a few seconds after the connection is back
      vInternetState.removeCallbacks(hideInternetBannerAction);
      hideInternetBannerAction = () -> {
        // Checks visibility again when it runs, since the banner may have been hidden during the
        // delay.
        if (vInternetState != null && vInternetState.getVisibility() == View.VISIBLE) {
          hideInternetBanner();
        }
      };
      vInternetState.postDelayed(hideInternetBannerAction, 5000);
    }
  }

  public void showInternetNotAvailable() {
    if (tvNoInternet != null) {
      tvNoInternet.setText(R.string.no_internet_connection);
      tvNoInternet.setCompoundDrawablesWithIntrinsicBounds(getInternetOffIconResId(), 0, 0, 0);
      tvNoInternet.setTextColor(getResources().getColor(getInternetOffTextColorResId()));
    }
    setDefaultStatusBarStyle();
    if (vInternetState != null) {
      vInternetState.setBackgroundColor(getResources().getColor(getInternetOffBackgroundColorResId()));
      // Cancels any pending hide, so the offline banner stays visible until connectivity returns.
      vInternetState.removeCallbacks(hideInternetBannerAction);
      hideInternetBannerAction = null;
      vInternetState.setVisibility(View.VISIBLE);
    }
  }

  public void setDefaultStatusBarStyle() {
    StatusBarUtils.setStatusBarColor(getActivityContext(), R.color.status_bar_color, false);
  }

  public void hideInternetBanner() {
    setDefaultStatusBarStyle();
    // Re-runs the insets listener so that the root padding is recomputed once the banner is gone.
    getRootView().requestApplyInsets();
    if (vInternetState != null) {
      vInternetState.setVisibility(View.GONE);
    }
  }

  @Override
  public void showLostConnectionDialog() {
    // Forces the banner into its offline state before the dialog opens.
    onNetworkStateChanged(false);
    showDialog(InternetErrorDialog.Companion.newInstance(false));
  }

  @Override
  public void showDialog(@NonNull BaseDialogInterface dialog) {
    // Reuses the current listeners. After any dismissal they are null, so callbacks then go to the
    // presenter.
    showDialog(dialog, onDialogClickListener, onDialogDismissListener);
  }

  public void showStickyDialog(@NonNull BaseDialogInterface dialog) {
    // Leaves the tracked dialog and the listeners untouched, so this dialog neither replaces nor
    // is replaced by dialogs from showDialog.
    dialog.showAllowingStateLoss(getViewFragmentManager());
  }

  public void showDialog(@NonNull BaseDialogInterface dialog,
      BaseDialogInterface.OnDialogClickListener onDialogClickListener,
      BaseDialogInterface.OnDialogDismissListener onDialogDismissListener) {
    // Ignored once the activity is finishing or destroyed. Any server-error dialog and the
    // previous tracked dialog are closed first, so at most one tracked dialog is open.
    if (isDead()) return;
    dismissServerErrorDialogIfVisible();
    if (this.dialog != null) {
      this.dialog.dismiss();
    }
    this.onDialogClickListener = onDialogClickListener;
    this.onDialogDismissListener = onDialogDismissListener;
    this.dialog = dialog;
    this.dialog.showAllowingStateLoss(getViewFragmentManager());
  }

  public FragmentManager getViewFragmentManager() {
    return getSupportFragmentManager();
  }

  @Override
  public boolean isDead() {
    return isDestroyed() || isFinishing();
  }

  @Override
  public void showServerErrorDialog(ApiException apiException) {
    if (isDead()) return;
    showServerErrorDialog(ServerErrorDialog.newInstance(apiException.error,
      apiException.host, apiException.method, apiException.code, apiException.httpCode,
      apiException.hideSendBt));
  }

  @Override
  public void showUnidentifiedServerErrorDialog(String message) {
    // Wraps a bare message in an ApiException so that it follows the same server-error path.
    ApiException e = new ApiException(message, "", 0, "", false, "");
    showServerErrorDialog(e);
  }

  private void showServerErrorDialog(ServerErrorDialog dialog) {
    // Keeps at most one server-error dialog under its fixed tag.
    dismissServerErrorDialogIfVisible();
    dialog.show(getSupportFragmentManager(), "ServerErrorDialog");
  }

  private void dismissServerErrorDialogIfVisible() {
    Fragment fragment = getSupportFragmentManager()
        .findFragmentByTag("ServerErrorDialog");
    // The instanceof test also covers a missing fragment, because null fails it.
    if (fragment instanceof DialogFragment) {
      ((DialogFragment) fragment).dismissAllowingStateLoss();
    }
  }

  @Override
  public void onDialogClick(BaseDialogInterface dialog, View v, int which) {
    // A dialog-specific listener takes precedence over the presenter.
    if (onDialogClickListener != null) {
      onDialogClickListener.onDialogClick(dialog, v, which);
    } else if (presenter != null) {
      presenter.onDialogClick(dialog, v, which);
    }
  }

  @Override
  public void onDialogDismiss(BaseDialogInterface dialog) {
    hideKeyboard();
    this.dialog = null;
    // Copied to a local variable because the field is cleared before the call.
    BaseDialogInterface.OnDialogDismissListener dismissListener = onDialogDismissListener;
    // Listeners apply to one dialog and are dropped when it closes, before the listener runs.
    onDialogClickListener = null;
    onDialogDismissListener = null;
    if (dismissListener != null) {
      dismissListener.onDialogDismiss(dialog);
    } else if (presenter != null && !isDead()) {
      presenter.onDialogDismiss(dialog);
    }
  }

  public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
    this.onBackPressedListener = onBackPressedListener;
  }

  @Override
  public void onBackPressed() {
    // Если открытый фрагмент сам обработал нажатие кнопки назад, не вызываем super.onBackPressed()
    if (!onBackPressedFragment()) {
      super.onBackPressed();
    }
  }

  public boolean onBackPressedFragment() {
    // With no listener this returns false, so the default back handling runs.
    return onBackPressedListener != null && onBackPressedListener.onBackPressed();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    if (dialog != null) {
      // The saved name becomes the lookup tag in onCreate after the activity is recreated.
      outState.putString("current_dialog", dialog.getClass().getSimpleName());
    }
    if (presenter != null) {
      presenter.saveInstanceState(outState);
    }
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onDestroy() {
    if (presenter != null) {
      // Detaches before super, so the presenter stops before the activity is torn down.
      presenter.onDetach();
    }
    super.onDestroy();
  }

  @Override
  public void onKeyboardHeightChanged(int height, int keyboardOrientation) {
    // A height of 0 means the keyboard has closed, and focus is then moved to the placeholder
    // view.
    if (height == 0) {
      onKeyboardHidden();
      resetFocus();
    }
  }

  public void onKeyboardHidden() {
  }

  public void showKeyboard() {
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      // SHOW_FORCED opens the keyboard even without a focused text field, and because this is a
      // toggle, a keyboard that is already open closes.
      imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
  }

  public void resetFocus() {
    View currentFocus = getCurrentFocus();
    if (currentFocus != null) {
      currentFocus.clearFocus();
    }
    View requestFocus = findViewById(R.id.request);
    if (requestFocus != null) {
      // A view with id request, if the layout has one, takes focus. Posting the call defers it
      // until after the current focus clear has been processed.
      requestFocus.post(() -> requestFocus.requestFocus());
    }
  }

  public void hideKeyboard() {
    View view = getCurrentFocus();
    if (view != null) {
      view.clearFocus();
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
    }
    // Runs even when nothing had focus, so the placeholder view still receives focus.
    resetFocus();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Hides the keyboard whenever the activity leaves the screen.
    hideKeyboard();
  }
}
