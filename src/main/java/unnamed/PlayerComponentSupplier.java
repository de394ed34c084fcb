/*
 * Gives a media playback component to a Guava Supplier when asked. Selector 0 returns the result
 * of a static method on the playback session manager. Any other value builds a new
 * DefaultLoadControl on each get call, so no two calls share one.
 */
package unnamed;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

import com.google.common.base.Supplier;

public final class PlayerComponentSupplier implements Supplier {
    // Selects which component is supplied.
    public final int type;

    public PlayerComponentSupplier(int i) {
        this.type = i;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return DefaultPlaybackSessionManager.a();
            default:
                return new DefaultLoadControl();
        }
    }
}
