/*
 * Static pass-through helpers for Android platform calls on EmergencyNumber, TextPaint, RenderNode
 * and AudioTrack.Builder. Each helper forwards its arguments to a single framework call. None
 * checks for null, so a null receiver throws NullPointerException.
 */
package unnamed;

import android.graphics.RenderNode;
import android.media.AudioTrack;
import android.telephony.emergency.EmergencyNumber;
import android.text.TextPaint;

public abstract class ViewNativeHelpers {

    /**
     * The five isFromSources helpers differ only in the int flag they test. Each returns true when
     * the number's sources include that flag.
     */
    public static boolean isFromSources16(EmergencyNumber number) {
        return number.isFromSources(16);
    }

    public static boolean isFromSources8(EmergencyNumber number) {
        return number.isFromSources(8);
    }

    public static boolean isFromSources4(EmergencyNumber number) {
        return number.isFromSources(4);
    }

    /**
     * Scans the text from index 0 to contextEnd as left-to-right and passes 2 as the cursor
     * option, while getTextRunCursorAfter passes 0. The result is a cursor position relative to
     * offset.
     */
    public static int getTextRunCursorBefore(TextPaint textPaint, CharSequence charSequence, int contextEnd, int offset) {
        return textPaint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, 2);
    }

    public static void setRenderNodeScaleY(RenderNode renderNode, float scaleY) {
        renderNode.setScaleY(scaleY);
    }

    public static void setRenderNodeClipToOutline(RenderNode renderNode, boolean clipToOutline) {
        renderNode.setClipToOutline(clipToOutline);
    }

    /**
     * Changes the builder in place and discards the builder that setOffloadedPlayback returns.
     */
    public static void setBuilderOffloadedPlayback(AudioTrack.Builder builder, boolean offloadedPlayback) {
        builder.setOffloadedPlayback(offloadedPlayback);
    }

    public static boolean isFromSources1(EmergencyNumber number) {
        return number.isFromSources(1);
    }

    /**
     * Same as getTextRunCursorBefore except that the cursor option is 0.
     */
    public static int getTextRunCursorAfter(TextPaint textPaint, CharSequence charSequence, int contextEnd, int offset) {
        return textPaint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, 0);
    }

    public static void setRenderNodeAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    public static boolean isFromSources2(EmergencyNumber number) {
        return number.isFromSources(2);
    }
}
