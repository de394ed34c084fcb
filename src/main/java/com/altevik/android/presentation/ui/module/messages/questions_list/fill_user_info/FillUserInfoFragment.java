/*
 * Shows a two-step profile question card inside a parent question list, with one child question
 * fragment at a time in a container of the child fragment manager: position 1 is the birthday
 * question and position 2 is the name question. The shared Next button sends clicks to the current
 * child through FillUserInfoInterface. The children and the presenter set the button's enabled,
 * loading and visibility states, and the parent list's scrolling, through the View contract.
 * Keyboard height changes go to the current child first, then this fragment pads and scrolls its
 * scroll view. initUI must run before configureUI, which uses btnDone, and the chosen position is
 * saved to the state bundle and read back.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.ui.adapters.pager.QuestionPagerAdapter;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.questions_list.QuestionsListFragment;
import com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.birthday_question.BirthdayFragment;
import com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.fio_question.FioQuestionFragment;
import com.altevik.android.presentation.ui.widget.LoadingButton;

public class FillUserInfoFragment extends BaseFragment<FillUserInfoContract.Presenter, MessagesActivity> implements
        FillUserInfoContract.View,
        View.OnClickListener,
        QuestionPagerAdapter.QuestionInterface {

    private NestedScrollView scrollView;

    private LoadingButton btnDone;

    /**
     * Starts at 0, which matches no question, so the first call with 1 or 2 always gets past the
     * change check in setCurrentQuestion.
     */
    private int currentQuestion;

    @Override
    public int getContentView() {
        return R.layout.fragment_fill_user_info;
    }

    @Override
    public void initUI() {
        scrollView = findViewById(R.id.nsv_fill_user_info);
        btnDone = findViewById(R.id.btn_fill_user_info_next);
    }

    private FragmentManager fragmentManager;
    /**
     * The child now in the container, or null until a question has been set; it receives keyboard
     * events and Next clicks.
     */
    private BaseFragment currentFragment;

    @Override
    public void configureUI(Bundle savedInstanceState) {
        // Must be set before any setCurrentQuestion call, because that method looks up and
        // replaces children through it.
        fragmentManager = getChildFragmentManager();

        btnDone.setOnClickListener(this);

        if (savedInstanceState != null) {
            // Defaults to 2 when the key is missing; a saved 0 equals the starting value and so
            // selects nothing.
            setCurrentQuestion(savedInstanceState.getInt("selected_item", 2), false);
        }

    }

    @Override
    public boolean isShown() {
        // BirthdayPresenter uses this to decide whether to report a save error, so it is false
        // when there is no parent or the parent is hidden.
        return getParentFragment() != null && !getParentFragment().isHidden();
    }

    public void setNextBtnVisible(boolean visible) {
        btnDone.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void removeQuestion() {
        // The cast assumes the parent is a QuestionsListFragment; when detached there is no parent
        // and the call is skipped.
        QuestionsListFragment parentListFragment
                = (QuestionsListFragment) getParentFragment();
        if (parentListFragment == null) return;

        parentListFragment.removeQuestion(getUniqueQuestionId());
    }

    @Override
    public void setScrollEnabled(boolean enabled) {
        QuestionsListFragment parentListFragment
                = (QuestionsListFragment) getParentFragment();
        if (parentListFragment == null) return;

        parentListFragment.setScrollEnabled(enabled);
    }

    @Override
    public void setNextBtnEnabled(boolean enabled) {
        btnDone.setEnabled(enabled);
    }

    @Override
    public void setNextBtnLoading(boolean enabled) {
        btnDone.setLoading(enabled);
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // The child gets the event first so it can show or hide its own inline button.
        if (currentFragment != null) currentFragment.onKeyboardHeightChanged(height, orientation);

        // A height of 0 means the keyboard is closed, so the padding is cleared and the shared
        // button comes back.
        if (height == 0) {
            scrollView.setPadding(0, 0, 0, 0);
            setNextBtnVisible(true);
            return;
        }

        Rect rect = new Rect();
        scrollView.getGlobalVisibleRect(rect);

        // Negative when the keyboard covers the bottom of the scroll view: with display 2000,
        // keyboard 800 and rect.bottom 1500 the result is -300, so 300 px of bottom padding is
        // added.
        int totalHeight = DeviceUtil.getDisplayHeightWithStatusBar(requireActivity())
                - height
                - rect.bottom;

        setNextBtnVisible(false);

        if (totalHeight < 0) {
            scrollView.setPadding(0, 0, 0, -totalHeight);
        }

        // Scrolls once now and again after the next layout pass, because the new padding only
        // applies after layout.
        scrollToBottom();

        scrollView.post(() -> {
            scrollToBottom();
        });

    }

    private void scrollToBottom() {
        // Needs at least one child; delta is the distance from the visible bottom to the content
        // bottom, for example 1800 - (200 + 1400) = 200 px down.
        View lastChild = scrollView.getChildAt(scrollView.getChildCount() - 1);
        int bottom = lastChild.getBottom() + scrollView.getPaddingBottom();
        int sy = scrollView.getScrollY();
        int sh = scrollView.getHeight();
        int delta = bottom - (sy + sh);

        scrollView.smoothScrollBy(0, delta);
    }

    @Override
    public void onClick(View v) {
        // Every child placed as currentFragment must implement FillUserInfoInterface, or this cast
        // throws.
        if (currentFragment == null) return;

        ((FillUserInfoInterface) currentFragment).onNextButtonClicked();
    }

    @Override
    public void onPause() {
        super.onPause();

        hideKeyboard();
        // Forces the closed-keyboard layout so the padding and the hidden button do not stay after
        // the fragment pauses.
        onKeyboardHeightChanged(0, 0);
    }

    @Override
    public String getUniqueQuestionId() {
        return "FillUserInfo";
    }

    @Override
    public void setCurrentQuestion(int position, boolean animate) {
        setCurrentQuestion(position, null, animate);
    }

    private void setCurrentQuestion(int position, String uniqueId, boolean animate) {
        // Asking for the same position does nothing; when a fragment with that tag already exists,
        // the position and currentFragment update without a transaction.
        if (currentQuestion != position) {
            currentQuestion = position;

            switch (currentQuestion) {
                case 1:
                    currentFragment = (BaseFragment) fragmentManager.findFragmentByTag(BirthdayFragment.class.getName());

                    if (currentFragment == null) {
                        currentFragment = new BirthdayFragment();
                    } else {
                        return;
                    }
                    break;
                case 2:
                    currentFragment = (BaseFragment) fragmentManager.findFragmentByTag(FioQuestionFragment.class.getName());

                    if (currentFragment == null) {
                        currentFragment = new FioQuestionFragment();
                    } else {
                        return;
                    }
                    break;
                default:
                    return;
            }

            FragmentTransaction transaction = fragmentManager.beginTransaction();

            if (animate) {
                transaction.setCustomAnimations(
                        R.anim.fragment_in,
                        R.anim.fragment_out
                );
            }

            // The class name is the tag, so the findFragmentByTag lookups above find this child
            // again.
            transaction.replace(R.id.fragment_container, currentFragment, currentFragment.getClass().getName());
            // The commit is allowed after state has been saved, as can happen in presenter
            // callbacks, at the cost of the change being lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Read back under the same key in configureUI.
        outState.putInt("selected_item", currentQuestion);
    }

    /**
     * Every child question must implement this so the shared Next button can trigger its answer.
     */
    public interface FillUserInfoInterface {
        void onNextButtonClicked();
    }
}
