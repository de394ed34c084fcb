/*
 * Gives typed access to the views of the activity_jema_screen_main layout. inflate builds the
 * layout, then bind finds the required FragmentContainerView main_nav_host under the given root.
 * The binding keeps the root ConstraintLayout and that container. If the container is absent, it
 * throws NullPointerException with the resource name of the missing ID.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

public final class ActivityJemaScreenMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView mainNavHost;

  private ActivityJemaScreenMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView mainNavHost) {
    this.rootView = rootView;
    this.mainNavHost = mainNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJemaScreenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJemaScreenMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root and parent only
    // supplies layout parameters. The root is added to parent afterwards when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jema_screen_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJemaScreenMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.main_nav_host;
      FragmentContainerView mainNavHost = ViewBindings.findChildViewById(rootView, id);
      if (mainNavHost == null) {
        break missingId;
      }

      // Reached only when the container was found; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityJemaScreenMainBinding((ConstraintLayout) rootView, mainNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
