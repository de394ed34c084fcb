/*
 * Forwards clicks to one of four static PlaybackFragment handlers, passing the captured fragment
 * and the clicked view; the kind fixed at construction picks the handler, with 0, 1 and 2 each
 * naming one and any other value falling to the last.
 */
package unnamed;

import android.view.View;

import com.fenronor.jedai.debugging.ui.playback.PlaybackFragment;

public final class PlaybackClickListener implements View.OnClickListener {
    // selects which PlaybackFragment click handler runs
    public final int kind;
    public final PlaybackFragment fragment;

    public PlaybackClickListener(PlaybackFragment playbackFragment, int i) {
        this.kind = i;
        this.fragment = playbackFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlaybackFragment.f(this.fragment, view);
                return;
            case 1:
                PlaybackFragment.b(this.fragment, view);
                return;
            case 2:
                PlaybackFragment.d(this.fragment, view);
                return;
            default:
                PlaybackFragment.e(this.fragment, view);
                return;
        }
    }
}
