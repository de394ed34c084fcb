/*
 * Screen for entering a new phone number. The input widget asks the presenter to validate each
 * change, the result enables the button, and a click passes the text to the presenter. The
 * presenter calls back setLoading, setValidatePhoneError, setPhone and finishActivity. When the
 * soft keyboard opens, the screen moves the button up to sit above the keyboard, or shifts the
 * whole container up when there is not enough room, and it restores both margins when the keyboard
 * closes.
 */
package com.altevik.android.presentation.ui.module.settings.change_phone;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.altevik.android.R;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.data.fenronor.Source;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.input.PhoneInputWidget;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

import javax.inject.Inject;

public class ChangePhoneActivity extends BaseActivity<ChangePhoneContract.Presenter> implements ChangePhoneContract.View,
        View.OnClickListener, InputWidget.OnValidateListener {
    
    @Inject protected FenronorManager fenronorManager;
    
    private LinearLayout container;
    private PhoneInputWidget piwPhone;
    private View space;
    private LoadingButton btnChange;
    /**
     * Top margin from the layout, captured in initView so the closed-keyboard branch can restore
     * it after the open branch has overwritten it.
     */
    private int btnChangeTopMargin;
    
    /**
     * Reports the ADD_PHONE page name. fenronorManager must be injected before initView runs.
     */
    private void sendFenronorEvent() {
        fenronorManager.viewPage(Source.ADD_PHONE.getEventName());
    }
    
    @Override
    public void configureToolbar(@NonNull View toolbar) {
        ((Toolbar) toolbar).initDefault(this, R.string.title_phone_number);
    }
    
    @Override
    public void configureView(Bundle savedInstanceState) {
        piwPhone.setOnValidateListener(this);
        btnChange.setOnClickListener(this);
    }
    
    @Override
    public void finishActivity() {
        // Called by the presenter right after it starts the confirm screen.
        setResult(RESULT_OK);
        finish();
    }
    
    @Override
    public int getContentView() {
        return R.layout.activity_change_phone;
    }
    
    @Override
    public void initView() {
        container = findViewById(R.id.change_phone_container);
        piwPhone = findViewById(R.id.piw_change_phone);
        space = findViewById(R.id.change_phone_space);
        btnChange = findViewById(R.id.btn_change_phone);
        // The cast requires the button's parent to be a LinearLayout, and the container's params
        // are likewise cast to FrameLayout.LayoutParams below.
        btnChangeTopMargin = ((LinearLayout.LayoutParams) btnChange.getLayoutParams()).topMargin;
    
        sendFenronorEvent();
    }
    
    @Override
    public void onClick(View view) {
        getPresenter().changePhone(piwPhone.getText());
    }
    
    @Override
    public boolean onHandleValidation(InputWidget widget, String content) {
        // The presenter returns false for an empty number or one equal to the starting number, so
        // the button stays disabled until the user enters a different one.
        return getPresenter().validatePhone(content);
    }
    
    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        super.onKeyboardHeightChanged(height, orientation);
        
        // Ends any running transition on the container first, so a new keyboard height starts from
        // final layout values rather than mid-animation ones.
        TransitionManager.endTransitions(container);
        
        // Height 0 means the keyboard is gone, so the default layout is restored under the
        // container's default transition.
        if (height == 0) {
            TransitionManager.beginDelayedTransition(container);
            space.setVisibility(View.VISIBLE);
            ((FrameLayout.LayoutParams) container.getLayoutParams()).topMargin = getResources()
                    .getDimensionPixelOffset(R.dimen.toolbar_height);
            container.requestLayout();
            ((LinearLayout.LayoutParams) btnChange.getLayoutParams()).topMargin = btnChangeTopMargin;
            btnChange.requestLayout();
        } else {
            // The space and the button are excluded, so hiding the space and setting the button
            // margin take effect at once while the rest of the container animates.
            TransitionManager.beginDelayedTransition(container, new AutoTransition()
                    .excludeTarget(space, true)
                    .excludeTarget(btnChange, true)
                    .setDuration(getResources().getInteger(R.integer.duration_regular)));
            space.setVisibility(View.GONE);
            
            Point screenSize = new Point();
            getWindowManager().getDefaultDisplay().getSize(screenSize);
            
            Rect location = new Rect();
            piwPhone.getGlobalVisibleRect(location);
            
            // Free space left between the input and the keyboard after placing the button
            int top = screenSize.y - height
                    - location.bottom
                    - getResources().getDimensionPixelOffset(R.dimen.btn_height_main)
                    - getResources().getDimensionPixelOffset(R.dimen.offset_24dp);
            
            // Example: a screen of 2000, keyboard 800, input bottom 900, button 150 and offset 60
            // give top = 90, which becomes the button's top margin. A 1000 px keyboard gives -110,
            // so the container's margin becomes the toolbar height minus 110 and the content
            // slides up instead.
            if (top < 0) {
                ((FrameLayout.LayoutParams) container.getLayoutParams()).topMargin = getResources()
                        .getDimensionPixelOffset(R.dimen.toolbar_height) + top;
                container.requestLayout();
            } else {
                ((LinearLayout.LayoutParams) btnChange.getLayoutParams()).topMargin = top;
                btnChange.requestLayout();
            }
        }
    }
    
    @Override
    public void onValidate(InputWidget view) {
        // Enables the button from piwPhone.isValid() after each validation pass, so its state
        // follows the latest input.
        btnChange.setEnabled(piwPhone.isValid());
    }
    
    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            hideKeyboard();
        }
        btnChange.setLoading(loading);
        // The input is disabled while loading, so the submitted number cannot change until the
        // presenter calls setLoading(false) on an error.
        piwPhone.setEnabled(!loading);
    }
    
    @Override
    public void setPhone(String phone) {
        piwPhone.setText(phone);
    }
    
    @Override
    public void setValidatePhoneError(String text) {
        piwPhone.setError(text);
    }
}
