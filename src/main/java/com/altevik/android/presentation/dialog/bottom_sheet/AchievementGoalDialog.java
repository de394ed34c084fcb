/*
 * Shows a bottom sheet that asks the user to accept or decline an achievement goal, with the
 * target's logo, name and price. initArguments reads the request code and a TargetViewModel from
 * the argument bundle. setUI then fills the views from that model and attaches the two buttons, so
 * it depends on the model having been set first. onDialogClick passes each button press on through
 * callOnClickListener with a numeric result. Swiping the sheet fully hidden dismisses the dialog.
 */
package com.altevik.android.presentation.dialog.bottom_sheet;

import android.os.Bundle;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DecimalFormatUtil;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.view_model.TargetViewModel;

public class AchievementGoalDialog extends BaseBottomSheetDialog<BasePresenter, BaseActivity> {

    /**
     * Parcelable from the arguments; when null, setUI binds no views and attaches no button
     * listeners.
     */
    private TargetViewModel targetViewModel;

    @Override
    public void configureBottomSheetBehavior(@NonNull BottomSheetBehavior behavior) {
        // Dismissing on STATE_HIDDEN means a sheet that is swiped away closes the dialog as well.
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN)
                    dismiss();
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });
        contentView.requestLayout();
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_achievement_goal_bottom_sheet;
    }

    public TargetViewModel getTargetViewModel() {
        return targetViewModel;
    }

    @Override
    public boolean initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // Bundle.getInt gives 0 for a missing key, and getParcelable gives null, which makes setUI
        // skip all binding.
        requestCode = arguments.getInt("request_code");
        targetViewModel = arguments.getParcelable("TargetViewModel");
        return true;
    }

    @Override
    public boolean onDialogClick(View v) {
        // 2 = declined, 1 = accepted
        if (v.getId() == R.id.btn_achievement_goal_dialog_decline)
            callOnClickListener(v, 2);
        else if (v.getId() == R.id.btn_achievement_goal_dialog_accept)
            callOnClickListener(v, 1);
        // Returns true for every view, including ones that match neither button and send no
        // callback.
        return true;
    }

    @Override
    public void setUI(Bundle savedInstanceState) {
        if (targetViewModel != null) {
            ImageView avatar = findViewById(R.id.img_achievement_goal_dialog_photo);
            Glide.with(avatar)
                    .load(targetViewModel.getLogo())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.img_placeholder_reward))
                    .into(avatar);

            TextView txtDescription = findViewById(R.id.txt_achievement_goal_dialog_description);

            // With a context, the target name is formatted into the description; otherwise the
            // text without a name is used.
            if (getContext()!=null) {
                txtDescription.setText(getContext().getString(R.string.text_achieve_goal_dialog, targetViewModel.getName()));
            }else{
                txtDescription.setText(getString(R.string.text_achieve_goal_dialog_no_name));
            }

            TextView txtPrice = findViewById(R.id.txt_achievement_goal_dialog_price);
            txtPrice.setText(DecimalFormatUtil.fmtNonZero.format(targetViewModel.getPrice()));

            // The dialog itself is the listener for both buttons, and their ids are what
            // onDialogClick matches.
            findViewById(R.id.btn_achievement_goal_dialog_decline).setOnClickListener(this);
            findViewById(R.id.btn_achievement_goal_dialog_accept).setOnClickListener(this);
        }
    }
}
