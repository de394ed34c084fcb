package com.altevik.android.okko_driver.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.okko_driver.R;

/**
 * Binding for cross_check_top_section, found under the receipt's root: the close button.
 */
public final class CrossCheckTopSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnCheckClose;

  private CrossCheckTopSectionBinding(@NonNull View rootView, @NonNull ImageView btnCheckClose) {
    this.rootView = rootView;
    this.btnCheckClose = btnCheckClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossCheckTopSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_check_close;
      ImageView btnCheckClose = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckClose == null) {
        break missingId;
      }

      return new CrossCheckTopSectionBinding(rootView, btnCheckClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
