/*
 * Holds no state and has only a private constructor, so no code outside the class can create an
 * instance.
 */
package com.fenronor.jedai.core.debug_report;

import androidx.annotation.Keep;

@Keep
public final class DebugEvent {

   private DebugEvent() {
   }
}
