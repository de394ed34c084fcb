/*
 * Inflates a horizontal toolbar with a title switcher, a left button, two right buttons, a
 * notification indicator and a progress wheel, and exposes setters that change icons, listeners
 * and visibility. The initDefault overloads set a title and a back button in one call. Titles
 * always switch with the in and out animations. The first right button's container can be swapped
 * for the progress wheel with a delayed transition, and showTitle fades only the title switcher,
 * tracking the result in titleHidden.
 */
package com.altevik.android.presentation.ui.widget.toolbar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.TransitionManager;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.AnimUtils;
import com.altevik.android.presentation.ui.widget.ProgressWheel;

public class Toolbar extends LinearLayout {

	private ProgressWheel      pwRight;
    private TextSwitcher       tsTitle;
    private ImageView          btnRightFirst;
    private ImageView          btnRightSecond;
    private ImageView          btnLeft;
	private View titleSpace;
	private View notificationIndicator;
	private boolean titleHidden;
	/**
	 * Last image ids for the left and first right buttons, 0 until set; the show animation runs
	 * only when a new id differs from the stored one.
	 */
	private int leftBtnResId;
	private int firstRightBtnResId;

	public void initDefault(@NonNull Activity activity, String title) {
		setTitle(title);
        setBackButton(activity);
    }

	public void setBackButton(Activity activity) {
		setBackButton(activity, false);
	}

	public void setTitle(int resId) {
		setTitle(getResources().getString(resId));
	}

	/**
	 * closeToTop finishes the activity, otherwise the click goes through onBackPressed; the button
	 * is set visible and enabled without animation.
	 */
	public void setBackButton(@NonNull final Activity activity, final boolean closeToTop) {
		btnLeft.setVisibility(View.VISIBLE);
		btnLeft.setEnabled(true);
		btnLeft.setImageResource(R.drawable.ic_arrow_back);
		btnLeft.setOnClickListener(v -> {
			if (closeToTop) {
				activity.finish();
			} else {
				activity.onBackPressed();
			}
		});
	}

	public void setTitle(String title) {
		// An unchanged title is skipped so the switch animation does not replay; a null title
		// always goes through.
		if(title != null && title.contentEquals(((TextView) tsTitle.getCurrentView()).getText())) return;
		tsTitle.setText(title);
	}

	public void initDefault(@NonNull Activity activity, int resId) {
		setTitle(resId);
		setBackButton(activity);
	}

	public Toolbar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, attrs);
    }

    private void inflate(@NonNull Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_toolbar, this);
        init(context, attrs);
    }

    private void init(@NonNull Context context, AttributeSet attrs) {
        notificationIndicator = findViewById(R.id.iv_toolbar_right_first_notification_indicator);
        notificationIndicator.setSelected(false);
        btnLeft = (ImageView) findViewById(R.id.btn_toolbar_left);
        btnRightFirst = (ImageView) findViewById(R.id.btn_toolbar_right_first);
        btnRightSecond = (ImageView) findViewById(R.id.btn_toolbar_right_second);
        pwRight = (ProgressWheel) findViewById(R.id.pw_toolbar_right);
        titleSpace = findViewById(R.id.toolbar_title_left_space);
        tsTitle = (TextSwitcher) findViewById(R.id.ts_toolbar_title);
		// The first displayed child skips the enter animation, so the first title appears without
		// motion.
		tsTitle.setAnimateFirstView(false);

		tsTitle.setInAnimation(getContext(), R.anim.txt_enter);
		tsTitle.setOutAnimation(getContext(), R.anim.txt_exit);
    }

    /**
     * Unlike the centralized variant, only alpha is restored when not animating; scale is left as
     * it is.
     */
    private void setButton(@NonNull ImageView btn, @Nullable OnClickListener onClickListener, int imageResId, boolean animate) {
		if (animate) {
			AnimUtils.performShowAnimation(btn, true);
		} else {
			btn.setAlpha(1f);
		}

		btn.setVisibility(View.VISIBLE);
        btn.setEnabled(true);
        btn.setImageResource(imageResId);
        btn.setOnClickListener(onClickListener);
    }

	public TextSwitcher getTitleView() {
		return tsTitle;
	}

	public void setFirstRightButton(@Nullable OnClickListener onClickListener, int imageResId, boolean animate) {
		View parent = (View) btnRightFirst.getParent();

        // The animation runs on the parent container and only when the icon id changes.
        if (animate && firstRightBtnResId != imageResId) {
            AnimUtils.performShowAnimation(parent, true);
        } else {
            parent.setAlpha(1f);
        }

        parent.setVisibility(View.VISIBLE);
		btnRightFirst.setEnabled(true);
		btnRightFirst.setImageResource(imageResId);
		btnRightFirst.setOnClickListener(onClickListener);
        firstRightBtnResId = imageResId;
    }

	public void setLeftButton(@Nullable OnClickListener onClickListener, int imageResId, boolean animate) {
		setButton(btnLeft, onClickListener, imageResId, animate && this.leftBtnResId != imageResId);
		this.leftBtnResId = imageResId;
	}

    public void setRightButtonLoading(boolean loading) {
		// Finishing any running transition first means a quick toggle starts from a settled
		// layout; the delayed transition then animates the swap between the button container and
		// the progress wheel.
		TransitionManager.endTransitions(this);
		TransitionManager.beginDelayedTransition(this);
		((View) btnRightFirst.getParent()).setVisibility(loading ? GONE : VISIBLE);
		pwRight.setVisibility(loading ? VISIBLE : GONE);
    }

	/**
	 * Shows main toolbar content if show param == true, otherwise hides it
	 */
	public void showTitle(boolean show, boolean animate) {
		if(!animate) {
			tsTitle.setAlpha(show ? 1 : 0);
			tsTitle.setTranslationY(show ? 0 : tsTitle.getHeight() / 4.f);
		} else if(show == titleHidden){
			tsTitle.setAlpha(!show ? 1 : 0);
			tsTitle.setTranslationY(!show ? 0 : tsTitle.getHeight() / 4.f);
			tsTitle.animate()
					.translationY(!show ? tsTitle.getHeight() / 4.f : 0)
					.alpha(!show ? 0 : 1)
					.setDuration(getResources().getInteger(R.integer.duration_small));
		}

		// Set on every call, including animated calls that changed nothing.
		titleHidden = !show;
	}
}
