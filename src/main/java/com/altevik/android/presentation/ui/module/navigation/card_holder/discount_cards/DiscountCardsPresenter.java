/*
 * Supplies the discount-card list screen. It keeps two pieces of shared state: currentCards, the
 * latest list from the card stream, and lastQuery, the latest search text. When the stream emits,
 * the presenter either shows the full list or reruns the current search, depending on lastQuery.
 * An empty search falls back to currentCards. On the first emission it also starts a remote card
 * load. Search input passes through a 300ms debounce pipeline that is built lazily. onDetach
 * disposes both interactors and that pipeline.
 */
package com.altevik.android.presentation.ui.module.navigation.card_holder.discount_cards;

import android.content.Intent;
import android.text.TextUtils;

import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.DiscountCardInteractor;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.UserAnalyticsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.DiscountCardModel;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.navigation.card_holder.add_bonus_program.AddBonusProgramActivity;
import com.altevik.android.presentation.view_model.mapper.discount_card.DiscountCardViewModelMapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DiscountCardsPresenter extends BasePresenterImpl<DiscountCardsContract.View> implements DiscountCardsContract.Presenter {

    private final DiscountCardInteractor discountCardInteractor;
    private final FishkaCardInteractor fishkaCardInteractor;
    private final DiscountCardViewModelMapper discountCardViewModelMapper;

    public DiscountCardsPresenter(UserInteractor userInteractor, FishkaCardInteractor fishkaCardInteractor, DiscountCardInteractor discountCardInteractor,
                                  DiscountCardViewModelMapper discountCardViewModelMapper) {
        super(userInteractor);
        this.fishkaCardInteractor = fishkaCardInteractor;
        this.discountCardInteractor = discountCardInteractor;
        this.discountCardViewModelMapper = discountCardViewModelMapper;
    }

    /**
     * Holds the most recent list from subscribeOnCards; searchCards shows it again when the query
     * becomes empty.
     */
    private List<DiscountCardModel> currentCards;

    @Override
    public void addCardClicked() {
        Intent intent = new Intent(getContext(), AddBonusProgramActivity.class);
        // The "transfer_partner" extra is set to true for every add-card launch from this screen.
        intent.putExtra("transfer_partner", true);
        getContext().startActivity(intent);
    }

    @Override
    public void onDetach() {
        // Interactors are disposed before super.onDetach(), so no stream callback reaches the view
        // after detach.
        fishkaCardInteractor.dispose();
        discountCardInteractor.dispose();
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
            // Dropping the subject makes the next searchQueryChanged build a fresh debounce
            // pipeline.
            searchSubject = null;
        }
        super.onDetach();
    }

    /**
     * Set at the start of each searchCards call, so stream emissions can tell whether a search is
     * in progress.
     */
    private String lastQuery;

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        discountCardInteractor.subscribeOnCards(false, new BasePresentationObserver<List<DiscountCardModel>>(this) {

            // Kept per observer, so each attach makes its own first-emission remote load.
            boolean firstCall = true;

            @Override
            public void onNext(List<DiscountCardModel> discountCardModels) {
                currentCards = discountCardModels;
                // If a search is active, new data reruns that search instead of replacing the
                // filtered results with the full list.
                if (TextUtils.isEmpty(lastQuery)) {
                    getView().setDiscountCards(discountCardViewModelMapper.transformFrom(discountCardModels), false);
                } else {
                    searchCards(lastQuery);
                }
                if (firstCall) {
                    // Returning here skips firstCall = false below, so the remote load is tried
                    // again on the next emission.
                    if (isNetworkUnAvailable()) {
                        return;
                    }
                    if (discountCardModels.isEmpty()) {
                        // The spinner is shown only when there are no stored cards to display.
                        getView().setLoading(true);
                    } else {
                        UserAnalyticsInteractor.getUserAnalyticsModel().setBonusProgramsCount(discountCardModels.size());
                    }
                    // The models returned here are not shown directly; the callbacks only stop the
                    // spinner, and the displayed list comes from onNext.
                    discountCardInteractor.loadCards(new BasePresentationSingleObserver<List<DiscountCardModel>>(DiscountCardsPresenter.this) {
                        @Override
                        public void onSuccess(List<DiscountCardModel> models) {
                            getView().setLoading(false);
                        }

                        @Override
                        public boolean showDefaultErrorDialogs() {
                            // Suppresses the base observer's default error dialogs for this
                            // background load.
                            return false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base error handling runs first, then the spinner is stopped.
                            super.onError(e);
                            getView().setLoading(false);
                        }
                    });
                }
                firstCall = false;
            }
        });
    }

    /**
     * The subject and its subscription are created on the first query and reset in onDetach.
     */
    private PublishSubject<String> searchSubject;
    private Disposable searchDisposable;

    @Override
    public void searchQueryChanged(final String query) {
        if (searchSubject == null) {
            searchSubject = PublishSubject.create();
            // Typing "c", "ca", "car" with less than 300ms between keys delivers only "car". A
            // value equal to the previous delivered one is dropped. Results are handled on the
            // main thread because they touch the view.
            searchDisposable = searchSubject.debounce(300, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::searchCards);
        }
        // Null becomes "", so a null query and an empty one count as the same value for
        // distinctUntilChanged.
        searchSubject.onNext(TextUtils.isEmpty(query) ? "" : query);
    }

    private void searchCards(String query) {
        // Stored before the request starts, so a stream emission during the request already sees
        // the new query.
        lastQuery = query;
        if (!TextUtils.isEmpty(query)) {
            getView().setLoading(true);
            discountCardInteractor.searchCards(query, new BasePresentationSingleObserver<List<DiscountCardModel>>(this) {
                @Override
                public void onSuccess(List<DiscountCardModel> discountCardModels) {
                    getView().setLoading(false);
                    getView().setDiscountCards(discountCardViewModelMapper.transformFrom(discountCardModels), true);
                }

                @Override
                public void onApiError(ApiException ex) {
                    getView().setLoading(false);
                    // API and network errors are shown only while the list tab is visible; the
                    // spinner stops either way.
                    if (getView().isDisplayed()) {
                        super.onApiError(ex);
                    }
                }

                @Override
                public void onNetworkConnectionError(Throwable throwable) {
                    getView().setLoading(false);
                    if (getView().isDisplayed()) {
                        super.onNetworkConnectionError(throwable);
                    }
                }
            });
        } else {
            // An empty query shows the stored full list with isQueryActive false, which also
            // updates container visibility.
            getView().setDiscountCards(discountCardViewModelMapper.transformFrom(currentCards), false);
        }
    }

}
