/*
 * Static factories for two global navigation actions, to the microsegments screen and the "more"
 * screen. Neither carries arguments, so each returns an ActionOnlyNavDirections holding only the
 * action id.
 */
package com.fenronor.jedai.debugging;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MicrosegmentsNavGraphDirections {
    /**
     * Private, so the class is used only through its static factories.
     */
    private MicrosegmentsNavGraphDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalMicrosegmentsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_microsegmentsFragment);
    }

    @NonNull
    public static NavDirections actionGlobalMoreFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_moreFragment);
    }
}
