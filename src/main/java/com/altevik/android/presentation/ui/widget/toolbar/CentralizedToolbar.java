/*
 * Builds a toolbar with a centered, animated title, one left button and two right buttons by
 * inflating a layout into the ToolbarLayout base class and looking up its child views in init. XML
 * attributes read during construction set the starting title and icons, and the public setters
 * later replace icon, listener and visibility. Each setter stores the last image resource id in a
 * field, so passing the same icon again skips the show animation. showTitle fades and shifts the
 * children carrying the title anchor and records the outcome in titleHidden, so repeated animated
 * calls with the same value do nothing.
 */
package com.altevik.android.presentation.ui.widget.toolbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.AnimUtils;

import java.util.ArrayList;
import java.util.List;

public class CentralizedToolbar extends ToolbarLayout {
	
    /**
     * Switches between two TextView children; setTitle compares new text against whichever child
     * is currently shown.
     */
    private TextSwitcher       tsTitle;
    private ImageView          btnRightFirst;
    private ImageView          btnRightSecond;
    private ImageView          btnLeft;
    private View notificationIndicator;
    /**
     * Written by showTitle on every call; an animated showTitle only runs when the requested state
     * differs from this flag.
     */
    private boolean titleHidden;
    /**
     * Last image resource id given to each button, 0 until first set; a new id is compared with it
     * so the show animation runs only when the icon changes, and the right-button reset methods
     * put it back to 0.
     */
    private int leftBtnResId;
    private int firstRightBtnResId;
    private int secondRightBtnResId;

    public void setBackButton(Activity activity) {
        setBackButton(activity, false);
    }

    public void setTitle(int resId) {
        setTitle(resId, true);
    }

    public CentralizedToolbar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, attrs);
    }

    /**
     * With closeToTop the activity is finished directly, otherwise the click goes through
     * onBackPressed; the arrow icon is always applied without animation.
     */
    public void setBackButton(@NonNull final Activity activity, final boolean closeToTop) {

        setLeftButton(v -> {
            if (closeToTop) {
                activity.finish();
            } else {
                activity.onBackPressed();
            }
        }, R.drawable.ic_arrow_back, false);
    }

    public void setTitle(int resId, boolean animate) {
        setTitle(getResources().getString(resId), animate);
    }

    public void setTitle(String title, boolean animate) {
        // Returns early when the new title equals the text already shown, so the switch animation
        // does not replay for an unchanged title; a null title is never skipped.
        if(title != null && title.contentEquals(((TextView) tsTitle.getCurrentView()).getText())) return;
        if (animate) {
            tsTitle.setText(title);
        } else {
            // setCurrentText changes the visible child's text without running the in and out
            // animations.
            tsTitle.setCurrentText(title);
        }
    }

    private void inflate(@NonNull Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_centralized_toolbar, this);
        init(context, attrs);
    }

    private void init(@NonNull Context context, AttributeSet attrs) {
        btnLeft = (ImageView) findViewById(R.id.btn_toolbar_left);
        btnRightFirst = (ImageView) findViewById(R.id.btn_toolbar_right_first);
        btnRightSecond = (ImageView) findViewById(R.id.btn_toolbar_right_second);
        notificationIndicator = findViewById(R.id.iv_toolbar_right_first_notification_indicator);
        tsTitle = (TextSwitcher) findViewById(R.id.ts_toolbar_title);
        // Stops the first shown child from playing the enter animation, so the title taken from
        // XML attributes appears at once.
        tsTitle.setAnimateFirstView(false);

        tsTitle.setInAnimation(getContext(), R.anim.txt_enter);
        tsTitle.setOutAnimation(getContext(), R.anim.txt_exit);

        // Both children are marked selected because a TextView only runs marquee scrolling while
        // selected, and either child can become the visible one.
        tsTitle.getChildAt(0).setSelected(true);
        tsTitle.getChildAt(1).setSelected(true);

        // The same 16dp offset is passed to the base class for both sides of the title.
        int extraOffset = context.getResources().getDimensionPixelOffset(R.dimen.offset_16dp);
        setExtraLeftTitleOffset(extraOffset);
        setExtraRightTitleOffset(extraOffset);

        // get attributes
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.CentralizedToolbar);

        String title;
        boolean showBackButton;
        int leftButtonResId;
        int btnRightFirstResId;
        int btnRightSecondResId;

        // Attribute values are read by their position in the styleable array, with -1 marking an
        // absent resource id; recycle sits in finally so the TypedArray is released even if a read
        // throws.
        try {
            title = styledAttrs.getString(4);
            showBackButton = styledAttrs.getBoolean(3, false);
            leftButtonResId = styledAttrs.getResourceId(1, -1);
            btnRightFirstResId = styledAttrs.getResourceId(0, -1);
            btnRightSecondResId = styledAttrs.getResourceId(2, -1);
        } finally {
            styledAttrs.recycle();
        }

        setTitle(title, false);
		// The back button needs an Activity for its click action; in the layout editor only the
		// arrow icon is shown, with no listener. If the back button is requested but neither of
		// these branches applies, the chain falls through to the explicit left icon.
		if (showBackButton && context instanceof Activity) {
			setBackButton((Activity) context);

        } else if (showBackButton && isInEditMode()) {
			setLeftButton(null, R.drawable.ic_arrow_back, false);

        } else if (leftButtonResId != -1) {
            setLeftButton(null, leftButtonResId, false);
        }

        if (btnRightFirstResId != -1) {
            setFirstRightButton(null, btnRightFirstResId, false);
        }

        if (btnRightSecondResId != -1) {
            setSecondRightButton(null, btnRightSecondResId, false);
        }
    }

    /**
     * With animate, AnimUtils plays the show animation; otherwise alpha and scale go back to 1, so
     * a button left part-way through an earlier hide still appears at full size. Visibility,
     * enabled state, icon and listener are then set in both cases.
     */
    private void setButton(@NonNull ImageView btn, @Nullable View.OnClickListener onClickListener, int imageResId, boolean animate) {
        if (animate) {
            AnimUtils.performShowAnimation(btn, true);
        } else {
            btn.setAlpha(1f);
            btn.setScaleX(1f);
            btn.setScaleY(1f);
        }

        btn.setVisibility(View.VISIBLE);
        btn.setEnabled(true);
        btn.setImageResource(imageResId);
        btn.setOnClickListener(onClickListener);
    }

    /**
     * Without animation the view is hidden at once. With animation it is faded out only if still
     * visible and becomes GONE when the hide completes; it is disabled beforehand so it ignores
     * taps during the fade.
     */
    private void resetButton(@NonNull View btn, boolean animate) {
        if (!animate) {
            btn.setVisibility(View.GONE);
        }

        btn.setEnabled(false);

        if (animate && btn.getVisibility() != View.GONE) {
            AnimUtils.performShowAnimation(btn, false, () -> btn.setVisibility(View.GONE));
        }
    }

    public TextSwitcher getTitleView() {
        return tsTitle;
    }

    public void resetFirstRightButton(boolean animate) {

        // With no icon recorded there is nothing to hide, so repeated resets do not replay the
        // hide animation.
        if (firstRightBtnResId == 0) return;

        this.firstRightBtnResId = 0;

        // The parent container is hidden instead of the button alone, so everything inside it
        // disappears together.
        View container = (View) btnRightFirst.getParent();

        btnRightFirst.setEnabled(false);

        if (animate && container.getVisibility() != View.GONE) {
            AnimUtils.performShowAnimation(container, false, () -> container.setVisibility(View.GONE));
        } else {
            container.setVisibility(View.GONE);
        }
    }

    public void resetSecondRightButton(boolean animate) {
        this.secondRightBtnResId = 0;
        resetButton(btnRightSecond, animate);
    }

    /**
     * Acts on the parent container, matching resetFirstRightButton. Passing the same id twice with
     * animate true animates only the first call; the second call just resets alpha and scale to 1.
     */
    public void setFirstRightButton(@Nullable View.OnClickListener onClickListener, int imageResId, boolean animate) {
        View container = (View) btnRightFirst.getParent();

        if (animate && firstRightBtnResId != imageResId) {
            AnimUtils.performShowAnimation(container, true);
        } else {
            container.setAlpha(1f);
            container.setScaleX(1f);
            container.setScaleY(1f);
        }

        container.setVisibility(View.VISIBLE);
        btnRightFirst.setEnabled(true);
        btnRightFirst.setImageResource(imageResId);
        btnRightFirst.setOnClickListener(onClickListener);
        firstRightBtnResId = imageResId;
    }

    public void setFirstRightButtonOnClickListener(View.OnClickListener onClickListener) {
        // A null listener also disables the button, so it stops reacting to touches; the left and
        // second right variants behave the same way.
        btnRightFirst.setEnabled(onClickListener != null);
        btnRightFirst.setOnClickListener(onClickListener);
    }

    public void setLeftButton(@Nullable View.OnClickListener onClickListener, int imageResId, boolean animate) {
        setButton(btnLeft, onClickListener, imageResId, animate && this.leftBtnResId != imageResId);
        this.leftBtnResId = imageResId;
    }

    public void setLeftButtonOnClickListener(View.OnClickListener onClickListener) {
        btnLeft.setEnabled(onClickListener != null);
        btnLeft.setOnClickListener(onClickListener);
    }

    public void setSecondRightButton(@Nullable View.OnClickListener onClickListener, int imageResId, boolean animate) {
        btnRightSecond.setVisibility(View.VISIBLE);
        setButton(btnRightSecond, onClickListener, imageResId, animate && this.secondRightBtnResId != imageResId);
        secondRightBtnResId = imageResId;
    }

    public void setSecondRightButtonOnClickListener(View.OnClickListener onClickListener) {
        btnRightSecond.setEnabled(onClickListener != null);
        btnRightSecond.setOnClickListener(onClickListener);
    }

    /**
     * The selected flag records the last requested state. Animated calls run only when the state
     * actually changes, while non-animated calls always apply visibility and restore full alpha.
     */
    public void showNotificationIndicator(boolean show, boolean animate) {
    	if(!animate) {
    		notificationIndicator.setAlpha(1f);
    		notificationIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
    	} else if(notificationIndicator.isSelected() != show) {
    		AnimUtils.performShowAnimation(notificationIndicator, show);
    	}
    	
    	notificationIndicator.setSelected(show);
    }

    /**
	 * Shows main toolbar content if show param == true, otherwise hides it
     */
	public void showTitle(boolean show, boolean animate) {
		List<View> titleContent = new ArrayList<>();

		for(int i = 0; i < getChildCount(); ++i) {
			View child = getChildAt(i);

			// children anchored to the title
			if(((LayoutParams) child.getLayoutParams()).anchor == 2) {
				titleContent.add(child);
			}
		}

    	// Without animation the end state is applied directly: hidden means alpha 0 and shifted
    	// down by a quarter of the height, for example 24 px for a 96 px tall view.
    	if(!animate) {
    		for (View v : titleContent) {
    			v.setAlpha(show ? 1 : 0);
				v.setTranslationY(show ? 0 : v.getHeight() / 4.f);
			}
    	} else if(show == titleHidden) {
			for (View v : titleContent) {
				v.setAlpha(show ? 0 : 1);
				v.setTranslationY(show ? v.getHeight() / 4.f : 0);
			}

			for (View v : titleContent) {
                v.animate()
                        .translationY(show ? 0 : v.getHeight() / 4.f)
                        .alpha(show ? 1 : 0)
                        .setDuration(getResources()
                        .getInteger(R.integer.duration_small));
            }
    	}

    	// Updated on every call, including animated calls that changed nothing.
    	titleHidden = !show;
    }
}
