/*
 * Collects single-call static wrappers around RenderNode setters, plus factories for a named
 * RenderNode and for MediaCodec performance points. Callers set up a node's transform, outline,
 * shadow and layering state through these wrappers before drawing. The class holds no state and
 * passes values through unchanged. Several methods fix a flag to true or false instead of taking
 * it as a parameter.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.media.MediaCodecInfo;

public abstract class RenderNodeHelper {
    public static void translateX(RenderNode renderNode, float translationX) {
        renderNode.setTranslationX(translationX);
    }

    public static void rotateY(RenderNode renderNode, float rotationY) {
        renderNode.setRotationY(rotationY);
    }

    public static void rotateZ(RenderNode renderNode, float rotationZ) {
        renderNode.setRotationZ(rotationZ);
    }

    public static void translateY(RenderNode renderNode, float translationY) {
        renderNode.setTranslationY(translationY);
    }

    public static RenderNode createGraphicsLayer() {
        // The name is only a debugging label, and every call creates a new node.
        return new RenderNode("graphicsLayer");
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createDefaultPerformancePoint() {
        // Describes 1280×720 at 60 frames per second, the same as calling
        // createPerformancePoint(1280, 720, 60).
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    /**
     * Does nothing and returns at once.
     */
    public static void noOp() {
    }

    public static void scaleX(RenderNode renderNode, float scaleX) {
        renderNode.setScaleX(scaleX);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int ambientShadowColor) {
        renderNode.setAmbientShadowColor(ambientShadowColor);
    }

    public static void setPosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        // Width is right minus left and height is bottom minus top, so setPosition(node, 0, 0,
        // 100, 50) gives a node 100 by 50 pixels.
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void enableCompositingLayer(RenderNode renderNode, Paint paint) {
        // The paint may be null. When one is given, its alpha, blend mode and color filter apply
        // when the layer is composited.
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void elevate(RenderNode renderNode, float elevation) {
        renderNode.setElevation(elevation);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int spotShadowColor) {
        renderNode.setSpotShadowColor(spotShadowColor);
    }

    public static void disableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        // Passing false tells the renderer the content does not overlap, so it can apply alpha
        // directly instead of through an offscreen buffer.
        renderNode.setHasOverlappingRendering(false);
    }

    public static void rotateX(RenderNode renderNode, float rotationX) {
        renderNode.setRotationX(rotationX);
    }

    public static void resetPivot(RenderNode renderNode) {
        // Clears any pivot set through setPivotX or setPivotY, so the node goes back to its
        // default pivot at the centre.
        renderNode.resetPivot();
    }

    public static void setPivotX(RenderNode renderNode, float pivotX) {
        renderNode.setPivotX(pivotX);
    }

    public static void disableClipToBounds(RenderNode renderNode) {
        // Has the same effect as setClipToBounds(node, false).
        renderNode.setClipToBounds(false);
    }

    public static void setPivotY(RenderNode renderNode, float pivotY) {
        renderNode.setPivotY(pivotY);
    }

    public static void setCameraDistance(RenderNode renderNode, float cameraDistance) {
        renderNode.setCameraDistance(cameraDistance);
    }
}
