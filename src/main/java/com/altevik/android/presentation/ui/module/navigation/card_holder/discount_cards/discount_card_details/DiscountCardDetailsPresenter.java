package com.altevik.android.presentation.ui.module.navigation.card_holder.discount_cards.discount_card_details;

import android.app.Activity;
import android.os.Bundle;

import com.altevik.android.domain.interactor.DiscountCardInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.DiscountCardModel;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;

/**
 * Shows the stored card given by its "id" extra and deletes it on request.
 */
public class DiscountCardDetailsPresenter extends BasePresenterImpl<DiscountCardDetailsContract.View> implements DiscountCardDetailsContract.Presenter {

    private final DiscountCardInteractor discountCardInteractor;

    private long id;

    public DiscountCardDetailsPresenter(UserInteractor userInteractor, DiscountCardInteractor discountCardInteractor) {
        super(userInteractor);
        this.discountCardInteractor = discountCardInteractor;
    }

    @Override
    public boolean obtainTransaction(Bundle args) {
        if (args != null) {
            id = args.getLong("id");
        }
        return args != null && args.containsKey("id");
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        discountCardInteractor.getCard(id, new BasePresentationSingleObserver<DiscountCardModel>(this) {
            @Override
            public void onSuccess(DiscountCardModel card) {
                getView().setCard(card.getName(), card.getNumber());
            }
        });
    }

    @Override
    public void deleteCard() {
        getView().setLoading(true);
        discountCardInteractor.deleteCard(id, new BasePresentationCompletableObserver(this) {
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
