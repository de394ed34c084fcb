/*
 * Builds one fuel-limit tile from a layout holding a fuel icon, a limit text and a shaped
 * background, and lets the parent set its content and its position in a row. setContent picks the
 * icon through FuelTypeDefiner and shows the limit string. setType reshapes the background corners
 * and sets horizontal margins depending on whether the tile is first, last, inner or alone. Layout
 * params must already be set on the widget before setType, otherwise the margin step does nothing.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.altevik.android.R;
import com.altevik.android.common.models.FuelTypeDefiner;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;

public class FuelLimitItemWidget extends FrameLayout {

    private TextView tvFuel;
    private ImageView ivFuel;
    private ShapeableImageView ivBackground;

    public FuelLimitItemWidget(Context context) {
        super(context);
        inflate(context, null);
    }

    public FuelLimitItemWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, attrs);
    }

    /**
     * attrs is not used, so both constructors produce the same children, looked up by id after
     * inflating into this FrameLayout.
     */
    private void inflate(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.layout_fuel_limit_item, this);
        ivFuel = findViewById(R.id.iv_fuel);
        tvFuel = findViewById(R.id.tv_fuel);
        ivBackground = findViewById(R.id.iv_background);
    }

    /**
     * Null layout params leave the margins unchanged, and params that are not MarginLayoutParams
     * make the cast throw ClassCastException. requestLayout is needed because editing the params
     * object in place does not by itself schedule a new layout pass.
     */
    private void setMargins (View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() != null) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public void setContent(String type, String limit) {
        ivFuel.setImageDrawable(FuelTypeDefiner.INSTANCE.defineCouponFuelDrawable(getContext(), type));
        tvFuel.setText(limit);
    }

    /**
     * Each case rebuilds the background's current shape model with toBuilder, so other shape
     * settings from the layout are kept and only the four corners change; a corner size of 0 gives
     * a square corner. Vertical margins are always reset to 0.
     */
    public void setType(FuelLimitItemType type, int margin) {
        switch (type) {
            // START rounds every corner except the top-right and puts the margin on the right.
            case START:
                ivBackground.setShapeAppearanceModel(ivBackground.getShapeAppearanceModel()
                        .toBuilder()
                        .setTopLeftCorner(CornerFamily.ROUNDED, DeviceUtil.dp2px(8))
                        .setTopRightCorner(CornerFamily.ROUNDED, 0)
                        .setBottomLeftCorner(CornerFamily.ROUNDED, DeviceUtil.dp2px(8))
                        .setBottomRightCorner(CornerFamily.ROUNDED, DeviceUtil.dp2px(8))
                        .build());
                setMargins(this, 0, 0, margin, 0);
                break;
            // END mirrors START, with a square top-left corner and the margin on the left.
            case END:
                ivBackground.setShapeAppearanceModel(ivBackground.getShapeAppearanceModel()
                        .toBuilder()
                        .setTopLeftCorner(CornerFamily.ROUNDED, 0)
                        .setTopRightCorner(CornerFamily.ROUNDED, DeviceUtil.dp2px(8))
                        .setBottomLeftCorner(CornerFamily.ROUNDED, DeviceUtil.dp2px(8))
                        .setBottomRightCorner(CornerFamily.ROUNDED, DeviceUtil.dp2px(8))
                        .build());
                setMargins(this, margin, 0, 0, 0);
                break;
            // MIDDLE keeps both top corners square and puts margins on both sides.
            case MIDDLE:
                ivBackground.setShapeAppearanceModel(ivBackground.getShapeAppearanceModel()
                        .toBuilder()
                        .setTopLeftCorner(CornerFamily.ROUNDED, 0)
                        .setTopRightCorner(CornerFamily.ROUNDED, 0)
                        .setBottomLeftCorner(CornerFamily.ROUNDED, DeviceUtil.dp2px(8))
                        .setBottomRightCorner(CornerFamily.ROUNDED, DeviceUtil.dp2px(8))
                        .build());
                setMargins(this, margin, 0, margin, 0);
                break;
            // SINGLE rounds all four corners but still takes a right margin, as START does.
            case SINGLE:
                ivBackground.setShapeAppearanceModel(ivBackground.getShapeAppearanceModel()
                        .toBuilder()
                        .setTopLeftCorner(CornerFamily.ROUNDED, DeviceUtil.dp2px(8))
                        .setTopRightCorner(CornerFamily.ROUNDED, DeviceUtil.dp2px(8))
                        .setBottomLeftCorner(CornerFamily.ROUNDED, DeviceUtil.dp2px(8))
                        .setBottomRightCorner(CornerFamily.ROUNDED, DeviceUtil.dp2px(8))
                        .build());
                setMargins(this, 0, 0, margin, 0);
                break;
        }
    }

    public enum FuelLimitItemType {
        START, END, MIDDLE, SINGLE
    }
}
