/*
 * Connects the list of the more screen and its included app bar to fields: inflate reads
 * R.layout.fragment_more_layout, bind finds more_list and top_menu under the root, binds top_menu
 * through MoreAppBarLayoutBinding and stores the results in an object whose fields never change.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

public final class FragmentMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView moreList;

  @NonNull
  public final MoreAppBarLayoutBinding topMenu;

  private FragmentMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView moreList, @NonNull MoreAppBarLayoutBinding topMenu) {
    this.rootView = rootView;
    this.moreList = moreList;
    this.topMenu = topMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If more_list is missing, top_menu is never looked up; the exception names only the first
    // absent view.
    missingId: {
      id = R.id.more_list;
      RecyclerView moreList = ViewBindings.findChildViewById(rootView, id);
      if (moreList == null) {
        break missingId;
      }

      id = R.id.top_menu;
      View topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }
      MoreAppBarLayoutBinding binding_topMenu = MoreAppBarLayoutBinding.bind(topMenu);

      // The cast requires the layout root to be a ConstraintLayout, matching the return type of
      // getRoot.
      return new FragmentMoreLayoutBinding((ConstraintLayout) rootView, moreList, binding_topMenu);
    }
    // getResourceName turns the numeric id back into its name so the message is readable, for
    // example ending in id/more_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
