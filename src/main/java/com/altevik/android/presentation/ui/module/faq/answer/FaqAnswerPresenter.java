/*
 * Loads one FAQ answer by its id and passes it to the view. The id comes from the "faq_answer_id"
 * extra, either in obtainTransaction or in restored state, and is written back under the same key
 * on save. Every onPostAttach asks FaqInteractor for the answer and maps the result into a view
 * model for showAnswer.
 */
package com.altevik.android.presentation.ui.module.faq.answer;

import android.os.Bundle;

import com.altevik.android.domain.interactor.FaqInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.faq.FaqAnswerModel;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.view_model.mapper.faq.FaqAnswerViewModelMapper;

public class FaqAnswerPresenter extends BasePresenterImpl<FaqAnswerContract.View> implements FaqAnswerContract.Presenter {

    private final FaqAnswerViewModelMapper faqAnswerViewModelMapper;
    private final FaqInteractor faqInteractor;

    /**
     * Stays null if the bundle lacked the key, and is then passed to the interactor unchanged.
     */
    private String id;

    public FaqAnswerPresenter(FaqAnswerViewModelMapper faqAnswerViewModelMapper, FaqInteractor faqInteractor, UserInteractor userInteractor) {
        super(userInteractor);
        this.faqAnswerViewModelMapper = faqAnswerViewModelMapper;

        this.faqInteractor = faqInteractor;
    }

    @Override
    public boolean obtainTransaction(Bundle bundle) {
        if (bundle == null)
            return false;

        this.id = bundle.getString("faq_answer_id");

        return true;
    }

    private void getAnswer() {
        // Only onSuccess is overridden here; every other outcome is left to
        // BasePresentationSingleObserver.
        faqInteractor.getFaqAnswerById(this.id, new BasePresentationSingleObserver<FaqAnswerModel>(this) {
            @Override
            public void onSuccess(FaqAnswerModel faqAnswerModel) {
                FaqAnswerPresenter.this.getView().showAnswer(faqAnswerViewModelMapper.transformFrom(faqAnswerModel));
            }
        });
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        // Runs on every attach, so reattaching the view fetches the answer again.
        getAnswer();
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // Unlike obtainTransaction, this assumes a non-null bundle.
        this.id = savedInstanceState.getString("faq_answer_id");
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        outState.putString("faq_answer_id", this.id);
    }

}
