package com.altevik.android.presentation.ui.module.navigation.card_holder.create_card;

import android.app.Activity;
import android.os.Bundle;

import com.altevik.android.domain.interactor.DiscountCardInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.view_model.discount_card.DiscountPartnerViewModel;

/**
 * Adds the user's card of the partner chosen on the previous screen.
 */
public class CreateCardPresenter extends BasePresenterImpl<CreateCardContract.View> implements CreateCardContract.Presenter {

    private final DiscountCardInteractor discountCardInteractor;

    private DiscountPartnerViewModel partner;

    public CreateCardPresenter(UserInteractor userInteractor, DiscountCardInteractor discountCardInteractor) {
        super(userInteractor);
        this.discountCardInteractor = discountCardInteractor;
    }

    @Override
    public boolean obtainTransaction(Bundle args) {
        if (args != null) {
            partner = args.getParcelable("partner");
        }
        return partner != null;
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        getView().setPartnerName(partner.getName());
    }

    @Override
    public void saveCard(String cardNumber) {
        getView().setLoading(true);
        discountCardInteractor.addCard(false, cardNumber, partner.getName(), partner.getId(),
                new BasePresentationCompletableObserver(this) {
                    @Override
                    public void onComplete() {
                        getView().setLoading(false);
                        getView().getActivityContext().setResult(Activity.RESULT_OK);
                        getView().getActivityContext().finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().setLoading(false);
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDetach() {
        discountCardInteractor.dispose();
        super.onDetach();
    }
}
