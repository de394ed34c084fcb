/*
 * Offers the navigation actions available from TimeRangesFragment. Both methods delegate to
 * MicrosegmentsNavGraphDirections, so the actions behave the same as from any other screen in that
 * graph. The private constructor stops anyone from creating an instance.
 */
package com.fenronor.jedai.debugging.microsegments.view;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenronor.jedai.debugging.MicrosegmentsNavGraphDirections;

public class TimeRangesFragmentDirections {
  private TimeRangesFragmentDirections() {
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
