/*
 * Binds the activity_partner_rules layout, a LinearLayout root that holds a Toolbar and the
 * TextView txtSilpoRules. bind looks up the toolbar first and then the text view, and builds the
 * binding only when both exist. Otherwise it throws with the name of the first id that was
 * missing.
 */
package com.altevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

public final class ActivityPartnerRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtSilpoRules;

  private ActivityPartnerRulesBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView txtSilpoRules) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtSilpoRules = txtSilpoRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the layout root as the value passed to
    // bind. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_partner_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerRulesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order matters only for the error. If both views are absent, the message names toolbar,
      // because the break happens before txt_silpo_rules is searched.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_silpo_rules;
      TextView txtSilpoRules = ViewBindings.findChildViewById(rootView, id);
      if (txtSilpoRules == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of another class throws ClassCastException
      // here.
      return new ActivityPartnerRulesBinding((LinearLayout) rootView, toolbar, txtSilpoRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
