/*
 * Wraps an EditText with a left label, a check mark, an error line, a divider that reflects focus
 * or error, and optional right-hand icon and text buttons, and drives their look from a validation
 * listener. Once setOnValidateListener registers the widget as its field's TextWatcher, each edit
 * strips size-changing spans and passes through the formatText hook. The listener then judges the
 * text, the error is shown or hidden, the check mark is updated and the result is reported through
 * onValidate. validateAppearType decides whether errors appear while typing or only off focus.
 * Text, visible error and cursor position survive recreation through SavedState.
 */
package com.altevik.android.presentation.ui.widget.input;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.CheckView;


public class InputWidget extends LinearLayout implements TextWatcher {

    protected TextView txtLeft;
    protected ImageView btnRightIcon;
    protected EditText editText;
    protected CheckView checkView;
    protected TextView txtError;
    protected TextView btnRightText;
    protected View.OnFocusChangeListener onFocusChangeListener;

    /**
     * Result of the listener's last onHandleValidation; showError forces it to false, and without
     * a listener that is the only way it changes.
     */
    protected boolean isValid;

    /**
     * 6 (the default) reports through onValidate on every edit but shows an error only when the
     * field lacks focus. 7 shows errors while typing and reports through requestOnValidate. Any
     * other value still validates but sends no report from edits.
     */
    protected int validateAppearType = 6;
    protected boolean checkViewEnabled = true;

    protected String error;

    protected int errorColor;
    /**
     * -1 means no colour was read, which happens only when the view is built without attributes.
     */
    protected int textColor = -1;

    protected RippleDivider rippleDivider;

    protected OnValidateListener onValidateListener;

    /**
     * Re-runs the fade-in only when the error line is hidden or still partly faded, so repeated
     * calls while it is fully shown just replace the text. A null error changes no views but still
     * marks the widget invalid and notifies the listener.
     */
    public void showError(String error) {
        this.error = error;
        if (error != null) {
            txtError.setText(error);
            if (txtError.getVisibility() != View.VISIBLE || txtError.getAlpha() < 1f) {
                // Dropping the listener before cancelling keeps a running hide animation from
                // firing its end callback, which would set the line back to INVISIBLE right after
                // it is made visible.
                txtError.animate().setListener(null).cancel();
                txtError.setVisibility(View.VISIBLE);
                txtError.setAlpha(0f);
                rippleDivider.switchState(3, true);
                txtError.animate().alpha(1f).setDuration(200).setListener(null).start();
                editText.setTextColor(errorColor);
            }
        }
        isValid = false;
        // With isValid now false, this only refreshes the check mark and calls onValidate; it
        // never hides the error.
        requestOnValidate();
    }

    /**
     * Shows the stored error again; if none is stored, it only marks the widget invalid.
     */
    public void showError() {
        showError(error);
    }

    public InputWidget(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(R.layout.layout_input_widget, context, attrs);
    }

    public static void restoreSelection(InputWidget inputWidget, SavedState ss) {
        inputWidget.restoreEditSelection(ss);
    }

    /**
     * Applies the saved cursor only when it lies strictly inside the current text. A cursor at the
     * end, such as 3 in "abc", is skipped because setText already put it there.
     */
    private void restoreEditSelection(SavedState ss) {
        editText.requestFocus();

        final String textEditText = editText.getText() == null ? null : editText.getText().toString();
        if (textEditText != null && textEditText.length() > ss.selection) {
            editText.setSelection(ss.selection);
        }
    }

    /**
     * Runs only while a validate listener is set, since only then is the widget registered as a
     * watcher. It is final so subclasses adjust text through formatText instead.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable != null) {
            // Remove metric-affecting spans
            CharacterStyle spans[] = editable.getSpans(0, editable.length(), MetricAffectingSpan.class);
            // Dropping spans that change size or typeface keeps the field's own text metrics for
            // any styled text put into it.
            for (CharacterStyle span : spans) {
                editable.removeSpan(span);
            }
        }

        if (editable != null) {
            // Changing the editable inside formatText calls afterTextChanged again, so an override
            // must leave already formatted text untouched or it loops.
            formatText(editable);
        }

        requestIsValid();

        // In mode 7 the report goes through requestOnValidate, which also hides the error when
        // valid; in mode 6 only the check mark is refreshed before the report.
        if (validateAppearType == 7) {
            requestOnValidate();
        } else if (validateAppearType == 6) {
            requestCheckWidget(true);
            if (onValidateListener != null) {
                onValidateListener.onValidate(this);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Set as the field's click listener in init. A click that leaves the field focused forces the
     * soft keyboard visible through the window's input mode, clears the error in mode 6 and puts
     * the divider in its focused state 2. Otherwise the divider returns to state 1 and an invalid
     * field shows its error again.
     */
    public void editTextClicked(View v) {

        v.requestFocus();

        if (editText.hasFocus()) {
            if (editText.requestFocus()) {
                if (getContext() instanceof Activity) {
                    Activity activity = (Activity) getContext();
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }

            if (validateAppearType == 6) hideError();
            rippleDivider.switchState(2, true);
        } else {
            rippleDivider.switchState(1, true);
            if (!isValid) showError();
        }
    }

    /**
     * Hook read by setEnabled: true lets enabling or disabling the widget also switch the right
     * icon button.
     */
    public boolean effectRightButtonWithViewEnabledState() {
        return true;
    }

    /**
     * Empty hook called on every edit after span removal and before validation.
     */
    public void formatText(@NonNull Editable s) {

    }

    public EditText getEditText() {
        return editText;
    }

    public String getError() {
        return error;
    }

    public TextView getErrorTextView() {
        return txtError;
    }

    @NonNull
    public String getText() {
        // String.valueOf keeps the result non-null even if the field returns no Editable.
        return String.valueOf(editText.getText());
    }

    @Override
    public boolean hasFocus() {
        // The widget counts as focused only while its inner field is; the super call covers the
        // time before init has found the field.
        return editText != null ? editText.hasFocus() : super.hasFocus();
    }

    /**
     * Does nothing unless the error line is VISIBLE; a line that is partway through fading in
     * counts as visible and is faded out.
     */
    public void hideError() {

        if (txtError.getVisibility() != View.VISIBLE) {
            return;
        }

        // Puts back the text colour that showError replaced with errorColor.
        editText.setTextColor(textColor);

        requestCheckWidget(true);
        rippleDivider.switchState(hasFocus() ? 2 : 1, true);

        // The line ends INVISIBLE rather than GONE, so its space is kept and the layout does not
        // jump.
        txtError.animate().alpha(0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                txtError.setVisibility(View.INVISIBLE);
            }
        }).start();
    }

    /**
     * Public and called from the constructor so a subclass can override it to inflate another
     * layout. Some layouts have no left label, hence the null checks on txtLeft.
     */
    public void init(int layoutWidgetInputId, @NonNull Context context, AttributeSet attrs) {
        inflate(context, layoutWidgetInputId, this);

        setOrientation(LinearLayout.VERTICAL);
        setClipToPadding(false);
        setClipChildren(false);

        txtLeft = findViewById(R.id.txt_input_widget_left);
        editText = findViewById(R.id.etxt_input_widget);
        checkView = findViewById(R.id.cv_input_widget);
        btnRightIcon = findViewById(R.id.btn_input_widget_icon);
        txtError = findViewById(R.id.txt_input_widget_error);
        btnRightText = findViewById(R.id.btn_input_widget_text);
        rippleDivider = findViewById(R.id.rd_input_widget);

        errorColor = ContextCompat.getColor(context, R.color.red_pink);

        String text = null;

        boolean errorViewGone = false;

        int colorHintLight = -1;

        String hint = null;

        float textSize = 0;

        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.InputWidget, 0, 0);
            try {
                text = ta.getString(3);
                textColor = ta.getColor(1, ContextCompat.getColor(getContext(), R.color.gunmetal));
                textSize = ta.getDimension(0, getResources().getDimension(R.dimen.text_14sp));

                hint = ta.getString(4);

                // When attributes are present this flag defaults to false, replacing the field's
                // true; the branch below only ever shows the check view, never hides it.
                checkViewEnabled = ta.getBoolean(6, false);
                colorHintLight = ta.getColor(1, ContextCompat.getColor(getContext(), R.color.blue_grey));

                errorViewGone = ta.getBoolean(7, true);
                error = ta.getString(5);
            } finally {
                ta.recycle();
            }
        }

        if (checkViewEnabled) {
            checkView.setVisibility(VISIBLE);
        }

        if (textColor != -1) {
            if (txtLeft != null) txtLeft.setTextColor(textColor);
            editText.setTextColor(textColor);
        }

        if (colorHintLight != -1) editText.setHintTextColor(colorHintLight);

        setHint(hint);

        if (txtLeft != null) txtLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // INVISIBLE keeps the error line's space. With attributes, the line starts hidden unless
        // the attribute is set to false and no error text was given; without attributes, the
        // layout's own visibility stands.
        if (txtError != null && (errorViewGone || error != null)) {
            txtError.setVisibility(View.INVISIBLE);
        }

        // No watcher is registered yet at this point, so the initial text is not validated.
        if (text != null) setText(text);

        editText.setOnClickListener(this::editTextClicked);
    }

    public boolean isValid() {
        return isValid;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Foreign state goes straight to the superclass. When saving is disabled nothing is
        // restored, not even the superclass state.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        if (isSaveEnabled()) {
            SavedState ss = (SavedState) state;
            super.onRestoreInstanceState(ss.getSuperState());

            // If a validate listener is already set, this runs a full validation pass through
            // afterTextChanged.
            setText(ss.currentText);

            if (!TextUtils.isEmpty(ss.error)) {
                error = ss.error;
                showError();
            }

            if (ss.selection != -1) {
                // Posted so focus and cursor are set after the current restore pass; -1 means the
                // field had no focus when saved.
                editText.post(() -> restoreSelection(this, ss));
            }
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        if (isSaveEnabled()) {
            ss.currentText = getText();

            // An error is saved only while its line is VISIBLE, and the cursor only while the
            // field has focus, so selection otherwise stays -1.
            ss.error = txtError != null && txtError.getVisibility() == VISIBLE ? String.valueOf(txtError.getText()) : null;

            if (editText.hasFocus()) {
                ss.selection = editText.getSelectionStart();
            }
        }

        return ss;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void removeOnTextChangeListener(TextWatcher onTextChangeListener) {
        editText.removeTextChangedListener(onTextChangeListener);
    }

    public void requestCheckWidget(boolean animateCheckView) {
        if (checkViewEnabled) {
            checkView.setChecked(isValid, animateCheckView);
        }
    }

    /**
     * Without a listener nothing changes. Valid text hides the error. Invalid text shows it only
     * off focus, or in mode 7 also while typing.
     */
    public void requestIsValid() {
        if (onValidateListener != null) {
            isValid = onValidateListener.onHandleValidation(this, getText());
            if (isValid) {
                hideError();
            } else if (!editText.hasFocus() || validateAppearType == 7) {
                showError();
            }
        }
    }

    /**
     * The report comes after the check mark and error line are updated, so the listener sees them
     * current.
     */
    public void requestOnValidate() {
        requestValidation();

        if (onValidateListener != null) {
            onValidateListener.onValidate(this);
        }
    }

    public void requestValidation() {
        requestCheckWidget(true);

        if (isValid) {
            hideError();
        }
    }

    /**
     * Runs the listener's check and then reports, for callers outside the typing path; in mode 6 a
     * focused invalid field still shows no error.
     */
    public void requestValidationWithCallback() {
        requestIsValid();
        requestOnValidate();
    }

    /**
     * Hiding uses GONE, so the check view stops taking space; requestCheckWidget also stops
     * updating it.
     */
    public void setCheckViewEnabled(boolean isEnabled) {
        this.checkViewEnabled = isEnabled;
        checkView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);

        if (btnRightIcon != null && effectRightButtonWithViewEnabledState()) {
            btnRightIcon.setEnabled(enabled);
        }

        if (btnRightText != null) btnRightText.setEnabled(enabled);
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setHint(String hintText) {
        editText.setHint(hintText);
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public void setKeyListener(KeyListener keyListener) {
        editText.setKeyListener(keyListener);
    }

    /**
     * Replaces every filter already on the field with a single length limit.
     */
    public void setMaxLength(int maxLength) {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(maxLength);
        editText.setFilters(FilterArray);
    }

    /**
     * The field's focus events are forwarded with the widget itself as the view, so listeners
     * never receive the inner EditText.
     */
    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener;
        editText.setOnFocusChangeListener(onFocusChangeListener == null ? null
                : (v, hasFocus) -> onFocusChangeListener.onFocusChange(this, hasFocus));
    }

    public void setOnTextChangeListener(TextWatcher onTextChangeListener) {
        editText.addTextChangedListener(onTextChangeListener);
    }

    public void setOnValidateListener(OnValidateListener onValidateListener) {
        // Removing first keeps the widget from being registered twice across calls. A null
        // listener leaves it unregistered, which also stops span removal and formatText.
        editText.removeTextChangedListener(this);

        if (onValidateListener != null) {
            editText.addTextChangedListener(this);
        }

        this.onValidateListener = onValidateListener;
    }

    public void setText(final String text) {
        editText.setText(text);

        // Non-empty text puts the cursor after the last character.
        if (!TextUtils.isEmpty(text)) {
            editText.setSelection(editText.getText().length());
        }
    }

    public void setTypeface(int fontId) {
        Typeface type = ResourcesCompat.getFont(getContext(), fontId);
        editText.setTypeface(type);
    }

    public void setValidateAppearType(int validateAppearType) {
        this.validateAppearType = validateAppearType;
    }

    /**
     * ViewPropertyAnimator starts on its own. CycleInterpolator(2) swings the field between plus
     * and minus the offset twice and ends it back at translation 0.
     */
    public void shake() {
        editText.setTranslationX(0);
        editText.animate()
                .translationX(getResources().getDimension(R.dimen.offset_4dp))
                .setDuration(getResources().getInteger(R.integer.duration_medium))
                .setInterpolator(new CycleInterpolator(2));
    }

    public interface OnValidateListener {

        /**
         * Returns whether the text is valid; requestIsValid stores the answer in isValid.
         */
        boolean onHandleValidation(InputWidget inputWidget, String text);

        /**
         * Told after each validation; listeners that only judge the text leave it empty.
         */
        default void onValidate(InputWidget inputWidget) {
        }
    }

    /**
     * The three fields are written and read in the same order (text, error, selection), and both
     * sides must stay matched.
     */
    public static class SavedState extends BaseSavedState {
        String currentText;
        String error;

        int selection = -1;

        public static final Creator<SavedState> CREATOR =
                new Creator<SavedState>() {

                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        public SavedState(Parcelable parcelable) {
            super(parcelable);
        }

        public SavedState(Parcel in) {
            super(in);

            currentText = in.readString();
            error = in.readString();
            selection = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            out.writeString(currentText);
            out.writeString(error);
            out.writeInt(selection);
        }
    }

}
