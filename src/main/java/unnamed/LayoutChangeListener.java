/*
 * Shared layout-change listener for a media player control view and a carousel layout manager: the
 * stored object and selector decide which of those classes' static handlers gets the changed view
 * with its new and old bounds.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Dispatches onLayoutChange to one of two sibling layout handlers.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final int type;
    public final Object layout;

    public LayoutChangeListener(Object layout, int type) {
        this.type = type;
        this.layout = layout;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A nonzero type requires layout to be a PlayerControlView; 0 requires a
        // CarouselLayoutManager.
        if (type != 0) {
            PlayerControlView.a((PlayerControlView) layout, view, left, top, right, bottom,
                    oldLeft, oldTop, oldRight, oldBottom);
        } else {
            CarouselLayoutManager.b((CarouselLayoutManager) layout, view, left, top, right,
                    bottom, oldLeft, oldTop, oldRight, oldBottom);
        }
    }
}
