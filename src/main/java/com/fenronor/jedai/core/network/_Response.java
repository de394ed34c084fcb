/*
 * Holds one HTTP exchange, read in full from an HttpURLConnection. Each constructor reads the
 * status code, a header kept as etag and the whole body before it returns, so the getters never
 * touch the network. The one-argument constructor keeps the body as bytes, and the byte-marker
 * constructor keeps it as UTF-8 text. In both, isGzipEncoded chooses between the decompressing
 * reader and the raw reader. Header names are built by decodeString, which reads a static table
 * that the static initializer sets up through initDecodeTables. A null connection gives status
 * code 0 and leaves every other field null.
 */
package com.fenronor.jedai.core.network;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.fenronor.jedai.core.internal.SharedLock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * A class that represent a network response.
 */
@Deprecated
@Keep
public class _Response {

    /**
     * Status code from getResponseCode, or 0 when the constructor got a null connection.
     */
    private final int responseCode;
    private final String etag;
    /**
     * Set only by the byte-marker constructor; it is null after the other constructor or a null
     * connection.
     */
    private final String payload;
    /**
     * Set only by the one-argument constructor; it is null after the byte-marker constructor or a
     * null connection.
     */
    private final byte[] body;

    public _Response(HttpURLConnection connection) throws IOException {
        if (connection != null) {
            this.responseCode = connection.getResponseCode();
            // Looks up a header and discards the value, so no field depends on it.
            connection.getHeaderField(decodeString(11 - ExpandableListView.getPackedPositionType(0L), AndroidCharacter.getMirror('0') - 48, (char) (-16777216 - Color.rgb(0, 0, 0))).intern());
            int etagLength = 3 - TextUtils.lastIndexOf("", '0', 0);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            long nanos = SystemClock.elapsedRealtimeNanos();
            // The three locals above only feed the decodeString arguments that build the header
            // name whose value is stored as etag.
            this.etag = connection.getHeaderField(decodeString(etagLength, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 11, (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1)).intern());
            this.payload = null;
            // Both readers consume the stream to its end, so the constructor blocks until the
            // whole body has arrived.
            if (isGzipEncoded(connection)) {
                this.body = readBody(connection);
            } else {
                this.body = readRawBody(connection);
            }
        } else {
            this.responseCode = 0;
            this.etag = null;
            this.payload = null;
            this.body = null;
        }
    }

    // The byte parameter only selects the variant that reads the payload as text.
    public _Response(HttpURLConnection connection, byte marker) throws IOException {
        // Assigned first because this variant never keeps bytes, which leaves exactly one
        // assignment per final field on every path.
        this.body = null;
        if (connection != null) {
            this.responseCode = connection.getResponseCode();
            connection.getHeaderField(decodeString(11 - Gravity.getAbsoluteGravity(0, 0), AndroidCharacter.getMirror('0') - 48, (char) (ViewConfiguration.getTapTimeout() >> 16)).intern());
            this.etag = connection.getHeaderField(decodeString(KeyEvent.keyCodeFromString("") + 4, 11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern());
            // Same compression choice as the other constructor, but here the bytes are turned into
            // a String.
            if (isGzipEncoded(connection))
                this.payload = readBodyAsString(connection);
            else
                this.payload = readText(connection);
        } else {
            this.responseCode = 0;
            this.etag = null;
            this.payload = null;
        }
    }

    @Keep
    public byte[] getBinaryPayload() {
        int seed = opSeed;
        int i = seed + 123;
        opCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // Returns the stored array itself, not a copy, so a caller that changes it also changes
        // what later calls return.
        byte[] body = this.body;
        seed += 73;
        opCounter = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
        return body;
    }

    @Keep
    public String getEtag() {
        int i = opSeed + 71;
        opCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.etag;
    }

    @Keep
    public String getPayload() {
        int seed = opSeed;
        int i = seed + 55;
        opCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        String payload = this.payload;
        seed += 33;
        opCounter = seed % 128;
        return payload;
    }

    @Keep
    public int getResponseCode() {
        // 0 means the constructor got a null connection; otherwise this is whatever the connection
        // reported.
        int responseCode = this.responseCode;
        int i = opCounter + 47;
        opSeed = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return responseCode;
    }

    private static byte[] readBody(HttpURLConnection connection) throws IOException {
        opCounter = (opSeed + 69) % 128;
        if (connection == null) {
            return null;
        }
        // Kept outside the inner try so it is closed on both paths below; on failure, a close
        // error is attached to the first error as a suppressed exception.
        InputStream httpIs = connection.getInputStream();
        byte[] result;
        try {
            try (GZIPInputStream gzipis = new GZIPInputStream(httpIs)) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Copies in 1024-byte chunks until read returns -1, so an empty body gives an
                // empty array rather than null.
                byte[] data = new byte[1024];
                int count;
                while ((count = gzipis.read(data)) != -1) {
                    byteArrayOutputStream.write(data, 0, count);
                }
                gzipis.close();
                byteArrayOutputStream.close();
                result = byteArrayOutputStream.toByteArray();
            }
        } catch (Throwable e) {
            if (httpIs != null) {
                try {
                    httpIs.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                    throw e;
                }
                opCounter = (opSeed + 97) % 128;
            }
            throw e;
        }
        if (httpIs != null) {
            httpIs.close();
        }
        return result;
    }

    /**
     * Same chunked copy as readBody but without decompression; try-with-resources closes the
     * stream even when a read throws.
     */
    private static byte[] readRawBody(HttpURLConnection connection) throws IOException {
        if (connection == null) {
            return null;
        }
        byte[] data = new byte[1024];
        int count;
        try (InputStream httpIs = connection.getInputStream()) {
            try (ByteArrayOutputStream byteArrayOutputStream =
                         new ByteArrayOutputStream()) {
                while ((count = httpIs.read(data)) != -1) {
                    int i = opSeed + 125;
                    opCounter = i % 128;
                    byteArrayOutputStream.write(data, 0, count);
                    opCounter = (opSeed + 7) % 128;
                }
                return byteArrayOutputStream.toByteArray();
            }
        }
    }

    private static boolean isGzipEncoded(HttpURLConnection httpConn) {
        if (httpConn == null) {
            opSeed = (opCounter + 61) % 128;
            return false;
        }
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // A missing header gives null, and the test below treats that as not compressed.
        String contentEncoding = httpConn.getHeaderField(decodeString((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 16, 14 - TextUtils.lastIndexOf("", '0', 0), (char) Gravity.getAbsoluteGravity(0, 0)).intern());
        if (contentEncoding != null
                && contentEncoding.contains(decodeString(3 - TextUtils.lastIndexOf("", '0'), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31, (char) (54681 - View.MeasureSpec.getSize(0))).intern()))
            return true;
        int i = opCounter + 63;
        opSeed = i % 128;
        if (i % 2 != 0)
            throw null;
        return false;
    }

    /**
     * Buffers every byte first and decodes once at the end, so a multi-byte UTF-8 character split
     * across two 1024-byte reads still decodes correctly.
     */
    private static String readText(HttpURLConnection connection) throws IOException {
        byte[] data = new byte[1024];
        try (InputStream input = connection.getInputStream()) {
            try (ByteArrayOutputStream inMemoryInputStream = new ByteArrayOutputStream()) {
                int count = 0;
                while ((count = input.read(data)) != -1) {
                    opSeed = (opCounter + 117) % 128;
                    inMemoryInputStream.write(data, 0, count);
                }

                String text = inMemoryInputStream.toString(StandardCharsets.UTF_8.name());
                opCounter = (opSeed + 57) % 128;
                return text;

            }
        }
    }

    private static String readBodyAsString(HttpURLConnection connection) throws IOException {
        // Decompresses through readBody, then decodes the whole byte array as UTF-8.
        String text = new String(readBody(connection), StandardCharsets.UTF_8);
        int i = opSeed + 29;
        opCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return text;
    }


    /**
     * Mixed into every character that decodeString produces; set by initDecodeTables.
     */
    private static long decodeKey;

    // Counters that drive the always-false checks in this class.
    private static int opCounter = 1;
    private static int opSeed;

    private static char[] decodeTable;

    static {
        // Must run before any constructor calls decodeString, because decodeString reads
        // decodeTable and decodeKey.
        initDecodeTables();
        opSeed = (opCounter + 91) % 128;
    }

    /**
     * Public, so a later call resets decodeKey and decodeTable to these same values.
     */
    public static void initDecodeTables() {
        decodeKey = -6979331943029596866L;
        decodeTable = new char[]{};
    }

    /**
     * Character i is decodeTable[charsOffset + i] XOR (key XOR decodeKey * i), cut to 16 bits. For
     * example, length 3 with offset 11 reads table entries 11, 12 and 13. The loop counter is the
     * shared SharedLock.index, so the whole loop must stay inside the lock or two callers would
     * advance each other's counter.
     */
    private static String decodeString(int length, int charsOffset, char key) {
        final char[] charsArray;
        synchronized (SharedLock.lock) {
            charsArray = new char[length];
            SharedLock.index = 0;

            while (SharedLock.index < length) {
                charsArray[SharedLock.index] =
                        (char) (decodeTable[SharedLock.index + charsOffset] ^ (key ^ decodeKey * SharedLock.index));
                SharedLock.index++;
            }
            return new String(charsArray);
        }
    }

}
