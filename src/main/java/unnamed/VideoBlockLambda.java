/*
 * Single-argument callback around one VideoPlayerController. With id 0 it takes a Context and
 * returns what createPlayerView builds; with any other id it takes an existing PlayerView and
 * returns the result of updatePlayerView. An argument that does not match the id's cast throws a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.media3.ui.PlayerView;

import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.VideoBlockKt;
import com.altevik.android.presentation.ui.module.messages.survey.player.VideoPlayerController;

import kotlin.jvm.functions.Function1;

/**
 * Factory (id 0) or update callback for the video block's player view.
 */
public final class VideoBlockLambda implements Function1<java.lang.Object, java.lang.Object> {

    public final int id;

    public final VideoPlayerController controller;

    public VideoBlockLambda(VideoPlayerController controller, int i) {
        this.id = i;
        this.controller = controller;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.id) {
            case 0:
                return VideoBlockKt.createPlayerView(this.controller, (Context) obj);
            default:
                return VideoBlockKt.updatePlayerView(this.controller, (PlayerView) obj);
        }
    }
}
