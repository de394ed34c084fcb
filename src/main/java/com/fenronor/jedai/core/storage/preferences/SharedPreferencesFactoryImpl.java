package com.fenronor.jedai.core.storage.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Private preferences files of the app, by name.
 */
public class SharedPreferencesFactoryImpl implements ISharedPreferencesFactory {

    private final Context context;

    public SharedPreferencesFactoryImpl(Context context) {
        this.context = context;
    }

    @Override
    public SharedPreferences getPreferences(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
