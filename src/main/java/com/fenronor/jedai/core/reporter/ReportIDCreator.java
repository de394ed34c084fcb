/*
 * Keeps two random UUID strings, an id and a salt, in a preferences store from the injected
 * factory, creating each on first read and reusing it after that. getReportTag hashes the id, the
 * salt and the caller's tag with a MessageDigest and Base64-encodes the digest. The same tag
 * therefore gives the same result until clean empties the store and new values are generated.
 * Every store name, key and algorithm name is built at run time by decodeString.
 */
package com.fenronor.jedai.core.reporter;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.fenronor.jedai.core.internal.CipherCounters2;
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Creates and saves a random UUID for being used as a unique user id for reporter purposes.
 * This is saved in Shared Prefs so it is preserved although the app is closed
 */
public class ReportIDCreator {

    public static final String NIL_UUID = "";
    private static final String PREFS_NAME = "";
    private static final String SALT_KEY = "";
    private static final String UNIQUE_USER_ID_SP_KEY = "";
    private final ISharedPreferencesFactory mSharedPreferencesFactory;


    /**
     * Mixed into every character by decodeString.
     */
    private static long decodeKey = 3722365410264648934L;

    /**
     * Character i becomes hash[i] XOR ((k * i) XOR decodeKey), truncated to 16 bits, so the output
     * has as many characters as the input. It runs under CipherCounters2.lock because the key and
     * the loop index are shared static fields there.
     */
    private static String decodeString(String hash, int k) {
        final char[] encodedChars;
        if (hash != null) {
            encodedChars = hash.toCharArray();
        } else {
            encodedChars = null;
        }
        synchronized (CipherCounters2.lock) {
            CipherCounters2.key = k;
            final char[] chars = new char[encodedChars.length];
            for (CipherCounters2.index = 0; CipherCounters2.index < encodedChars.length; CipherCounters2.index++) {
                chars[CipherCounters2.index] = (char) (encodedChars[CipherCounters2.index] ^ ((CipherCounters2.key * CipherCounters2.index) ^ decodeKey));
            }
            return new String(chars);

        }
    }

    // Counters that drive the always-false checks in this class.
    private static int opCounter = 1;
    private static int opSeed;


    /**
     * The factory is asked for the preferences store on every call; nothing is cached in this
     * object.
     */
    public ReportIDCreator(ISharedPreferencesFactory sharedPreferencesFactory) {
        mSharedPreferencesFactory = sharedPreferencesFactory;
    }

    /**
     * Clears the whole store, so the next getUUID or getSalt call generates and saves fresh
     * values, and report tags change.
     */
    public void clean() {
        int i = opSeed + 117;
        opCounter = i % 128;
        int prefsKey;
        if (i % 2 == 0) {
            prefsKey = 49019 << ViewConfiguration.getKeyRepeatDelay() / 106;
        } else {
            prefsKey = 49019 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        }
        // apply updates the in-memory store at once and writes to disk in the background.
        mSharedPreferencesFactory.getPreferences(decodeString("", prefsKey).intern()).edit().clear().apply();
        opCounter = (opSeed + 35) % 128;
    }

    @NonNull
    public String getReportTag(String tag) {
        final String uuid = getUUID();
        final String salt = getSalt();
        // Joined in the order id, salt, tag before hashing.
        final String toEncode = uuid + salt + tag;
        String encodedString;
        try {
            MessageDigest digest = MessageDigest.getInstance(decodeString("", 877 - Drawable.resolveOpacity(0, 0)).intern());
            // getBytes with no argument uses the platform default charset, so for non-ASCII tags
            // the digest input depends on that setting.
            digest.update(toEncode.getBytes());
            byte[] bytes = digest.digest();
            // NO_WRAP keeps the Base64 text on one line with no trailing newline.
            encodedString = new String(Base64.encode(bytes, Base64.NO_WRAP));

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If the algorithm is unavailable, a fixed string from decodeString is returned
            // instead of a hash, so the result is never null.
            return decodeString("", 35753 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();
        }
        opSeed = (opCounter + 49) % 128;
        return encodedString;
    }

    public String getSalt() {
        opCounter = (opSeed + 39) % 128;
        final SharedPreferences preferences = mSharedPreferencesFactory.getPreferences(decodeString("", (android.os.Process.myTid() >> 22) + 49019).intern());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String salt = preferences.getString(decodeString("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 41940).intern(), null);
        // Only when nothing is stored yet: a random UUID becomes the salt and is saved with apply,
        // so later calls read it back.
        if (salt == null) {
            opSeed = (opCounter + 81) % 128;
            salt = UUID.randomUUID().toString();
            preferences.edit().putString(decodeString("", 41941 - View.resolveSize(0, 0)).intern(), salt).apply();
            opSeed = (opCounter + 77) % 128;
        }
        return salt;
    }

    @NonNull
    public String getUUID() {
        opCounter = (opSeed + 123) % 128;
        final SharedPreferences preferences = mSharedPreferencesFactory.getPreferences(decodeString("", TextUtils.indexOf("", "") + 49019).intern());
        String uuid = preferences.getString(decodeString("", TextUtils.indexOf("", '0') + 60318).intern(), null);
        // Same create-on-first-read pattern as getSalt: a random UUID is generated and saved only
        // when no value is stored.
        if (uuid == null) {
            opSeed = (opCounter + 43) % 128;
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString(decodeString("", 60317 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), uuid).apply();
            opSeed = (opCounter + 41) % 128;
        }
        return uuid;
    }
}
