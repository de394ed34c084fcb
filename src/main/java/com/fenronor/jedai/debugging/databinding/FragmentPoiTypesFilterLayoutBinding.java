/*
 * Binds the layout R.layout.fragment_poi_types_filter_layout: a RecyclerView list, a Material
 * TextInputLayout search field and an included app bar wrapped in
 * PoiTypesFilterAppBarLayoutBinding. inflate creates the tree and bind checks each id under the
 * root in turn, building the object only if all are present.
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
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPoiTypesFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filtersList;

  /**
   * Holds the TextInputLayout wrapper; the input field inside it is reached through its
   * getEditText rather than through a field here.
   */
  @NonNull
  public final TextInputLayout filtersSearch;

  @NonNull
  public final PoiTypesFilterAppBarLayoutBinding topMenu;

  private FragmentPoiTypesFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filtersList, @NonNull TextInputLayout filtersSearch,
      @NonNull PoiTypesFilterAppBarLayoutBinding topMenu) {
    this.rootView = rootView;
    this.filtersList = filtersList;
    this.filtersSearch = filtersSearch;
    this.topMenu = topMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoiTypesFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoiTypesFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached from inflate so it can go straight to bind; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_poi_types_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoiTypesFilterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order filters_list, filters_search, top_menu decides which id is reported when several
    // views are missing.
    missingId: {
      id = R.id.filters_list;
      RecyclerView filtersList = ViewBindings.findChildViewById(rootView, id);
      if (filtersList == null) {
        break missingId;
      }

      id = R.id.filters_search;
      TextInputLayout filtersSearch = ViewBindings.findChildViewById(rootView, id);
      if (filtersSearch == null) {
        break missingId;
      }

      id = R.id.top_menu;
      View topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }
      // The top_menu view becomes the root of the nested binding; the children of the app bar are
      // resolved by PoiTypesFilterAppBarLayoutBinding.bind, not here.
      PoiTypesFilterAppBarLayoutBinding binding_topMenu = PoiTypesFilterAppBarLayoutBinding.bind(topMenu);

      return new FragmentPoiTypesFilterLayoutBinding((ConstraintLayout) rootView, filtersList,
          filtersSearch, binding_topMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
