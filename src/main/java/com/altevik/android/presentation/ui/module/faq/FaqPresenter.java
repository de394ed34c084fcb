/*
 * Loads the content of one FAQ level for FaqFragment. obtainTransaction copies the level type,
 * list id and title from the fragment arguments. After the view attaches, onPostAttach sets the
 * toolbar title and has the view build the matching adapter. It then fetches that level's list
 * from FaqInteractor and maps it to view models. Level 1 asks for all themes, level 2 for the
 * sub-themes of a parent id, and level 3 for the answers of a sub-theme id.
 */
package com.altevik.android.presentation.ui.module.faq;

import android.os.Bundle;

import com.altevik.android.R;
import com.altevik.android.domain.interactor.FaqInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.faq.FaqAnswerModel;
import com.altevik.android.domain.model.faq.FaqModel;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.view_model.mapper.faq.FaqAnswerViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.faq.FaqViewModelMapper;

import java.util.List;

public class FaqPresenter extends BasePresenterImpl<FaqContract.View> implements FaqContract.Presenter {

    private final FaqViewModelMapper faqViewModelMapper;
    private final FaqAnswerViewModelMapper faqAnswerViewModelMapper;

    private final FaqInteractor faqInteractor;

    /**
     * 1, 2 or 3, as read from the "host_fragment_type" argument.
     */
    private int fragmentType;

    private String currListId;

    private String title;

    public FaqPresenter(FaqViewModelMapper faqViewModelMapper, FaqAnswerViewModelMapper faqAnswerViewModelMapper,
                        FaqInteractor faqInteractor, UserInteractor userInteractor) {
        super(userInteractor);
        this.faqViewModelMapper = faqViewModelMapper;
        this.faqAnswerViewModelMapper = faqAnswerViewModelMapper;
        this.faqInteractor = faqInteractor;
    }

    @Override
    public boolean obtainTransaction(Bundle transaction) {
        // With no arguments nothing is read and false is returned. A missing type key gives level
        // 1, and a missing id or title stays null.
        if (transaction != null) {
            fragmentType = transaction
                    .getInt("host_fragment_type", 1);
            currListId = transaction.getString("list_id");
            title = transaction.getString("title");
            return true;
        }
        return false;
    }

    @Override
    public void onDetach() {
        faqInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        // configureData must run first, because it creates the adapter that the success callbacks
        // in getFagList write to.
        configureData();
        getFagList();
    }

    //***************************************************************************************
    //************************************** ACTIONS ****************************************
    //***************************************************************************************

    private void configureData() {
        // Level 1 is opened without a title, so it shows the R.string.title_faq text.
        if (title == null) {
            title = getView().getActivityContext().getResources().getString(R.string.title_faq);
        }
        getView().getActivityContext().showToolbarTitle(title);
        getView().configureScreenType(fragmentType);
    }

    @SuppressWarnings("ConstantConditions")
    private void getFagList() {
        // Each branch maps the domain list and hands it to the view. An unknown type starts no
        // request.
        switch (fragmentType) {
            case 1:
                faqInteractor.getFaqList(new BasePresentationSingleObserver<List<FaqModel>>(this) {
                    @Override
                    public void onSuccess(List<FaqModel> faqModelList) {
                        getView().showFaqList(faqViewModelMapper.transformFrom(faqModelList));
                    }
                });
                break;
            case 2:
                // Here currListId is the theme id chosen at level 1.
                faqInteractor.getFaqSubThemeListByParentId(currListId, new BasePresentationSingleObserver<List<FaqModel>>(this) {
                    @Override
                    public void onSuccess(List<FaqModel> faqModelList) {
                        getView().showFaqList(faqViewModelMapper.transformFrom(faqModelList));
                    }
                });
                break;
            case 3:
                // At level 3 the host passes the sub-theme id as list_id, so the answers are
                // looked up by that id.
                faqInteractor.getFaqAnswerListBySubThemeId(currListId, new BasePresentationSingleObserver<List<FaqAnswerModel>>(this) {
                    @Override
                    public void onSuccess(List<FaqAnswerModel> faqAnswerModelList) {
                        getView().showFaqAnswerList(faqAnswerViewModelMapper.transformFrom(faqAnswerModelList));
                    }
                });
                break;
            default:
                //empty default impl
                break;
        }
    }

}
