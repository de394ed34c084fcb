/*
 * Declares one callback that takes an Android Intent and returns nothing.
 */
package com.fenronor.jedai.core.internal;

import android.content.Intent;

public interface IntentReceiver {
  void onReceive(Intent intent);
}
