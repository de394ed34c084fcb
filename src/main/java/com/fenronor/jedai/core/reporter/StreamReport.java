/*
 * Builds report requests that stream a file from disk, and names report files under the app's
 * files directory. Each file-naming method formats a pattern returned by decode with three values:
 * the files directory, the caller's format, and either a timestamp or another decoded string. The
 * result is wrapped in a File. createRequest turns the stored URL, file path and gzip flag into a
 * FileStreamRequest with the base report's headers applied. Every decode shares the static
 * character table and StringDecoderState, and holds that state's lock for the whole decode.
 */
package com.fenronor.jedai.core.reporter;

import android.content.Context;

import com.fenronor.jedai.core.internal.BaseReport;
import com.fenronor.jedai.core.internal.StringDecoderState;
import com.fenronor.jedai.core.network.BaseRequest;
import com.fenronor.jedai.core.network.FileStreamRequest;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StreamReport extends BaseReport {

    // Counters updated on each call; their values only drive dummy branches.
    private static int flowCounter = 1;
    private static int flowMirror = 0;
    /**
     * Shared source table for decode; the start and length in params index into it.
     */
    private static char[] encodedChars = new char[]{};
    private static final String FORMAT = "";

    /**
     * Path of the file that createRequest streams; set once at construction and returned by
     * getFilePath.
     */
    private final String mFilePath;

    // Decodes a string from the shared character table using the given start, length,
    // shift and rotation, the key bits and an optional reversal.
    private static String decode(int[] params, String key, boolean reverse) {
        byte[] keyBytes;
        String result;
        char[] subtractor = encodedChars;
        // A null key skips the key pass; a non-null key is converted with the charset named by
        // FORMAT, and any encoding failure is rethrown unchecked.
        if (key != null) {
            try {
                keyBytes = key.getBytes(FORMAT);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        } else {
            keyBytes = null;
        }
        // The lock guards StringDecoderState.index, which every loop below uses as its cursor, so
        // concurrent decodes cannot interleave positions.
        synchronized (StringDecoderState.lock) {
            int start = params[0];
            int length = params[1];
            int skip = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            // params[0] and params[1] must stay within the table, or arraycopy throws
            // IndexOutOfBoundsException; a negative length fails earlier with
            // NegativeArraySizeException.
            System.arraycopy(subtractor, start, chars, 0, length);
            if (keyBytes != null) {
                char[] res = new char[length];
                StringDecoderState.index = 0;
                char charH = 0;
                while (true) {
                    int position = StringDecoderState.index;
                    if (position >= length) {
                        break;
                    }
                    // Each output char is the source char doubled, plus one when the key byte is
                    // 1, minus the previous output char, with zero before the first: source 5, key
                    // byte 1, previous 3 gives 10 + 1 - 3 = 8. keyBytes must be at least length
                    // long.
                    if (keyBytes[position] == 1) {
                        res[position] = (char) ((chars[position] << 1) + 1 - charH);
                    } else {
                        res[position] = (char) ((chars[position] << 1) - charH);
                    }
                    charH = res[position];
                    StringDecoderState.index = position + 1;
                }
                chars = res;
            }
            // Rotation runs after the key pass and before reversal and the shift, so reordering
            // these steps changes the decoded text.
            if (rotation > 0) {
                char[] output = new char[length];
                System.arraycopy(chars, 0, output, 0, length);
                // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab; a rotation above length makes rotationIndex negative and arraycopy
                // throws.
                int rotationIndex = length - rotation;
                System.arraycopy(output, 0, chars, rotationIndex, rotation);
                System.arraycopy(output, rotation, chars, 0, rotationIndex);
            }
            if (reverse) {
                char[] res = new char[length];
                StringDecoderState.index = 0;
                while (true) {
                    int position = StringDecoderState.index;
                    if (position >= length) {
                        break;
                    }
                    // Reads from the far end, so position 0 takes the last char and the array
                    // comes out mirrored.
                    int remaining = length - position;
                    StringDecoderState.index = position + 1;
                    res[position] = chars[remaining - 1];
                }
                chars = res;
            }
            if (skip > 0) {
                StringDecoderState.index = 0;
                while (true) {
                    int position = StringDecoderState.index;
                    if (position >= length) {
                        break;
                    }
                    // Subtracts params[2], the same value as skip, from every char, so skip acts
                    // as a per-char shift rather than a count of skipped chars.
                    chars[position] = (char) (chars[position] - params[2]);
                    StringDecoderState.index = position + 1;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    public StreamReport(final String url, final String filePath) {
        // Passes false for shouldGzip.
        this(url, filePath, false);
    }

    public StreamReport(final String url, final String filePath, final boolean shouldGzip) {
        super(url, shouldGzip);
        mFilePath = filePath;
    }

    public static File createReportFile(final Context context, final String format) {
        // The decoded pattern receives, in order, the files directory, the caller's format and the
        // current date string from getDateString.
        File file = new File(String.format(Locale.ENGLISH, decode(new int[]{}, "", false).intern(),
                context.getFilesDir(), format, getDateString()));
        int step = flowMirror + 117;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return file;
    }

    public static File createHistoricalEventsReportFile(final Context context, final String format) {
        // The third argument is a decoded string instead of a timestamp, so for a given directory
        // and format every call yields the same name.
        File file = new File(String.format(Locale.ENGLISH, decode(new int[]{}, "", false).intern(),
                context.getFilesDir(), format, decode(new int[]{}, "", false).intern()));
        int step = flowMirror + 109;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int quotient = 75 / 0;
        }
        return file;
    }

    public static File createHistoricalDebugReportFile(final Context context, final String format) {
        // Same shape as the events file, but the third string is decoded with reversal on.
        File file = new File(String.format(Locale.ENGLISH, decode(new int[]{}, "", false).intern(),
                context.getFilesDir(), format, decode(new int[]{}, "", true).intern()));
        flowMirror = (flowCounter + 85) % 128;
        return file;
    }

    public static File createHistoricalReportFile(final Context context, final String format) {
        File file = new File(String.format(Locale.ENGLISH, decode(new int[]{}, "", false).intern(),
                context.getFilesDir(), format, decode(new int[]{}, "", true).intern()));
        flowMirror = (flowCounter + 19) % 128;
        return file;
    }

    private static String getDateString() {
        Date date = new Date();
        // A new SimpleDateFormat is made per call because that class is not thread-safe; the
        // English locale keeps any month or day names independent of the device language.
        String format = new SimpleDateFormat(decode(new int[]{}, "", false).intern(), Locale.ENGLISH).format(date);
        flowCounter = (flowMirror + 5) % 128;
        return format;
    }

    @Override
    public BaseRequest createRequest() {
        // mUrl and mUseGzip come from BaseReport; updateHeaders runs before returning so the
        // request carries the report's headers.
        FileStreamRequest streamRequest = new FileStreamRequest(mUrl, mFilePath, mUseGzip);
        updateHeaders(streamRequest);
        flowMirror = (flowCounter + 67) % 128;
        return streamRequest;
    }

    public String getFilePath() {
        int step = (flowCounter + 37) % 128;
        flowMirror = step;
        // Returns the path given at construction; the counter updates around it do not affect the
        // result.
        String path = mFilePath;
        flowCounter = (step + 91) % 128;
        return path;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception, checked or not,
        // propagates unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
