/*
 * Shows a scrolling beta-testing screen with one button, whose clicks go to the presenter. A
 * view-tree scroll listener drives the toolbar. The toolbar is marked selected once the content
 * scrolls past the title's top padding. It shows its own title only after the in-page title has
 * scrolled mostly out of view. configureToolbar and initView must have set the toolbar and views
 * before configureView runs, because configureView calls onScrollChanged at once.
 */
package com.altevik.android.presentation.ui.module.settings.beta_testing;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.StateButton;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

public class BetaTestingActivity extends BaseActivity<BetaTestingContract.Presenter> implements BetaTestingContract.View,
        ViewTreeObserver.OnScrollChangedListener {
    
    private Toolbar toolbar;
    private ScrollView scrollView;
    private TextView txtTitle;
    private StateButton btnSend;
    
    /**
     * Starts true to match showTitle(false, false) in configureToolbar; onScrollChanged flips it
     * each time it toggles the toolbar title, so the two stay in step.
     */
    private boolean titleHidden = true;
    
    @Override
    public void configureToolbar(@NonNull View toolbar) {
        this.toolbar = (Toolbar) toolbar;
        this.toolbar.initDefault(this, R.string.title_beta_version_of_app);
        this.toolbar.showTitle(false, false);
    }
    
    @Override
    public void configureView(Bundle savedInstanceState) {
        btnSend.setOnClickListener(view -> getPresenter().betaClicked());
        
        // Removing first keeps the listener from being registered twice if configureView runs
        // again for the same view tree.
        scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(this);
        
        // Syncs the toolbar with the current scroll position, such as a restored one, without
        // waiting for the first scroll event.
        onScrollChanged();
    }
    
    @Override
    public int getContentView() {
        return R.layout.activity_beta_testing;
    }
    
    @Override
    public void initView() {
        txtTitle = findViewById(R.id.txt_beta_testing_title);
        scrollView = findViewById(R.id.sv_beta_testing);
        btnSend = findViewById(R.id.btn_beta_testing);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
    }
    
    @Override
    public void onScrollChanged() {
        int scrollY = scrollView.getScrollY();
        toolbar.setSelected(scrollY > txtTitle.getPaddingTop());
        
        // && binds tighter than ||, so there are two cases with a gap between them. With a title
        // 200 px tall and 40 px of bottom padding, the toolbar title appears past 160 and hides
        // only below 100, so small scrolls near one threshold do not make it flicker. The height
        // check skips the first case before layout, while the height is still 0.
        if (txtTitle.getHeight() != 0 && titleHidden && scrollY > txtTitle.getHeight() - txtTitle.getPaddingBottom()
                || !titleHidden && scrollY < txtTitle.getHeight() / 2) {
            toolbar.showTitle(titleHidden, true);
            titleHidden = !titleHidden;
        }
    }
    
    @Override
    public void showBetaUI(boolean joined) {
        // The presenter passes false here on attach, so the join label is what the screen shows
        // first.
        btnSend.setText(!joined ? R.string.title_join : R.string.title_exit_from_beta);
    }
}
