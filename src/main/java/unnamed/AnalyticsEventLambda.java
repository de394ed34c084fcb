/*
 * ListenerSet event that carries an event time, a media Format and a DecoderReuseEvaluation. When
 * it is dispatched to an AnalyticsListener, it passes all three values and that listener to a
 * static DefaultAnalyticsCollector method chosen by variant.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventLambda implements ListenerSet.Event {
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderReuseEvaluation evaluation;
    public final Format format;

    public AnalyticsEventLambda(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int i) {
        this.variant = i;
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = decoderReuseEvaluation;
    }

    @Override
    public final void invoke(Object obj) {
        // ListenerSet invokes this once per registered listener, so every listener receives the
        // same captured values. Variant 0 calls S and any other value calls u, and obj must be an
        // AnalyticsListener or the cast throws.
        switch (this.variant) {
            case 0:
                DefaultAnalyticsCollector.S(this.eventTime, this.format, this.evaluation, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.u(this.eventTime, this.format, this.evaluation, (AnalyticsListener) obj);
                return;
        }
    }
}
