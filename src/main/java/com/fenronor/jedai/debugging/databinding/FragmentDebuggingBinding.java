/*
 * Binds the two buttons of the debugging screen, exportDatabase and importDatabase, from
 * R.layout.fragment_debugging into a ConstraintLayout-rooted object; inflate creates the tree and
 * delegates to bind, the only caller of the private constructor.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

public final class FragmentDebuggingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button exportDatabase;

  @NonNull
  public final Button importDatabase;

  private FragmentDebuggingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button exportDatabase, @NonNull Button importDatabase) {
    this.rootView = rootView;
    this.exportDatabase = exportDatabase;
    this.importDatabase = importDatabase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebuggingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebuggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here even when attachToParent is true, because attaching during
    // inflate would return the parent instead of the layout root; the explicit addView below
    // attaches it while bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_debugging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebuggingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both buttons must exist; if either lookup returns null the break skips the return, and the
    // code after the block turns the last tried id into its resource name for the exception.
    missingId: {
      id = R.id.exportDatabase;
      Button exportDatabase = ViewBindings.findChildViewById(rootView, id);
      if (exportDatabase == null) {
        break missingId;
      }

      id = R.id.importDatabase;
      Button importDatabase = ViewBindings.findChildViewById(rootView, id);
      if (importDatabase == null) {
        break missingId;
      }

      return new FragmentDebuggingBinding((ConstraintLayout) rootView, exportDatabase,
          importDatabase);
    }
    // getResourceName gives a full name of the form package:id/entry, so when importDatabase is
    // absent the message ends in id/importDatabase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
