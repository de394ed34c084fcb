/*
 * Draws a flat progress bar: a light rounded track across the bounds, a red rounded segment whose
 * length follows the clamped progress, and a white litre label placed just left of the segment's
 * end. Builder reads stroke size, alignment and colors from a style resource, applies fallbacks
 * and constructs the drawable. setProgress and setLitres store state and invalidate, and draw
 * recomputes all geometry from the current bounds each time.
 */
package com.altevik.android.presentation.ui.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.rey.material.R;
import com.rey.material.util.ThemeUtil;

public class LinearProgressDrawable extends Drawable
{
    /**
     * Stroke width in pixels, used for both the track and the progress line.
     */
    private final int mStrokeSize;

    /**
     * Picks where the line's centre sits in the bounds; values other than 0, 1 and 2 leave it at y
     * 0.
     */
    private final int mVerticalAlign;

    private final int[] mStrokeColors;

    private final int mStrokeSecondaryColor;

    private int mProgressMode;

    /**
     * Converts the dp constants used in drawing (padding, label baseline, label offset) to pixels.
     */
    private final float mDensity;

    /**
     * Kept in [0, 1] by setProgress; 0 suppresses both the progress line and the label.
     */
    private float mProgressPercent;

    private final Paint mBackgroundPaint;

    private final Paint mLinePaint;

    private final Paint mTextPaint;

    /**
     * Reset before every use, so it only ever holds the one segment being drawn.
     */
    private final Path mPath;

    /**
     * The raw value picks the label's offset bucket in getPaddingRight; the rounded text is drawn.
     */
    private float litres;

    /**
     * Null until setLitres runs; it is drawn whenever progress is nonzero.
     */
    private String litresText;

    /**
     * Starts from field defaults. The style-reading constructor then overwrites most of them from
     * the LinearProgressDrawable styleable, looked up by attribute index.
     */
    public static class Builder
    {
        private int mStrokeSize = 8;

        private int mVerticalAlign = 2;

        private Interpolator mTransformInterpolator;

        private int mProgressMode = 1;

        private int[] mStrokeColors;

        private int mStrokeSecondaryColor;

        private float mDensity = 0;

        /**
         * With null attrs and attribute 0, values come only from the given style resource.
         */
        public Builder(Context context, int defStyle)
        {
            this(context, null, 0, defStyle);
        }

        public Builder(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
        {
            mDensity = context.getResources().getDisplayMetrics().density;
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LinearProgressDrawable, defStyleAttr, defStyleRes);

            strokeSize(ta.getDimensionPixelSize(9, ThemeUtil.dpToPx(context, 4)));
            verticalAlign(ta.getInteger(13, 2));
            // This single color is replaced below if the style also names a color array.
            strokeColors(ta.getColor(6, ThemeUtil.colorPrimary(context, Color.BLACK)));

            // Each array entry that cannot be read as a color becomes 0, and the array is recycled
            // before its colors are used.
            int resId = ta.getResourceId(7, 0);
            if(resId != 0) {
                TypedArray a = context.getResources().obtainTypedArray(resId);
                int[] colors = new int[a.length()];
                for (int i = 0; i < a.length(); i++)
                    colors[i] = a.getColor(i, 0);
                a.recycle();
                strokeColors(colors);
            }

            strokeSecondaryColor(ta.getColor(8, 0));

            resId = ta.getResourceId(11, 0);
            if(resId != 0)
                transformInterpolator(AnimationUtils.loadInterpolator(context, resId));

            progressMode(ta.getInteger(15, 1));

            // Recycling must happen after every attribute read, since the TypedArray cannot be
            // used once returned.
            ta.recycle();
        }

        public Builder progressMode(int progressMode)
        {
            mProgressMode = progressMode;
            return this;
        }

        public Builder strokeColors(int ... colors)
        {
            mStrokeColors = colors;
            return this;
        }

        public Builder strokeSecondaryColor(int strokeSecondaryColor)
        {
            mStrokeSecondaryColor = strokeSecondaryColor;
            return this;
        }

        public Builder strokeSize(int strokeSize)
        {
            mStrokeSize = strokeSize;
            return this;
        }

        public Builder transformInterpolator(Interpolator interpolator)
        {
            mTransformInterpolator = interpolator;
            return this;
        }

        public Builder verticalAlign(int verticalAlign)
        {
            mVerticalAlign = verticalAlign;
            return this;
        }

        /**
         * Falls back to one opaque blue stroke color and a DecelerateInterpolator when none were
         * supplied.
         */
        public LinearProgressDrawable build()
        {
            if(mStrokeColors == null)
                mStrokeColors = new int[]{Color.argb(255, 0, 153, 255)};

            if(mTransformInterpolator == null)
                mTransformInterpolator = new DecelerateInterpolator();
            return new LinearProgressDrawable(mStrokeSize, mVerticalAlign, mStrokeColors, mStrokeSecondaryColor, mProgressMode, mDensity);
        }
    }

    /**
     * Stroke widths are not set here but on each draw, from mStrokeSize. Round caps make each line
     * extend half a stroke width past its end points.
     */
    private LinearProgressDrawable(int strokeSize, int verticalAlign, int[] colors, int secondaryColor, int progressMode, float density)
    {
        mStrokeSize = strokeSize;
        mVerticalAlign = verticalAlign;
        mStrokeColors = colors;
        mStrokeSecondaryColor = secondaryColor;
        mProgressMode = progressMode;
        mDensity = density;

        mBackgroundPaint = new Paint();

        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        mBackgroundPaint.setStrokeJoin(Paint.Join.ROUND);
        mBackgroundPaint.setStyle(Paint.Style.STROKE);
        mBackgroundPaint.setColor(Color.parseColor("#F4F6F8"));



        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setColor(Color.parseColor("#ef4046"));



        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.parseColor("#FFFFFF"));

        mPath = new Path();
    }

    @Override
    public void draw(Canvas canvas)
    {
        drawDeterminate(canvas);
    }

    /**
     * Only the progress line follows alpha; the track and label keep their fixed colors.
     */
    @Override
    public void setAlpha(int alpha)
    {
        mLinePaint.setAlpha(alpha);
    }

    /**
     * As with alpha, the filter touches only the progress line paint.
     */
    @Override
    public void setColorFilter(ColorFilter cf)
    {
        mLinePaint.setColorFilter(cf);
    }

    public void setFont(Typeface typeface, float textSize)
    {
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTypeface(typeface);
    }



    public void setLitres(float litres)
    {
        this.litres = litres;
        // Math.round turns 12.6 into 13, so the label reads "13л".
        this.litresText = Math.round(litres) + "л";
        invalidateSelf();
    }



    public void setProgress(float progress)
    {
        // Clamps, so 1.4 becomes 1 and -0.2 becomes 0.
        mProgressPercent = Math.min(1, Math.max(0, progress));
        invalidateSelf();
    }

    public void setProgressMode(int progressMode)
    {
        // Skips the invalidation when the mode is unchanged.
        if(mProgressMode == progressMode)
            return;

        mProgressMode = progressMode;
        invalidateSelf();
    }

    @Override
    public int getOpacity()
    {
        // Translucent because the rounded line covers only part of the bounds.
        return PixelFormat.TRANSLUCENT;
    }

    private void drawBackground(Canvas canvas, int width, float strokeSize, float centerY, float padding)
    {
        mBackgroundPaint.setStrokeWidth(strokeSize);
        canvas.drawLine(padding, centerY, width - padding, centerY, mBackgroundPaint);
    }

    /**
     * Example with width 300, progress 0.5, density 2, stroke 8, height 20 and align 2:
     * progressWidth is 150, centerY is 16, padding is 12 and advanceX is 6. The track runs from 12
     * to 288 and the fill from 12 to 138.
     */
    private void drawDeterminate(Canvas canvas)
    {
        Rect b = getBounds();
        int width = b.width();
        float strokeSize = mStrokeSize;

        if(strokeSize > 0)
        {
            float progressWidth = width * mProgressPercent;
            float centerY = 0;

            // vertical align: 0 - top, 1 - center, 2 - bottom
            switch (mVerticalAlign)
            {
                case 2:
                    centerY = b.height() - strokeSize/2;
                    break;
                case 1:
                    centerY = b.height() / 2f;
                    break;
                case 0:
                    centerY = strokeSize/2;
                    break;
            }

            // The same 6dp inset is used at both ends of the track and of the fill.
            float padding = 6 * mDensity;

            float textYoffset = 2;
            float advanceX = padding/textYoffset;

            drawBackground(canvas, width, strokeSize, centerY, padding);

            // At zero progress only the track is drawn, with no fill and no label.
            if(mProgressPercent != 0) {
                drawProgressLine(canvas, strokeSize, centerY, progressWidth, padding);

                drawLitresText(canvas, progressWidth, advanceX);
            }
        }
    }

    private void drawLinePath(Canvas c, float startX, float startY, float endX, float endY, Paint paint)
    {
        mPath.reset();
        mPath.moveTo(startX, startY);
        mPath.lineTo(endX, endY);
        c.drawPath(mPath, paint);
    }

    /**
     * The baseline is fixed at 9dp from the top whatever the vertical alignment. With
     * progressWidth 150, litres 45 and density 2, getPaddingRight gives 34 + 6 = 40, so x is 110.
     */
    private void drawLitresText(Canvas c, float progressWidth, float textYoffset)
    {
        float paddingRight = getPaddingRight(textYoffset);

        c.drawText(
                this.litresText,
                progressWidth - paddingRight,
                9 * mDensity,
                mTextPaint
        );
    }

    /**
     * The fill starts at the same left inset as the track and stops one inset short of
     * progressWidth.
     */
    private void drawProgressLine(Canvas c, float strokeSize, float centerY, float progressWidth, float padding)
    {
        mLinePaint.setStrokeWidth(strokeSize);
        drawLinePath(c, padding, centerY, progressWidth - padding, centerY, mLinePaint);
    }

    // wider offset for values with more digits
    private float getPaddingRight(float textYoffset)
    {
        int paddingRight;

        // Values below 1, including 0 and negatives, fall through to the widest offset of 27dp,
        // the same as 1000 and above.
        if(litres >= 1 && litres < 10) {
            paddingRight = 12;
        } else if(litres >= 10 && litres < 100) {
            paddingRight = 17;
        } else if(litres >= 100 && litres < 1000) {
            paddingRight = 22;
        } else {
            paddingRight = 27;
        }

        return mDensity * paddingRight + textYoffset;
    }
}
