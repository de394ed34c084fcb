/*
 * Holds a ReportIDCreator and offers a static helper that turns a report id's trailing Base64 text
 * into a bucket number.
 */
package com.fenronor.jedai.core.internal;

import android.util.Base64;

import com.fenronor.jedai.core.reporter.ReportIDCreator;

import java.math.BigInteger;

public class ReportIdIndex {

    public final ReportIDCreator reportIdCreator;

    public ReportIdIndex(ReportIDCreator reportIdCreator) {
        this.reportIdCreator = reportIdCreator;
    }

    // Maps the last eight characters of a report id to a bucket in 0..99.
    public static int computeIndex(String reportId) {
        // Ids shorter than eight characters make substring throw.
        String base64 = reportId.substring(reportId.length() - 8);
        byte[] decoded = Base64.decode(base64.getBytes(), Base64.DEFAULT);

        // BigInteger reads the bytes as signed big-endian, and intValue keeps the low 32 bits. The
        // mask 0xFFF keeps the low 12 bits, giving 0 to 4095.
        int toUnsigned = new BigInteger(decoded).intValue()&0x0000FFF;

        // For example, if the low bits are 1000, the bucket is 0; if they are 4095, it is 95.
        return toUnsigned % 100;
    }

}
