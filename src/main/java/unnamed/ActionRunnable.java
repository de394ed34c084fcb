/*
 * Bundles two deferred calls into one Runnable, chosen by the kind set in the constructor. Kind 0
 * passes an API wrapper, a list, a number, a string and a link callback to
 * JedAIApiWrapperThreadSafe.q0. Kind 1 passes a media player, an action, a context, a number and a
 * surface texture to startVideoPlayback. The four Object fields are shared slots, so each
 * constructor must fill them in the order its run branch casts them.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;

import com.fenronor.jedai.common.LinkGeneratorCallback;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.altevik.android.presentation.ui.util.OfferVideoUtilKt$showVideoBanner$1;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
    /**
     * Only the constructors set this: 0 for the API call and 1 for playback. run sends every value
     * other than 0 to playback.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int number;

    public ActionRunnable(JedAIApiWrapperThreadSafe api, List items, int number, String text, LinkGeneratorCallback callback) {
        this.kind = 0;
        this.first = api;
        this.second = items;
        this.number = number;
        this.third = text;
        this.fourth = callback;
    }

    public ActionRunnable(MediaPlayer mediaPlayer, Function0 action, Context context, int number, SurfaceTexture surfaceTexture) {
        this.kind = 1;
        this.first = mediaPlayer;
        this.second = action;
        this.third = context;
        this.number = number;
        this.fourth = surfaceTexture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A slot holding the wrong type only fails at run time, with ClassCastException at that
        // branch's cast.
        switch (this.kind) {
            case 0:
                JedAIApiWrapperThreadSafe.q0((JedAIApiWrapperThreadSafe) this.first, (List) this.second, this.number, (String) this.third, (LinkGeneratorCallback) this.fourth);
                return;
            default:
                OfferVideoUtilKt$showVideoBanner$1.startVideoPlayback((MediaPlayer) this.first, (Function0) this.second, (Context) this.third, this.number, (SurfaceTexture) this.fourth);
                return;
        }
    }
}
