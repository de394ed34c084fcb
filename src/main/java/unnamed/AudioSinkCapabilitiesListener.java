/*
 * Adapts a DefaultAudioSink to AudioCapabilitiesReceiver.Listener, so that each capabilities
 * change the receiver reports is forwarded to that sink's onAudioCapabilitiesChanged.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

public final class AudioSinkCapabilitiesListener implements AudioCapabilitiesReceiver.Listener {
    public final DefaultAudioSink audioSink;

    public AudioSinkCapabilitiesListener(DefaultAudioSink defaultAudioSink) {
        this.audioSink = defaultAudioSink;
    }

    @Override // androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver.Listener
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        // The sink gets the same AudioCapabilities object the receiver delivered, with no
        // filtering or copying in between.
        this.audioSink.onAudioCapabilitiesChanged(audioCapabilities);
    }
}
