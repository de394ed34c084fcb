package com.altevik.android.presentation.ui.module.navigation.main.rewards.all;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.RewardsFragment;

/**
 * The rewards catalogue: hosts RewardsFragment (and, through it, the reward filter sheet). The
 * extra "categories" names the top filters selected on opening, comma separated ("available"
 * for the affordable rewards). The screen has no presenter of its own; the fragment holds the
 * logic.
 */
public class RewardsActivity extends BaseActivity<RewardsPresenter> implements BaseView {

    /**
     * Returns to an existing parent screen (for example NavigationActivity with CLEAR_TOP) and
     * opens the catalogue over it, so back from the catalogue leads to the parent.
     */
    public static void performTransaction(Context context, Class<? extends Activity> parent, int[] parentFlags) {
        Intent parentIntent = new Intent(context, parent);
        for (int flag : parentFlags) {
            parentIntent.addFlags(flag);
        }
        context.startActivities(new Intent[]{parentIntent, new Intent(context, RewardsActivity.class)});
    }

    @Override
    public int getContentView() {
        return R.layout.activity_rewards;
    }

    @Override
    public void initView() {
    }

    @Override
    public void configureView(@Nullable Bundle savedInstanceState) {
        // After recreation the fragment manager restores the fragment with its own state.
        if (savedInstanceState == null) {
            RewardsFragment fragment = RewardsFragment.newInstance(null, getIntent().getStringExtra("categories"));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_activity_rewards, fragment, RewardsFragment.class.getName())
                    .commit();
        }
    }
}
