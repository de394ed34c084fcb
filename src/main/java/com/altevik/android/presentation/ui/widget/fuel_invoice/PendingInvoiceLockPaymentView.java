/*
 * Shows an overlay in the mask colour with a title that reads either an in-progress or a
 * no-internet message, and tells a listener when the invoice's expiry time is reached. setInvoice
 * stores the expiry, sets the title and arms a one-shot timer on a Handler. Detaching from the
 * window drops the listener, all pending timer posts and the title animation. Spacing inside the
 * first child is sized once, after the first non-empty layout, from six scalable offsets built in
 * the constructor.
 */
package com.altevik.android.presentation.ui.widget.fuel_invoice;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;

import java.util.ArrayList;
import java.util.List;

import net.frakbot.jumpingbeans.JumpingBeans;

public class PendingInvoiceLockPaymentView extends FrameLayout {
	/**
	 * Six offsets in a fixed order. setOffsets reads them by index: 0 is the frame's top margin, 1
	 * and 4 are frame padding, 2 and 3 are title margins. The add order in inflate must match
	 * this.
	 */
	private final List<ViewSizeUtil.DynamicOffset> dynamicOffsets = new ArrayList<>();
	/**
	 * Created on the thread that builds the view, so the expiry callback runs on that thread's
	 * looper. cancelCountDownTimer clears every message this handler holds.
	 */
	private final Handler handler = new Handler();

	private OnInvoiceExpireListener onInvoiceExpireListener;

	private TextView txtTitle;
	private boolean noInternetTitle;
	/**
	 * Set once the offsets have been applied. setOffsets adds to the existing padding, so applying
	 * the offsets twice would stack the extra space.
	 */
	private boolean offsetsCorrected;
	/**
	 * Expiry as a SystemClock.elapsedRealtime() value in milliseconds, so changes to the wall
	 * clock do not move it.
	 */
	private long expireElapsedRealtime;

	private JumpingBeans jumpingBeans;

	public PendingInvoiceLockPaymentView(Context context) {
		super(context);

		inflate(context);
	}

	private void inflate(Context context) {
		inflate(context, R.layout.layout_pending_invoice_lock_payment, this);

		setBackgroundColor(ContextCompat.getColor(context, R.color.scan_mask_color));

		txtTitle = findViewById(R.id.txt_pending_invoice_lock_payment_title);

		Resources res = context.getResources();
		int offset = res.getDimensionPixelOffset(R.dimen.offset_8dp);
		dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(offset, true));
		offset = res.getDimensionPixelOffset(R.dimen.offset_24dp);
		dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(offset));
		offset = res.getDimensionPixelOffset(R.dimen.offset_20dp);
		dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(offset));
		offset = res.getDimensionPixelOffset(R.dimen.offset_10dp);
		dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(offset));
		offset = res.getDimensionPixelOffset(R.dimen.offset_24dp);
		dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(offset));
		offset = res.getDimensionPixelOffset(R.dimen.offset_20dp);
		dynamicOffsets.add(new ViewSizeUtil.DynamicOffset(offset, true));

	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Clearing the listener and removing queued posts means a detached view never reports
		// expiry. The beans animation is also stopped so it no longer drives the title.
		onInvoiceExpireListener = null;
		cancelCountDownTimer();
		if (jumpingBeans != null) {
			jumpingBeans.stopJumping();
			jumpingBeans = null;
		}
	}

	public void setOnInvoiceExpireListener(OnInvoiceExpireListener onInvoiceExpireListener) {
		this.onInvoiceExpireListener = onInvoiceExpireListener;
	}

	private void notifyInvoiceExpired() {
		if (onInvoiceExpireListener != null) {
			onInvoiceExpireListener.onPendingInvoiceExpired();
		}
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Zero sizes are skipped, since the offset calculation needs real dimensions.
		if (h > 0 && w > 0) {
			if (!offsetsCorrected) {
				// offsets are scaled to the space left over by the content's height
				ViewSizeUtil.doOnNextNonNullSizeLayout(getChildAt(0), (height, width, left, top, right, bottom) -> {
					// Offsets share the height left below the content's bottom edge, e.g. a 1000 px
					// view with content ending at 800 px gives them 200 px.
					ViewSizeUtil.calculateActualSize(dynamicOffsets, h - bottom);
					offsetsCorrected = true;
					setOffsets();
				});
			}
		}
	}

	private void setOffsets() {
		ViewGroup frame = (ViewGroup) getChildAt(0);
		// Computed offsets are added on top of the layout's own padding rather than replacing it.
		frame.setPadding(frame.getPaddingLeft(), dynamicOffsets.get(1).getActualOffset() + frame.getPaddingTop(),
				frame.getPaddingRight(), dynamicOffsets.get(4).getActualOffset() + frame.getPaddingBottom());
		((LayoutParams) frame.getLayoutParams()).topMargin = dynamicOffsets.get(0).getActualOffset();
		MarginLayoutParams txtTitleLayoutParams = (MarginLayoutParams) txtTitle.getLayoutParams();
		txtTitleLayoutParams.topMargin = dynamicOffsets.get(2).getActualOffset();
		txtTitleLayoutParams.bottomMargin = dynamicOffsets.get(3).getActualOffset();

		// The margins were changed in place on the existing LayoutParams, so a layout pass must be
		// requested for them to take effect.
		txtTitle.requestLayout();
	}

	public void setTitle(boolean waitingBeansEnabled, boolean forcibly) {
		noInternetTitle = !waitingBeansEnabled;
		txtTitle.setText(waitingBeansEnabled ? R.string.title_filling_in_the_process : R.string.title_no_internet);
		// A forced call rebuilds the jumping dots on the current title text, stopping any earlier
		// animation first. This happens for the no-internet title too. A non-forced call only
		// stops and drops the animation.
		if (forcibly) {
			if (jumpingBeans != null) {
				jumpingBeans.stopJumping();
			}
			jumpingBeans = JumpingBeans.with(txtTitle).appendJumpingDots().build();
		} else if (jumpingBeans != null) {
			jumpingBeans.stopJumping();
			jumpingBeans = null;
		}
	}

	public void setInvoice(long expireElapsedRealtime, boolean isOnline) {
		this.noInternetTitle = !isOnline;
		this.expireElapsedRealtime = expireElapsedRealtime;
		// txtTitle is assigned during construction, so this branch runs for any constructed view.
		if (txtTitle != null) {
			setTitle(isOnline, true);

			startCountDownTimer();
		}
	}

	private void startCountDownTimer() {
		// Any earlier expiry post is removed, so only the latest invoice can fire.
		cancelCountDownTimer();
		// Remaining time: an expiry of 50 000 with now at 20 000 gives a post delayed by 30 000
		// ms. A negative value means the deadline has passed, and the listener is called at once
		// on the caller's thread. Exactly zero still goes through the handler.
		long diff = expireElapsedRealtime - SystemClock.elapsedRealtime();
		if (diff < 0) {
			if (onInvoiceExpireListener != null) {
				onInvoiceExpireListener.onPendingInvoiceExpired();
			}
		} else {
			handler.postDelayed(this::notifyInvoiceExpired, diff);
		}
	}

	private void cancelCountDownTimer() {
		handler.removeCallbacksAndMessages(null);
	}

	public interface OnInvoiceExpireListener {
		void onPendingInvoiceExpired();
	}

}
