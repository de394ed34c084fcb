/*
 * Draws a ticket-shaped card behind a horizontal layout that has exactly two children. On a size
 * change, onSizeChanged waits for the second child's next layout with a non-null size. The divider
 * position from that callback drives applySizeChanged, which renders the card with its shadow into
 * a bitmap: rounded corners, a semicircular notch at the divider on the top and bottom edges, and
 * half-circle cut-outs down the right edge. onDraw paints that bitmap and then a dashed divider
 * line. Bitmaps can be shared between views through an optional map keyed by size and divider
 * position.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;

import java.util.HashMap;

public class PromocodeLayout extends LinearLayout {
    private final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);

    private float cornerRadius;
    private float shadowRadius;
    private int shadowColor;
    private int backgroundColor;

    private float holeRadius;

    private float dx;
    private float dy;

    private int dividerPos;
    private int dividerOffset;

    private Bitmap background;

    /**
     * Optional map supplied from outside. While it is null, every size change builds a new bitmap;
     * once it is set, views with equal width, height and divider position get the very same Bitmap
     * object.
     */
    private HashMap<BackgroundSpecs, Bitmap> cachedBackgrounds = null;

    public PromocodeLayout(@NonNull final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void setCachedBackgrounds(final HashMap<BackgroundSpecs, Bitmap> cachedBackgrounds) {
        this.cachedBackgrounds = cachedBackgrounds;
    }

    private Bitmap createShadowBitmap(final int width, final int height, final int dividerPos) {
        BackgroundSpecs currentSpecs = new BackgroundSpecs(width, height, dividerPos);

        Bitmap backgroundBitmap;
        if (cachedBackgrounds != null) {
            // A newly built key finds an existing entry because BackgroundSpecs compares by value.
            // Colours and radii are not part of the key, because init reads them from the same
            // resources in every instance.
            backgroundBitmap = cachedBackgrounds.get(new BackgroundSpecs(width, height, dividerPos));
        } else {
            backgroundBitmap = null;
        }

        if (backgroundBitmap != null) {
            return backgroundBitmap;
        }

        backgroundBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(backgroundBitmap);

        final Paint tempPaint = new Paint(Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
        tempPaint.setStyle(Paint.Style.FILL);

        // Outside the layout editor, the fill paint casts the shadow. Inside the editor, a plain
        // gray outline with no padding is drawn under the white fill instead.
        if (!isInEditMode()) {
            tempPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
        } else {
            tempPaint.setColor(Color.GRAY);
            canvas.drawPath(getBackgroundPath(width, height, 0, 0, 0, 0,
                    (int) (dividerPos + dx)), tempPaint);
        }

        // The fill keeps any shadow layer set above, and it is inset by the padding so the shadow
        // spreads into the padded margin instead of being cut off at the bitmap edge.
        tempPaint.setColor(backgroundColor);
        canvas.drawPath(getBackgroundPath(width, height, getPaddingStart(), getPaddingTop(),
                getPaddingEnd(), getPaddingBottom(), dividerPos), tempPaint);

        if (cachedBackgrounds != null) {
            cachedBackgrounds.put(currentSpecs, backgroundBitmap);
        }

        return backgroundBitmap;
    }

    /**
     * arcTo with forceMoveTo false joins each arc to the previous point with a straight line, so
     * the arcs form one outline. It runs from the top right corner to the top left and bottom
     * left, then to the bottom right, and finally up the right edge holes. Sweeps run clockwise
     * because y points down, which makes each notch and hole bite into the card.
     */
    private Path getBackgroundPath(final int width,
                                   final int height,
                                   final int left,
                                   final int top,
                                   final int right,
                                   final int bottom,
                                   final int dividerPos) {
        final Path path = new Path();
        path.reset();
        // Top Right
        path.moveTo(width - right, top + cornerRadius);
        path.arcTo(width - right - cornerRadius * 2, top, width - right, top + cornerRadius * 2,
                0, -90, false);

        // The top notch, centred on the top edge at the divider, is left out when the divider
        // position is not positive.
        if (dividerPos > 0) {
            path.arcTo(dividerPos - holeRadius, top - holeRadius, dividerPos + holeRadius, top +
                    holeRadius, 0, 180, false);
        }

        // Top Left
        path.arcTo(left, top, left + cornerRadius * 2,
                top + cornerRadius * 2, -90, -90, false);

        // Bottom Left
        path.arcTo(left, height - bottom - cornerRadius * 2, left + cornerRadius * 2,
                height - bottom, 180, -90, false);

        path.arcTo(dividerPos - holeRadius, (height - bottom) - holeRadius, dividerPos +
                holeRadius, (height - bottom) + holeRadius, 180, 180, false);

        // Bottom Right
        path.arcTo(width - right - cornerRadius * 2, height - bottom - cornerRadius * 2, width -
                right, height - bottom, 90, -90, false);

        // Evenly spaced half-circle cut-outs along the right edge
        final float totalVerticalMargins = cornerRadius * 2 + holeRadius * 2 + top + bottom;
        // Each hole needs its diameter plus a 20% gap, hence 2.4 radii. For example, with height
        // 300, cornerRadius 24, holeRadius 24, top 9 and bottom 27, the margins come to 132, and
        // 168 / 57.6 truncates to 2 holes.
        final int numOfHoles = (int) ((height - totalVerticalMargins) / (holeRadius * 2.4));
        // Two or more holes are required because the spacing below divides by numOfHoles - 1.
        if (numOfHoles > 1) {
            final float holesTotalHeight = height - totalVerticalMargins;
            final float heightBetweenHoles = holesTotalHeight - holeRadius * 2 * numOfHoles;
            // Continuing the example, 168 - 96 leaves 72 of free height, which becomes the single
            // gap between the two holes.
            final float offset = heightBetweenHoles / (numOfHoles - 1);

            // In the example, the lowest hole ends at 300 - 27 - 24 - 24 = 225 and spans 177 to
            // 225. The next hole spans 57 to 105, so its top meets top + cornerRadius + holeRadius
            // and the column is symmetric.
            float offsetPerHole = (height - bottom - cornerRadius - holeRadius);
            for (int i = 0; i < numOfHoles; i++) {
                path.arcTo(width - right - holeRadius, offsetPerHole - 2 * holeRadius, width -
                        right + holeRadius, offsetPerHole, 90, 180, false);
                offsetPerHole -= (2 * holeRadius + offset);
            }
        }

        path.close();

        return path;
    }

    private void init(@NonNull Context context, AttributeSet attrs) {
        // LinearLayout skips onDraw by default, so this flag must be cleared for the card and
        // divider to be painted.
        setWillNotDraw(false);

        setOrientation(HORIZONTAL);

        dividerPaint.setColor(ContextCompat.getColor(getContext(), R.color.silver));
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setPathEffect(
                new DashPathEffect(new float[]{
                        getResources().getDimensionPixelOffset(R.dimen.offset_4dp),
                        getResources().getDimensionPixelOffset(R.dimen.offset_8dp)}, 0));
        dividerPaint.setStrokeWidth(getResources().getDimension(R.dimen.offset_2dp));
        dividerPaint.setStrokeJoin(Paint.Join.ROUND);
        dividerPaint.setStrokeCap(Paint.Cap.ROUND);
        dividerOffset = getResources().getDimensionPixelOffset(R.dimen.offset_4dp);

        cornerRadius = getResources().getDimension(R.dimen.corner_radius_big);
        shadowRadius = getResources().getDimension(R.dimen.offset_6dp);
        // About 15% opacity, since 255 * 0.15 truncates to an alpha of 38.
        shadowColor = Color.argb((int) (255 * 0.15), 0, 0, 0);
        backgroundColor = ContextCompat.getColor(getContext(), R.color.white);

        holeRadius = context.getResources().getDimensionPixelOffset(R.dimen.offset_8dp);

        dx = 0;
        dy = shadowRadius / 2;

        // The padding reserves room for the shadow and grows on the side the shadow is offset
        // toward. With shadowRadius 18 px, dx 0 and dy 9, the padding is 18 on the left, 9 on top,
        // 18 on the right and 27 at the bottom.
        setPadding((int) Math.max(shadowRadius - dx, 0), (int) Math.max(shadowRadius - dy, 0),
                (int) Math.max(shadowRadius + dx, 0), (int) Math.max(shadowRadius + dy, 0));

        // A software layer lets the shadow layer render on a non-text path, which hardware
        // acceleration does not do on older Android versions.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private void applySizeChanged(final int w,
                                  final int h,
                                  final int childHeight,
                                  final int childWidth,
                                  final int dividerPos,
                                  final int childTop,
                                  final int childRight,
                                  final int childBottom) {
        // Stored for onDraw's dashed line, and the bitmap is built from the same value so the
        // notches and the line stay aligned.
        this.dividerPos = dividerPos;

        background = createShadowBitmap(w, h, dividerPos);

        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (background != null) {
            canvas.drawBitmap(background, 0, 0, bitmapPaint);
        }

        if (dividerPos > 0) {
            // The line starts below the top notch plus dividerOffset and ends where the bottom
            // notch begins, with both ends measured inside the padding.
            canvas.drawLine(dividerPos, getPaddingTop() + holeRadius + dividerOffset, dividerPos,
                    getHeight() - getPaddingBottom() - holeRadius, dividerPaint);
        }
    }

    @Override
    public void onSizeChanged(final int w,
                              final int h,
                              final int oldw,
                              final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // With a zero size or a child count other than two, the previous background and divider
        // are kept unchanged.
        if (w <= 0 || h <= 0 || getChildCount() != 2) {
            return;
        }

        final View child = getChildAt(1);

        // The divider position comes from the callback for the second child. w and h are captured
        // so the bitmap matches the size being handled.
        ViewSizeUtil.doOnNextNonNullSizeLayout(child,
                (childHeight, childWidth, dividerPos, childTop, childRight, childBottom) ->
                        applySizeChanged(w, h, childHeight, childWidth, dividerPos,
                                childTop, childRight, childBottom));
    }

    /**
     * Cache key in which equals and hashCode use the same three ints, so equal specs always hash
     * alike.
     */
    public static class BackgroundSpecs {
        private final int width;
        private final int height;
        private final int dividerPos;

        public BackgroundSpecs(int width, int height, int dividerPos) {
            this.width = width;
            this.height = height;
            this.dividerPos = dividerPos;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            BackgroundSpecs that = (BackgroundSpecs) o;

            if (width != that.width) return false;
            if (height != that.height) return false;
            return dividerPos == that.dividerPos;
        }

        @Override
        public int hashCode() {
            // Uses a 31-multiplier hash: width 100, height 50 and dividerPos 30 give 31 * 100 + 50
            // = 3150, then 31 * 3150 + 30 = 97680.
            int result = width;
            result = 31 * result + height;
            result = 31 * result + dividerPos;
            return result;
        }
    }
}
