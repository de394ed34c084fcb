package com.altevik.android.okko_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altevik.android.okko_driver.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of activity_navigation_okko_driver: the driver nav host above the bottom navigation.
 */
public final class ActivityNavigationOkkoDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityNavigationOkkoDriverBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationOkkoDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_navigation_okko_driver, null, false));
  }

  @NonNull
  public static ActivityNavigationOkkoDriverBinding bind(@NonNull View rootView) {
    return new ActivityNavigationOkkoDriverBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.nav_view));
  }
}
