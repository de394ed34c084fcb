/*
 * Keeps a single marker for the user's location on a Huawei map. The first moveMarker call renders
 * a drawable into a bitmap, adds the marker and fades its alpha in with an overshoot interpolator.
 * Later calls glide the existing marker from fromLatLng to the new target over 300 ms by linear
 * interpolation. Animator listeners share the marker, bitmap and the two coordinates with
 * moveMarker. fromLatLng is set when the marker is created and refreshed whenever a move animation
 * ends or is cancelled.
 */
package com.altevik.android.presentation.toolbox.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.animation.OvershootInterpolator;

import androidx.core.content.ContextCompat;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.altevik.android.R;

import java.lang.ref.WeakReference;

public class MyLocationMarkerHelper {

    private final Context context;

    private final HuaweiMap googleMap;

    // Animator for scale
    private final ValueAnimator scaleMarkerAnimator = new ValueAnimator();
    /**
     * Runs from 0 to 1, and its animated fraction drives the position interpolation.
     */
    private final ValueAnimator moveMarkerAnimator = ValueAnimator.ofFloat(0f, 1f);

    private Marker markerMyLocation;
    private Drawable markerDrawable;
    /**
     * Holds the bitmap behind the marker icon. The canvas keeps a strong reference to it while
     * drawing.
     */
    private WeakReference<Bitmap> markerBitmap;
    private Canvas markerCanvas;

    // Lat/lng for move animator
    private LatLng fromLatLng;
    /**
     * Target of the current move. Each moveMarker call overwrites it, including while an animation
     * is running.
     */
    private LatLng toLatLng;


    /**
     * Under the overshoot interpolator the animated value briefly goes above 1 before settling,
     * and it is passed straight to setAlpha.
     */
    private final ValueAnimator.AnimatorUpdateListener mScaleAnimatorUpdateListener =
            new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (markerMyLocation != null) {
                        float value = (float) (animation.getAnimatedValue());
                        markerMyLocation.setAlpha(value);
                    }
                }
            };

    /**
     * Removes the marker and clears the drawable, canvas and bitmap fields. Because the marker
     * becomes null, the next moveMarker call takes the creation branch again.
     */
    private final AnimatorListenerAdapter scaleAnimatorEndListener =
            new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (markerMyLocation != null) {
                        markerMyLocation.remove();
                        markerMyLocation = null;
                        markerDrawable = null;
                        if (markerCanvas != null) {
                            markerCanvas.setBitmap(null);
                            markerCanvas = null;
                        }
                        if (markerBitmap != null) {
                            markerBitmap.get().recycle();
                            markerBitmap.clear();
                            markerBitmap = null;
                        }
                    }
                }
            };

    public MyLocationMarkerHelper(Context context, HuaweiMap googleMap) {
        this.context = context;
        this.googleMap = googleMap;

        moveMarkerAnimator.setDuration(300);
        moveMarkerAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (markerMyLocation != null) {
                    fromLatLng = markerMyLocation.getPosition();
                }
            }
        });
        moveMarkerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (markerMyLocation != null) {
                    // The fraction interpolates latitude and longitude separately. For example,
                    // latitude 10 to 12 at fraction 0.25 gives 10.5.
                    final double gapFraction = animation.getAnimatedFraction();
                    final double lat = lerpLatLng(fromLatLng.latitude, toLatLng.latitude,
                           gapFraction);
                    final double lng = lerpLatLng(fromLatLng.longitude,
                            toLatLng.longitude, gapFraction);

                    markerMyLocation.setPosition(new LatLng(lat, lng));
                }
            }
        });
        scaleMarkerAnimator.setDuration(300);
    }

    private MarkerOptions createMarker(LatLng currLatLng) {
        markerDrawable = ContextCompat.getDrawable(context, R.drawable.ic_map_user_position);

        // The bitmap is sized to the drawable's intrinsic width and height, and the drawable is
        // then stretched over the full canvas.
        markerBitmap = new WeakReference<>(Bitmap.createBitmap(markerDrawable.getIntrinsicWidth(),
                markerDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));

        markerCanvas = new Canvas(markerBitmap.get());
        markerDrawable.setBounds(0, 0, markerCanvas.getWidth(), markerCanvas.getHeight());
        markerDrawable.draw(markerCanvas);

        // Sets the starting point for the first move animation after creation.
        fromLatLng = currLatLng;

        return new MarkerOptions()
                .position(currLatLng)
                .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap.get()));
    }

    /**
     * Returns a at t = 0 and b at t = 1. For example, a = 4, b = 8 and t = 0.5 give 6.
     */
    private static double lerpLatLng(double a, double b, double t) {
        return a + t * (b - a);
    }

    public void moveMarker(LatLng nextLatLng) {
        if (nextLatLng == null) {
            return;
        }
        // Set before branching, so a newly created marker already has its target if another call
        // follows.
        toLatLng = nextLatLng;

        //If markers none, then add marker with animator.
        if (markerMyLocation == null) {
            final MarkerOptions markerOptions = createMarker(nextLatLng);
            markerMyLocation = googleMap.addMarker(markerOptions);
            // The values are reset each time, and removeAllListeners runs before the update
            // listener is added. This keeps repeated creations from stacking duplicate alpha
            // listeners.
            scaleMarkerAnimator.setFloatValues(0.0f, 1.0f);
            scaleMarkerAnimator.setInterpolator(new OvershootInterpolator());
            scaleMarkerAnimator.removeAllListeners();
            scaleMarkerAnimator.addUpdateListener(mScaleAnimatorUpdateListener);
            scaleMarkerAnimator.start();
            return;
        }

        //If it is running for the current lat and long, we can cancel that animator and add new one.
        if (moveMarkerAnimator.isRunning()) {
            // Cancelling fires the end listener, which moves fromLatLng to the marker's current
            // position before the restart.
            moveMarkerAnimator.cancel();
        }

        // Restarts at fraction 0 and goes from the updated fromLatLng toward the latest toLatLng.
        moveMarkerAnimator.start();
    }
}
