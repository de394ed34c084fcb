/*
 * Wraps a target object and one int into a Runnable, so an int-valued call can be posted and run
 * later. The constructor's last argument is the selector and the second is the value. The selector
 * decides both how target is cast and which static method receives it.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.altevik.android.presentation.ui.adapters.rv.RelatedFishkaCardsAdapter;

public final class EventDispatchTask implements Runnable {

    public final int type;

    public final Object target;

    public final int value;

    public EventDispatchTask(Object obj, int i, int i2) {
        this.type = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        // Target must match the selector: 0 needs an audio EventDispatcher, 1 the cards adapter, 2
        // a FontCallback, and anything else a SideSheetBehavior. A mismatch throws
        // ClassCastException when run, not at construction.
        switch (this.type) {
            case 0:
                AudioRendererEventListener.EventDispatcher.j((AudioRendererEventListener.EventDispatcher) this.target, this.value);
                return;
            case 1:
                RelatedFishkaCardsAdapter.animateCardAtPosition((RelatedFishkaCardsAdapter) this.target, this.value);
                return;
            case 2:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) this.target, this.value);
                return;
            default:
                SideSheetBehavior.b((SideSheetBehavior) this.target, this.value);
                return;
        }
    }
}
