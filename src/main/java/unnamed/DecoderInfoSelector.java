/*
 * Adapts decoder lookup to the MediaCodecSelector interface. Variant 0 queries MediaCodecUtil
 * directly, and any other value calls the interface's static a method with the same three
 * arguments.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;

public final class DecoderInfoSelector implements MediaCodecSelector {
    public final int variant;

    public DecoderInfoSelector(int i) {
        this.variant = i;
    }

    @Override
    public final List getDecoderInfos(String str, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
        switch (this.variant) {
            case 0:
                return MediaCodecUtil.getDecoderInfos(str, z, z2);
            default:
                return MediaCodecSelector.a(str, z, z2);
        }
    }
}
