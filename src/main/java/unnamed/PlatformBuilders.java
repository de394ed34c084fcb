/*
 * Static wrappers around newer Android builder and constructor calls. They give an AudioTrack
 * builder a context, add one visible line's bounds to a CursorAnchorInfo builder and create a
 * Gainmap from a bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Gainmap;
import android.media.AudioTrack;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class PlatformBuilders {
    public static void setBuilderContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }
    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
    public static Gainmap createGainmap(Bitmap bitmap) {
        return new Gainmap(bitmap);
    }
}
