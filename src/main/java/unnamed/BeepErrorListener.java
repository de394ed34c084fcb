/*
 * Forwards every MediaPlayer error callback, with both integer codes, to BeepManager.b. Its
 * boolean result is returned as the listener's answer.
 */
package unnamed;

import android.media.MediaPlayer;

import com.google.zxing.client.android.BeepManager;

public final class BeepErrorListener implements MediaPlayer.OnErrorListener {
    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        return BeepManager.b(mediaPlayer, i, i2);
    }
}
