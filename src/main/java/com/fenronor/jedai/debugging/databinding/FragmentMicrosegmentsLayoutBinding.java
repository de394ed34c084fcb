/*
 * Wraps the microsegments screen layout: a list, a search field, a text view for the empty state
 * and two included bars, top and bottom, each exposed as its own binding. inflate builds
 * R.layout.fragment_microsegments_layout and forwards the root to bind, which resolves all five
 * children by id and only then builds the object. A missing child ends in a NullPointerException
 * naming it.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

public final class FragmentMicrosegmentsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomMenu and topMenu hold nested bindings for included layouts, so their inner views are
   * reached through those objects' fields.
   */
  @NonNull
  public final MicrosegmentsBottomBarLayoutBinding bottomMenu;

  @NonNull
  public final AppCompatTextView microsegmentsEmpty;

  @NonNull
  public final RecyclerView microsegmentsList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MicrosegmentsAppBarLayoutBinding topMenu;

  private FragmentMicrosegmentsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MicrosegmentsBottomBarLayoutBinding bottomMenu,
      @NonNull AppCompatTextView microsegmentsEmpty, @NonNull RecyclerView microsegmentsList,
      @NonNull SearchView searchView, @NonNull MicrosegmentsAppBarLayoutBinding topMenu) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.microsegmentsEmpty = microsegmentsEmpty;
    this.microsegmentsList = microsegmentsList;
    this.searchView = searchView;
    this.topMenu = topMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicrosegmentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicrosegmentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root even when a parent is given; the
    // parent only supplies layout parameters until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_microsegments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicrosegmentsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // bottom_menu is checked and bound first, so if it exists but a later view such as
      // microsegments_list is missing, the nested binding has already been built and is dropped
      // when the exception is thrown.
      id = R.id.bottom_menu;
      View bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }
      MicrosegmentsBottomBarLayoutBinding binding_bottomMenu = MicrosegmentsBottomBarLayoutBinding.bind(bottomMenu);

      id = R.id.microsegments_empty;
      AppCompatTextView microsegmentsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (microsegmentsEmpty == null) {
        break missingId;
      }

      id = R.id.microsegments_list;
      RecyclerView microsegmentsList = ViewBindings.findChildViewById(rootView, id);
      if (microsegmentsList == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.top_menu;
      View topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }
      MicrosegmentsAppBarLayoutBinding binding_topMenu = MicrosegmentsAppBarLayoutBinding.bind(topMenu);

      return new FragmentMicrosegmentsLayoutBinding((ConstraintLayout) rootView, binding_bottomMenu,
          microsegmentsEmpty, microsegmentsList, searchView, binding_topMenu);
    }
    // Example: if search_view is absent, id still equals R.id.search_view here, so the message
    // reads "Missing required view with ID: " followed by a name ending in id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
