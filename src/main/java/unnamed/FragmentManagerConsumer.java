/*
 * Adapts a FragmentManager to androidx Consumer callbacks, so it can be registered for
 * configuration, Integer, multi-window and picture-in-picture notifications. The variant decides
 * which payload type obj is cast to and which static FragmentManager method receives it along with
 * the stored manager.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final FragmentManager fragmentManager;
    public final int variant;

    public FragmentManagerConsumer(FragmentManager fragmentManager, int i) {
        this.variant = i;
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // The cast must match the variant: a Configuration delivered to variant 1, for example,
        // throws a ClassCastException. Variant 3 and any other value expect the picture-in-picture
        // type.
        switch (this.variant) {
            case 0:
                FragmentManager.f(this.fragmentManager, (Configuration) obj);
                return;
            case 1:
                FragmentManager.a(this.fragmentManager, (Integer) obj);
                return;
            case 2:
                FragmentManager.e(this.fragmentManager, (MultiWindowModeChangedInfo) obj);
                return;
            default:
                FragmentManager.d(this.fragmentManager, (PictureInPictureModeChangedInfo) obj);
                return;
        }
    }
}
