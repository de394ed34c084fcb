/*
 * Base for config items whose text form is their JSON form: subclasses build the JSON value and
 * toString renders it.
 */
package com.fenronor.jedai.common.config;

import androidx.annotation.NonNull;

import org.json.JSONException;

public abstract class BaseSDKConfigItem {

    private static final String TAG = BaseSDKConfigItem.class.getSimpleName();

    @NonNull
    public abstract Object toJSON() throws JSONException;

    @NonNull
    @Override
    public String toString() {
        try {
            return toJSON().toString();
        } catch (JSONException ex) {
            // Should never happen, defensive code
        }

        // Returned only when toJSON throws.
        return "";
    }
}
