/*
 * Binds the fragment_driver_scann layout, a ConstraintLayout root with a QR mask overlay, a
 * DecoratedBarcodeView, a flashlight ImageView and a ComposeView for error or progress display.
 * inflate builds the tree and passes its root to bind. bind fetches the four children in a fixed
 * order through one shared id variable and returns a holder with them and the root. If any lookup
 * fails, it stops and throws naming that view.
 */
package com.altevik.android.okko_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.altevik.android.okko_driver.R;
import com.altevik.android.okko_driver.ui.view.CaptureQRCodeMaskView;

public final class FragmentDriverScannBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CaptureQRCodeMaskView cqrcmvPayments;

  @NonNull
  public final DecoratedBarcodeView dbvPayments;

  @NonNull
  public final ImageView flashLight;

  @NonNull
  public final ComposeView onScannErrorProgress;

  private FragmentDriverScannBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaptureQRCodeMaskView cqrcmvPayments, @NonNull DecoratedBarcodeView dbvPayments,
      @NonNull ImageView flashLight, @NonNull ComposeView onScannErrorProgress) {
    this.rootView = rootView;
    this.cqrcmvPayments = cqrcmvPayments;
    this.dbvPayments = dbvPayments;
    this.flashLight = flashLight;
    this.onScannErrorProgress = onScannErrorProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverScannBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout root; addView then attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_driver_scann, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverScannBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The lookup order decides which ID is reported. For example, with both dbv_payments and
    // flashLight absent, cqrcmv_payments is found, the break happens at dbv_payments, and that is
    // the name in the message.
    missingId: {
      id = R.id.cqrcmv_payments;
      // The variable type drives the result type, so a view with this ID that is not a
      // CaptureQRCodeMaskView throws ClassCastException instead of being reported as missing.
      CaptureQRCodeMaskView cqrcmvPayments = ViewBindings.findChildViewById(rootView, id);
      if (cqrcmvPayments == null) {
        break missingId;
      }

      id = R.id.dbv_payments;
      DecoratedBarcodeView dbvPayments = ViewBindings.findChildViewById(rootView, id);
      if (dbvPayments == null) {
        break missingId;
      }

      id = R.id.flashLight;
      ImageView flashLight = ViewBindings.findChildViewById(rootView, id);
      if (flashLight == null) {
        break missingId;
      }

      id = R.id.on_scann_error_progress;
      ComposeView onScannErrorProgress = ViewBindings.findChildViewById(rootView, id);
      if (onScannErrorProgress == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a ConstraintLayout or this
      // cast throws.
      return new FragmentDriverScannBinding((ConstraintLayout) rootView, cqrcmvPayments,
          dbvPayments, flashLight, onScannErrorProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
