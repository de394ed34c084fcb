/*
 * Wraps a search EditText with back and clear buttons and a progress indicator, and passes each
 * text change to an OnQueryChangeListener. afterTextChanged fades the clear button according to
 * whether the text is empty. It then either calls the listener directly or, when a positive
 * debounce interval is set, pushes the query into a debounced RxJava subject. onDetachedFromWindow
 * disposes that subscription and drops the subject, so the first change after reattaching builds a
 * new one.
 */
package com.altevik.android.presentation.ui.widget.toolbar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altevik.android.R;
import com.rey.material.widget.ProgressView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class SearchToolbar extends FrameLayout implements View.OnClickListener, TextWatcher {
	
	private View btnBack;

	private OnQueryChangeListener onQueryChangeListener;
	private PublishSubject<String> searchSubject;
	private Disposable searchDisposable;
	private long debounceTime = 0;

	@Override
	@SuppressLint("CheckResult")
	public void afterTextChanged(final Editable s) {
	    // Empty text also makes the clear button unclickable, so the faded-out button cannot be
	    // tapped.
	    btnClear.setClickable(!TextUtils.isEmpty(s));
	    btnClear.animate()
                .alpha(TextUtils.isEmpty(s) ? 0 : 1)
                .setInterpolator(new AccelerateInterpolator()).setDuration(300);

        // Null or empty text becomes "", which keeps the listener's non-null query contract.
        final String query = !TextUtils.isEmpty(s) ? String.valueOf(s) : "";

	    // A positive debounce routes queries through a subject that is created on the first change
	    // (and again after a detach), with the interval current at that moment; a later debounceTime does not rebuild
	    // it. Repeated equal values are dropped and results arrive on the main thread. With 300
	    // ms, typing "a" then "ab" within 300 ms delivers only "ab".
	    if(debounceTime > 0) {
	    	if(searchSubject == null) {
	    		searchSubject = PublishSubject.create();
	    		searchDisposable = searchSubject
					.debounce(debounceTime, TimeUnit.MILLISECONDS)
					.distinctUntilChanged()
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(val -> {
                        // The listener field is read when each value is emitted, so replacing or
                        // clearing it after the subject exists still applies to later values.
                        if(onQueryChangeListener != null) {
                            onQueryChangeListener.onQueryChange(val);
                        }
					});
		    }

		    searchSubject.onNext(query);
	    } else if(onQueryChangeListener != null) {
			// With no debounce, every change, including repeats of the same text, reaches the
			// listener synchronously.
			onQueryChangeListener.onQueryChange(query);
	    }
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	private EditText   editText;
	private View       btnClear;
    private ProgressView progressView;

	public interface OnQueryChangeListener {
		void onQueryChange(@NonNull String query);
	}

	public void setOnQueryChangeListener(@Nullable OnQueryChangeListener listener) {
		setOnQueryChangeListener(listener, 0);
	}
	
	/**
	 * A debounceTime of 0 or less turns debouncing off.
	 */
	public void setOnQueryChangeListener(OnQueryChangeListener onQueryChangeListener, long debounceTime) {
		this.onQueryChangeListener = onQueryChangeListener;
		this.debounceTime = debounceTime;
	}

	public SearchToolbar(@NonNull Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		inflate(context, R.layout.layout_search_toolbar, this);

        progressView = (ProgressView) findViewById(R.id.pv_search_toolbar);
		btnBack = findViewById(R.id.btn_search_toolbar_back);
        editText = (EditText) findViewById(R.id.etxt_search_toolbar);
		btnClear = findViewById(R.id.btn_search_toolbar_clear);

        btnBack.setOnClickListener(this);
        btnClear.setOnClickListener(this);
        editText.addTextChangedListener(this);
    }

	public void setHint(String hint) {
		editText.setHint(hint);
	}

	/**
	 * Returns the raw text, whereas afterTextChanged maps empty text to "".
	 */
	@Nullable
	public String getSearch() {
        Editable editable = editText.getText();
		if(editable != null) {
			return editable.toString();
		}
		return null;
	}

	@Override
    public void onClick(@NonNull View v) {

	    // The back branch casts the view's context to Activity. Clearing sets null text, which
	    // triggers afterTextChanged and so sends an empty query.
	    switch (v.getId()) {
            case R.id.btn_search_toolbar_back:
                ((Activity) getContext()).onBackPressed();
                break;

            case R.id.btn_search_toolbar_clear:
                editText.setText(null);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// fix for wrap content height
		final int widthSize = MeasureSpec.getSize(widthMeasureSpec);

		final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		final int maxHeight = getResources().getDimensionPixelOffset(R.dimen.toolbar_height);

		// Under AT_MOST the height is capped at toolbar_height and made EXACTLY for the children;
		// with a 400 px limit and a 168 px toolbar_height, the children are measured at 168 px.
		// UNSPECIFIED and EXACTLY specs pass through unchanged.
		if (heightMode == MeasureSpec.AT_MOST) {
			heightSize = Math.min(maxHeight, heightSize);
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
		}

		setMeasuredDimension(widthSize, heightSize);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops pending debounced emissions from reaching the listener after detach.
        if(searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        searchSubject = null;
    }

    public void showLoading(boolean show) {
        if(show) {
            progressView.start();
        } else {
            progressView.stop();
        }
    }
}
