/*
 * Holds the reward filter state behind the filter dialog: a default filter loaded from
 * RewardInteractor, the filter the user is editing, and a snapshot of that edited filter taken at
 * load time. obtainTransaction may seed the edited filter from the dialog's JSON argument.
 * onPostAttach then loads the default, builds the snapshot and calls getFilter, which loads the
 * filter the view shows and pushes it with showFilter. Every edit from the view goes through
 * setChangedSortTypes or setChangedPriceRange into checkFilter, which recomputes the two button
 * states. The edit setters need onPostAttach's load to have finished, since before that the
 * filters can be null.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.reward_filter;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.altevik.android.domain.interactor.RewardInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.reward.RewardFilterModel;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.FilterChooseAdapter;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.view_model.RewardFilterViewModel;
import com.altevik.android.presentation.view_model.mapper.reward.RewardFilterViewModelMapper;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class RewardFilterDialogPresenter extends BasePresenterImpl<RewardFilterContract.View> implements
        RewardFilterContract.Presenter {

    private final RewardInteractor rewardInteractor;
    private final RewardFilterViewModelMapper rewardFilterViewModelMapper;

    private RewardFilterViewModel defaultRewardFilter;
    private RewardFilterViewModel changedRewardFilter;
    /**
     * Copy of the edited filter taken when the default loads; both the Accept state and the price
     * analytics compare against it.
     */
    private RewardFilterViewModel initialChangedRewardFilter;
    /**
     * True when no filter came in through the arguments, so the edited filter started as a copy of
     * the default.
     */
    private boolean isFilterInitial;


    @Inject
    public RewardFilterDialogPresenter(RewardInteractor rewardInteractor,
                                UserInteractor userInteractor,
                                RewardFilterViewModelMapper rewardFilterViewModelMapper) {

        super(userInteractor);
        this.rewardInteractor = rewardInteractor;
        this.rewardFilterViewModelMapper = rewardFilterViewModelMapper;
    }

    /**
     * Accept stays off while the edit matches the load-time snapshot, or matches the default on a
     * dialog opened without a filter. Reset is on whenever the edit differs from the default.
     * Example: opened with 100..500, moving to 200..500 enables Accept, and moving back to
     * 100..500 disables it again. The result is also stored on the filter through setDefaultState.
     */
    private void checkFilter() {
        boolean isChanged = true;
        if ((defaultRewardFilter.equals(changedRewardFilter) && isFilterInitial) ||
                initialChangedRewardFilter.equals(changedRewardFilter)) {
            isChanged = false;
        }
        changedRewardFilter.setDefaultState(!isChanged);
        getView().enableBtnAccept(isChanged);
        getView().enableBtnReset(!defaultRewardFilter.equals(changedRewardFilter));
    }

    // ============================================================================================
    // Presenter
    // ============================================================================================

    @Override
    public void onPostAttach() {
        super.onPostAttach();

        rewardInteractor.getDefaultRewardFilter(new BasePresentationSingleObserver<RewardFilterModel>(this) {
            @Override
            public void onSuccess(RewardFilterModel value) {
                defaultRewardFilter = rewardFilterViewModelMapper.transformFrom(value);
                // The edited filter is null here unless obtainTransaction parsed an argument, so
                // its absence marks the initial case.
                isFilterInitial = changedRewardFilter == null;
                if (isFilterInitial) {
                    // Separate copies keep edits from reaching the default, and later edits from
                    // reaching the snapshot.
                    changedRewardFilter = new RewardFilterViewModel(defaultRewardFilter);
                    initialChangedRewardFilter = new RewardFilterViewModel(defaultRewardFilter);
                } else {
                    initialChangedRewardFilter = new RewardFilterViewModel(changedRewardFilter);
                }
                getFilter(false);
            }
        });
    }

    @Override
    public void onDetach() {
        rewardInteractor.dispose();
        super.onDetach();
    }

    @Override
    public boolean obtainTransaction(Bundle bundle) {
        // A null bundle returns false; a missing or empty "filter" string keeps the current edited
        // filter and still returns true.
        if (bundle == null) {
            return false;
        }
        String serialized = bundle.getString("filter");
        if (!TextUtils.isEmpty(serialized)) {
            changedRewardFilter = new Gson().fromJson(serialized, RewardFilterViewModel.class);
        }
        return true;
    }

    // ============================================================================================
    // Business Logic
    // ============================================================================================

    @Override
    public void getFilter(boolean isClear) {
        // Uses loadRewardFilter, a separate call from the default load, and the view's bounds and
        // variants come from this result. A result that arrives before the default has loaded is
        // dropped, since the steps below compare against the default.
        rewardInteractor.loadRewardFilter(new BasePresentationSingleObserver<RewardFilterModel>(this) {
            @Override
            public void onSuccess(RewardFilterModel value) {
                RewardFilterViewModel filterViewModel = rewardFilterViewModelMapper.transformFrom(value);
                if (defaultRewardFilter == null) {
                    return;
                }
                if (isClear) {
                    changedRewardFilter = new RewardFilterViewModel(defaultRewardFilter);
                }
                // The view gets null when clearing or when the edit equals the default, which
                // makes showFilter draw the full range with nothing checked.
                getView().showFilter(filterViewModel, (isClear || changedRewardFilter.equals(defaultRewardFilter)) ? null : changedRewardFilter);
                if (isClear) {
                    // After a clear, the dialog reports the reset to its host the same way as a
                    // save.
                    getView().confirmFilterChanges();
                }
            }
        });
    }

    @Override
    public RewardFilterViewModel getDefaultRewardFilter() {
        return defaultRewardFilter;
    }

    @Override
    public RewardFilterViewModel getChangedRewardFilter() {
        return changedRewardFilter;
    }

    @Override
    public void setChangedSortTypes(List<FilterChooseAdapter.Variant> newVariants) {
        // Both setters mutate the edited filter in place, which is the same object the dialog's
        // getter returns.
        changedRewardFilter.setSortTypeVariants(newVariants);
        checkFilter();

    }

    @Override
    public void setChangedPriceRange(int minPrice, int maxPrice) {
        changedRewardFilter.setMinPrice(minPrice);
        changedRewardFilter.setMaxPrice(maxPrice);
        checkFilter();
    }

    @Override
    public void checkIfPriceRangeChanged() {
        int initialMinPrice = initialChangedRewardFilter.getMinPrice();
        int initialMaxPrice = initialChangedRewardFilter.getMaxPrice();
        int currentMinPrice = changedRewardFilter.getMinPrice();
        int currentMaxPrice = changedRewardFilter.getMaxPrice();
        if (currentMinPrice == initialMinPrice && currentMaxPrice == initialMaxPrice) {
            return;
        }
        // Snapshot 0..5000 and edit 100..2000 send "from" as "0-5000" and "to" as "100-2000".
        HashMap<String, String> params = new HashMap<>();
        params.put("from", String.valueOf(initialMinPrice) + "-" + String.valueOf(initialMaxPrice));
        params.put("to", String.valueOf(currentMinPrice) + "-" + String.valueOf(currentMaxPrice));
        AnalyticUtilsImpl.getInstance().sendEvent("a_rewards_filter_pricing_category_choose", params);
    }
}
