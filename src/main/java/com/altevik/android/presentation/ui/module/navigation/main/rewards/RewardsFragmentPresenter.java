/*
 * Drives the rewards list screen through a chain of callbacks: attach loads the default filter,
 * then the special-item ids from feature items, then the rewards, then the top filter tags, and
 * only then shows a list. Each step sets the fields the next step reads, so the order matters. Top
 * tag clicks, detailed filter changes and search text all go through filterRewards, which combines
 * every stored criterion with the card balance. A failed favorite update, or a return from the
 * detail screen with a changed favorite, reloads everything through refreshRewards. The detailed
 * filter arrives as JSON from arguments or saved state and is saved back as JSON.
 */
package com.altevik.android.presentation.ui.module.navigation.main.rewards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.altevik.android.common.models.FeatureItemModel;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.data.crashlytics.Crashlytics;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.RewardInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model.reward.MarkersTagsCategoriesDomain;
import com.altevik.android.domain.model.reward.RewardFilterModel;
import com.altevik.android.domain.model.reward.RewardsDataModel;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.filter.RewardsFilter;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.reward_detailing.RewardDetailingActivity;
import com.altevik.android.presentation.view_model.FilterItem;
import com.altevik.android.presentation.view_model.FilterItemType;
import com.altevik.android.presentation.view_model.RewardFilterViewModel;
import com.altevik.android.presentation.view_model.RewardsVModel;
import com.altevik.android.presentation.view_model.mapper.reward.CatalogDomainMapperKt;
import com.altevik.android.presentation.view_model.mapper.reward.RewardFilterViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.reward.RewardsViewModelMapperKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardsFragmentPresenter extends BasePresenterImpl<RewardsContract.View> implements RewardsContract.Presenter {

    private final RewardFilterViewModelMapper rewardFilterViewModelMapper;
    private final RewardInteractor rewardInteractor;
    private final FishkaCardInteractor cardInteractor;

    // Используются в фильтрации и поиске наград
    @Nullable
    private RewardFilterViewModel rewardFilterViewModel;
    /**
     * Mapped from the interactor's default filter; it stays null until getDefaultRewardFilter
     * succeeds, and isFilterAsDefault reads its price bounds.
     */
    private RewardFilterViewModel defRewardFilterViewModel;
    /**
     * Null until searchRewards is called; null and empty both count as no search.
     */
    private String searchText;
    /**
     * Latest balance from the card stream, 0 until the first card arrives; filterRewards passes it
     * on, but a balance change alone does not refilter the list.
     */
    private double currentBalance;

    /**
     * Rewards after special items are mixed in; stays null until the first tag load succeeds, and
     * filterRewards does nothing while it is null or empty.
     */
    private List<RewardsVModel> allRewards;

    /**
     * Tags shown in the top bar; onTopFilterClicked treats index 0 as the ALL item.
     */
    private List<FilterItem> topFilterTags;
    /**
     * Category ids from the "categories" argument, passed to the tag mapper on every tag load.
     */
    private List<String> topFilterPreSelected;
    private RewardsFilter topFilter;
    /**
     * Filled once from the feature item; while it is non-empty, later loads reuse it, and if no
     * ids are found the feature items are requested again on the next load.
     */
    private final List<String> specialItemsIds = new ArrayList<>();

    /**
     * Takes only four collaborators; the factory injects the base class's other dependencies after
     * construction.
     */
    public RewardsFragmentPresenter(
        RewardFilterViewModelMapper rewardFilterViewModelMapper,
        FishkaCardInteractor cardInteractor,
        RewardInteractor rewardInteractor,
        UserInteractor userInteractor
    ) {
        super(userInteractor);
        this.cardInteractor = cardInteractor;
        this.rewardInteractor = rewardInteractor;
        this.rewardFilterViewModelMapper = rewardFilterViewModelMapper;
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();

        // Balance updates can arrive at any time and only overwrite currentBalance.
        cardInteractor.subscribeOnCard(new BasePresentationObserver<FishkaCardModel>(this) {

            @Override
            public void onNext(@NonNull FishkaCardModel fishkaCardModel) {
                currentBalance = FormatUtils.getFloatAsDouble(fishkaCardModel.getBalance());
            }
        });

        rewardInteractor.getDefaultRewardFilter(new BasePresentationSingleObserver<RewardFilterModel>(this) {

            @Override
            public void onSuccess(RewardFilterModel rewardFilterModel) {
                // Must be set before getRewards, because filterRewards and isFilterAsDefault read
                // it.
                defRewardFilterViewModel =
                    rewardFilterViewModelMapper.transformFrom(rewardFilterModel);
                // Rewards load here; a detailed filter from the arguments or from saved state is
                // applied once they arrive.
                getRewards(false);
            }

            @Override
            public void onError(Throwable e) {
                // No rewards are requested on failure, so the screen stays on its empty view.
                getView().initEmptyView();
                super.onError(e);
            }
        });
    }

    /**
     * needToRefresh is true on the pull-to-refresh path, which keeps the full loading state
     * hidden; offline, the method shows the empty view and dialog, stops the refresh spinner and
     * loads nothing.
     */
    private void getRewards(boolean needToRefresh) {
        if (isNetworkUnAvailable()) {
            getView().initEmptyView();
            getView().showLostConnectionDialog();
            getView().showRefreshingState(false);

            return;
        }

        if (!needToRefresh) {
            getView().showLoadingState(true, true, false);
        }
        // Special ids are resolved first so that mixFeatureRewards can use them once the rewards
        // arrive.
        getSpecialItemsFeatures(() -> fetchRewards(needToRefresh));
    }

    /**
     * Maps the response to view models and passes them on; they are stored only after the tag data
     * also loads.
     */
    private void fetchRewards(boolean needToRefresh) {
        rewardInteractor.getRewards(new BasePresentationSingleObserver<RewardsDataModel>(this) {

            @Override
            public void onSuccess(RewardsDataModel rewardsDataModel) {
                getView().initEmptyView();
                List<RewardsVModel> rewardsVModels = RewardsViewModelMapperKt
                    .toRewardVModels(rewardsDataModel);
                getFilterItems(rewardsVModels, needToRefresh);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                disableLoading(needToRefresh);
            }
        });
    }

    /**
     * true stops only the refresh spinner; false ends the full loading state.
     */
    private void disableLoading(boolean needToRefresh) {
        if (needToRefresh) {
            getView().showRefreshingState(false);
            return;
        }
        getView().showLoadingState(false, true, true);
    }

    /**
     * Runs the callback exactly once in each path (cached ids, success or error), so a feature
     * lookup failure still lets rewards load, just without special items.
     */
    private void getSpecialItemsFeatures(java.lang.Runnable callback) {
        if (!specialItemsIds.isEmpty()) {
            callback.run();
            return;
        }
        userInteractor.getFeatureItems(new BasePresentationSingleObserver<Map<String, FeatureItemModel>>() {
            @Override
            public void onSuccess(Map<String, FeatureItemModel> featureItems) {
                // Only the enabled "rewardsSpecialItems" entry counts; its text is comma-split and
                // trimmed, so " 12, ,34" adds "12" and "34" and skips the blank entry.
                featureItems.forEach((key, value) -> {
                    if (!key.equals("rewardsSpecialItems") || !value.isEnabled()) {
                        return;
                    }

                    String idsString = value.getText();
                    if (idsString == null || idsString.isEmpty()) {
                        return;
                    }

                    String[] ids = idsString.split(",");
                    for (String id : ids) {
                        String trimmedId = id.trim();
                        if (!trimmedId.isEmpty()) {
                            specialItemsIds.add(trimmedId);
                        }
                    }
                });
                callback.run();
            }

            @Override
            public void onError(Throwable e) {
                callback.run();
            }
        });
    }

    /**
     * Loads marker, tag and category data, builds the top tags, stores allRewards, then shows
     * either the full list or a filtered one.
     */
    private void getFilterItems(List<RewardsVModel> rewards, boolean needToRefresh) {
        rewardInteractor.getMarkersTagsCategories(new BasePresentationSingleObserver<MarkersTagsCategoriesDomain>(this) {

            @Override
            public void onSuccess(MarkersTagsCategoriesDomain markersTagsCategoriesDomain) {

                boolean showAffordable = sharedPrefsDataManager.getFeature("rewardsShowAffordable");
                // The previous tags and preselected categories are passed in with the fresh data,
                // and the result replaces topFilterTags.
                topFilterTags =
                    CatalogDomainMapperKt.toFilterItems(getContext(), rewards,
                        markersTagsCategoriesDomain, topFilterPreSelected, topFilterTags, showAffordable);
                allRewards = RewardsViewModelMapperKt.mixFeatureRewards(rewards, specialItemsIds);

                getView().showTopFilterItems(topFilterTags);

                List<FilterItem> selectedTopFilterTags = getSelectedTopFilterTags();

                // Shows the unfiltered list only when there is no detailed filter, no tags or a
                // first selected tag of type ALL, and no search text; otherwise the stored
                // criteria are applied.
                if (rewardFilterViewModel == null
                    && (selectedTopFilterTags == null
                    || selectedTopFilterTags.get(0).getType() == FilterItemType.ALL)
                    && TextUtils.isEmpty(searchText)) {
                    getView().showRewards(allRewards);
                } else {
                    filterRewards();
                }

                // filterRewards has already stopped the refresh spinner; this call also ends the
                // first-load state.
                disableLoading(needToRefresh);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                disableLoading(needToRefresh);
            }
        });
    }

    /**
     * Returns false only for a null bundle; malformed "filter" JSON yields no detailed filter, and
     * "categories" is split on commas without trimming, so "a,b" becomes ["a","b"] in a fixed-size
     * list.
     */
    @Override
    public boolean obtainTransaction(Bundle arguments) {
        if (arguments == null) {
            return false;
        }

        rewardFilterViewModel = parseRewardFilterSafely(
            arguments.getString("filter"));

        String categoriesCommaSeparatorString =
            arguments.getString("categories");

        if (!TextUtils.isEmpty(categoriesCommaSeparatorString)) {
            topFilterPreSelected = Arrays.asList(categoriesCommaSeparatorString.split(","));
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 403 is the request code used by performRewardDetailScreen; the list reloads only when
        // the detail screen reports a favorite change.
        if (resultCode == Activity.RESULT_OK && requestCode == 403) {
            boolean favoriteChanged = data.getBooleanExtra("FAVORITE_CHANGED", false);
            if (favoriteChanged) {
                refreshRewards();
            }
        }
    }

    @Override
    public void onDetach() {
        // Disposes the reward interactor's subscriptions before the base detach runs.
        rewardInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onFavoriteClick(RewardsVModel rewardsVModel, boolean isFavorite) {
        // The analytics event is sent before the server call, whatever its result.
        AnalyticUtilsImpl.getInstance().sendEvent((isFavorite
            ? "a_rewards_favorite_choose"
            : "a_rewards_favorite_unchoose"),
            getAnalyticsParams(rewardsVModel));

        rewardInteractor.setFavorite(rewardsVModel.getId(), isFavorite,
            new BasePresentationCompletableObserver(this) {

                @Override
                public void onComplete() {
                    super.onComplete();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // A failed update reloads the whole list, including the default filter,
                    // through refreshRewards.
                    refreshRewards();
                }
            });
    }

    /**
     * Works on a copy of every tag so that topFilterTags is replaced, not mutated, and
     * sortFiltersForDisplay receives both the new and the old lists; position indexes the copy in
     * display order.
     */
    @Override
    public void onTopFilterClicked(@NonNull FilterItem filterItem, final int position) {
        if (topFilterTags == null) {
            return;
        }
        List<FilterItem> tempList = new ArrayList<>();
        for (FilterItem filterItem1 : topFilterTags) {
            tempList.add(new FilterItem(
                filterItem1.getId(),
                filterItem1.getName(),
                filterItem1.getVisibleInRewards(),
                filterItem1.getVisibleInFilters(),
                filterItem1.getPriority(),
                filterItem1.getType(),
                filterItem1.isSelected(),
                filterItem1.getIndex()
            ));
        }

        FilterItem clickedItem = tempList.get(position);

        // A non-ALL click toggles that tag, and ALL at index 0 becomes selected only when nothing
        // else is: with [ALL on, A, B], clicking A gives [ALL off, A on], and clicking A again
        // turns ALL back on. Clicking an unselected ALL clears every other tag, and clicking an
        // already selected ALL changes nothing.
        if (clickedItem.getType() != FilterItemType.ALL) {
            clickedItem.setSelected(!clickedItem.isSelected());

            boolean isFilterNotSelected = true;
            for (FilterItem tag : tempList) {
                if (tag.getType() != FilterItemType.ALL && tag.isSelected()) {
                    isFilterNotSelected = false;
                    break;
                }
            }
            tempList.get(0).setSelected(isFilterNotSelected);
        } else if (!clickedItem.isSelected()) {
            for (FilterItem tag : tempList) {
                tag.setSelected(tag.getType() == FilterItemType.ALL);
            }
        }

        topFilterTags = CatalogDomainMapperKt.sortFiltersForDisplay(getContext(), tempList, topFilterTags, clickedItem);


        getView().showTopFilterItems(topFilterTags);

        filterRewards();

        // The analytics event carries the selection after the update.
        sendFilterEvent(getSelectedTopFilterTags());
    }

    @Override
    public void performRewardDetailScreen(@NonNull RewardsVModel rewardsVModel) {
        sendEvent("a_rewards_reward_details_click");
        // Opens the detail screen for a result with request code 403, which onActivityResult
        // checks.
        RewardDetailingActivity.performTransactionForResult(getView().getActivityContext(),
            rewardsVModel.getId(), 10, 403);
    }

    @Override
    public void setFilterChanged(RewardFilterViewModel rewardFilterViewModel) {
        this.rewardFilterViewModel = rewardFilterViewModel;

        filterRewards();
    }

    @Override
    public void searchRewards(String searchString) {
        this.searchText = searchString;

        filterRewards();
    }

    /**
     * Applies the top tags, detailed filter, default filter, search text and balance to
     * allRewards, and stops the refresh spinner afterwards. topFilter is created even when the
     * method returns early.
     */
    private void filterRewards() {
        if (topFilter == null) {
            topFilter = new RewardsFilter();
        }
        if (allRewards == null || allRewards.isEmpty()) {
            return;
        }

        List<RewardsVModel> filteredRewardsList =
            topFilter.filterRewards(allRewards, getSelectedTopFilterTags(),
                rewardFilterViewModel,
                defRewardFilterViewModel, searchText, currentBalance);

        // When the filter matches the default, the result is sorted by priority. If in addition
        // there is no search and every reward passed, allRewards is shown in its own mixed order
        // instead: 20 of 20 passing shows allRewards, while 15 of 20 shows the sorted 15.
        boolean byDefault = isFilterAsDefault();
        if (byDefault) {
            filteredRewardsList = CatalogDomainMapperKt.sortRewardsByPriority(filteredRewardsList);
        }
        if (byDefault
            && TextUtils.isEmpty(searchText)
            && !filteredRewardsList.isEmpty()
            && filteredRewardsList.size() == allRewards.size()) {
            getView().showRewards(allRewards);
        } else {
            getView().showRewards(filteredRewardsList);
        }

        disableLoading(true);
    }

    @Override
    public void restoreInstanceState(Bundle instanceState) {
        // Replaces any detailed filter from the arguments; unparsable JSON clears it.
        rewardFilterViewModel =
            parseRewardFilterSafely(instanceState.getString("filter"));
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        // A null filter is written as the JSON literal null, which Gson reads back as null.
        outState.putString("filter", new Gson().toJson(rewardFilterViewModel));
    }

    @Nullable
    private RewardFilterViewModel parseRewardFilterSafely(String rewardFilterJson) {
        if (TextUtils.isEmpty(rewardFilterJson)) {
            return null;
        }
        try {
            return new Gson().fromJson(rewardFilterJson, RewardFilterViewModel.class);
        } catch (Exception e) {
            Crashlytics.setCustomKey("reward_filter_parse_source", "RewardsFragmentPresenter");
            Crashlytics.setCustomKey("reward_filter_json_length", rewardFilterJson.length());
            Crashlytics.setCustomKey("reward_filter_json", rewardFilterJson);
            Crashlytics.recordException(e);
            return null;
        }
    }

    @Override
    public void refreshRewards() {
        getView().showLoadingState(true, true, true);
        rewardInteractor.getDefaultRewardFilter(new BasePresentationSingleObserver<RewardFilterModel>(this) {

            @Override
            public void onSuccess(RewardFilterModel rewardFilterModel) {
                defRewardFilterViewModel =
                    rewardFilterViewModelMapper.transformFrom(rewardFilterModel);
                getRewards(true);
                disableLoading(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                disableLoading(false);
            }
        });
    }

    /**
     * True when there is no detailed filter, or when its price bounds equal the default's and no
     * sort variant is chosen: with a default of 0 to 5000, a filter of 0 to 5000 with no sort is
     * default, and a maximum of 3000 is not.
     */
    private boolean isFilterAsDefault() {
        if (rewardFilterViewModel == null) {
            return true;
        }

        int minPrice = defRewardFilterViewModel.getMinPrice();
        int maxPrice = defRewardFilterViewModel.getMaxPrice();
        int minPriceFilter = rewardFilterViewModel.getMinPrice();
        int maxPriceFilter = rewardFilterViewModel.getMaxPrice();
        boolean noSortTypes = rewardFilterViewModel.getSortTypeVariants().isEmpty();

        return minPriceFilter == minPrice && maxPriceFilter == maxPrice && noSortTypes;
    }

    @NonNull
    private HashMap<String, Object> getAnalyticsParams(RewardsVModel rewardsVModel) {
        // The double-brace initializer builds an anonymous HashMap subclass holding the id and
        // name.
        return new HashMap<String, Object>() {{
            put("id", rewardsVModel.getId());
            put("name", rewardsVModel.getName());
        }};
    }

    @Nullable
    private List<FilterItem> getSelectedTopFilterTags() {
        if (topFilterTags == null || topFilterTags.isEmpty()) {
            return null;
        }

        List<FilterItem> selectedTopFilterTags = new ArrayList<>();
        for (int i = 0; i < topFilterTags.size(); i++) {
            FilterItem filterItem = topFilterTags.get(i);

            if (filterItem.isSelected()) {
                selectedTopFilterTags.add(filterItem);
            }
        }

        return selectedTopFilterTags;
    }

    /**
     * Groups the selected tag names by type name, joined with "+": two tags of one type named Food
     * and Fuel give that key the value Food+Fuel. The event is sent even with no parameters.
     */
    private void sendFilterEvent(List<FilterItem> selectedTopFilterTags) {
        HashMap<String, Object> params = new HashMap<>();
        if (selectedTopFilterTags != null) {
            for (FilterItem filterItem : selectedTopFilterTags) {
                String filterType = filterItem.getType().toString();
                String value = filterItem.getName();
                String truth = params.get(filterType) == null ? "" : params.get(filterType).toString();

                if (TextUtils.isEmpty(truth)) {
                    params.put(filterType, value);
                } else {
                    params.put(filterType, truth + "+" + value);
                }
            }
        }

        AnalyticUtilsImpl.getInstance().sendEvent("a_rewards_category_choose", params);
    }

    private void sendEvent(String eventName) {
        AnalyticUtilsImpl.getInstance().sendEvent(eventName);
    }
}
