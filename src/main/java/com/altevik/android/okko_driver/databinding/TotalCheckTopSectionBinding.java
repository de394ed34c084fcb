/*
 * Binds the three child views of the top-section layout to typed fields, so callers can reach them
 * without looking them up again. bind looks each view up by resource id under the given root, in a
 * fixed order. If all three are found, it returns a binding that holds the root and the views;
 * otherwise it throws, naming the resource of the first view it could not find.
 */
package com.altevik.android.okko_driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.okko_driver.R;

public final class TotalCheckTopSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnCheckClose;

  @NonNull
  public final LinearLayout reverseContainer;

  @NonNull
  public final TextView title;

  private TotalCheckTopSectionBinding(@NonNull View rootView, @NonNull ImageView btnCheckClose,
      @NonNull LinearLayout reverseContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCheckClose = btnCheckClose;
    this.reverseContainer = reverseContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalCheckTopSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found, so the code after the block can report that id; the block returns only when all three
    // lookups succeed.
    missingId: {
      id = R.id.btn_check_close;
      ImageView btnCheckClose = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckClose == null) {
        break missingId;
      }

      id = R.id.reverse_container;
      LinearLayout reverseContainer = ViewBindings.findChildViewById(rootView, id);
      if (reverseContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TotalCheckTopSectionBinding(rootView, btnCheckClose, reverseContainer,
          title);
    }
    // getResourceName turns the numeric id into its package-qualified resource name so the
    // exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
