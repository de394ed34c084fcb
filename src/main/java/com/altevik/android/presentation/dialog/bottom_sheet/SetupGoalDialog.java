/*
 * Shows a bottom sheet with a reward image loaded from a URL and a price text, and two buttons
 * that report to the base listener with codes 2 and 1. initArguments reads the request code, price
 * and image URL from the Bundle. setUI looks up the views, wires the buttons and then calls
 * setImage and setPrice, which use the cached view fields and so depend on that lookup happening
 * first.
 */
package com.altevik.android.presentation.dialog.bottom_sheet;

import android.os.Bundle;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;

public class SetupGoalDialog extends BaseBottomSheetDialog<BasePresenter, BaseActivity> {

    private String price;
    private String imageUrl;

    /**
     * Cached by setUI so that setImage and setPrice can reach the views without looking them up
     * again.
     */
    private ImageView ivReward;
    private TextView txtPrice;

    @Override
    public boolean initArguments(Bundle args) {
        super.initArguments(args);
        // The request code comes from the arguments, unlike in dialogs that return a fixed value.
        requestCode = args.getInt("request_code");
        price = args.getString("price");
        imageUrl = args.getString("image_url");
        return true;
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_setup_goal;
    }

    @Override
    public boolean onDialogClick(View view) {
        if (view.getId() == R.id.btn_setup_goal_to_main) {
            callOnClickListener(view, 2);
        } else if (view.getId() == R.id.btn_setup_goal_to_catalog) {
            callOnClickListener(view, 1);
        }
        return true;
    }

    @Override
    public void setUI(@Nullable Bundle savedInstanceState) {
        txtPrice = findViewById(R.id.txt_setup_goal_price);
        ivReward = findViewById(R.id.iv_setup_goal);

        findViewById(R.id.btn_setup_goal_to_main).setOnClickListener(this);
        findViewById(R.id.btn_setup_goal_to_catalog).setOnClickListener(this);
        setImage();
        setPrice();
    }

    /**
     * Glide is bound to the activity context, and the reward placeholder is shown until the URL
     * loads.
     */
    private void setImage() {
        Glide.with(getActivityContext())
                .load(imageUrl)
                .apply(new RequestOptions().placeholder(R.drawable.img_placeholder_reward))
                .into(ivReward);
    }

    private void setPrice() {
        txtPrice.setText(String.valueOf(price));
    }
}
