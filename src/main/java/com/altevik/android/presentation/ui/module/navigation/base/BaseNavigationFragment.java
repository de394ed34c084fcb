/*
 * Shows a connectivity banner on top of a fragment and keeps the status bar colour in step with
 * it. initUI looks up the banner views, and onNetworkStateChanged compares the banner's visibility
 * with the new state to pick an action. Going offline shows a lasting banner with the default
 * status bar. Coming back online recolours both the banner and the status bar, then posts a
 * delayed hide to the banner view. hideInternetBannerAction holds that pending Runnable so later
 * calls can cancel it. Subclasses can override the three getters for the offline icon, text colour
 * and background.
 */
package com.altevik.android.presentation.ui.module.navigation.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.StatusBarUtils;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.fragment.BaseInfoPopupFragment;
import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;


/**
 * Базовый фрагмент с баннером состояния интернет-соединения.
 */
public abstract class BaseNavigationFragment<P extends BaseInfoPopupPresenter, A extends BaseActivity> extends BaseInfoPopupFragment<P, A> {
    /**
     * Null until initUI runs, and every method checks it before use.
     */
    protected View vInternetState;
    protected TextView tvNoInternet;
    /**
     * Non-null only while a delayed hide is pending after showInternetAvailable. It must keep the
     * same Runnable object that was posted, or removeCallbacks cannot find it.
     */
    private Runnable hideInternetBannerAction = null;

    /**
     * Вызывается отложенным действием, скрывающим баннер «интернет вернулся».
     */
    public static void onHideBannerTimeout(BaseNavigationFragment fragment) {
        // Acts only if the banner is still visible. A timeout that fires after the banner is
        // already hidden leaves the status bar and insets untouched.
        fragment.hideBannerIfShown();
    }

    @Override
    public void initUI() {
        vInternetState = findViewById(R.id.llBannerInternetState);
        tvNoInternet = (TextView) findViewById(R.id.tvBannerInternetState);
    }

    @Override
    public void onNetworkStateChanged(@NonNull Boolean isNetworkAvailable) {
        // Network events that arrive before initUI, or in a layout without the banner, are
        // ignored.
        if (vInternetState == null) {
            return;
        }

        int statusBarColor = StatusBarUtils.getStatusBarColor(getActivityContext());
        int visibility = isNetworkAvailable ? View.GONE : View.VISIBLE;

        // Example: the banner is visible and the network comes back, so GONE differs from VISIBLE.
        // The "back" banner is shown and stays visible until its timer hides it. Each further
        // online event in that window re-enters here and restarts the 5-second timer.
        if (vInternetState.getVisibility() != visibility) {
            if (tvNoInternet != null) {
                if (isNetworkAvailable) {
                    showInternetAvailable();
                } else {
                    showInternetNotAvailable();
                }
            } else {
                // Without the text view, the banner's visibility is only toggled, and its colours
                // and the status bar are not changed.
                vInternetState.setVisibility(visibility);
            }
        } else if (isNetworkAvailable && hideInternetBannerAction == null) {
            // Баннер уже скрыт, но строка состояния осталась цвета «интернет вернулся»
            if (statusBarColor == getResources().getColor(R.color.bg_internet_is_back)) {
                setDefaultStatusBarStyle();
            }
        }

        // Re-dispatches window insets so the layout adjusts to the banner and status-bar change;
        // the null check covers a root view that is not yet available.
        ViewGroup rootView = getRootView();
        if (rootView != null) {
            ViewCompat.requestApplyInsets(rootView);
        }
    }

    public void hideInternetBanner() {
        setDefaultStatusBarStyle();
        getRootView().requestApplyInsets();

        if (vInternetState != null) {
            // Cancels any pending timer so it cannot fire after a manual hide.
            vInternetState.removeCallbacks(hideInternetBannerAction);
            hideInternetBannerAction = null;
            vInternetState.setVisibility(View.GONE);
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
            // Drops a pending "back" timer so it cannot later hide this offline banner.
            vInternetState.removeCallbacks(hideInternetBannerAction);
            hideInternetBannerAction = null;
            vInternetState.setVisibility(View.VISIBLE);
        }
    }

    public void showInternetAvailable() {
        if (tvNoInternet != null) {
            tvNoInternet.setText(R.string.internet_connection_is_back);
            tvNoInternet.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wifi_on, 0, 0, 0);
            tvNoInternet.setTextColor(getResources().getColor(R.color.white));
        }

        StatusBarUtils.setStatusBarColor(getActivityContext(), R.color.bg_internet_is_back, true);

        if (vInternetState != null) {
            vInternetState.setBackgroundColor(getResources().getColor(R.color.bg_internet_is_back));
            vInternetState.removeCallbacks(hideInternetBannerAction);
            // A method reference is stored, not posted inline, so removeCallbacks can later match
            // this exact Runnable.
            hideInternetBannerAction = this::hideInternetBanner;
            // The "back" banner is hidden after 5000 ms unless a later call cancels or reschedules
            // it.
            vInternetState.postDelayed(hideInternetBannerAction, 5000L);
        }
    }

    public void setDefaultStatusBarStyle() {
        StatusBarUtils.setStatusBarColor(getActivityContext(), R.color.status_bar_color, false);
    }

    /**
     * An overridable hook for the offline banner's icon; the base version returns the Wi-Fi-off
     * drawable.
     */
    public int getInternetOffIconResId() {
        return R.drawable.ic_wifi_off;
    }

    public int getInternetOffTextColorResId() {
        return R.color.dark;
    }

    public int getInternetOffBackgroundColorResId() {
        return R.color.status_bar_color;
    }

    private void hideBannerIfShown() {
        if (vInternetState != null && vInternetState.getVisibility() == View.VISIBLE) {
            hideInternetBanner();
        }
    }

    /**
     * Returns true both while the offline banner is showing and while the "back" banner waits for
     * its timer.
     */
    public boolean isNetworkStateBannerShown() {
        return vInternetState != null && vInternetState.getVisibility() == View.VISIBLE;
    }
}
