/*
 * Integer points input layered on DecimalInputWidget. After the parent formats the text,
 * formatText keeps the field a non-empty whole number no greater than maxValue and caches the
 * parsed number in pointsValue for getPointsValue. A click anywhere on the widget puts focus and
 * the caret at the end of the field. This happens once on the next message-loop turn and again 100
 * ms later.
 */
package com.altevik.android.presentation.ui.widget.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.altevik.android.R;

import unnamed.ViewClickBinder;
import unnamed.WidgetStyleables;

public class SilpoPointsInputWidget extends DecimalInputWidget {

    /**
     * The upper limit enforced by formatText; setMaxValue changes it for later edits only, and the
     * current text is not rechecked.
     */
    private int maxValue = 1000000;

    private ImageView pointsIcon;
    private LinearLayout editContainer;

    private int pointsValue;

    public SilpoPointsInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void formatText(Editable s) {
        super.formatText(s);

        // An emptied field is refilled with "0" rather than left blank.
        if(s.length() == 0){
            editText.setText("0");
            editText.setSelection(editText.getText().length());
        }
        try{
            // Text that does not parse as an int leaves pointsValue at 0, except digits past
            // Integer.MAX_VALUE, which are capped at maxValue.
            pointsValue = Integer.parseInt(editText.getText().toString());

            if(pointsValue > maxValue){
                editText.setText(String.valueOf(maxValue));
                editText.setSelection(editText.getText().length());
            }

        }catch (NumberFormatException ignored){
            pointsValue = 0;
            if(editText.getText().toString().matches("\\d+")){
                pointsValue = maxValue;
                editText.setText(String.valueOf(maxValue));
                editText.setSelection(editText.getText().length());
            }
        }

    }

    @Override
    public void init(int layoutResId, Context context, AttributeSet attrs) {
        // The layout argument is ignored; this widget always inflates its own points layout.
        super.init(R.layout.layout_points_input_widget, context, attrs);

        pointsIcon = findViewById(R.id.img_points_input_widget);

        if(attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs,
                    WidgetStyleables.pointsInputWidget,
                    0, 0);
            a.recycle();
        }

        // Clicks anywhere on the widget go to onIconClick.
        ViewClickBinder.setOnClickListener(this, this::onIconClick);

        editText.setText("0");

        // The icon and label are hidden, leaving only the number field, and its container is
        // switched to wrap-content height.
        pointsIcon.setVisibility(GONE);
        labelView.setVisibility(GONE);

       editText.setHintTextColor(getResources().getColor(R.color.dark));

       editContainer = findViewById(R.id.input_widget_edit_container);
       LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) editContainer.getLayoutParams();
       layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;

       editContainer.setLayoutParams(layoutParams);
    }

    public int getPointsValue(){
        return pointsValue;
    }

    public void setMaxValue(int maxValue){
        this.maxValue = maxValue;
    }

    /**
     * Error display is a no-op for this widget, and so is clearError below.
     */
    @Override
    @Deprecated
    public void setError(String value) {

    }

    @Override
    @Deprecated
    public void clearError() {

    }

    private void onIconClick(View v) {
        requestFocusDelayed();
    }

    private void focusEndOfText(){
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
    }

    private void focusEndOfTextDelayed(){
        focusEndOfText();
        postDelayed(this::focusEndOfText, 100);
    }

    public void requestFocusDelayed(){
        post(this::focusEndOfTextDelayed);
    }
}
