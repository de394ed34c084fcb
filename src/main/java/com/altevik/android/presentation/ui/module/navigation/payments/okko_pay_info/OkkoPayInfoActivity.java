/*
 * Shows a static information screen whose content comes entirely from its layout resource. The
 * toolbar gets a title and a close button, and tapping that button leaves the screen through
 * onBackPressed.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.okko_pay_info;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

public class OkkoPayInfoActivity extends BaseActivity<OkkoPayInfoContract.Presenter> implements BaseView,
                                                                                                View.OnClickListener {

    @Override
    public void configureToolbar(@NonNull View toolbarView) {
        Toolbar toolbar = (Toolbar) toolbarView;

        toolbar.setTitle(R.string.title_okko_pay);
        // The activity itself is the click listener, so taps on this button arrive in onClick
        // below.
        toolbar.setLeftButton(this, R.drawable.ic_close_black, false);
    }

    @Override
    public void configureView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public int getContentView() {
        return R.layout.activity_okko_pay_info;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar's left button is handled; clicks from any other view are ignored.
        if (v.getId() == R.id.btn_toolbar_left) {
            onBackPressed();
        }
    }
}
