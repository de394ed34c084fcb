/*
 * Static forwarding helpers for delivering a result or error to an OutcomeReceiver, building
 * ContentInfo from ClipData, and filling TrackChangeEvent and PlaybackMetrics builders. The
 * TrackChangeEvent setters and withDrmType return nothing. withPlayerName and withPlayerVersion
 * return the builder, so those two can be chained.
 */
package unnamed;

import android.content.ClipData;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;

public abstract class MediaBuilderHelpers {
    public static void deliverError(OutcomeReceiver outcomeReceiver, Throwable th) {
        outcomeReceiver.onError(th);
    }

    public static void deliverResult(OutcomeReceiver outcomeReceiver, Object result) {
        outcomeReceiver.onResult(result);
    }

    /**
     * It differs from deliverResult only in its declared Void parameter, and both end in onResult.
     */
    public static void deliverVoidResult(OutcomeReceiver outcomeReceiver, Void voidR) {
        outcomeReceiver.onResult(voidR);
    }

    /**
     * The source value is passed straight through, and this helper does not check it against
     * ContentInfo's source constants.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    public static void withAudioSampleRate(TrackChangeEvent.Builder builder, int audioSampleRate) {
        builder.setAudioSampleRate(audioSampleRate);
    }

    public static void withBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }

    public static void withChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }

    public static void withCodecName(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }

    public static void withDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    public static void withHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    public static PlaybackMetrics.Builder withPlayerName(PlaybackMetrics.Builder builder) {
        // The player name is a fixed string rather than a parameter, so every PlaybackMetrics
        // builder passed through this helper gets the same name.
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        // The version is a literal here, so it does not change unless this line changes.
        return builder.setPlayerVersion("1.8.0");
    }

    public static void withSampleMimeType(TrackChangeEvent.Builder builder, String sampleMimeType) {
        builder.setSampleMimeType(sampleMimeType);
    }

    public static void withWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }
}
