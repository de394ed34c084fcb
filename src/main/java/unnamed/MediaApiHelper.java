/*
 * Groups thin static wrappers over Android media-metrics, rendering, scroll-capture,
 * job-scheduling and surface APIs. Each wrapper forwards directly to one framework call and
 * returns that call's result, if any. The class holds no state, so the methods are independent and
 * can be called in any order.
 */
package unnamed;

import android.app.Application;
import android.app.job.JobInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.media.MediaRecorder;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.AttachedSurfaceControl;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.SurfaceControl;
import android.view.View;

public abstract class MediaApiHelper {
    public static void setTrackStateActive(TrackChangeEvent.Builder builder) {
        // Track state 1 is TrackChangeEvent.TRACK_STATE_ON in the framework. setTrackStateInactive
        // passes 0, which is TRACK_STATE_OFF.
        builder.setTrackState(1);
    }

    public static RenderEffect createOffsetEffect() {
        // A zero offset on both axes leaves the content where it is, so the returned effect does
        // not move the drawing.
        return RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }

    public static MediaRecorder createMediaRecorder(Application application) {
        // Uses the MediaRecorder constructor that takes a Context, passing the application
        // instance as that context.
        return new MediaRecorder(application);
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        // Always sets expedited to true, and no wrapper here clears it again.
        builder.setExpedited(true);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static void setTrackStateInactive(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }

    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int trackChangeReason) {
        builder.setTrackChangeReason(trackChangeReason);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String containerMimeType) {
        builder.setContainerMimeType(containerMimeType);
    }

    public static void applyTransactionOnDraw(AttachedSurfaceControl attachedSurfaceControl, SurfaceControl.Transaction transaction) {
        // The transaction is applied together with the next frame the attached surface draws, not
        // immediately.
        attachedSurfaceControl.applyTransactionOnDraw(transaction);
    }

    public static boolean isLogSessionNone(LogSessionId logSessionId) {
        // Compares with equals instead of by reference, so a separate instance holding the same id
        // also counts as none. A null argument throws NullPointerException.
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }
}
