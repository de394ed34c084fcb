/*
 * Produces the SDK's metadata report as a JSON string plus a target URL, and gives the report's
 * id. Every key and constant text is produced at run time by one of two private decode routines.
 * Those routines read static tables that initState fills, under shared lock objects. generate asks
 * the injected config manager, device properties and report-id creator for values and writes them
 * through an Android JsonWriter into a StringWriter. It then wraps the text in a JsonReport whose
 * URL is built from the config base URL.
 */
package com.fenronor.jedai.core.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.JsonWriter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fenronor.jedai.core.api.JedAI;
import com.fenronor.jedai.core.common.DeviceProperties;
import com.fenronor.jedai.core.common.JedAIUrlFactory;
import com.fenronor.jedai.core.logger.JedAILogger;
import com.fenronor.jedai.core.reporter.IReportFactory;
import com.fenronor.jedai.core.reporter.JsonReport;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Locale;

public class JsonReportFactory implements IReportFactory {
    /**
     * Key schedule for the block routine, which reads indices 0 to 17, so it needs at least 18
     * entries when that routine runs.
     */
    private static int[] extraLarge = null;
    /**
     * Together with large, this flag picks which input the three-argument decode reads. full is
     * checked first, then large, and the int array is used otherwise.
     */
    private static boolean full = false;
    private static boolean large = false;
    private static final JedAILogger logger;
    private static int medium = 1;
    private static int normal;
    /**
     * Lookup table that the three-argument decode indexes with each offset input element.
     */
    private static char[] small;
    /**
     * Amount subtracted from every char looked up in small.
     */
    private static int xlarge;

    private final com.fenronor.jedai.core.reporter.ReportIDCreator reportIDCreator;
    private final SdkInitializationListener sdkInitializationListener;
    private final JedAIUrlFactory urlFactory;
    private final DeviceProperties deviceProperties;

    static {
        // initState runs before anything else in the class, so the tables and flags are set before
        // any decode call.
        initState();
        logger = JedAILogger.getLogger(JsonReportFactory.class);
        normal = (medium + 63) % 128;
    }

    /**
     * This is public and static, so calling it again resets the tables and flags for every
     * instance.
     */
    public static void initState() {
        xlarge = 41;
        large = true;
        small = new char[]{};
        full = true;
        extraLarge = new int[]{};
    }


    // Decodes an entry of the obfuscated string table.
    private static String decode(final String s1, final int [] v, final String s2, final int v1)  {
        try {
            final char[] chars1 = s2 != null ? s2.toCharArray() : null;
            final byte[] bytes1 = s1 != null ? s1.getBytes("") : null;
            // Loop position and length live in shared static fields, so the lock keeps concurrent
            // callers from overwriting each other's progress.
            synchronized (StringDecodeState.lock) {
                final char[] subChars3 = JsonReportFactory.small;
                final int subInt1 = JsonReportFactory.xlarge;

                if (JsonReportFactory.full) {
                    // The output is the input reversed. For a length of 3, output slot 0 reads
                    // input index 2. Each element is offset by v1, used as an index into small,
                    // and then reduced by xlarge.
                    final char[] resultArr = new char[StringDecodeState.length = bytes1.length];
                    StringDecodeState.index = 0;

                    while (StringDecodeState.index < StringDecodeState.length) {
                        final int firstIndex = StringDecodeState.index;
                        resultArr[firstIndex] = (char) (subChars3[bytes1[(StringDecodeState.length - 1) - firstIndex] + v1] - subInt1);
                        StringDecodeState.index = firstIndex + 1;
                    }

                    return new String(resultArr);
                }
                if (JsonReportFactory.large) {
                    final char[] resultArr = new char[StringDecodeState.length = chars1.length];
                    StringDecodeState.index = 0;

                    while (StringDecodeState.index < StringDecodeState.length) {
                        final int firstIndex = StringDecodeState.index;
                        // Here v1 is subtracted from each input char rather than added as in the
                        // byte branch.
                        resultArr[firstIndex] = (char) (subChars3[chars1[(StringDecodeState.length - 1) - firstIndex] - v1] - subInt1);
                        StringDecodeState.index = firstIndex + 1;
                    }

                    return new String(resultArr);
                }

                final char[] resultArr = new char[StringDecodeState.length = v.length];
                StringDecodeState.index = 0;

                while (StringDecodeState.index < StringDecodeState.length) {
                    final int firstIndex = StringDecodeState.index;
                    resultArr[firstIndex] = (char) (subChars3[v[(StringDecodeState.length - 1) - firstIndex] - v1] - subInt1);
                    StringDecodeState.index = firstIndex + 1;
                }

                return new String(resultArr);
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, escapes as the original throwable.
            throw sneakyThrow(thrown);
        }
    }


    // Decodes an entry of the obfuscated string table with a Feistel block cipher.
    private static String decode(final int[] v, final int v1) {

        synchronized (CipherState.lock) {
            final char[] protoBuffer = new char[4];
            final char[] resultBuffer = new char[2 * v.length];
            // expandKey works on this clone, so nothing it changes reaches the static extraLarge.
            // Its state does carry across blocks within one call.
            final int[] subExtraLarge = extraLarge.clone();

            CipherState.index = 0;
            while (CipherState.index < v.length) {
                final int iIdx = CipherState.index;

                // Input is consumed two ints per block, so v must have an even length or v[iIdx +
                // 1] throws. Splitting 0x12345678 gives the chars 0x1234 and 0x5678.
                protoBuffer[0] = (char) (v[iIdx] >> 16);
                protoBuffer[1] = (char) v[iIdx];
                protoBuffer[2] = (char) (v[iIdx + 1] >> 16);
                protoBuffer[3] = (char) v[iIdx + 1];

                // Rebuilds the two 32-bit halves exactly. Since chars are unsigned, 0x1234 << 16
                // plus 0x5678 gives back 0x12345678.
                CipherState.left = (protoBuffer[0] << 16) + protoBuffer[1];
                CipherState.right = (protoBuffer[2] << 16) + protoBuffer[3];
                CipherState.expandKey(subExtraLarge);

                // Each round XORs the left half with subkey i2 and passes it through round. The
                // result, XORed with the right half, becomes the new left, and the old left
                // becomes the right.
                for (int i2 = 0; i2 < 16; i2++) {
                    final int val1 = CipherState.round(CipherState.left ^= subExtraLarge[i2]) ^ CipherState.right;
                    CipherState.right = CipherState.left;
                    CipherState.left = val1;
                }
                // Undoes the swap made by the last round, then XORs in subkeys 16 and 17 as the
                // final step.
                final int swapped = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swapped ^ subExtraLarge[16];
                CipherState.left ^= subExtraLarge[17];

                protoBuffer[0] = (char) (CipherState.left >>> 16);
                protoBuffer[1] = (char) CipherState.left;
                protoBuffer[2] = (char) (CipherState.right >>> 16);
                protoBuffer[3] = (char) CipherState.right;
                CipherState.expandKey(subExtraLarge);
                int jIdx = CipherState.index;

                // Each two-int block yields four chars at 2*index, so the buffer holds twice as
                // many chars as v has ints.
                resultBuffer[2 * jIdx]     = protoBuffer[0];
                resultBuffer[2 * jIdx + 1] = protoBuffer[1];
                resultBuffer[2 * jIdx + 2] = protoBuffer[2];
                resultBuffer[2 * jIdx + 3] = protoBuffer[3];
                CipherState.index = jIdx + 2;
            }
            // Only the first v1 chars are kept, so v1 must not exceed 2 * v.length.
            return (new String(resultBuffer, 0, v1));
        }
    }

    public JsonReportFactory(SdkInitializationListener sdkInitializationListener, JedAIUrlFactory jedAIUrlFactory, DeviceProperties deviceProperties, com.fenronor.jedai.core.reporter.ReportIDCreator reportIDCreator) {
        super();
        this.sdkInitializationListener = sdkInitializationListener;
        this.urlFactory = jedAIUrlFactory;
        this.deviceProperties = deviceProperties;
        this.reportIDCreator = reportIDCreator;
    }


    @Override
    public com.fenronor.jedai.core.reporter.Report generate() {
        String intern = decode(new int[]{}, 25 - Process.getGidForName("")).intern();
        StringBuilder sb = new StringBuilder();
        sb.append(intern);
        sb.append(getId());
        logger.fine(sb.toString());

        StringWriter newStringWriter = new StringWriter();
        JsonWriter jsonWriter = new JsonWriter(newStringWriter);
        // The version and build come from the same default-config metadata. A null version would
        // throw at the equals call below.
        String sdkVersion = this.sdkInitializationListener.getConfigManager().getFenronorDefaultConfig().getMetadata().getVersion();
        int buildNumber = this.sdkInitializationListener.getConfigManager().getFenronorDefaultConfig().getMetadata().getBuild();
        // The configured build number is kept only when the version equals the decoded constant;
        // otherwise 0 is written as the build.
        if (sdkVersion.equals(decode(new int[]{}, ExpandableListView.getPackedPositionType(0L) + 16).intern())) {
            normal = (medium + 91) % 128;
        } else {
            buildNumber = 0;
        }
        try {
            // The output is one object containing a nested object (a version string and the build
            // number), followed by device id, API key, OS version, device model and a report tag.
            jsonWriter.beginObject();
            jsonWriter.name(decode("", null, null, 127 - View.MeasureSpec.getMode(0)).intern());
            jsonWriter.beginObject();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            jsonWriter.name(decode(new int[]{}, 7 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1))).intern()).value(decode(new int[]{}, ExpandableListView.getPackedPositionGroup(0L) + 16).intern());
            jsonWriter.name(decode(new int[]{}, TextUtils.indexOf("", '0') + 6).intern()).value((long) buildNumber);
            jsonWriter.endObject();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            jsonWriter.name(decode("", null, null, 128 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1))).intern()).value(this.deviceProperties.getDeviceId());
            float length = PointF.length(0.0F, 0.0F);
            jsonWriter.name(decode(new int[]{}, (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)) + 6).intern()).value(JedAI.getApiKey());
            jsonWriter.name(decode("", null, null, View.combineMeasuredStates(0, 0) + 127).intern()).value(this.deviceProperties.getOsVersion());
            jsonWriter.name(decode("", null, null, 127 - Gravity.getAbsoluteGravity(0, 0)).intern()).value(this.deviceProperties.getDeviceModel());
            // The tag comes from the report-id creator, which is given a decoded key.
            jsonWriter.name(decode(new int[]{}, TextUtils.indexOf("", '0', 0, 0) + 13).intern()).value(this.reportIDCreator.getReportTag(decode(new int[]{}, 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern()));
            jsonWriter.endObject();
        } catch (IOException e) {
            // A write failure is logged, and generate returns null instead of a report, so callers
            // must handle a null result.
            JedAILogger jedAILogger = logger;
            String intern2 = decode(new int[]{}, Process.getGidForName("") + 33).intern();
            jedAILogger.error(e, intern2);
            return null;
        }
        // The base config URL is the single argument to a decoded format pattern, which is
        // formatted with Locale.ENGLISH so the result does not depend on the device locale.
        String format = String.format(Locale.ENGLISH, decode(new int[]{}, Color.green(0) + 20).intern(), this.urlFactory.getConfigBaseUrl());
        JsonReport jsonReport = new JsonReport(format);
        String stringWriter = newStringWriter.toString();
        jsonReport.setData(stringWriter);
        medium = (normal + 117) % 128;
        return jsonReport;
    }


    @Override
    public String getId() {
        normal = (medium + 5) % 128;
        // The id is a decoded, interned constant; generate also logs it at fine level.
        String intern = decode("", null, null, 127 - TextUtils.getCapsMode("", 0, 0)).intern();
        medium = (normal + 31) % 128;
        return intern;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Since T is erased, the cast does nothing at run time and the throwable propagates
        // unchanged. Declaring a RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler treats the path as ended.
        throw (T) thrown;
    }
}
