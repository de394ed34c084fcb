/*
 * Wraps eight single-argument conversions from the media library as a Guava Function, picked by
 * kind. It captures no values and works only on the argument passed to apply.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.google.common.base.Function;

public final class MediaConverterFunction implements Function {
    public final int kind;

    public MediaConverterFunction(int i) {
        this.kind = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return BundledExtractorsAdapter.a((Extractor) obj);
            // Cases 1 and 2 run in opposite directions: 1 builds a Cue from a Bundle, and 2 turns
            // a Cue into a Bundle.
            case 1:
                return Cue.fromBundle((Bundle) obj);
            case 2:
                return ((Cue) obj).toSerializableBundle();
            case 3:
                return CueGroup.a((Cue) obj);
            case 4:
                // Creates a new collector on every apply, so each Clock passed in gets its own
                // instance.
                return new DefaultAnalyticsCollector((Clock) obj);
            case 5:
                return Format.a((Label) obj);
            case 6:
                return Mp4Extractor.a((Track) obj);
            default:
                return TrackGroupArray.a((TrackGroup) obj);
        }
    }
}
