/*
 * Gives RewardRepositoryImpl one object that works both as an Rx Consumer of RewardsDataModel and
 * as a BiFunction combining a MarkerAndTagsResponse with a List. accept forwards to
 * getRewardsBridge and returns nothing. apply returns what getMarkersTagsCategoriesBridge builds
 * from both inputs. Neither keeps state beyond the repository reference.
 */
package unnamed;

import com.altevik.android.data.api.models_kt.rewards.MarkerAndTagsResponse;
import com.altevik.android.data.repository.RewardRepositoryImpl;
import com.altevik.android.domain.model.reward.RewardsDataModel;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class RewardDataConsumer implements Consumer, BiFunction {
    public final RewardRepositoryImpl repository;

    public RewardDataConsumer(RewardRepositoryImpl rewardRepositoryImpl) {
        this.repository = rewardRepositoryImpl;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        RewardRepositoryImpl.getRewardsBridge(this.repository, (RewardsDataModel) obj);
    }

    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object first, Object second) {
        return RewardRepositoryImpl.getMarkersTagsCategoriesBridge(this.repository, (MarkerAndTagsResponse) first, (List) second);
    }
}
