/*
 * Shows one free-text survey question with a title, an optional description, an input widget and
 * two "next" buttons. One button sits right under the input while the keyboard is open, and the
 * other sits at the bottom of the screen when it is closed. The input widget asks the presenter to
 * judge its text through onHandleValidation and reports the outcome back through onValidate, which
 * enables or disables both buttons together. Clicking either button hides the keyboard and hands
 * the typed text to the presenter's sendAnswer. The presenter then drives the title, text, button
 * label and loading state through the view methods at the end.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.survey.input_answer;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.SurveyContract;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.view_model.QuestionViewModel;

public class AnswerInputQuestionFragment extends BaseFragment<AnswerInputQuestionContract.Presenter, MessagesActivity>
        implements AnswerInputQuestionContract.View, View.OnClickListener, InputWidget.OnValidateListener {

    /**
     * btnNextTop is shown only while the keyboard is open, and btnNextBottom is shown the rest of
     * the time; label and enabled state are always set on both so switching between them never
     * shows a stale button.
     */
    private LoadingButton btnNextTop, btnNextBottom;
    private NestedScrollView scrollView;
    private TextView txtTitle, txtDescription;
    private InputWidget iwAnswer;

    /**
     * The keys used here must match the ones the presenter's obtainTransaction reads; an empty
     * surveyId or a null question makes that method return false.
     */
    public static AnswerInputQuestionFragment newInstance(QuestionViewModel question, String surveyId,
                                                          String surveyVersion) {
        Bundle data = new Bundle();
        data.putParcelable("question", question);
        data.putString("survey", surveyId);
        data.putString("survey_version", surveyVersion);
        AnswerInputQuestionFragment fragment = new AnswerInputQuestionFragment();
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Run as a posted runnable so the scroll happens after the pending layout pass, when
     * btnNextTop.getTop() already reflects the margin just changed.
     */
    private void scrollToNextButton() {
        scrollView.scrollTo(0, btnNextTop.getTop());
    }

    @Override
    public void configureUI(@Nullable Bundle savedInstanceState) {
        btnNextTop.setOnClickListener(this);
        btnNextBottom.setOnClickListener(this);
        iwAnswer.setOnValidateListener(this);
        // The listener is set before validation is requested so the resulting onValidate callback
        // reaches this fragment and the buttons get their initial enabled state.
        iwAnswer.requestValidationWithCallback();
    }

    @Override
    public SurveyContract.View getParentView() {
        // Requires a parent fragment that implements SurveyContract.View. Without one this throws
        // or returns null.
        return (SurveyContract.View) getParentFragment();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_input_answer_question;
    }

    @Override
    public void initUI() {
        scrollView = (NestedScrollView) findViewById(R.id.sv_input_answer_question_container);
        txtTitle = (TextView) findViewById(R.id.txt_input_answer_question_title);
        txtDescription = (TextView) findViewById(R.id.txt_input_answer_question_description);
        iwAnswer = (InputWidget) findViewById(R.id.iw_input_answer_question);
        btnNextTop = (LoadingButton) findViewById(R.id.btn_input_answer_question_next_top);
        btnNextBottom = (LoadingButton) findViewById(R.id.btn_input_answer_question_next_bottom);
    }

    @Override
    public void onClick(View v) {
        //нажатие для обеих кнопок действует как лиснер кнопки, находящейся снизу экрана
        switch (v.getId()) {
            case R.id.btn_input_answer_question_next_top:
            case R.id.btn_input_answer_question_next_bottom:
                hideKeyboard();
                // After a click the keyboard is being hidden, so the bottom button takes over; it
                // is also the only button whose spinner setLoading drives.
                btnNextBottom.setVisibility(View.VISIBLE);
                btnNextTop.setVisibility(View.INVISIBLE);
                getPresenter().sendAnswer(iwAnswer.getText());
                break;
        }
    }

    @Override
    public boolean onHandleValidation(InputWidget target, String text) {
        // Besides returning the verdict, the presenter's validateAnswer also relabels both buttons
        // between skip and give answer.
        return getPresenter().validateAnswer(text);
    }

    /**
     * Height 0 means the keyboard has closed; any other value is the keyboard height in pixels,
     * used to place btnNextTop just above it.
     */
    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // Keyboard events can arrive before the layout is inflated or after it is gone, when the
        // view fields cannot be used.
        if (getRootView() == null) {
            return;
        }

        // Finishes any running transition first so the margin changes below start from a settled
        // layout instead of a half-animated one.
        TransitionManager.endTransitions(scrollView);

        if (height == 0) { //когда вопрос открыт, но клавиатура свернулась
            // scrollView's enabled flag records the state at keyboard opening: it is true only if
            // the content was scrolled to the top then, and only in that case is the return
            // animated.
            if (scrollView.isEnabled()) {
                TransitionManager.beginDelayedTransition(scrollView,
                        new AutoTransition().excludeTarget(btnNextTop, true));
            }
            ((FrameLayout.LayoutParams) scrollView.getLayoutParams()).topMargin = 0;
            scrollView.requestLayout();
            btnNextTop.setVisibility(View.INVISIBLE);
            btnNextBottom.setVisibility(View.VISIBLE);
            // Scrolls once now and once more after layout, because the margin reset only takes
            // effect on the next layout pass.
            scrollView.scrollTo(0, btnNextTop.getTop());
            scrollView.post(this::scrollToNextButton);
            return;
        }

        //когда клавиатура открыта
        if (scrollView.getScrollY() == 0) {
            TransitionManager.beginDelayedTransition(scrollView);
            scrollView.setEnabled(true);
        } else {
            scrollView.setEnabled(false);
        }

        Rect inputRect = new Rect();
        iwAnswer.getGlobalVisibleRect(inputRect);
        // Free pixels between the input's bottom and the keyboard's top, less a button height and
        // an 8dp offset. Example: display 2000, keyboard 800, input bottom 900, scrollY 0, button
        // 120, offset 24 give 156, so the button gets a 156 top margin. With input bottom 1100 the
        // gap is -44, so the content is lifted 44 px instead.
        int gap = DeviceUtil.getDisplayHeightWithStatusBar(requireActivity()) - height - inputRect.bottom -
                scrollView.getScrollY() -
                getResources().getDimensionPixelOffset(R.dimen.btn_height_main) -
                getResources().getDimensionPixelOffset(R.dimen.offset_8dp);
        btnNextTop.setVisibility(View.VISIBLE);
        btnNextBottom.setVisibility(View.INVISIBLE);
        //если места для кнопки под полем ввода не хватает, сдвигаем контент вверх, иначе опускаем кнопку
        if (gap < 0) {
            ((FrameLayout.LayoutParams) scrollView.getLayoutParams()).topMargin = gap;
            scrollView.requestLayout();
            ((LinearLayout.LayoutParams) btnNextTop.getLayoutParams()).topMargin = 0;
            btnNextTop.requestLayout();
        } else {
            ((LinearLayout.LayoutParams) btnNextTop.getLayoutParams()).topMargin = gap;
            btnNextTop.requestLayout();
        }
    }

    @Override
    public void onValidate(InputWidget target) {
        // Both buttons follow the widget's validity, which in turn comes from the presenter's
        // validateAnswer.
        setNextButtonEnabled(target.isValid());
    }

    @Override
    public void setContent(@Nullable String description) {
        // Null or empty text collapses the view with GONE so it takes no space in the layout.
        txtDescription.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        txtDescription.setText(description);
    }

    @Override
    public void setLoading(boolean loading) {
        // Locks the input and the parent's scrolling while a request runs, so the answer cannot
        // change or the user move to another question mid-send.
        iwAnswer.setEnabled(!loading);
        btnNextBottom.setLoading(loading);
        getParentView().setScrollEnabled(!loading);
    }

    @Override
    public void setNextButtonEnabled(boolean enable) {
        btnNextTop.setEnabled(enable);
        btnNextBottom.setEnabled(enable);
    }

    @Override
    public void setNextButtonText(String text) {
        btnNextTop.setText(text);
        btnNextBottom.setText(text);
    }

    @Override
    public void setTitle(@Nullable String title) {
        txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        txtTitle.setText(title);
    }
}
