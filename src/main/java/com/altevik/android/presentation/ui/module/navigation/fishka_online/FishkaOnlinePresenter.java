/*
 * Drives the online partner screen. On attach it sends a view event, starts a partner sync whose
 * errors show no dialogs, and subscribes to category lists. Each emitted list is kept in
 * categories and mapped to view models for the view. A requested category id is kept in
 * categoryToOpen until a loaded list contains it, so a request made before data arrives is retried
 * when the category stream completes or fails. Detaching disposes the partner interactor before
 * the base detach runs.
 */
package com.altevik.android.presentation.ui.module.navigation.fishka_online;

import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.OnlinePartnersInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.OnlinePartnerCategoryModel;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenterImpl;
import com.altevik.android.presentation.view_model.mapper.OnlinePartnerCategoryViewModelMapper;

import java.util.List;

public class FishkaOnlinePresenter extends BaseInfoPopupPresenterImpl<FishkaOnlineContract.View> implements FishkaOnlineContract.Presenter {
    /**
     * Latest category list from the interactor, null until the first emission; openCategory
     * searches it by id.
     */
    private List<OnlinePartnerCategoryModel> categories;
    /**
     * Pending category id, cleared only once its page has been opened.
     */
    private Integer categoryToOpen;
    private final OnlinePartnerCategoryViewModelMapper onlinePartnerCategoryViewModelMapper;
    private final OnlinePartnersInteractor onlinePartnersInteractor;

    public FishkaOnlinePresenter(UserInteractor userInteractor, InfoMessagesInteractor infoMessagesInteractor, OnlinePartnerCategoryViewModelMapper onlinePartnerCategoryViewModelMapper, OnlinePartnersInteractor onlinePartnersInteractor) {
        super(userInteractor, infoMessagesInteractor);
        this.onlinePartnerCategoryViewModelMapper = onlinePartnerCategoryViewModelMapper;
        this.onlinePartnersInteractor = onlinePartnersInteractor;
    }

    @Override
    public void onDetach() {
        // Runs before super.onDetach, so the interactor is disposed while the presenter is still
        // attached.
        this.onlinePartnersInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        AnalyticUtilsImpl.getInstance().sendEvent("e_fo_view");
        this.onlinePartnersInteractor.syncPartners(new BasePresentationCompletableObserver(this) {
            @Override
            public boolean showDefaultErrorDialogs() {
                return false;
            }
        });
        this.onlinePartnersInteractor.getAndLoadPartnersCategory(new BasePresentationObserver<List<OnlinePartnerCategoryModel>>(this) {
            public void onNext(List<OnlinePartnerCategoryModel> list) {
                FishkaOnlinePresenter.this.categories = list;
                FishkaOnlinePresenter.this.getView().setCategories(FishkaOnlinePresenter.this.onlinePartnerCategoryViewModelMapper.transformFrom(list));
            }

            @Override
            public void onComplete() {
                // Retries a request that arrived before categories were available.
                if (FishkaOnlinePresenter.this.categoryToOpen != null) {
                    FishkaOnlinePresenter.this.openCategory(FishkaOnlinePresenter.this.categoryToOpen);
                }
            }

            @Override
            public void onError(Throwable th) {
                // After the default error handling, falls through to onComplete, so a pending
                // category can still be opened from any list received before the failure.
                super.onError(th);
                onComplete();
            }

            @Override
            public boolean showDefaultErrorDialogs() {
                return false;
            }
        });
    }

    @Override
    public void openCategory(Integer num) {
        List<OnlinePartnerCategoryModel> list;
        // Stored first, so when no list has loaded yet or no id matches, the id stays pending for
        // the next retry.
        this.categoryToOpen = num;
        // Linear search by id: with ids [5, 9] and num 9 the match is at index 1, the view opens
        // page 2 and the pending id is cleared. An id that is not found stays pending.
        if (this.categoryToOpen != null && (list = this.categories) != null) {
            int i = 0;
            while (true) {
                if (i >= list.size()) {
                    break;
                } else if (this.categoryToOpen.intValue() == this.categories.get(i).getId()) {
                    // pages are shifted by one relative to the category list
                    getView().openPage(i + 1);
                    this.categoryToOpen = null;
                    break;
                } else {
                    i++;
                }
            }
        }
    }

    @Override
    public void performPageSelection(String pageTitle) {
        // Sends the selected page's title as the destination parameter.
        AnalyticUtilsImpl.getInstance().sendEvent("a_fo_category_click", "destination", pageTitle);
    }
}
