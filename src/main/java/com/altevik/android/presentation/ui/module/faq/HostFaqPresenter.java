/*
 * Drives navigation across three FAQ levels: level 1 lists the themes, level 2 the sub-themes of
 * one theme, and level 3 the answers of one sub-theme. It keeps the current level, ids and titles,
 * and saves and restores them across recreation. After attach it runs a FAQ sync, and the sync's
 * completion shows the fragment for the current level. Theme clicks step forward, back presses
 * step back or finish the activity, and answer clicks open the detail screen.
 */
package com.altevik.android.presentation.ui.module.faq;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.altevik.android.domain.interactor.FaqInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.view_model.faq.FaqAnswerViewModel;
import com.altevik.android.presentation.view_model.faq.FaqViewModel;

public class HostFaqPresenter extends BasePresenterImpl<HostFaqContract.View> implements HostFaqContract.Presenter {

    private final FaqInteractor faqInteractor;

    /**
     * Starts at 1 and moves one step at a time through clicks and back presses.
     */
    private int currHostFragmentType = 1;

    /**
     * At level 2 this is the shown theme's id. At level 3 it is the parent theme id, kept so that
     * back can rebuild level 2.
     */
    private String currListId;
    /**
     * Sub-theme id whose answers level 3 lists.
     */
    private String currSubListId;
    private String currTitle;
    /**
     * The level-2 title, restored as currTitle when going back from level 3.
     */
    private String prevTitle;

    public HostFaqPresenter(FaqInteractor faqInteractor, UserInteractor userInteractor) {
        super(userInteractor);
        this.faqInteractor = faqInteractor;
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        // The keys match the fragment argument names. restoreInstanceState reads the same keys,
        // with level 1 as the default.
        outState.putInt("host_fragment_type", currHostFragmentType);
        outState.putString("list_id", currListId);
        outState.putString("sub_list_id", currSubListId);
        outState.putString("title_prev", prevTitle);
        outState.putString("title", currTitle);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        currHostFragmentType = savedInstanceState.getInt("host_fragment_type", 1);
        currListId = savedInstanceState.getString("list_id");
        currSubListId = savedInstanceState.getString("sub_list_id");
        prevTitle = savedInstanceState.getString("title_prev");
        currTitle = savedInstanceState.getString("title");
    }

    @Override
    public void onDetach() {
        faqInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        // With no network the sync is skipped, and since only its completion places a level
        // fragment, none is shown from here.
        if (isNetworkUnAvailable()) {
            return;
        }
        performFaqSync();
    }

    //***************************************************************************************
    //************************************** ACTIONS ****************************************
    //***************************************************************************************

    @Override
    public void performBackPressedClick() {
        switch (currHostFragmentType) {
            case 1:
                getView().getActivityContext().finish();
                break;
            case 2:
                currHostFragmentType = 1;
                // The level-1 fragment ignores the id and title, so the root list reloads.
                getView().showFaqScreen(currHostFragmentType, currListId, null, true);
                break;
            case 3:
                // Example: picking theme "10" opens level 2 for "10". Picking sub-theme "25" of
                // "10" then leaves currListId at "10", so back here shows level 2 for "10" again,
                // titled with prevTitle.
                currHostFragmentType = 2;
                currTitle = prevTitle;
                getView().showFaqScreen(currHostFragmentType, currListId, prevTitle, true);
                break;
            default:
                //empty default impl
                break;
        }
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public void performFaqItemClick(FaqViewModel item) {
        // Level 3 rows are answers and go to performFaqAnswerItemClick, so only levels 1 and 2
        // react here.
        switch (currHostFragmentType) {
            case 1:
                // The chosen theme's id is what level 2 loads its sub-themes by.
                currListId = item.getId();
                currTitle = item.getName();
                currHostFragmentType = 2;
                getView().showFaqScreen(currHostFragmentType, currListId, currTitle, false);
                break;
            case 2:
                // currListId becomes the parent theme so that back from level 3 reloads level 2.
                // The sub-theme's own id is kept separately for rebuilding level 3.
                currListId = item.getParentId();
                currSubListId = item.getId();
                prevTitle = item.getParentName();
                currTitle = item.getName();
                currHostFragmentType = 3;
                // The fragment gets the sub-theme id directly, while currListId now holds the
                // parent.
                getView().showFaqScreen(currHostFragmentType, item.getId(), currTitle, false);
                break;
            default:
                //empty default impl
                break;
        }
    }

    @Override
    public void performFaqAnswerItemClick(FaqAnswerViewModel item) {
        getView().showDetailAnswerScreen(item.getId());
    }

    private void performFaqSync() {
        getView().showLoadingState(true);
        faqInteractor.syncFaq(new BasePresentationCompletableObserver(this) {
            @Override
            public void onComplete() {
                getView().showLoadingState(false);
                // Level 3 needs currSubListId, because currListId holds the parent theme there.
                // Levels 1 and 2 use currListId.
                getView().showFaqScreen(currHostFragmentType,
                        currHostFragmentType == 3 ? currSubListId : currListId, currTitle, true);
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the loading state is cleared, and no level fragment is placed.
                super.onError(e);
                getView().showLoadingState(false);
            }
        });

    }

}
