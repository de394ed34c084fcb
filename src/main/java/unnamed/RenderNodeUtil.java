/*
 * Static helpers that each make one platform call with fixed arguments on a RenderNode or a
 * ViewPager2, so callers need not repeat those arguments; RenderNode and
 * saveAttributeDataForStyleable exist only from API level 29.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

public abstract class RenderNodeUtil {
    /**
     * The string is the node's debug name and does not affect drawing.
     */
    public static RenderNode createComposeRenderNode() {
        return new RenderNode("Compose");
    }

    public static void setNodePosition(RenderNode renderNode, int width, int height) {
        // Always anchored at the origin; 100 and 50 give a 100 by 50 node.
        renderNode.setPosition(0, 0, width, height);
    }

    /**
     * Moves the left and right edges by the same amount, keeping the width: a node spanning 0 to
     * 100 offset by 10 spans 10 to 110.
     */
    public static void offsetNodeHorizontally(RenderNode renderNode, int offset) {
        renderNode.offsetLeftAndRight(offset);
    }

    public static void enableCompositingLayer(RenderNode renderNode) {
        // Forces the node to render into an offscreen layer with no paint; disableCompositingLayer
        // turns this off again.
        renderNode.setUseCompositingLayer(true, null);
    }

    public static void offsetNodeVertically(RenderNode renderNode, int offset) {
        renderNode.offsetTopAndBottom(offset);
    }

    public static RenderNode createEdgeEffectNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void saveStyleableData(ViewPager2 viewPager2, Context context, int[] nArray, AttributeSet attributeSet, TypedArray typedArray) {
        // Passes 0 as both the default style attribute and the default style resource.
        viewPager2.saveAttributeDataForStyleable(context, nArray, attributeSet, typedArray, 0, 0);
    }

    public static void disableCompositingLayer(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(false, null);
    }
}
