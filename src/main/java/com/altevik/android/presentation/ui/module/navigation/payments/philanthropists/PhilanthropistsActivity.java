/*
 * Screen listing the participants of one charity in a pull-to-refresh list, driven entirely by its
 * presenter through the PhilanthropistsContact.View methods. initView looks up the four views, and
 * configureView then wires the refresh listener, divider and adapter onto them, so configureView
 * depends on initView having run first. The presenter shows a full-screen progress wheel for the
 * first load and the swipe spinner for refreshes. It also switches an empty-state text on or off
 * depending on the result.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.philanthropists;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.rv.PhilanthropistAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.decoration.DividerItemDecoration;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;
import com.altevik.android.presentation.view_model.ParticipantViewModel;

import java.util.List;

public class PhilanthropistsActivity extends BaseActivity<PhilanthropistsContact.Presenter>
		implements
		PhilanthropistsContact.View,
		SwipeRefreshLayout.OnRefreshListener {

	private RecyclerView rvPhilanthropists;
	private ProgressWheel progressWheel;
	private SwipeRefreshLayout refreshLayout;
	private View emptyView;
	/**
	 * Created in configureView, so setPhilanthropists must not be called before that.
	 */
	private PhilanthropistAdapter philanthropistAdapter;

	@Override
	public void configureToolbar(@NonNull View toolbarView) {
		Toolbar toolbar = (Toolbar) toolbarView;
		toolbar.initDefault(this, R.string.title_philanthropists);
	}

	@Override
	public void configureView(@Nullable Bundle savedInstanceState) {
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setColorSchemeResources(R.color.colorAccent);

		philanthropistAdapter = new PhilanthropistAdapter();

		rvPhilanthropists.addItemDecoration(new DividerItemDecoration(
			ContextCompat.getDrawable(this, R.drawable.divider_horizontal), false, true));

		philanthropistAdapter.bindToRecyclerView(rvPhilanthropists);
	}

	@Override
	public void enableRefreshing(boolean enable) {
		refreshLayout.setEnabled(enable);
	}

	@Override
	public int getContentView() {
		return R.layout.activity_philantropists;
	}

	@Override
	public void initView() {
		refreshLayout = findViewById(R.id.srl_philanthropist);
		progressWheel = findViewById(R.id.pw_philanthropist);
		emptyView = findViewById(R.id.txt_philanthropist_empty);
		rvPhilanthropists = findViewById(R.id.rv_philanthropists);
	}

	@Override
	public void onRefresh() {
		getPresenter().refresh();
	}

	@Override
	public void setPhilanthropists(List<ParticipantViewModel> philanthropists) {
		philanthropistAdapter.setNewData(philanthropists);
	}

	@Override
	public void showEmptyView(boolean show) {
		boolean isShown = emptyView.getVisibility() == View.VISIBLE;
		// Nothing happens when the view is already in the requested state, so no transition starts
		// when nothing changes.
		if (isShown == show) {
			return;
		}

		// Only appearing is animated. The list's children are excluded, so its rows do not move
		// with the transition, and hiding is immediate.
		if (show) {
			TransitionManager
				.beginDelayedTransition((ViewGroup) emptyView.getParent(),
					new AutoTransition().excludeChildren(rvPhilanthropists, true));
		}

		emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showFullScreenProgress(boolean show) {
		boolean isShown = progressWheel.getVisibility() == View.VISIBLE;
		// Same early return as showEmptyView, so repeated calls do not restart the fade.
		if (isShown == show) {
			return;
		}

		int durationMedium = getResources().getInteger(R.integer.duration_medium);

		// The list fades out while the wheel is shown and back in when it is hidden, over the
		// duration_medium resource; the wheel itself switches without animation.
		rvPhilanthropists.animate()
			.alpha(show ? 0.0f : 1.0f)
			.setDuration(durationMedium);

		progressWheel.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showRefreshing(boolean isShow) {
		refreshLayout.setRefreshing(isShow);
	}
}
