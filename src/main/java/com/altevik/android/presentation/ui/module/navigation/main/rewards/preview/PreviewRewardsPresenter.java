/*
 * Loads the reward preview list and the user's order history for PreviewRewardsContract.View, and
 * handles favorite toggles and navigation to reward details. onPostAttach starts both loads with
 * network connection errors suppressed. Later reloads come from a swipe, a favorite toggle, or a
 * detail screen reporting a favorite change, and all go through getRewards in refresh mode. Each
 * interactor call reports back through an observer bound to this presenter, and onDetach disposes
 * all four interactors before the base cleanup.
 */
package com.altevik.android.presentation.ui.module.navigation.main.rewards.preview;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.OrderHistoryInteractor;
import com.altevik.android.domain.interactor.RewardInteractor;
import com.altevik.android.domain.interactor.TargetInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.OrderModel;
import com.altevik.android.domain.model.reward.RewardsDataModel;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.CollectionUtils;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.reward_detailing.RewardDetailingActivity;
import com.altevik.android.presentation.view_model.RewardsVModel;
import com.altevik.android.presentation.view_model.mapper.reward.RewardViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.reward.RewardsViewModelMapperKt;

import java.util.HashMap;
import java.util.List;

@SuppressWarnings("UnusedDeclaration")
public class PreviewRewardsPresenter extends BasePresenterImpl<PreviewRewardsContract.View> implements PreviewRewardsContract.Presenter {
    private final OrderHistoryInteractor orderHistoryInteractor;
    private final RewardInteractor rewardInteractor;
    private final RewardViewModelMapper rewardViewModelMapper;
    private final FishkaCardInteractor fishkaCardInteractor;
    private final TargetInteractor targetInteractor;

    public PreviewRewardsPresenter(RewardViewModelMapper rewardViewModelMapper,
                                   OrderHistoryInteractor orderHistoryInteractor,
                                   FishkaCardInteractor fishkaCardInteractor,
                                   TargetInteractor targetInteractor,
                                   RewardInteractor rewardInteractor,
                                   UserInteractor userInteractor) {
        super(userInteractor);
        this.orderHistoryInteractor = orderHistoryInteractor;
        this.rewardInteractor = rewardInteractor;
        this.targetInteractor = targetInteractor;
        this.fishkaCardInteractor = fishkaCardInteractor;
        this.rewardViewModelMapper = rewardViewModelMapper;
    }

    private void disableLoading(boolean isRefresh) {
        // A refresh ends the swipe spinner and a first load ends the wheel, matching how
        // getRewards started.
        if (isRefresh) getView().showRefreshingState(false);
        else getView().showLoadingState(false);
    }

    @NonNull
    private HashMap<String, Object> getAnalyticsParams(RewardsVModel item) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", item.getId());
        params.put("name", item.getName());
        return params;
    }

    private void getOrderHistory(boolean isSuppressed) {
        orderHistoryInteractor.getOrderHistory(new BasePresentationSingleObserver<List<OrderModel>>(this) {
            @Override
            public void onNetworkConnectionError(Throwable error) {
                // The suppressed mode keeps connection errors from the silent load on attach out
                // of view.
                if (!isSuppressed) {
                    super.onNetworkConnectionError(error);
                }
            }

            @Override
            public void onSuccess(List<OrderModel> data) {
                // The history button appears once at least one order exists, and this presenter
                // never hides it.
                if (!CollectionUtils.isEmpty(data)) {
                    getView().showOrderListButton();
                }
            }
        });
    }

    private void getRewards(boolean isSuppressed, boolean isRefresh) {
        // Only a first load shows the wheel; a refresh relies on the swipe spinner that is already
        // showing.
        if (!isRefresh) getView().showLoadingState(true);
        rewardInteractor.getRewards(new BasePresentationSingleObserver<RewardsDataModel>(this) {
            @Override
            public void onNetworkConnectionError(Throwable error) {
                // The wheel is hidden in both modes before deciding whether to report the error.
                getView().showLoadingState(false);
                if (!isSuppressed) {
                    super.onNetworkConnectionError(error);
                }
            }

            @Override
            public void onSuccess(RewardsDataModel data) {
                List<RewardsVModel> models = RewardsViewModelMapperKt.toRewardPreviewVModels(data);
                // An empty list is still passed on so the adapter can show its empty view. The
                // wheel is hidden here for any result.
                getView().showRewards(models);
                getView().showLoadingState(false);
            }

            @Override
            public void onError(Throwable e) {
                // Errors are reported only when the fragment says it is shown, so a failure on
                // another page stays silent; loading ends either way.
                if (getView().isShown()) super.onError(e);
                disableLoading(isRefresh);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs request code 403, which performRewardDetailScreen passes, and a true
        // FAVORITE_CHANGED extra; a cancelled result or an unchanged favorite skips the reload.
        if (resultCode == Activity.RESULT_OK && requestCode == 403 && data.getBooleanExtra("FAVORITE_CHANGED", false)) {
            refreshRewards();
        }
    }

    @Override
    public void onDetach() {
        fishkaCardInteractor.dispose();
        orderHistoryInteractor.dispose();
        targetInteractor.dispose();
        rewardInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onFavoriteClick(RewardsVModel item, boolean add) {
        // The event name follows the toggle direction and is sent before the request, so it fires
        // even if the request fails.
        AnalyticUtilsImpl.getInstance().sendEvent(add ? "a_main_rewards_favorite_choose" : "a_main_rewards_favorite_unchoose", PreviewRewardsPresenter.this.getAnalyticsParams(item));
        // Both completion and failure reload the list, so the shown favorite state is refreshed
        // either way.
        rewardInteractor.setFavorite(item.getId(), add, new BasePresentationCompletableObserver(this) {
            @Override
            public void onComplete() {
                super.onComplete();
                refreshRewards();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshRewards();
            }
        });
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        // Both loads start suppressed, and getRewards also shows the wheel because this is not a
        // refresh.
        getOrderHistory(true);
        getRewards(true, false);
    }

    @Override
    public void performRewardDetailScreen(RewardsVModel item) {
        // 403 is the request code that onActivityResult checks for.
        RewardDetailingActivity.performTransactionForResult(getView().getActivityContext(), item.getId(), 3, 403);
    }

    @Override
    public void refreshRewards() {
        // Not suppressed, so connection errors during a refresh are reported.
        getRewards(false, true);
    }
}
