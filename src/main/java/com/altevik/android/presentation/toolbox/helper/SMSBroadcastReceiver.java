/*
 * Base receiver that pulls a numeric code out of SMS text for subclasses. Subclasses supply the
 * broadcast action and handle codes; register listens for that action. While paused, one code can
 * be held until setPause(false) delivers it.
 */
package com.altevik.android.presentation.toolbox.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class SMSBroadcastReceiver extends BroadcastReceiver {

    public interface InitCallback {

        void onSuccess();

        default void onError() { }

    }

    /**
     * Four digits with a non-digit on each side, so a code at the very start or end of a message
     * is not found.
     */
    private String regex = "\\D[0-9]{4}\\D";

    protected String code;
    protected boolean pause;

    public SMSBroadcastReceiver() {
    }

    public void register(@Nullable Context context) {
        if (context == null) return;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(getIntentFilterAction());
        ContextCompat.registerReceiver(context, this, intentFilter, ContextCompat.RECEIVER_EXPORTED);
    }

    public void setPause(boolean pause) {
        this.pause = pause;
        // Delivers the held code once on resume, then clears it.
        if (!pause && code != null) {
            onCodeReceived(code);
            code = null;
        }
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public void setCodeLength(int length) {
        // Swaps the first single-digit quantifier, so length 6 turns the default into
        // \D[0-9]{6}\D. After a two-digit length such as {10}, later calls change nothing.
        regex = regex.replaceFirst("\\{\\d\\}", "{" + length + "}");
    }

    public abstract String getIntentFilterAction();
    public abstract void onCodeReceived(String code);
    public void onTimeoutError() {}

    public String parseCode(String message) {
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(message);
        if (m.find()) {
            // The match includes the surrounding non-digits: "Code: 1234." matches " 1234.", and
            // stripping leaves "1234".
            String code = message.substring(m.start(), m.end());
            code = code.replaceAll("\\D", "");
            return code;
        }
        return null;
    }

}
