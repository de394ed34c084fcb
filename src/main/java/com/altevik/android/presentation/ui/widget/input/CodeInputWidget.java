/*
 * Collects a six-character code across six single-character EditText fields inflated from a
 * layout, and getCodes returns it as one string. Each field has its own TextWatcher that trims it
 * to one character and moves focus forward once it is filled. After every change the watcher also
 * tells the SixDigitsListener whether all six are filled. A shared key listener handles backspace
 * by clearing the field and stepping focus back. The listener must be set through
 * setSixDigitsEnteredListener before any text reaches the fields, because the watchers call it
 * without a null check.
 */
package com.altevik.android.presentation.ui.widget.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.altevik.android.R;

public class CodeInputWidget extends LinearLayout {
    /**
     * Field ids in entry order; an index here is the same index into inputs, and onBackspace
     * relies on that to find the previous field.
     */
    private final int[] inputIds = {R.id.code_1,R.id.code_2,R.id.code_3,R.id.code_4,R.id.code_5,R.id.code_6};
    private final EditText[] inputs = new EditText[6];
    private SixDigitsListener sixDigitsListener;

    public CodeInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    private TextWatcher createTextWatcher(final EditText editText, Context context) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                // With the caret at 1, the newly typed character sits first, as when "7" is typed
                // before an existing "5" to give "75"; keeping only the first character keeps the
                // new digit.
                if (input.length() > 0 && editText.getSelectionStart() == 1) {
                    editText.setText(input.substring(0, 1));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // With the caret past 1 the new character was appended, as "5" then "7" giving
                // "57", so only the last character, "7", is kept.
                if (input.length() > 1 && editText.getSelectionStart() > 1) {
                    editText.setText(input.substring(input.length() - 1));
                }
                // Filling field i moves focus to field i + 1; an emptied field keeps focus.
                if (editText == inputs[0]) {
                    if (input.length() > 0) {
                        inputs[1].requestFocus();
                    }
                } else if (editText == inputs[1]) {
                    if (input.length() > 0) {
                        inputs[2].requestFocus();
                    }
                } else if (editText == inputs[2]) {
                    if (input.length() > 0) {
                        inputs[3].requestFocus();
                    }
                } else if (editText == inputs[3]) {
                    if (input.length() > 0) {
                        inputs[4].requestFocus();
                    }
                } else if (editText == inputs[4]) {
                    if (input.length() > 0) {
                        inputs[5].requestFocus();
                    }
                } else if (editText == inputs[5]) {
                    // The last field has nowhere to advance, so the keyboard is hidden and the
                    // caret placed after its character.
                    if (input.length() > 0) {
                        hideKeyboard(editText, context);
                        editText.setSelection(1);
                    }
                }
                // getCodes concatenates all fields, so length six means every field holds one
                // character; a longer total, seen only while a field briefly holds two characters,
                // fires neither callback.
                if (getCodes().length() == inputs.length) {
                    sixDigitsListener.onSixDigitsEntered();
                    hideKeyboard(editText, context);
                } else if(getCodes().length() < inputs.length){
                    sixDigitsListener.onCodeIncomplete();
                }
            }
        };
    }

    private void hideKeyboard(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void initViews(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_code_input, this);
        // One listener instance serves all six fields; onBackspace works out which field fired
        // from the view id.
        OnKeyListener keyListener = (v, keyCode, event) -> CodeInputWidget.this.onBackspace(v, keyCode, event);
        for (int i = 0; i < inputIds.length; i++) {
            inputs[i] = findViewById(inputIds[i]);
            inputs[i].addTextChangedListener(createTextWatcher(inputs[i], context));
            inputs[i].setOnKeyListener(keyListener);
        }
        CardView codesView = findViewById(R.id.cv_codes);
    }

    /**
     * Consumes only the key-up of DEL; other keys and the DEL key-down return false, so the
     * EditText still handles them itself. The field is cleared, and its watcher then reports the
     * code incomplete. Focus moves one field back, or stays on the first field when already there,
     * with the caret after any character it holds.
     */
    private boolean onBackspace(View view, int keyCode, KeyEvent event) {
        int viewId = view.getId();
        int currentIndex = -1;

        for (int index = 0; index < inputIds.length; index++) {
            if (inputIds[index] == viewId) {
                currentIndex = index;
            }
        }

        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                EditText currentEditText = (EditText) view;
                currentEditText.setText("");
                int prevIndex = currentIndex - 1;
                if (prevIndex < 0) {
                    prevIndex = 0;
                }
                EditText prevEditText = inputs[prevIndex];
                prevEditText.requestFocus();
                if (!prevEditText.getText().toString().isEmpty()) {
                    prevEditText.setSelection(1);
                }

                return true;
            }
        }

        return false;
    }

    /**
     * Reads the fields in order, and empty fields add nothing, so "12" followed by four empty
     * fields gives "12", not a padded string.
     */
    public String getCodes() {
        StringBuilder builder = new StringBuilder();
        for (EditText input : inputs) {
            builder.append(input.getText());
        }
        return builder.toString();
    }

    /**
     * Recolors the text of all six fields with either an error or a normal color resource; the
     * entered characters are unchanged.
     */
    public void setErrorState(Context context, boolean showError) {
        if (showError) {
            for (EditText input : inputs) {
                input.setTextColor(ContextCompat.getColor(context, R.color.red_pink));
            }
        } else {
            for (EditText input : inputs) {
                input.setTextColor(ContextCompat.getColor(context, R.color.battleship_grey));
            }
        }
    }

    /**
     * Null or empty clears every field. Otherwise characters go one per field from the first,
     * characters beyond six are dropped, and fields past the string's end keep their old text.
     * Each setText fires that field's watcher, so focus moves and listener callbacks follow as if
     * the code had been typed.
     */
    public void setCodes(String empty) {
        if (TextUtils.isEmpty(empty)) {
            for (EditText input : inputs) {
                input.setText("");
            }
        } else {
            for (int i = 0; i < empty.length() && i < inputs.length; i++) {
                inputs[i].setText(empty.substring(i, i + 1));
            }
        }
    }

    public void setSixDigitsEnteredListener(SixDigitsListener listener) {
        sixDigitsListener = listener;
    }

    public interface SixDigitsListener {
        void onCodeIncomplete();
        void onSixDigitsEntered();
    }
}
