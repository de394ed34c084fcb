/*
 * Shows an info text rendered from HTML above a row of fuel-limit tiles built from view models.
 * setFuelLimits clears the row, creates one FuelLimitItemWidget per entry and sizes them with
 * layout weights. It then gives each tile a position type, so its corners and gaps match its
 * place, and only after that adds the tiles to the container.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.view_model.fuel_limit.FuelLimitBalanceViewModel;

import java.util.ArrayList;
import java.util.List;

public class FuelLimitWidget extends LinearLayout {

    private LinearLayout llContainer;
    private TextView tvInfo;

    public FuelLimitWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, attrs);
    }

    /**
     * Text longer than 500 characters becomes its first 500 characters followed by "...", set as a
     * plain String.
     */
    private void ellipsizeText(TextView textView) {
        if (textView.getText().length() > 500) {
            textView.setText(
                    textView.getText().toString().substring(0, 500) + "...");
        }
    }

    private void inflate(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.layout_fuel_limit, this);
        tvInfo = findViewById(R.id.tv_info);
        llContainer = findViewById(R.id.ll_container);
    }

    public void setContent(String info) {
        // Null or empty info leaves the previous text unchanged.
        if (!TextUtils.isEmpty(info)) {
            tvInfo.setText(Html.fromHtml(info, Html.FROM_HTML_MODE_COMPACT));
            ellipsizeText(tvInfo);
        }
    }

    public void setFuelLimits(List<FuelLimitBalanceViewModel> fuelLimits) {
        // fuelLimits must not be null. An empty list only hides the row, and any old tiles stay
        // inside it.
        if (fuelLimits.isEmpty()) {
            llContainer.setVisibility(View.GONE);
        } else {
            llContainer.setVisibility(View.VISIBLE);
            int size = fuelLimits.size();
            // A single item gets weight 3 out of a sum of 6, so it fills half the row; n items get
            // weight 1 each out of n, which splits the row equally.
            if(size == 1) llContainer.setWeightSum(6f); else llContainer.setWeightSum(size);

            // Clearing first makes each call replace the row's tiles instead of adding to them.
            llContainer.removeAllViews();
            ArrayList<FuelLimitItemWidget> fuelLimitItems = new ArrayList<>();
            if (size == 1) {
                FuelLimitItemWidget fuelLimitItemWidget = new FuelLimitItemWidget(getContext());
                fuelLimitItemWidget.setContent(fuelLimits.get(0).getFuelType(), fuelLimits.get(0).getLimit());
                // These are LinearLayout params with width 0 and height -1 (MATCH_PARENT), so the
                // weight alone sets the width. They extend MarginLayoutParams, which the item's
                // margin code casts to, and they must be set before setType.
                fuelLimitItemWidget.setLayoutParams(new LayoutParams(0, -1, 3));
                fuelLimitItems.add(fuelLimitItemWidget);
            } else {
                for (FuelLimitBalanceViewModel fuelLimitBalanceViewModel : fuelLimits) {
                    FuelLimitItemWidget fuelLimitItemWidget = new FuelLimitItemWidget(getContext());
                    fuelLimitItemWidget.setContent(fuelLimitBalanceViewModel.getFuelType(), fuelLimitBalanceViewModel.getLimit());
                    fuelLimitItemWidget.setLayoutParams(new LayoutParams(0, -1, 1));
                    // Every tile starts as MIDDLE, and the block below overrides the first and
                    // last. dp2px(3) / 2 uses integer division: if dp2px(3) returned 9, the margin
                    // would be 4.
                    fuelLimitItemWidget.setType(FuelLimitItemWidget.FuelLimitItemType.MIDDLE, DeviceUtil.dp2px(3) / 2);
                    fuelLimitItems.add(fuelLimitItemWidget);
                }
            }

            if (size == 1) {
                fuelLimitItems.get(0).setType(FuelLimitItemWidget.FuelLimitItemType.SINGLE, DeviceUtil.dp2px(3) / 2);
            } else if (size == 2) {
                // Two tiles use a wider gap, half of dp2px(8) on each facing side, instead of half
                // of dp2px(3).
                fuelLimitItems.get(0).setType(FuelLimitItemWidget.FuelLimitItemType.START, DeviceUtil.dp2px(8) / 2);
                fuelLimitItems.get(1).setType(FuelLimitItemWidget.FuelLimitItemType.END, DeviceUtil.dp2px(8) / 2);
            } else {
                fuelLimitItems.get(0).setType(FuelLimitItemWidget.FuelLimitItemType.START, DeviceUtil.dp2px(3) / 2);
                fuelLimitItems.get(fuelLimitItems.size() - 1).setType(FuelLimitItemWidget.FuelLimitItemType.END, DeviceUtil.dp2px(3) / 2);
            }

            for (FuelLimitItemWidget fuelLimitItemWidget : fuelLimitItems) {
                llContainer.addView(fuelLimitItemWidget);
            }
        }
    }
}
