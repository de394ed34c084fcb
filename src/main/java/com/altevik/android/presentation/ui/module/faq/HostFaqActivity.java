/*
 * Hosts the FAQ levels in one fragment container and shows what HostFaqPresenter decides. It
 * forwards back presses and item clicks from FaqFragment to the presenter. The presenter calls
 * back into showFaqScreen to swap the level fragment, showDetailAnswerScreen to open a separate
 * answer activity, and showLoadingState during the FAQ sync. Each level's FaqPresenter sets the
 * toolbar title through showToolbarTitle.
 */
package com.altevik.android.presentation.ui.module.faq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.faq.answer.FaqAnswerActivity;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.toolbar.CentralizedToolbar;
import com.altevik.android.presentation.view_model.faq.FaqAnswerViewModel;
import com.altevik.android.presentation.view_model.faq.FaqViewModel;

public class HostFaqActivity extends BaseActivity<HostFaqContract.Presenter> implements HostFaqContract.View {

    private CentralizedToolbar toolbar;

    private FragmentManager fragmentManager;

    private ProgressWheel progressWheel;
    private View hostFragmentView;

    @Override
    public int getContentView() {
        return R.layout.activity_faq;
    }

    @Override
    public void configureToolbar(@NonNull View view) {
        // The view given here is kept as the toolbar, and showToolbarTitle needs this to have run
        // first.
        toolbar = (CentralizedToolbar) view;
    }

    @Override
    public void initView() {
        AnalyticUtilsImpl.getInstance().sendEvent("e_profile_settings_faq_view");
        progressWheel = findViewById(R.id.pw_activity_faq);
        hostFragmentView = findViewById(R.id.fragment_activity_faq);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        // Kept for showFaqScreen, which the presenter calls from the sync callback and from
        // clicks.
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // super.onBackPressed is not called, so the presenter alone decides: it finishes at level
        // 1 and otherwise shows the previous level.
        AnalyticUtilsImpl.getInstance().sendEvent("a_profile_settings_faq_arrowback");
        getPresenter().performBackPressedClick();
    }

    //***************************************************************************************
    //************************************* ACTIONS *****************************************
    //***************************************************************************************

    public void performFaqItemClick(FaqViewModel item) {
        getPresenter().performFaqItemClick(item);
    }

    public void performFaqAnswerItemClick(FaqAnswerViewModel item) {
        getPresenter().performFaqAnswerItemClick(item);
    }

    public void showToolbarTitle(String title) {
        toolbar.setTitle(title, true);
    }

    @Override
    public void showFaqScreen(int hostFragmentType, String listId, String title, boolean isBackPressed) {
        FragmentTransaction transaction = fragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.fragment_in, R.anim.fragment_out);
        // Type 1 gets a fresh root list with no id or title, while types 2 and 3 carry the list id
        // and title into the fragment. An unknown type commits a transaction that replaces
        // nothing.
        switch (hostFragmentType) {
            case 1:
                transaction.replace(R.id.fragment_activity_faq, FaqFragment.newInstance(1));
                break;
            case 2:
                transaction.replace(R.id.fragment_activity_faq, FaqFragment.newInstance(2, listId, title));
                break;
            case 3:
                transaction.replace(R.id.fragment_activity_faq, FaqFragment.newInstance(3, listId, title));
                break;
            default:
                //empty default impl
                break;
        }
        // commitAllowingStateLoss does not throw if the activity state is already saved, which can
        // happen because this is called from the asynchronous sync callback.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showDetailAnswerScreen(String id) {
        Intent detailAnswer = new Intent(this, FaqAnswerActivity.class);
        // The answer id travels under "faq_answer_id" for FaqAnswerActivity to read.
        detailAnswer.putExtra("faq_answer_id", id);
        startActivity(detailAnswer);
    }

    @Override
    public void showLoadingState(boolean isLoading) {
        // The wheel and the fragment container fade to opposite alpha values over the same
        // duration. For example, true gives the wheel 1 and the container 0, and both stay laid
        // out.
        progressWheel
                .animate()
                .alpha(isLoading ? 1f : 0f)
                .setDuration(getResources().getInteger(R.integer.duration_regular));
        hostFragmentView
                .animate()
                .alpha(isLoading ? 0f : 1f)
                .setDuration(getResources().getInteger(R.integer.duration_regular));
    }

}
