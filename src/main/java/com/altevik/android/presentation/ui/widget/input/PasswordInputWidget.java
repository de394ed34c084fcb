/*
 * Specialises InputWidget for passwords with its own layout, an eye button that masks or reveals
 * the text, and an optional forgot-password text button. It also shows a help line that gives way
 * to the error line and returns when the error clears. init runs from the parent constructor,
 * applies the extra attributes and starts with the text masked. Whether the text is revealed is
 * stored in a Bundle around the parent's SavedState and reapplied after the parent restores text
 * and error.
 */
package com.altevik.android.presentation.ui.widget.input;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.altevik.android.R;

public class PasswordInputWidget extends InputWidget implements View.OnClickListener {

    /**
     * Assigned in init during the parent constructor; giving this or the next fields an
     * initializer would reset them after init has run.
     */
    private TextView txtHelp;

    private String help;
    private int inputType;

    private OnPasswordVisibilityChangeListener onPasswordVisibilityChangeListener;

    public PasswordInputWidget(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static TextView getTxtHelp(PasswordInputWidget passwordInputWidget) {
        return passwordInputWidget.txtHelp;
    }

    /**
     * Keeps the eye button usable when the widget is disabled.
     */
    @Override
    public boolean effectRightButtonWithViewEnabledState() {
        return false;
    }

    /**
     * Same steps as the parent's hideError, then fades the help line back in when help text
     * exists.
     */
    @Override
    public void hideError() {
        if (txtError.getVisibility() != View.VISIBLE) {
            return;
        }

        editText.setTextColor(textColor);

        requestCheckWidget(true);
        rippleDivider.switchState(hasFocus() ? 2 : 1, true);

        txtError.animate().alpha(0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                txtError.setVisibility(View.INVISIBLE);
            }
        }).start();

        if (!TextUtils.isEmpty(help) && txtHelp.getVisibility() != View.VISIBLE) {
            txtHelp.setVisibility(View.VISIBLE);
            txtHelp.animate().alpha(1f).setDuration(200).setListener(null).start();
        }
    }

    @Override
    public void init(int layout, @NonNull Context context, AttributeSet attrs) {
        // The layout argument is ignored; this widget always inflates its own password layout.
        super.init(R.layout.layout_password_input_widget, context, attrs);

        // Input type applied again each time the text is masked.
        inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_PASSWORD;

        txtHelp = findViewById(R.id.txt_input_widget_help);

        boolean showPasswordVisibilityToggle = true;
        boolean showForgotPasswordBtn = false;
        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PasswordInputWidget, 0, 0);
            try {
                showPasswordVisibilityToggle = ta.getBoolean(1, true);
                showForgotPasswordBtn = ta.getBoolean(0, false);
                help = ta.getString(2);
            } finally {
                ta.recycle();
            }
        }

        showTogglePasswordVisibilityBtn(showPasswordVisibilityToggle);
        setPasswordInput(false);

        if (!TextUtils.isEmpty(help)) {
            txtHelp.setVisibility(View.VISIBLE);
            txtHelp.setText(help);
        }

        if (showForgotPasswordBtn) {
            btnRightText.setText(R.string.title_forgot_password);
            btnRightText.setVisibility(View.VISIBLE);
            btnRightText.setOnClickListener(this);
        } else {
            btnRightText.setVisibility(View.GONE);
        }

        editText.setAutofillHints("password");
        editText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_input_widget_icon) {
            // A null transformation means the text is shown. The flag is therefore true when the
            // text is currently masked, so the click reveals it, and false the other way round.
            boolean showPasswordInput = editText.getTransformationMethod() != null;
            setPasswordInput(showPasswordInput);

            if (onPasswordVisibilityChangeListener != null) {
                onPasswordVisibilityChangeListener.onPasswordVisibilityChange(this, showPasswordInput);
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        boolean showPassword = false;

        // Only a Bundle made by onSaveInstanceState carries the flag; any other state goes to the
        // parent as is and leaves the text masked.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            showPassword = bundle.getBoolean("showPassword");
            state = bundle.getParcelable("superState");
        }

        super.onRestoreInstanceState(state);
        // init already left the text masked, so only revealing needs work here, after the parent
        // has restored the text.
        if (showPassword) setPasswordInput(true);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putBoolean("showPassword", editText.getTransformationMethod() == null);
        return bundle;
    }

    @Override
    public void setInputType(int inputType) {
        this.inputType = inputType;
        super.setInputType(inputType);
    }

    public void setOnForgotPasswordClickListener(OnForgotPasswordClickListener onForgotPasswordClickListener) {

    }

    public void setOnPasswordVisibilityChangeListener(OnPasswordVisibilityChangeListener onPasswordVisibilityChangeListener) {
        this.onPasswordVisibilityChangeListener = onPasswordVisibilityChangeListener;
    }

    public void setPasswordInput(boolean passwordInput) {
        // The cursor is read first and set back once the transformation method has been swapped.
        int selection = editText.getSelectionStart();
        if (passwordInput) {
            btnRightIcon.setImageResource(R.drawable.ic_show_password);
            // Taking the widget off the watchers during the swap keeps any text change it reports
            // from running formatting or validation. The widget is added back afterwards.
            editText.removeTextChangedListener(this);
            editText.setTransformationMethod(null);
            editText.addTextChangedListener(this);
        } else {
            btnRightIcon.setImageResource(R.drawable.ic_hide_password);
            editText.removeTextChangedListener(this);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.addTextChangedListener(this);
            // setRawInputType changes the keyboard type without replacing the transformation
            // method just set.
            editText.setRawInputType(inputType);
        }
        editText.setSelection(selection);
    }

    @Override
    public void showError(String error) {
        // Shows the error in place of the help line. Showing an error fades help out to INVISIBLE,
        // and a null error brings help back when help text exists. The error fades in only when
        // its line is not VISIBLE.
        this.error = error;
        if (error != null) {
            txtError.setText(error);
            if (txtError.getVisibility() != View.VISIBLE) {
                txtError.setVisibility(View.VISIBLE);
                txtError.setAlpha(0f);
                rippleDivider.switchState(3, true);
                txtError.animate().alpha(1f).setDuration(200).setListener(null).start();
                editText.setTextColor(errorColor);
            }
            if (txtHelp.getVisibility() == View.VISIBLE) {
                txtHelp.animate().alpha(0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        getTxtHelp(PasswordInputWidget.this).setVisibility(View.INVISIBLE);
                    }
                }).start();
            }
        } else {
            if (!TextUtils.isEmpty(help) && txtHelp.getVisibility() != View.VISIBLE) {
                txtHelp.setVisibility(View.VISIBLE);
                txtHelp.animate().alpha(1f).setDuration(200).setListener(null).start();
            }
        }
        isValid = false;
        requestOnValidate();
    }

    /**
     * Hiding also drops the click listener, so a hidden eye button cannot toggle.
     */
    public void showTogglePasswordVisibilityBtn(boolean showTogglePasswordVisibilityBtn) {
        if (showTogglePasswordVisibilityBtn) {
            btnRightIcon.setVisibility(View.VISIBLE);
            btnRightIcon.setOnClickListener(this);
        } else {
            btnRightIcon.setVisibility(View.GONE);
            btnRightIcon.setOnClickListener(null);
        }
    }

    public interface OnPasswordVisibilityChangeListener {

        /**
         * visible is true when the password has just been revealed.
         */
        void onPasswordVisibilityChange(InputWidget passwordInputWidget, boolean visible);

    }

    public interface OnForgotPasswordClickListener {

    }

}
