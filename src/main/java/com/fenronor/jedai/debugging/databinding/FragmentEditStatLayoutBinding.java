/*
 * Holds typed references to the views of the stat editing layout: a list, a text view and an
 * included app bar wrapped as EditStatAppBarLayoutBinding. Callers get an instance either from
 * inflate, which creates the tree from R.layout.fragment_edit_stat_layout, or from bind on a root
 * they already inflated; both end in the same checks.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

public final class FragmentEditStatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView indexList;

  @NonNull
  public final AppCompatTextView rangeName;

  @NonNull
  public final EditStatAppBarLayoutBinding topMenu;

  private FragmentEditStatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView indexList, @NonNull AppCompatTextView rangeName,
      @NonNull EditStatAppBarLayoutBinding topMenu) {
    this.rootView = rootView;
    this.indexList = indexList;
    this.rangeName = rangeName;
    this.topMenu = topMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditStatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditStatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_stat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditStatLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go index_list, range_name, top_menu; a null from any of them jumps past the return
    // to the throw with id still naming that view.
    missingId: {
      id = R.id.index_list;
      RecyclerView indexList = ViewBindings.findChildViewById(rootView, id);
      if (indexList == null) {
        break missingId;
      }

      id = R.id.range_name;
      AppCompatTextView rangeName = ViewBindings.findChildViewById(rootView, id);
      if (rangeName == null) {
        break missingId;
      }

      id = R.id.top_menu;
      View topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }
      // The included layout's root is bound through its own bind before the constructor runs, so
      // topMenu always holds a binding, not a view.
      EditStatAppBarLayoutBinding binding_topMenu = EditStatAppBarLayoutBinding.bind(topMenu);

      // The cast assumes the root of fragment_edit_stat_layout is a ConstraintLayout and fails
      // with ClassCastException otherwise.
      return new FragmentEditStatLayoutBinding((ConstraintLayout) rootView, indexList, rangeName,
          binding_topMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
