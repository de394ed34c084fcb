package com.fenronor.jedai.extension;

import android.content.SharedPreferences;

public final class PrefsTimestamp
{
    /**
     * Stores wall-clock milliseconds; apply() is asynchronous and also commits the editor's other
     * pending edits.
     */
    public static void putCurrentTime(SharedPreferences.Editor editor, String preferenceName)
    {
        editor.putLong(preferenceName, System.currentTimeMillis()).apply();
    }
}
