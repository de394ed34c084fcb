/*
 * Provides the two global navigation actions reachable from the stat-editing screen by forwarding
 * to MicrosegmentsNavGraphDirections; the private constructor leaves it as static methods only.
 */
package com.fenronor.jedai.debugging.microsegments.view;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenronor.jedai.debugging.MicrosegmentsNavGraphDirections;

public class EditStatFragmentDirections {
  private EditStatFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalMicrosegmentsFragment() {
    return MicrosegmentsNavGraphDirections.actionGlobalMicrosegmentsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalMoreFragment() {
    return MicrosegmentsNavGraphDirections.actionGlobalMoreFragment();
  }
}
