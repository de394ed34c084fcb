/*
 * Defers a call to one of two AsynchronousMediaCodecAdapter.Factory static methods behind a Guava
 * Supplier, passing the stored int on each get.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;

import com.google.common.base.Supplier;

public final class CodecAdapterSupplier implements Supplier {
    // Selects which factory callback this instance forwards to.
    public final int caseId;
    public final int trackType;

    /**
     * Argument order differs from field order: the first int goes to trackType and the second to
     * caseId. So new CodecAdapterSupplier(2, 0) stores trackType 2 and selects b.
     */
    public CodecAdapterSupplier(int i, int i2) {
        this.caseId = i2;
        this.trackType = i;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.caseId) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.b(this.trackType);
            default:
                return AsynchronousMediaCodecAdapter.Factory.a(this.trackType);
        }
    }
}
