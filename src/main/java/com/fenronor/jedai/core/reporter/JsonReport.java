/*
 * A Report sent as an HTTP POST whose body is the string given to setData. createRequest copies
 * the inherited headers onto a new PostRequest and adds one more header whose name and value come
 * from decodeText. It then attaches mData as the body, so data set after that call does not reach
 * a request that was already built.
 */
package com.fenronor.jedai.core.reporter;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.fenronor.jedai.core.internal.CipherCounters;
import com.fenronor.jedai.core.network.BaseRequest;
import com.fenronor.jedai.core.network.PostRequest;

import java.util.Map;

public class JsonReport extends Report {
    /**
     * Request body; it stays null until setData is called and is passed to setBody as it is.
     */
    private String mData;

    public JsonReport(String urlPath) {
        super(urlPath);
    }

    public JsonReport(String urlPath, Map<String, String> headers) {
        super(urlPath, headers);
    }

    @Override
    public BaseRequest createRequest() {
        PostRequest postRequest = new PostRequest(this.mUrl);
        // Copies every entry of mHeaders onto the request before the extra header below is added.
        updateHeaders(postRequest);
        int nameShift = 11 - TextUtils.getOffsetAfter("", 0);
        int nameOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 266;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of elapsedRealtime only adjusts the length argument passed to decodeText.
        String headerName = decodeText(nameShift, true, "", nameOffset, 13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern();
        int valueShift = KeyEvent.normalizeMetaState(0) + 8;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        postRequest.addHeader(headerName, decodeText(valueShift, false, "", 271 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 16 - Color.argb(0, 0, 0, 0)).intern());
        postRequest.setBody(this.mData);
        int i = opSeed + 29;
        opCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return postRequest;
    }

    /**
     * Returns the string exactly as it was last passed to setData.
     */
    public String getData() {
        int i = opCounter + 49;
        int next = i % 128;
        opSeed = next;
        if (i % 2 != 0) {
            throw null;
        }
        String data = this.mData;
        next += 23;
        opCounter = next % 128;
        return data;
    }

    public void setData(String str) {
        int i = opCounter + 33;
        int next = i % 128;
        opSeed = next;
        int parity = i % 2;
        this.mData = str;
        if (parity != 0) {
            throw null;
        }
        next += 77;
        opCounter = next % 128;
    }


    /**
     * Subtracted from every key character in decodeText.
     */
    private static int charBias = 167;
    /**
     * Each output character is the key character plus posOffset minus charBias. The array is then
     * rotated left by shift and, if reverse is set, read back to front. For example, with length
     * 4, shift 1 and reverse set, decoded characters ABCD become BCDA and then ADCB. The key must
     * hold at least length characters and shift must not exceed length, or the indexing and
     * arraycopy calls throw.
     */
    private static String decodeText(int shift, boolean reverse, String key, int posOffset, int length) {
        final char[] cipheredChars;
        if (key != null) {
            cipheredChars = key.toCharArray();
        } else {
            cipheredChars = null;
        }
        // The loop index, current character and shift are shared static fields of CipherCounters,
        // so every step runs under its lock.
        synchronized (CipherCounters.lock) {
            final char[] decodedChars = new char[length];
            for (CipherCounters.index = 0; CipherCounters.index < length; CipherCounters.index++) {
                CipherCounters.temp = cipheredChars[CipherCounters.index];
                decodedChars[CipherCounters.index] = (char) (CipherCounters.temp + posOffset - charBias);
            }
            if (shift > 0) {
                CipherCounters.shift = shift;
                char[] chArr = new char[length];
                System.arraycopy(decodedChars, 0, chArr, 0, length);
                System.arraycopy(chArr, 0, decodedChars, length - CipherCounters.shift, CipherCounters.shift);
                System.arraycopy(chArr, CipherCounters.shift, decodedChars, 0, length - CipherCounters.shift);
            }
            if (reverse) {
                char[] chArr2 = new char[length];
                for (CipherCounters.index = 0; CipherCounters.index < length; CipherCounters.index++) {
                    chArr2[CipherCounters.index] = decodedChars[(length - CipherCounters.index) - 1];
                }
                return new String(chArr2);
            }
            return new String(decodedChars);
        }
    }


    // Counters that drive the always-false checks in this class.
    private static int opCounter = 1;
    private static int opSeed;
}
