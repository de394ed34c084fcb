/*
 * Checks values typed into profile fields (birthday, email, card number, names, phone, PIN) and
 * reports the outcome through a callback. Each public validator returns true only when the value
 * passes. Empty input returns false and calls setError(null), and any other failure passes a
 * localized message from the supplied Context. Success calls no callback, so callers must clear an
 * earlier message themselves. Both name patterns are compiled once, when the class loads, from
 * string resources read through the application singleton, so that instance must exist before any
 * member here is first used.
 */
package com.altevik.android.presentation.toolbox.util;

import android.content.Context;
import android.text.TextUtils;

import com.altevik.android.R;
import com.altevik.android.common.constant.Constant;
import com.altevik.android.presentation.FishkaApp;

import java.net.IDN;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Validator utilities.
 */
public abstract class ValidationsUtils {

    private static final Pattern patternUa = Pattern.compile(FishkaApp.Companion.getINSTANCE().getString(R.string.regexp_name_ua));
    private static final Pattern patternEn = Pattern.compile(FishkaApp.Companion.getINSTANCE().getString(R.string.regexp_name_en));

    public interface ErrorCallback {
        void setError(String text);
    }

    public interface EmailErrorCallback {
        void setError(String text);

        void showError(String text);
    }

    /**
     * Uses matches(), so the whole string must fit one of the two patterns, and fitting either is
     * enough.
     */
    private static boolean isNameValid(String value) {
        return patternUa.matcher(value).matches() || patternEn.matcher(value).matches();
    }

    /**
     * Accepts an address when it passes the structural checks below, or, failing those, when its
     * IDN ASCII form differs from the input and fits a looser pattern. Leading, trailing or
     * doubled dots are rejected before any regex runs.
     */
    private static boolean isValidEmail(String target) {
        if (TextUtils.isEmpty(target) || target.startsWith(".") || target.endsWith(".") || target.contains("..")) {
            return false;
        }

        boolean valid;
        // The local part allows letters, digits and ._%+-, then one @, then a domain ending in a
        // top-level label of 2 to 63 letters. Neither side allows @, so the address holds exactly
        // one.
        String emailRegex = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,63}";
        if (Pattern.compile(emailRegex).matcher(target).matches()) {
            // Label and length checks are run on the domain part of the address
            String tail = target.substring(target.indexOf('@') + 1);
            String[] labels = tail.split("\\.");
            if (labels.length < 127) {
                valid = true;
                for (String label : labels) {
                    if (label.length() < 1 || label.length() > 63) {
                        valid = false;
                        break;
                    }
                }
                if (valid) {
                    valid = tail.length() < 254;
                }
            } else {
                valid = false;
            }
        } else {
            valid = false;
        }

        if (!valid) {
            // Internationalized addresses are checked in their ASCII form
            try {
                // An all-ASCII address converts to the same text, so the equality test rejects it;
                // a non-ASCII one is tested in converted form, and a conversion that throws ends
                // in false.
                String ascii = IDN.toASCII(target);
                if (!TextUtils.equals(target, ascii) && ascii.matches("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z0-9-]{2,64}")) {
                    return true;
                }
            } catch (IllegalArgumentException e) {
            }
            return false;
        }
        return true;
    }

    /**
     * birthdayStr is the raw text and birthday its parsed value, so non-empty text with a null
     * date reports an invalid date. Otherwise the date must fall strictly before the current
     * moment minus 18 years in milliseconds, so a birthday exactly at that instant fails.
     */
    public static boolean validateBirthday(String birthdayStr, Date birthday, Context context, ErrorCallback errorCallback) {
        boolean res;

        if (TextUtils.isEmpty(birthdayStr)) {
            res = false;
            errorCallback.setError(null);
        } else {
            res = true;
            if (birthday == null) {
                res = false;
                errorCallback.setError(context.getString(R.string.text_error_invalid_date_of_birth));
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, -18);
                boolean valid = (calendar.getTimeInMillis() > birthday.getTime());
                if (!valid) {
                    res = false;
                    errorCallback.setError(context.getString(R.string.text_error_invalid_date_of_birth18));
                }
            }
        }

        return res;
    }

    /**
     * Checks run in order: empty, then isValidEmail, then a case-sensitive .ru suffix test. Only
     * that last case uses showError instead of setError.
     */
    public static boolean validateEmail(String s, Context context, EmailErrorCallback emailErrorCallback) {
        boolean res;

        if (TextUtils.isEmpty(s)) {
            res = false;
            emailErrorCallback.setError(null);
        } else if (!isValidEmail(s)) {
            res = false;
            emailErrorCallback.setError(context.getString(R.string.text_error_invalid_email));
        } else if (s.endsWith(".ru")) {
            res = false;
            emailErrorCallback.showError(context.getString(R.string.email_error_2));
        } else {
            res = true;
        }
        return res;
    }

    /**
     * Only the length is checked: exactly 13 characters pass whatever they are, and 12 or 14 give
     * the incorrect-number message.
     */
    public static boolean validateFishkaCardNumber(String cardNumber, Context context, ErrorCallback callback) {
        boolean res;

        if (TextUtils.isEmpty(cardNumber)) {
            res = false;
            callback.setError(null);
        } else if (cardNumber.length() != 13) {
            res = false;
            callback.setError(context.getString(R.string.title_card_number_is_incorrect));
        } else {
            res = true;
        }
        return res;
    }

    /**
     * Length is checked before the pattern, so a one-letter value always gets the length message.
     */
    public static boolean validateName(String s, Context context, ErrorCallback errorCallback) {
        boolean res;

        if (TextUtils.isEmpty(s)) {
            res = false;
            errorCallback.setError(null);
        } else if (s.length() < 2) {
            res = false;
            errorCallback.setError(context.getString(R.string.text_error_invalid_name_len));
        } else if (!isNameValid(s)) {
            res = false;
            errorCallback.setError(context.getString(R.string.text_error_invalid_name));
        } else {
            res = true;
        }
        return res;
    }

    /**
     * Same steps as validateName, with a minimum of three characters and patronymic messages.
     */
    public static boolean validatePatronymic(String s, Context context, ErrorCallback errorCallback) {
        boolean res;

        if (TextUtils.isEmpty(s)) {
            res = false;
            errorCallback.setError(null);
        } else if (s.length() < 3) {
            res = false;
            errorCallback.setError(context.getString(R.string.text_error_invalid_patronymic_len));
        } else if (!isNameValid(s)) {
            res = false;
            errorCallback.setError(context.getString(R.string.text_error_invalid_patronymic));
        } else {
            res = true;
        }
        return res;
    }

    /**
     * Needs exactly 9 characters starting with a prefix from Constant.UA_PHONE_OPERATORS. A wrong
     * length gives the incorrect-phone message, and a 9-character value with no listed prefix
     * gives the does-not-exist message.
     */
    public static boolean validatePhone(String s, Context context, ErrorCallback errorCallback) {
        boolean res;

        if (TextUtils.isEmpty(s)) {
            res = false;
            errorCallback.setError(null);
        } else {
            res = (s.length() == 9);
            if (res) {
                boolean operatorExist = false;
                for (String operator : Constant.UA_PHONE_OPERATORS) {
                    if (s.startsWith(operator)) {
                        operatorExist = true;
                        break;
                    }
                }
                if (!operatorExist) {
                    res = false;
                    errorCallback.setError(context.getString(R.string.title_phone_does_not_exist));
                }
            } else {
                res = false;
                errorCallback.setError(context.getString(R.string.title_phone_is_incorrect));
            }
        }
        return res;
    }

    /**
     * Rejects anything not 4 characters long, the exact string 1234, and four identical
     * characters, while sequences such as 4321 pass.
     */
    public static boolean validatePincode(String s, Context context, ErrorCallback errorCallback) {
        boolean res;

        if (TextUtils.isEmpty(s)) {
            res = false;
            errorCallback.setError(null);
        } else {
            res = (s.length() == 4);
            if (!res) {
                errorCallback.setError(context.getString(R.string.text_pincode_short));
            } else if (s.equals("1234")) {
                res = false;
                errorCallback.setError(context.getString(R.string.text_pincode_very_simple));
            } else {
                res = false;
                // res turns true at the first character that differs from the one before it. For
                // 1112 this happens at index 3, while 7777 never sets it and ends in the
                // simple-PIN message.
                char last = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (i != 0 && last != s.charAt(i)) {
                        res = true;
                        break;
                    }
                    last = s.charAt(i);
                }
                if (!res) {
                    errorCallback.setError(context.getString(R.string.text_pincode_simple));
                }
            }
        }

        return res;
    }

    /**
     * Same steps as validateName, with surname messages.
     */
    public static boolean validateSurname(String word, Context context, ErrorCallback errorCallback) {
        boolean res;

        if (TextUtils.isEmpty(word)) {
            res = false;
            errorCallback.setError(null);
        } else if (word.length() < 2) {
            res = false;
            errorCallback.setError(context.getString(R.string.text_error_invalid_surname_len));
        } else if (!isNameValid(word)) {
            res = false;
            errorCallback.setError(context.getString(R.string.text_error_invalid_surname));
        } else {
            res = true;
        }
        return res;
    }
}
