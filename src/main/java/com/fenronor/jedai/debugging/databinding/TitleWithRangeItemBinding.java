package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

/**
 * Views of title_with_range_item: a title, an edit button and the nested range list, inside a
 * LinearLayout root.
 */
public final class TitleWithRangeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RecyclerView rangeList;

  private TitleWithRangeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView edit,
      @NonNull TextView itemTitle, @NonNull RecyclerView rangeList) {
    this.rootView = rootView;
    this.edit = edit;
    this.itemTitle = itemTitle;
    this.rangeList = rangeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleWithRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleWithRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_with_range_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleWithRangeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }
      id = R.id.range_list;
      RecyclerView rangeList = ViewBindings.findChildViewById(rootView, id);
      if (rangeList == null) {
        break missingId;
      }
      return new TitleWithRangeItemBinding((LinearLayout) rootView, edit, itemTitle, rangeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
