/*
 * Turns drawable resources into bitmaps and builds rounded-rectangle paths with selected corners
 * rounded. getBitmap(Context, int) dispatches on the drawable's runtime type. A bitmap drawable
 * returns its own bitmap, while both vector kinds are drawn at intrinsic size onto a new ARGB_8888
 * bitmap by the matching overload.
 */
package com.altevik.android.presentation.toolbox.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public abstract class DrawUtils {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static Bitmap getBitmap(VectorDrawable vector) {
        // Width and height come from the vector's intrinsic size, and the bounds cover the whole
        // canvas so the vector fills the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(vector.getIntrinsicWidth(),
                vector.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vector.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vector.draw(canvas);

        return bitmap;
    }

    public static Bitmap getBitmap(VectorDrawableCompat vectorDrawable) {
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap getBitmap(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);

        if (drawable instanceof BitmapDrawable) {
            // Returned as is, without drawing it again.
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // The compat type is checked before the platform type. A null drawable matches neither
        // instanceof check and reaches the exception.
        if (drawable instanceof VectorDrawableCompat) {
            return getBitmap((VectorDrawableCompat) drawable);
        }

        if (drawable instanceof VectorDrawable) {
            return getBitmap((VectorDrawable) drawable);
        }

        throw new IllegalArgumentException("Unsupported drawable type");
    }

    /**
     * Each flag rounds one corner with the same radius, and corners without a flag stay square.
     * Radii are x,y pairs in the order top-left, top-right, bottom-right, bottom-left, so tl and
     * br alone give {r,r,0,0,r,r,0,0}.
     */
    public static void fillRoundRectPath(Path outPath, RectF rect, float radius, boolean tl, boolean tr, boolean br, boolean bl) {
        float[] radii = new float[8];
        if (tl) {
            radii[0] = radius;
            radii[1] = radius;
        }
        if (tr) {
            radii[2] = radius;
            radii[3] = radius;
        }
        if (br) {
            radii[4] = radius;
            radii[5] = radius;
        }
        if (bl) {
            radii[6] = radius;
            radii[7] = radius;
        }
        // rewind clears any earlier contour, so the caller can reuse the same Path for each call.
        outPath.rewind();
        outPath.addRoundRect(rect, radii, Path.Direction.CW);
    }
}
