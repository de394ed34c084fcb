/*
 * Offers the navigation actions available from PoiTypesFiltersFragment. Both methods delegate to
 * MicrosegmentsNavGraphDirections, so this screen reaches the same global destinations as the rest
 * of the graph. The private constructor stops anyone from creating an instance.
 */
package com.fenronor.jedai.debugging.microsegments.view;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenronor.jedai.debugging.MicrosegmentsNavGraphDirections;

public class PoiTypesFiltersFragmentDirections {
  private PoiTypesFiltersFragmentDirections() {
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
