/*
 * Loads the user's card on attach, keeps the model for clipboard copies and passes its number to
 * the view. A card number in the arguments makes the view open page 1, the related-cards page. The
 * card interactor is disposed on detach.
 */
package com.altevik.android.presentation.ui.module.navigation.card_holder;

import android.os.Bundle;
import android.widget.Toast;

import com.altevik.android.R;
import com.altevik.android.common.util.AppUtil;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenterImpl;

public class CardHolderPresenter extends BaseInfoPopupPresenterImpl<CardHolderContract.View>
        implements CardHolderContract.Presenter{

	private final FishkaCardInteractor fishkaCardInteractor;
	private String cardNumberToShow;
	private FishkaCardModel cardModel;

	public CardHolderPresenter(UserInteractor userInteractor, InfoMessagesInteractor infoMessagesInteractor, FishkaCardInteractor fishkaCardInteractor) {
		super(userInteractor, infoMessagesInteractor);
		this.fishkaCardInteractor = fishkaCardInteractor;
	}

	@Override
	public boolean obtainTransaction(Bundle bundle) {
		if (bundle != null) {
			cardNumberToShow = bundle.getString("card_number", null);
		}
		return true;
	}

	@Override
	public void copyCardNumber() {
		// Does nothing until the card has loaded, and the toast shows only when the copy reports
		// success.
		if (cardModel != null && AppUtil.copyToClipboard(getContext(), "CardNumber", String.valueOf(cardModel.getNumber()))) {
			Toast.makeText(getContext(), R.string.title_card_number_copied, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onDetach() {
		// Disposes the card interactor's work before the base detach runs.
		fishkaCardInteractor.dispose();
		super.onDetach();
	}

	@Override
	public void onPostAttach() {
		super.onPostAttach();
		// The observer stores the loaded model and passes its number to the view's top pager.
		fishkaCardInteractor.getFishkaCard(new BasePresentationSingleObserver<FishkaCardModel>() {
			@Override
			public void onSuccess(FishkaCardModel fishkaCardModel) {
				cardModel = fishkaCardModel;
				CardHolderPresenter.this.getView().setCardNumber(fishkaCardModel.getNumber());
			}
		});
		// Only the presence of the number is used here, to switch to the related-cards page.
		if (cardNumberToShow != null) {
			getView().setCurrentItem(1);
		}
		AnalyticUtilsImpl.getInstance().sendEvent("e_holder_main_view");
	}
}
