/*
 * Ties the views of the campaigns screen layout to typed fields: inflate builds the tree from
 * R.layout.fragment_campaigns_layout and hands its root to bind, which looks up each required
 * child by id and passes them to the private constructor. The top menu is an included layout, so
 * it is exposed as another binding object rather than as a raw view. Every field is set once at
 * construction, and a missing child makes bind throw instead of returning a partly filled object.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

public final class FragmentCampaignsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentCampaignsList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Spinner sources;

  @NonNull
  public final CampaignsAppBarLayoutBinding topMenu;

  private FragmentCampaignsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentCampaignsList, @NonNull SearchView searchView,
      @NonNull Spinner sources, @NonNull CampaignsAppBarLayoutBinding topMenu) {
    this.rootView = rootView;
    this.fragmentCampaignsList = fragmentCampaignsList;
    this.searchView = searchView;
    this.sources = sources;
    this.topMenu = topMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout parameters from
    // parent without adding the view; the add happens below only when asked, so attachToParent
    // true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_campaigns_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and the block is left,
    // id still holds the failed id; lookups run in field order and the first missing view is the
    // one reported.
    missingId: {
      id = R.id.fragment_campaigns_list;
      RecyclerView fragmentCampaignsList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignsList == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sources;
      Spinner sources = ViewBindings.findChildViewById(rootView, id);
      if (sources == null) {
        break missingId;
      }

      id = R.id.top_menu;
      View topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }
      // The view found under top_menu is the root of the included app bar layout and goes to that
      // layout's own bind to produce the nested binding.
      CampaignsAppBarLayoutBinding binding_topMenu = CampaignsAppBarLayoutBinding.bind(topMenu);

      return new FragmentCampaignsLayoutBinding((ConstraintLayout) rootView, fragmentCampaignsList,
          searchView, sources, binding_topMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
