/*
 * Builds the navigation requests that leave the "more" screen. The two global actions are
 * delegated to MicrosegmentsNavGraphDirections.
 */
package com.fenronor.jedai.debugging.microsegments.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenronor.jedai.debugging.MicrosegmentsNavGraphDirections;
import com.fenronor.jedai.debugging.R;

public class MoreFragmentDirections {
  private MoreFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMoreFragmentToPoiTypesFiltersFragment() {
    // ActionOnlyNavDirections carries just the action id with an empty argument Bundle, as this
    // action takes no arguments.
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_poiTypesFiltersFragment);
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
