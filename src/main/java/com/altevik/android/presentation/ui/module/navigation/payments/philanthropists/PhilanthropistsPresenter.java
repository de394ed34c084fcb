/*
 * Loads a charity's participants and drives the list screen's loading states. obtainTransaction
 * must take the charity id from the arguments before attach, since both loads pass charityId to
 * the interactor. The first load on attach uses full-screen progress with swipe refresh disabled.
 * refresh makes the same call but only stops the swipe spinner. Interactor work is disposed on
 * detach.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.philanthropists;

import android.os.Bundle;
import android.text.TextUtils;

import com.altevik.android.domain.interactor.CharityInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.ParticipantModel;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.view_model.mapper.ParticipantViewModelMapper;

import java.util.List;

public class PhilanthropistsPresenter extends BasePresenterImpl<PhilanthropistsContact.View>
		implements PhilanthropistsContact.Presenter {

	private       String                     charityId;
	private final CharityInteractor          charityInteractor;
	private final ParticipantViewModelMapper participantViewModelMapper;

	public PhilanthropistsPresenter(UserInteractor interactor,
	                                CharityInteractor charityInteractor,
	                                ParticipantViewModelMapper participantViewModelMapper) {
		super(interactor);
		this.charityInteractor = charityInteractor;
		this.participantViewModelMapper = participantViewModelMapper;
	}

	@Override
	public boolean obtainTransaction(Bundle args) {
		// A null bundle, or one whose "id" entry is absent or empty, makes this return false.
		if (args == null) {
			return false;
		}
		charityId = args.getString("id");

		return !TextUtils.isEmpty(charityId);
	}

	@Override
	public void onDetach() {
		// Cancels interactor work before the base detach runs.
		charityInteractor.dispose();
		super.onDetach();
	}

	@Override
	public void onPostAttach() {
		super.onPostAttach();
		getView().showEmptyView(false);
		getView().enableRefreshing(false);
		getView().showFullScreenProgress(true);

		charityInteractor.loadAllParticipantsForCharity(charityId,
			new BasePresentationSingleObserver<List<ParticipantModel>>(this) {
				@Override
				public void onSuccess(List<ParticipantModel> participants) {
					getView().enableRefreshing(true);
					getView().showFullScreenProgress(false);
					// An empty result shows the empty text and still passes the empty list to the
					// adapter.
					getView().showEmptyView(participants.isEmpty());

					getView().setPhilanthropists(
						participantViewModelMapper.transformFrom(participants));
				}

				@Override
				public void onError(Throwable e) {
					getView().enableRefreshing(true);
					getView().showFullScreenProgress(false);
					// A failed first load is shown as the empty state and then handed to the base
					// observer's error handling.
					getView().showEmptyView(true);
					super.onError(e);
				}
			});
	}

	@Override
	public void refresh() {
		charityInteractor.loadAllParticipantsForCharity(charityId,
			new BasePresentationSingleObserver<List<ParticipantModel>>(this) {
				@Override
				public void onSuccess(List<ParticipantModel> participants) {
					getView().showRefreshing(false);
					getView().showEmptyView(participants.isEmpty());
					getView().setPhilanthropists(
						participantViewModelMapper.transformFrom(participants));
				}

				@Override
				public void onError(Throwable e) {
					// After a failed refresh, the list and empty state keep whatever the last
					// successful load set.
					getView().showRefreshing(false);
					super.onError(e);
				}
			});
	}
}
