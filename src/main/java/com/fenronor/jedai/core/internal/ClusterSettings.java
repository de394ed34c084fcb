/*
 * Hands out named SharedPreferences through ISharedPreferencesFactory, backed by the Android
 * Context given at construction.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;
import android.content.SharedPreferences;

public final class ClusterSettings implements com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory {
  public ClusterSettings(Context context) {
    this.context = context;
  }

  private final Context context;

  @Override
  public final SharedPreferences getPreferences(String name) {
    // MODE_PRIVATE limits the file to this app, and repeated calls with one name return the same
    // preferences.
    return context.getSharedPreferences(name, Context.MODE_PRIVATE);
  }
}
