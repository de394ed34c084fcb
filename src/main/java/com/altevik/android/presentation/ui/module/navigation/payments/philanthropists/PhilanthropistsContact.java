/*
 * Contract between the charity participants screen and its presenter: the view receives the mapped
 * list and toggles its empty state, swipe refresh, spinner and full-screen progress, while the
 * presenter adds only a manual refresh to the base lifecycle.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.philanthropists;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.ParticipantViewModel;

import java.util.List;

public interface PhilanthropistsContact {
	interface View extends BaseView {

		void setPhilanthropists(List<ParticipantViewModel> philanthropists);

		void showEmptyView(boolean empty);

		void enableRefreshing(boolean enabled);

		void showFullScreenProgress(boolean show);

		void showRefreshing(boolean isShow);
	}

	interface Presenter extends BasePresenter<PhilanthropistsContact.View> {
		void refresh();
	}
}
