/*
 * Supplies a value built from a Context through one of four static ExoPlayer.Builder methods, as a
 * Guava Supplier, so the value is created only when get is called.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier implements Supplier {
    public final int variant;
    public final Context context;

    public ExoPlayerBuilderSupplier(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        Object result;
        // Variants 0, 1 and 2 call a, b and d; every other value calls c. Each get runs the method
        // again, since this class keeps no cached result.
        switch (this.variant) {
            case 0:
                result = ExoPlayer.Builder.a(this.context);
                break;
            case 1:
                result = ExoPlayer.Builder.b(this.context);
                break;
            case 2:
                result = ExoPlayer.Builder.d(this.context);
                break;
            default:
                result = ExoPlayer.Builder.c(this.context);
                break;
        }
        return result;
    }
}
