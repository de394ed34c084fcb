/*
 * Lays out square avatar images in a row. Each slot is the content height wide, and onSizeChanged
 * computes how many slots fit (maxCount). Once maxCount is known, setAvatars fills the row
 * directly. Before that it only stores the list and count, and onSizeChanged later replays them
 * through ViewSizeUtil.requestViewSize and applyPendingAvatars. When there are more avatars than
 * fit, the last slot becomes a text counter of the ones left out.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;

import java.util.List;
import java.util.Locale;

import unnamed.SpacerHelper;

/**
 * Displays a horizontal row of avatars that fits the width, with a counter for the remaining ones.
 */
public class PresentCountView extends LinearLayout {

    /**
     * Content height after padding, used as both the width and the height of each slot.
     */
    private int height;

    private int imageMargin;

    /**
     * Number of slots that fit. It stays 0 until the first size change, which is what makes
     * setAvatars defer.
     */
    private int maxCount;

    /**
     * Total count stored along with deferred avatars. It may exceed the list size, since the
     * counter is computed from it.
     */
    private int fullCount;

    private float counterTextSize;

    /**
     * Avatars load centre-cropped and then circle-cropped, with a placeholder shown while loading.
     */
    private final RequestOptions circleRequestOptions = SpacerHelper.placeholderOptions(R.drawable.img_placeholder_reward)
            .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()));

    private List<String> avatars;

    public PresentCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PresentCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        imageMargin = context.getResources().getDimensionPixelOffset(R.dimen.offset_8dp);
        counterTextSize = context.getResources().getDimension(R.dimen.text_16sp);
    }

    private void addImageWithAvatar(LinearLayout.LayoutParams params, String avatar) {
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(params);
        addView(imageView);

        Glide.with(getContext())
                .load(avatar)
                .apply(circleRequestOptions)
                .into(imageView);
    }

    private void applyPendingAvatars(int height, int width) {
        // The size arguments are unused. maxCount is known by now, so this call renders
        // immediately, and the pending list is dropped afterwards.
        setAvatars(avatars, fullCount);

        avatars = null;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        w -= getPaddingStart() + getPaddingEnd();
        h -= getPaddingTop() + getPaddingBottom();
        this.height = h;

        // Each slot takes h plus one trailing margin, and the last slot needs no margin, so one
        // margin is added to w. Example: width 300, height 40 and margin 8 give 308/48, truncated
        // to 6 slots.
        maxCount = (int) (((float) w + imageMargin) / ((float) h + imageMargin));

        // avatars set before the view was measured are applied once the size is known
        if (avatars != null) {
            ViewSizeUtil.requestViewSize(this, this::applyPendingAvatars);
        }
    }

    public void setAvatars(@NonNull List<String> avatars, int count) {
        if (maxCount == 0) {
            this.avatars = avatars;
            this.fullCount = count;
        } else {
            // Clears any previously built avatars and counter before rebuilding the row.
            removeAllViews();

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(height, height);

            params.setMarginEnd(imageMargin);

            // When all avatars fit, every image except the last gets the end margin, so the row
            // ends flush.
            if (avatars.size() <= maxCount) {
                for (int i = 0; i < avatars.size(); i++) {
                    String path = avatars.get(i);
                    addImageWithAvatar(i == avatars.size() - 1 ? new LinearLayout.LayoutParams(height, height) : params, path);
                }
            } else {
                // When there are too many, maxCount-1 images are shown and the last slot is left
                // for the counter.
                for (int i = 0; i < maxCount - 1; i++) {
                    String path = avatars.get(i);
                    addImageWithAvatar(params, path);
                }

                TextView txtCount = new TextView(getContext());
                txtCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, counterTextSize);
                txtCount.setTextColor(ContextCompat.getColor(getContext(), R.color.red_pink));
                txtCount.setGravity(Gravity.CENTER);
                txtCount.setTypeface(ResourcesCompat.getFont(getContext(), R.font.rotondac_bold));

                LayoutParams lastPps = new LayoutParams(height, height);
                txtCount.setLayoutParams(lastPps);

                addView(txtCount);

                // The counter shows count minus the images drawn, not the list size. For example,
                // count 10 with 6 slots shows +5, and anything above 99 shows as +99.
                count -= maxCount - 1;

                txtCount.setText(String.format(Locale.ENGLISH, "+%d", count > 99 ? 99 : count));
            }
        }
    }

}
