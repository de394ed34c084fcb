package com.fenronor.jedai.common.playback;

/**
 * Told when a playback run starts and when it ends.
 */
public interface PlaybackStateListener {
    void onPlaybackStarted();

    void onPlaybackFinished();
}
