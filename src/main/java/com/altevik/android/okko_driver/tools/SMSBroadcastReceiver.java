/*
 * Base broadcast receiver that registers for an action a subclass chooses and extracts a numeric
 * code from SMS text with a regular expression. register builds the filter from
 * getIntentFilterAction and demands the SMS Retriever send permission from the sender only when
 * that action is the retriever's own. setCodeLength rewrites the digit count in the pattern, and
 * parseCode applies the current pattern. The pause and code fields are left for subclasses to use.
 */
package com.altevik.android.okko_driver.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class SMSBroadcastReceiver extends BroadcastReceiver {

    /**
     * Because a non-digit must sit on both sides, a code at the very start or very end of the text
     * does not match.
     */
    private String regex = "\\D[0-9]{4}\\D"; // не цифра, затем 4 цифры и затем не цифра

    /**
     * @return action for intent Filter
     */
    public abstract String getIntentFilterAction();

    /**
     * @param code полученный код
     */
    public abstract void onCodeReceived(String code);

    protected boolean pause;

    protected String code;

    @SuppressWarnings("WeakerAccess")
    public interface InitCallback {
        default void onError() {
            // no op
        }
    }

    public void onTimeoutError() {
        // no op
    }

    public void register(Context context) {
        if (context != null) {
            String action = getIntentFilterAction();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(action);
            String broadcastPermission = SmsRetriever.SMS_RETRIEVED_ACTION.equals(action)
                    ? SmsRetriever.SEND_PERMISSION
                    : null;
            // A null permission means any sender may deliver; exporting is needed so broadcasts
            // from outside the app can arrive. With a null context nothing is registered.
            ContextCompat.registerReceiver(context, this, intentFilter, broadcastPermission, null,
                    ContextCompat.RECEIVER_EXPORTED);
        }
    }

    public void setCodeLength(int codeLength) {
        // Replaces the first brace pair holding a single digit, so setCodeLength(6) turns the
        // default into \D[0-9]{6}\D; once a two-digit length such as 10 is set, later calls find
        // no match and leave the pattern as it is.
        regex = regex.replaceFirst("\\{\\d\\}", "{" + codeLength + "}");
    }

    /**
     * @param data - sms text
     * @return code from sms or null
     */
    @Nullable
    @SuppressWarnings("WeakerAccess")
    public String parseCode(String data) {
        // The pattern is compiled on each call so it always reflects the latest setCodeLength.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(data);

        String val = null;
        String removeNonDigits = "\\D";
        if (matcher.find()) {
            // The match includes the two bordering non-digits, and stripping every non-digit
            // leaves only the code: for "code 1234." the match is " 1234." and the result is
            // "1234".
            val = data.substring(matcher.start(), matcher.end()).replaceAll(removeNonDigits, "");
        }

        return val;
    }
}
